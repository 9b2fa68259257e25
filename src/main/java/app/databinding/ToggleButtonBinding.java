package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

import jp.co.zentevex.custom_view.CustomToggleButton;

/**
 * Base whose only view is the toggle button, fixed once at construction.
 */
public abstract class ToggleButtonBinding extends e_2 {
	public static final int unusedId = 0;

	public final CustomToggleButton toggleButton;

	public ToggleButtonBinding(final Object _bindingComponent, final View _root,
                                  final CustomToggleButton toggleButton) {
		super(0, _root, _bindingComponent);
		this.toggleButton = toggleButton;
	}
}
