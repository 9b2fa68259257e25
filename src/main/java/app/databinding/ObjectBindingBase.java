package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class ObjectBindingBase extends e_2 {
    public final Object data;

    /**
     * localFieldCount is passed through as the first super argument. The other bases pass 0.
     */
    public ObjectBindingBase(Object obj, View view, int localFieldCount, Object obj2) {
        super(localFieldCount, view, obj);
        this.data = obj2;
    }
}
