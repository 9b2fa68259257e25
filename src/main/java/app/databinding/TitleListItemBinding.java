/*
 * Binds a list item with a title text view, a nested recycler view and an image view under a
 * ConstraintLayout root. The constructor maps four slots through viewIdMap, type-checks the
 * children and hands only the root to AbstractConstantBinding. There are no variables, so
 * dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class TitleListItemBinding extends AbstractConstantBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The title is slot 1, the recycler view 2 and the image 3.
        sparseIntArray.put(R.id.title_view, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
        sparseIntArray.put(R.id.image_view, 3);
    }

    public TitleListItemBinding(View view) {
        // Four slots: the root at 0 and the three mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private TitleListItemBinding(View view, Object[] bindings) {
        super(null, view);
        // Views without a field are cast only to check their type.
        ImageView imageView = (ImageView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView titleView = (TextView) bindings[1];
        // Sets every bit, which is then replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the binding be found again from its root view.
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
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so the method returns false for every id.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
