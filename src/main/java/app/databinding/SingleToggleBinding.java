package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

import jp.co.zentevex.custom_view.CustomToggleButton;
import jp.co.zentevex.ua.android.R;

public final class SingleToggleBinding extends ToggleButtonBinding {
  public long dirtyFlags = -1;

  public SingleToggleBinding(View view) {
    // One slot and no id map, so the root view itself is the toggle button and the layout's root
    // must be a CustomToggleButton.
    super(null, view, ((CustomToggleButton) e_2.x(view, 1, null, null)[0]));
    toggleButton.setTag(null);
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
      dirtyFlags = 1;
    }
    y();
  }
}
