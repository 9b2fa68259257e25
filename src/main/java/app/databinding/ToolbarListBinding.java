/*
 * Base for a layout with a RecyclerView, a root ConstraintLayout and a MaterialToolbar, each
 * stored once from views a subclass has resolved; it declares no observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
	public final RecyclerView list;

	public final ConstraintLayout rootLayout;

	public final MaterialToolbar toolbar;

	public ToolbarListBinding(final Object _bindingComponent, final View _root,
                                 final RecyclerView list,
                                 final ConstraintLayout rootLayout,
                                 final MaterialToolbar toolbar) {
		super(_bindingComponent, _root, 0);
		this.list = list;
		this.rootLayout = rootLayout;
		this.toolbar = toolbar;
	}
}
