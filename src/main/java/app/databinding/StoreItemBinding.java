/*
 * Binds a store list item: a ConstraintLayout root with two guidelines and text views for store
 * type, seat availability, store name and distance. It maps seven slots but passes only the root
 * to SimpleBindingBase, so the mapped views go no further than the constructor. There are no
 * variables, so dirtyFlags alone says whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.ua.android.R;

public final class StoreItemBinding extends SimpleBindingBase {
    public static final SparseIntArray viewIdMap;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, and read by hasPendingBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The guidelines take slots 1 and 2, and the four text views take slots 3 to 6.
        sparseIntArray.put(R.id.guideline_start, 1);
        sparseIntArray.put(R.id.guideline_end, 2);
        sparseIntArray.put(R.id.store_type_text_view, 3);
        sparseIntArray.put(R.id.seat_available_view, 4);
        sparseIntArray.put(R.id.store_name_text_view, 5);
        sparseIntArray.put(R.id.distance_text_view, 6);
    }

    public StoreItemBinding(View view) {
        // Seven slots: the root plus six ids.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    private StoreItemBinding(View view, Object[] bindings) {
        // Only the root is kept; no child view becomes a field.
        super(null, view);
        // Views without a field are cast only to check their type.
        TextView distanceTextView = (TextView) bindings[6];
        Guideline guidelineEnd = (Guideline) bindings[2];
        Guideline guidelineStart = (Guideline) bindings[1];
        TextView seatAvailableView = (TextView) bindings[4];
        TextView storeNameTextView = (TextView) bindings[5];
        TextView storeTypeTextView = (TextView) bindings[3];
        // Sets every bit until invalidateAll writes 1 at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requests a later rebind, which calls executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
