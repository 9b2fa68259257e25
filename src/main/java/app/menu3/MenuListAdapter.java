/*
 * Extends MenuAdapter with the u_2 fragment that ListUpdateRunnable casts to MenuListFragment to
 * reach its recycler view, plus a view type code.
 */
package app.menu3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import java.util.ArrayList;

import app.menu4.MenuAdapter;

public final class MenuListAdapter
extends MenuAdapter {
    public final u_2 fragment;
    public final int viewType;

    public MenuListAdapter(u_2 fragment, ArrayList arrayList, Fragment host, int viewType) {
        super(arrayList, host);
        this.viewType = viewType;
        this.fragment = fragment;
    }
}
