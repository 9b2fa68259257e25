// R8 name of androidx.databinding.DataBindingUtil. The big cycle's code keeps R8's names because
// the line limit leaves no room to map them in place; each member hands on to the real one.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class b_2 {
    private b_2() {
    }

    /** inflate(inflater, layoutId, parent, attachToParent). */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
