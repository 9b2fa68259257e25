package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

import jp.co.zentevex.ua.android.R;

/**
 * Maps no child views, so the id map is null and the array has one slot.
 */
public final class FrameBinding extends PlainViewBindingBase {
    public long dirtyFlags;

    public FrameBinding(View view) {
        Object[] bindings = e_2.x(view, 1, null, null);
        super(view, null);
        // v() overwrites this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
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
