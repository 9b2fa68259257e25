/*
 * Base for option layouts whose only typed field is the root RelativeLayout passed in by a
 * subclass; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OptionLayoutBinding extends ViewDataBinding {
	public final RelativeLayout optionLayout;

	public OptionLayoutBinding(final Object _bindingComponent, final View _root,
                                  final RelativeLayout optionLayout) {
		super(_bindingComponent, _root, 0);
		this.optionLayout = optionLayout;
	}
}
