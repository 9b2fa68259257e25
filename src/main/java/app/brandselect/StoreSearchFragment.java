/*
 * A search screen with a toolbar and two tabs, store search and a content list, built from
 * SearchPagerAdapter. Arguments give the toolbar title and two flags. When use_selected_brand is
 * set, the view model's current brand is shown in the toolbar. The fragment joins the event bus in
 * onViewCreated. In j0 it detaches the tab mediator, posts the currently selected brand as a
 * CodeMessage and leaves the bus, so onViewCreated has to run before j0.
 */
package app.brandselect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.z_2;

import app.databinding.TabPagerBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.search.SearchEvent;
import app.util.AppUtils;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.IdMatchPredicate;
import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import model.CodeMessage;
import splashscreen.MultiTaskHandler;
import tabs.TabMediator;
import transition.TransitionInflater;
import viewmodel.IncludedLayouts;

import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.ThreadMode;

public class StoreSearchFragment extends u_2 implements ToolbarListener {

    public static final int DEFAULT_INDEX = 0;
    public TabMediator tabMediator;
    public TabPagerBinding binding;

    public final i0_2 pageChangeCallback = new i0_2(this,true, 12);

    /**
     * Hides the soft keyboard while the focused view still has a window token, then calls R().R().
     */
    public final void closeSearch() {
        if (N() != null && N().getWindow() != null) {
            View currentFocus = N().getWindow().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) N().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        R().R();
    }

    @Override
    public final void g0(Bundle bundle) {
        super.g0(bundle);
        Context context = A0();
        TransitionInflater transitionInflater = new TransitionInflater(context);
        // Both transitions are inflated from one inflater built on the fragment's context, then
        // passed to F0 and E0.
        F0(transitionInflater.inflateTransition(R.transition.slide_down));
        E0(transitionInflater.inflateTransition(R.transition.slide_up));
        androidx.activity.j_2 activity = y0();
        i0_2 callback = pageChangeCallback;
        // The page-change callback is registered with this fragment as owner, so it only acts
        // while the fragment is alive.
        activity.r_2.a(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (TabPagerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_store_price_search, viewGroup, false);
        // Turning off swiping means pages change only through the tabs.
        this.binding.viewPager.setUserInputEnabled(false);
        return this.binding.getRoot();
    }

    @Override
    public final void j0() {
        this.M = true;
        // Needs tabMediator to have been set in onViewCreated; if j0 ran first, this would throw a
        // NullPointerException.
        tabMediator.detach();
        FragmentActivity activity = this.y0();
        CartViewModel viewModel = (CartViewModel) new IncludedLayouts(activity).get(CartViewModel.class);
        String menuType = (String) viewModel.menuType.d();
        z_2 brandLive = viewModel.brands;
        // Skips the announcement when the brand list has not been loaded yet.
        if (brandLive.d() != null) {
            // Re-announce the currently selected brand
            Optional<BrandInfo> matchedBrand = ((List)brandLive.d()).stream().filter(new IdMatchPredicate(menuType, 10)).findFirst();
            if (matchedBrand.isPresent()) {
                BrandInfo brand = matchedBrand.get();
                EventBus eventBus = EventBus.getDefault();
                // Carries the matched brand's id and icon URL; if no brand matches menuType,
                // nothing is posted.
                CodeMessage actionMessage = new CodeMessage(brand.getId(), brand.getIconUrl());
                eventBus.post(actionMessage);
            }
        }
        EventBus eventBus = EventBus.getDefault();
        // Mirrors the register at the end of onViewCreated.
        eventBus.unregister(this);
    }

    @Override
    public final void onBackClick() {
        closeSearch();
    }

    @Override
    public final void onCloseClick() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent action) {
        // Posting to the view pager defers the work until after the current message on the UI
        // thread.
        binding.viewPager.post(new androidx.activity.b_2(23, this));
    }

    @Override
    public final void onHelpClick() {
        AppUtils.showMenu(y0().l(), true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.binding.toolbar.toolbarHelper = this;
        String str = "toolbar_title";
        String str2 = "close";
        boolean z;
        boolean z2;
        // Without arguments the screen falls back to the default search title and both flags stay
        // false.
        if (this.p == null) {
            String title = getString(R.string.title_search_shop);
            this.binding.toolbar.setupToolbar(title, false, true, str2, true);
            z = false;
            z2 = false;
        } else {
            // toolbar_title holds a string resource id and is resolved through getString.
            int pendingDrawableId = this.p.getInt(str);
            String title = getString(pendingDrawableId);
            this.binding.toolbar.setupToolbar(title, false, true, str2, true);
            z = this.p.getBoolean("already_show_reselect_dialog");
            z2 = this.p.getBoolean("use_selected_brand");
        }
        FragmentActivity activity = y0();
        CartViewModel viewModel = (CartViewModel) new IncludedLayouts(activity).get(CartViewModel.class);
        String menuType = (String) viewModel.menuType.d();
        if (menuType != null) {
            // The brand is shown only when both a menu type exists and the caller asked for the
            // selected brand; findBrand may return null, which leaves the toolbar unchanged.
            if (z2) {
                BrandInfo brand = viewModel.findBrand(menuType);
                if (brand != null) {
                    this.binding.toolbar.setSelectedBrand(brand.getId(), brand.getIconUrl());
                }
            }
        }
        this.binding.viewPager.setAdapter(new SearchPagerAdapter(this, z, z2));
        tabMediator = new TabMediator(this.binding.tabLayout, this.binding.viewPager, new MultiTaskHandler(11));
        // Attached only after the adapter is set, so the tabs can be built from its two pages.
        tabMediator.attach();
        this.binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.c_2(3, this));
        EventBus eventBus = EventBus.getDefault();
        // Registered last, after the view and pager are ready, so events that arrive can use the
        // binding.
        eventBus.register(this);
    }

}
