/*
 * Base holding the komeko panel's close image, home list and frame, each assigned once from views
 * a subclass has already resolved; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class KomekoPanelBinding extends ViewDataBinding {
	public final ImageView closeImage;

	public final RecyclerView homeList;

	public final FrameLayout komekoFrame;

	public KomekoPanelBinding(final Object _bindingComponent, final View _root,
                                 final ImageView closeImage, final RecyclerView homeList,
                                 final FrameLayout komekoFrame) {
		super(_bindingComponent, _root, 0);
		this.closeImage = closeImage;
		this.homeList = homeList;
		this.komekoFrame = komekoFrame;
	}
}
