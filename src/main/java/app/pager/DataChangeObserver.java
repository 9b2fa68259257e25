package app.pager;

import androidx.recyclerview.widget.l0_2;

/**
 * Both change callbacks call a(). They are final, so subclasses react to changes only through a().
 */
public abstract class DataChangeObserver extends l0_2 {
    @Override
    public final void b(int i, String str) {
        a();
    }

    @Override
    public final void c(int i) {
        a();
    }
}
