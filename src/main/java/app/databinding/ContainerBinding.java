/*
 * Base for layouts with no typed child fields; it passes root and component to ViewDataBinding
 * with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
	public static final int noId = 0;

	public ContainerBinding(final View _root, final Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
	}
}
