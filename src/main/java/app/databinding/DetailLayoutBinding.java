/*
 * Abstract data-binding base for a detail layout that keeps typed references to its views, while
 * ViewDataBinding handles rebinds. The constructor takes six views and stores several of them
 * under two field names each, so code written against either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DetailLayoutBinding extends ViewDataBinding {
    public final MaterialButton completeButton;
    public final TextView descriptionView;
    public final FloatingActionButton fab;
    public final RecyclerView detailRecycler;
    public final FrameLayout loadingFrame;
    public final ConstraintLayout rootLayout;
    /** The store map's names: the loading frame that holds its bottom sheet, and its complete button. */
    public final FrameLayout bottomSheetContainer;
    public final MaterialButton actionButton;
    /** The root view and the store list, as the store map names them. */
    public final View t;
    public final RecyclerView storeList;

    /**
     * Parameters come in the order fab, button, text, recycler, frame, constraint layout;
     * MapDetailBinding fills them from its binding slots 3, 7, 6, 5, 2 and 0. The 0 passed to
     * super declares no observable local fields.
     */
    public DetailLayoutBinding(Object obj, View view, FloatingActionButton floatingActionButton, MaterialButton materialButton, TextView textView, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.fab = floatingActionButton;
        this.completeButton = materialButton;
        this.descriptionView = textView;
        this.detailRecycler = recyclerView;
        this.loadingFrame = frameLayout;
        this.rootLayout = constraintLayout;
        this.bottomSheetContainer = frameLayout;
        this.actionButton = materialButton;
        this.t = view;
        this.storeList = recyclerView;
    }
}
