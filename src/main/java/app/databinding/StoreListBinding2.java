/*
 * Holds the views of a store list layout and exposes each one again under a second name, so code
 * can reach the list, its empty-state text and its add button by either name. The constructor sets
 * both names of each pair to the same object, and sets t to the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class StoreListBinding2 extends androidx.databinding.ViewDataBinding {

  public final MaterialButton addFavoriteStoreButton;

  public final LinearLayout rootLayout;

  public final TextView noDataTextView;

  public final RecyclerView storeRecyclerView;

  /** The root view, the list and its empty-state views as the store list screen names them. */
  public final View t;

  public final RecyclerView storeList;

  public final TextView emptyView;

  public final MaterialButton emptyActionView;

  public StoreListBinding2(Object _bindingComponent, View _root,
      MaterialButton addFavoriteStoreButton, LinearLayout rootLayout, TextView noDataTextView,
      RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.addFavoriteStoreButton = addFavoriteStoreButton;
    this.rootLayout = rootLayout;
    this.noDataTextView = noDataTextView;
    this.storeRecyclerView = storeRecyclerView;
    // t, storeList, emptyView and emptyActionView alias the root, storeRecyclerView,
    // noDataTextView and addFavoriteStoreButton, so each pair always refers to one object.
    this.t = _root;
    this.storeList = storeRecyclerView;
    this.emptyView = noDataTextView;
    this.emptyActionView = addFavoriteStoreButton;
  }
}
