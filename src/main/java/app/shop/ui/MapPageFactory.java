/*
 * Supplies the pages for ShopReselectFragment's pager: createReselectPages returns a one-item list
 * holding a new LocationMapFragment. The alreadyShownReselectDialog flag is passed to the
 * constructor and copied into that fragment's arguments under the same key.
 */
package app.shop.ui;

import android.os.Bundle;

import androidx.fragment.app.u_2;

import java.util.ArrayList;

import app.wallet.ContentPagerAdapter;

/**
 * ShopReselectFragment固有レイアウトに関するクラス
 */
public final class MapPageFactory extends ContentPagerAdapter {
    public MapPageFactory(u_2 fragment, boolean alreadyShownReselectDialog) {
        super(fragment, alreadyShownReselectDialog);
    }

    @Override
    public final ArrayList<androidx.fragment.app.Fragment> createReselectPages(boolean alreadyShownReselectDialog) {
        ArrayList<androidx.fragment.app.Fragment> list = new ArrayList<>();
        int defaultFlag = LocationMapFragment.DEFAULT_FLAG;
        Bundle bundle = new Bundle();
        // The flag reaches LocationMapFragment only through this arguments bundle.
        bundle.putBoolean("alreadyShownReselectDialog", alreadyShownReselectDialog);
        u_2 mapFragment = new LocationMapFragment();
        mapFragment.D0(bundle);
        list.add(mapFragment);
        return list;
    }
}
