package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.e_2;

import jp.co.zentevex.ua.android.R;

/**
 * No id map is given, so only slot 0 is filled and the array size is 1.
 */
public final class ToggleButtonBinding2 extends ObjectBindingBase {
    public long dirtyFlags;

    public ToggleButtonBinding2(View view) {
        Object[] bindings = e_2.x(view, 1, null, null);
        super(null, view, 0, (AppCompatToggleButton) bindings[0]);
        this.dirtyFlags = -1L;
        ((AppCompatToggleButton) this.data).setTag((Object) null);
        // Storing this under R.id.dataBinding lets code holding the view find the binding through
        // getTag.
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override // androidx.databinding.e_2
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.e_2
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        y();
    }
}
