/*
 * Supplies pager entries in one of two modes, fixed by the constructor used. Mode 0 serves
 * ready-made u_2 objects from a list, and mode 1 builds a new SlideFragment for each Banner. a()
 * returns the count and p(position) the entry at that position, and both branch on mode.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u_2;
import androidx.viewpager2.adapter.f_2;

import java.util.ArrayList;
import java.util.List;

import app.home.SlideFragment;
import jp.co.zentevex.model.Banner;

public final class ContentPagerAdapter extends f_2 {
    public final List items;
    public final int mode;

    public ContentPagerAdapter(u_2 fragment, List elements) {
        super(fragment);
        this.mode = 0;
        this.items = elements;
    }

    public ContentPagerAdapter(FragmentManager fm, androidx.lifecycle.Lifecycle lifecycle, ArrayList banners) {
        super(fm, lifecycle);
        this.mode = 1;
        this.items = banners;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                List list = this.items;
                // In mode 0 a null list counts as empty.
                return list == null ? 0 : list.size();
            default:
                // Mode 1 expects a non-null banner list.
                return this.items.size();
        }
    }

    @Override
    public final u_2 p(int position) {
        switch (this.mode) {
            case 0:
                List list = this.items;
                // With no list or a position past the end, a new empty u_2 is returned instead of
                // throwing.
                return (list == null || position >= list.size()) ? new u_2() : (u_2) this.items.get(position);
            default:
                Banner element = (Banner) this.items.get(position);
                Bundle bundle = new Bundle();
                // Each banner's campaign URL, image URL and action key go into the bundle under
                // these three keys.
                bundle.putString("url", element.getCampaignUrl());
                bundle.putString("image_url", element.getImageUrl());
                bundle.putString("soldevan_action_key", element.getActionKey());
                u_2 fragment = new SlideFragment();
                fragment.D0(bundle);
                return fragment;
        }
    }
}
