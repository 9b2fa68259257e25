package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class SingleTextBinding extends AbstractSingleTextBinding {

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  public SingleTextBinding(final View view) {
    // Only slot 0 is read, so the layout root itself must be a TextView.
    super(null, view, (TextView) e_2.x(view, 1, null, null)[0]);
    // textView is the root here, so the root's own plain tag is what gets cleared.
    textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    v();
  }

  @Override
  public final void q() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean t() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void v() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    y();
  }

}
