package app.databinding;

import android.view.View;
import android.widget.EditText;

import jp.co.zentevex.ua.android.R;

public final class EditTextBindingImpl extends EditTextBinding {

  public long dirtyFlags = -1;

  public EditTextBindingImpl(View view) {
    // Only slot 0 exists, and it must be an EditText or the cast throws ClassCastException.
    super(null, view, (EditText) androidx.databinding.e_2.x(view, 1, null, null)[0]);
    this.editText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    v();
  }

  @Override
  public final void v() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
