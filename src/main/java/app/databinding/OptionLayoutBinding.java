package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.e_2;

/**
 * Base whose only field is the option layout, which subclasses take from the root slot.
 */
public abstract class OptionLayoutBinding extends e_2 {
	public final RelativeLayout optionLayout;

	public OptionLayoutBinding(final Object _bindingComponent, final View _root,
                                  final RelativeLayout optionLayout) {
		super(0, _root, _bindingComponent);
		this.optionLayout = optionLayout;
	}
}
