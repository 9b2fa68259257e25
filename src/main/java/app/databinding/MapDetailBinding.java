/*
 * Concrete binding for a map detail layout that has no variables. It maps the inflated tree into
 * eight slots, passes six of them to DetailLayoutBinding and only tracks whether a rebind is
 * pending. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.zentevex.ua.android.R;

public final class MapDetailBinding extends DetailLayoutBinding {
    /**
     * Starting at -1 makes hasPendingBindings true from construction; invalidateAll then sets it
     * to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 0 is the root ConstraintLayout and needs no entry; ids 1 to 7 fill the rest of the
     * eight slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.map, 1);
        viewIdMap.put(R.id.loading_frame, 2);
        viewIdMap.put(R.id.button_my_location, 3);
        viewIdMap.put(R.id.guideline, 4);
        viewIdMap.put(R.id.detail_info, 5);
        viewIdMap.put(R.id.detail_description, 6);
        viewIdMap.put(R.id.complete_button, 7);
    }

    public MapDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private MapDetailBinding(View view, Object[] bindings) {
        // Slot to field: 3 button_my_location to fab, 7 complete_button, 6 detail_description, 5
        // detail_info, 2 loading_frame, 0 the root layout.
        super(null, view, (FloatingActionButton) bindings[3], (MaterialButton) bindings[7], (TextView) bindings[6], (RecyclerView) bindings[5], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
        // The guideline and the map's FragmentContainerView are only cast, not stored, so the
        // binding holds no reference to them.
        Guideline guideline = (Guideline) bindings[4];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
