/*
 * Responds to tab changes in MainActivity's tab layout. On selection it moves the view pager to
 * the tab's index and posts a SizeHolder for that index. It then sets the shared CustomToolbar for
 * that tab: the home title and notice state, the menu title with the current brand, or a fixed
 * title. The first time the menu tab is chosen it also shows a one-time description dialog sized
 * to the toolbar and tab heights. Reselecting a tab only posts a TabReselectEvent.
 */
package app.main.listeners;

import android.os.Bundle;

import app.dialogs.MenuTabDescriptionDialogFragment;
import app.menu.CartViewModel;

import model.SizeHolder;
import model.TabReselectEvent;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

public final class MainTabSelectedListener implements w5.d_2 {
    public final MainActivity activity;
    public final CustomToolbar toolbar;

    public MainTabSelectedListener(MainActivity at, CustomToolbar to) {
        this.activity = at;
        this.toolbar = to;
    }

    /**
     * Left empty; this listener does nothing for this callback.
     */
    @Override
    public final void a() {}

    @Override
    public final void b(w5.g_2 tab) {
        final MainActivity ma = this.activity;
        // Uses the tab's index d as the pager page with no scroll animation, so tab i always shows
        // page i.
        ma.binding.viewPager.setCurrentItem(tab.d, /*smoothScroll*/ false);

        int position = tab.d;
        // Posted for every selected index before the switch below, including indexes it has no
        // case for.
        eb.e_2.b().f(new SizeHolder(position));
        switch (position) {
            case 0:
                ma.updateToolbarTitle(toolbar);
                // The notice indicator is set only once a Status has loaded; before that the home
                // title is updated alone.
                if (ma.viewModel.errorMessage.d() != null)
                    toolbar.setNewStatus(((Status) ma.viewModel.errorMessage.d()).isNewNotice2());
                break;
            case 1:
                toolbar.updateToolbarWithMenu(ma.getString(R.string.title_menu),
                        false, false, "", true);
                final CartViewModel viewModel = ma.viewModel;
                // Looks up the brand by the current menuType and puts its id and icon on the
                // toolbar.
                final BrandInfo info = viewModel.findBrand((String) viewModel.menuType.d());
                toolbar.setBrand(info.getId(), info.getIconUrl());

                // The flag defaults to true and is set to false right after the dialog is shown,
                // so the description appears only on the first selection of this tab.
                if (AppInfoUtil.getBoolean(this.activity, "should_show_menu_tab_description",
                        true)) {
                    // Both heights are read at click time and passed in the arguments so the
                    // dialog can line up with the toolbar and tab bar on screen.
                    int headerHeight = ma.binding.contentFrame.getHeight(); //toolbar
                    int indicatorHeight = ma.binding.tabLayout.getHeight();

                    final MenuTabDescriptionDialogFragment infoDialog =
                            new MenuTabDescriptionDialogFragment();
                    final Bundle args = new Bundle();
                    args.putInt("height_toolbar", headerHeight);
                    args.putInt("height_tab_layout", indicatorHeight);
                    infoDialog.setArguments(args);
                    infoDialog.show(ma.l(), MenuTabDescriptionDialogFragment.TAG);

                    AppInfoUtil.putBoolean(this.activity, "should_show_menu_tab_description",
                            false);
                }
                break;
            case 2:
                toolbar.updateToolbarWithMenu(ma.getString(R.string.title_read_qr_code),
                        false, false, "", false);
                break;
            case 3:
                toolbar.updateToolbarWithMenu(ma.getString(R.string.title_order),
                        false, false, "", false);
                break;
            case 4:
                toolbar.updateToolbarWithMenu(ma.getString(R.string.title_komeca),
                        false, false, "", false);
                break;
        }
    }

    @Override
    public final void c(w5.g_2 tab) {
        // A reselect does not move the pager or touch the toolbar; it only posts the event.
        eb.e_2.b().f(new TabReselectEvent());
    }
}
