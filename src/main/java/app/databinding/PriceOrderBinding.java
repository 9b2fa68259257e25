/*
 * Concrete binding for a layout with a price text and an order button. It maps three slots, hands
 * the two views to PriceOrderBindingBase and declares no variables. Its dirty flag only tracks a
 * pending rebind, which executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class PriceOrderBinding extends PriceOrderBindingBase {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.price_view, 1);
        viewIdMap.put(R.id.order_button, 2);
    }

    public PriceOrderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private PriceOrderBinding(View view, Object[] bindings) {
        // Slot 2 is the order button and slot 1 the price text, and the base takes the button
        // first; slot 0 is the root.
        super(null, view, (MaterialButton) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
