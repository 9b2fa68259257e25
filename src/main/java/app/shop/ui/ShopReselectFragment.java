/*
 * Store search screen whose pager content is supplied by MapPageFactory, so its only page is a
 * LocationMapFragment receiving the alreadyShownReselectDialog flag.
 */
package app.shop.ui;

import app.wallet.ContentPagerAdapter;

import app.search.StoreSearchFragment;

/**
 * 最寄り店舗選択専用Fragment<br>
 * {@link StoreSearchFragment}を継承しているので一部機能を除いて同等の機能を有する
 */
public class ShopReselectFragment extends StoreSearchFragment {
    public static final int DEFAULT_CODE2 = 0;

    @Override
    public final ContentPagerAdapter createPagerAdapter(boolean alreadyShownReselectDialog) {
        return new MapPageFactory(this, alreadyShownReselectDialog);
    }
}
