/*
 * Base for the store search layout, exposing a LinearLayout, a conditions button, the keyword
 * field and a ViewPager2, each assigned once from views a subclass has resolved; no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class StoreSearchBinding extends ViewDataBinding {
	public final LinearLayout searchLayout;

	public final AppCompatButton otherConditionsButton;

	/**
	 * A plain EditText; nothing in this binding observes its text.
	 */
	public final EditText searchKeyword;

	public final ViewPager2 storePager;

	public StoreSearchBinding(final Object _bindingComponent, final View _root,
                                 final LinearLayout searchLayout,
                                 final AppCompatButton otherConditionsButton,
                                 final EditText searchKeyword, final ViewPager2 storePager) {
		super(_bindingComponent, _root, 0);
		this.searchLayout = searchLayout;
		this.otherConditionsButton = otherConditionsButton;
		this.searchKeyword = searchKeyword;
		this.storePager = storePager;
	}
}
