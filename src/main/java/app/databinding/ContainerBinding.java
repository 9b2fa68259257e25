package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class ContainerBinding extends e_2 {
	public static final int noId = 0;

	/**
	 * The root comes first and the component second here, the reverse of the other bases.
	 */
	public ContainerBinding(final View _root, final Object _bindingComponent) {
		super(0, _root, _bindingComponent);
	}
}
