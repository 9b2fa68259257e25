package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class KomekoHomeBinding extends KomekoPanelBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.home_layout, 1);
    viewIdMap.put(R.id.komeko, 2);
    viewIdMap.put(R.id.close_komeko, 3);
  }

  public KomekoHomeBinding(View view) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(view, e_2.x(view, 4, null, viewIdMap));
  }

  private KomekoHomeBinding(View view, Object[] os) {
    // Field names differ from the ids. homeList is the view with id home_layout and komekoFrame is
    // the one with id komeko, so those must be a RecyclerView and a FrameLayout.
    super(null, view, ((ImageView) os[3]), ((RecyclerView) os[1]), ((FrameLayout) os[2]));
    ((ConstraintLayout) os[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    v();
  }

  @Override
  public final void q() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean t() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void v() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    y();
  }
}
