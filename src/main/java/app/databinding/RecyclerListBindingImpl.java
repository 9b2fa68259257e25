package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RecyclerListBindingImpl extends RecyclerListBinding {

  public long dirtyFlags = -1;

  public RecyclerListBindingImpl(View view) {
    // With a count of 1 and no id map, only slot 0 exists. It must be a RecyclerView or this cast
    // throws ClassCastException.
    super(null, view, (RecyclerView) androidx.databinding.e_2.x(view, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    v();
  }

  @Override
  public final void v() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    y();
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
  public final void q() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
