/*
 * Base for bindings that expose a frame container and a content RecyclerView; subclasses resolve
 * both views and pass them in, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContainerListBinding extends ViewDataBinding {
	public final FrameLayout containerLayout;

	public final RecyclerView contentList;

	public ContainerListBinding(final Object _bindingComponent, final View _root,
                                   final FrameLayout containerLayout, final RecyclerView contentList) {
		super(_bindingComponent, _root, 0);
		this.containerLayout = containerLayout;
		this.contentList = contentList;
	}
}
