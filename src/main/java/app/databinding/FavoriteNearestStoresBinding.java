package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

/**
 * Maps four views but keeps none as fields. Changing a view's type in the layout makes the
 * matching cast throw ClassCastException.
 */
public final class FavoriteNearestStoresBinding extends SimpleBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 1);
        sparseIntArray.put(R.id.content, 2);
        sparseIntArray.put(R.id.favorite_store_list, 3);
        sparseIntArray.put(R.id.nearest_store_list, 4);
    }

    public FavoriteNearestStoresBinding(View view) {
        // Indexes 1 to 4 plus slot 0 make 5 slots.
        Object[] bindings = e_2.x(view, 5, null, viewIdMap);
        // Views without a field are cast only to check their type.
        RelativeLayout content = (RelativeLayout) bindings[2];
        RecyclerView favoriteStoreList = (RecyclerView) bindings[3];
        RecyclerView nearestStoreList = (RecyclerView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[1];
        super(null, view);
        // Every bit is set until v() below overwrites it with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // This clears the plain tag on slot 0. The keyed tag set next is stored separately.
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
            this.dirtyFlags = 2;
        }
        y();
    }
}
