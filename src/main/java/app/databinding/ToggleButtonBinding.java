/*
 * Base for layouts that expose a single CustomToggleButton, assigned once by a subclass; no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.custom_view.CustomToggleButton;

public abstract class ToggleButtonBinding extends ViewDataBinding {
	public static final int unusedId = 0;

	public final CustomToggleButton toggleButton;

	public ToggleButtonBinding(final Object _bindingComponent, final View _root,
                                  final CustomToggleButton toggleButton) {
		super(_bindingComponent, _root, 0);
		this.toggleButton = toggleButton;
	}
}
