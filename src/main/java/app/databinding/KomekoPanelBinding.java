package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a panel with a close image, a list and a frame. All three are fixed once, when the
 * subclass resolves its views.
 */
public abstract class KomekoPanelBinding extends e_2 {
	public final ImageView closeImage;

	public final RecyclerView homeList;

	public final FrameLayout komekoFrame;

	public KomekoPanelBinding(final Object _bindingComponent, final View _root,
                                 final ImageView closeImage, final RecyclerView homeList,
                                 final FrameLayout komekoFrame) {
		super(0, _root, _bindingComponent);
		this.closeImage = closeImage;
		this.homeList = homeList;
		this.komekoFrame = komekoFrame;
	}
}
