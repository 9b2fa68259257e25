// Stand-in for androidx.core's InputContentInfoCompat as app.content.ContentInputConnection wraps
// committed content in it (R8 merged it with other holders, hence kind): value is its
// implementation.
package holders;

import compat.CompatHolder;

public final class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, CompatHolder holder) {
        this.kind = kind;
        this.value = holder.value;
    }
}
