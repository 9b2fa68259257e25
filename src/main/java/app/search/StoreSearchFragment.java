/*
 * Lets the user search stores by keyword and brand, runs each search on its own background thread
 * through SearchTask, and takes condition and text updates over EventBus. search reads the brand
 * from viewModel.loading and the text from the keyword field into searchCondition. startSearch
 * then adds the application's current location and hands both to a SearchTask. Flags written by
 * newInstance decide whether a custom toolbar is added and whether a brand from viewModel.menuType
 * is preselected.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;

import app.databinding.StoreSearchBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.content.MultiTask;
import app.network.ApiClient;
import app.shop.ui.FragmentLauncher;
import app.util.AppUtils;
import app.wallet.ContentPagerAdapter;

import com.google.android.gms.maps.model.LatLng;

import layouts.IncludedLayouts;

import transitions.TransitionLoader;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.util.AppUtil;

import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreSearchFragment extends u_2 implements ToolbarListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * SearchTask calls saveResults on this instance with each mode-0 result list.
     */
    public final AppUtil storeRepository = new AppUtil();

    public StoreSearchBinding binding;

    public CartViewModel viewModel;

    /**
     * search fills this object in place and SearchTask then writes its location, so the same
     * object carries over between searches until a SearchConditionEvent replaces it.
     */
    public SearchCondition searchCondition = new SearchCondition();

    public CustomToolbar toolbar;

    public final i0_2 backPressedCallback = new i0_2(this, true, 20);

    @Override
    public void onBackClick() {
        hideKeyboard();
        R().R();
    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onHelpClick() {
        AppUtils.showMenu(R(), true);
    }

    public final void hideKeyboard() {
        // Each link can be null: N(), its window and the focused view. Without a focused view
        // there is no window token and the keyboard is left as is.
        if (N()!=null) {
            if (N().getWindow()!=null) {
                View view = N().getWindow().getCurrentFocus();
                if (view != null) {
                    InputMethodManager manager = (InputMethodManager)N().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchConditionEvent event) {

        // The condition from SearchConditionFragment replaces the current one and is searched as
        // sent, without rereading brand or keyword from the screen. Force false lets SearchTask
        // take the location from the first hit.
        searchCondition = event.condition;
        if (searchCondition != null) {
            binding.searchKeyword.setText(searchCondition.getText());
        }

        startSearch(false, event.condition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchTextEvent event) {
        // Only the text changes here; no search is started.
        if (searchCondition == null) {
            searchCondition = new SearchCondition();
        }
        searchCondition.setText(event.text);
        binding.searchKeyword.setText(event.text);
    }

    public final void search(boolean force) {
        // A non-null value must be a numeric string: "12" gives brand 12, while a non-numeric one
        // makes parseInt throw NumberFormatException.
        if (viewModel.loading.d() != null) {
            searchCondition.setBrand(Integer.parseInt((String) viewModel.loading.d()));
        } else {
            searchCondition.setBrand(null);
        }

        if (binding.searchKeyword.getText() != null) {
            searchCondition.setText(binding.searchKeyword.getText().toString());
        } else {
            searchCondition.setText(null);
        }

        startSearch(force, searchCondition);
    }

    public final void startSearch(boolean force, SearchCondition condition) {
        new Date().toString();

        hideKeyboard();

        final var application = (CustomApplication) y0().getApplication();
        LatLng location = null;
        // location stays null while no location is known, and SearchTask then stores null as the
        // condition's location when force is true.
        if (application.currentLocation != null && application.currentLocation != null) {
            location = new LatLng(
                application.currentLocation.getLatitude(), 
                application.currentLocation.getLongitude()
            );
        }

        // Each call gets a new single-thread executor, and shutdown lets the queued task finish
        // and then ends the thread. Two quick searches therefore run on separate threads in no
        // fixed order.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
            new SearchTask(this, force, condition, location, application)
        );
        executor.shutdown();
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);

        // The back callback is added only when this fragment is not nested in another fragment.
        if (getParentFragment() == null) {
            y0().r_2.a(this, backPressedCallback);
        }
        final Context context = A0();
        final var inflater = new TransitionLoader(context);
        F0(inflater.load(jp.co.zentevex.ua.android.R.transition.slide_right));
        E0(inflater.load(jp.co.zentevex.ua.android.R.transition.slide_right));
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = (CartViewModel) new IncludedLayouts(y0()).get(CartViewModel.class);
        viewModel.loading.h(null);

        final var binding = (StoreSearchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_store_search, container, false);

        this.binding = binding;

        final var arguments = p;
        // The custom toolbar is built only when toolbar_setting, written by newInstance, is true,
        // and this fragment is set as its toolbarHelper.
        if (arguments != null && arguments.getBoolean("toolbar_setting")) {
            toolbar = new CustomToolbar(A0());

            var title = W(jp.co.zentevex.ua.android.R.string.title_search_shop);

            toolbar.toolbarHelper = this;

            androidx.activity.d_2.r(-1, -1, toolbar);

            toolbar.updateToolbarWithMenu(title, false, true,"back", true);
            binding.searchLayout.addView(toolbar);
        }

        return binding.getRoot();
    }

    @Override
    public final void j0() {
        M = true;
        viewModel.loading.h(null);
    }

    @Override
    public final void o0() {
        M = true;
        hideKeyboard();
    }

    @Override
    public final void s0() {
        M = true;
        EventBus.b().j(this);
    }

    @Override
    public final void t0() {
        M = true;
        EventBus.b().l(this);
    }

    public ContentPagerAdapter createPagerAdapter(boolean alreadyShown) {
        return new ContentPagerAdapter(this, alreadyShown);
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        // alreadyShown stays false when there is no bundle.
        boolean alreadyShown = false;
        if (p != null) {
            alreadyShown = p.getBoolean("alreadyShowReselectDialog");
        }
        
        final var adapter = createPagerAdapter(alreadyShown);

        // Swiping is turned off, so pages change only from code.
        binding.storePager.setUserInputEnabled(false);
        binding.storePager.setAdapter(adapter.asAdapter());

        binding.otherConditionsButton.setOnClickListener(new FragmentLauncher(2, this));

        binding.searchKeyword.setOnEditorActionListener(new SearchEditorActionListener(this));

        if (p != null) {
            final var useSelectedBrand = p.getBoolean("use_selected_brand");
            // With use_selected_brand set and a menuType value present, that value is copied into
            // loading, where search later parses it as the brand.
            if (useSelectedBrand && viewModel.menuType.d() != null) {
                final var brand = (String) viewModel.menuType.d();
                viewModel.loading.h(brand);
            }
        }

        viewModel.loading.e(Y(), new MultiTask(27, this));

        ApiClient.create(A0()).updateSoldevanScore("search_shop");
    }

    /**
     * The three flags go under the keys read back in h0 and u0.
     */
    public static StoreSearchFragment newInstance(boolean toolbar_setting, boolean alreadyShowReselectDialog, boolean use_selected_brand) {
        Bundle args = new Bundle();
        args.putBoolean("toolbar_setting", toolbar_setting);
        args.putBoolean("alreadyShowReselectDialog", alreadyShowReselectDialog);
        args.putBoolean("use_selected_brand", use_selected_brand);
        StoreSearchFragment fragment = new StoreSearchFragment();
        fragment.D0(args);
        return fragment;
    }
}
