// R8 name of androidx.recyclerview.widget.DividerItemDecoration as the cycle's lists build it, with
// the context only (a vertical list's dividers); the line limit leaves no room to map it in place.
package androidx.recyclerview.widget;

import android.content.Context;

public class l_2 extends DividerItemDecoration {
    public l_2(Context context) {
        super(context, VERTICAL);
    }
}
