/*
 * Shows an editable copy of a search condition through SearchConditionAdapter and hands it back
 * over EventBus. The view copies the incoming condition, and the adapter is built over expired
 * Payment records read from Realm. The search button posts the copy as a SearchConditionEvent,
 * which StoreSearchFragment runs. When the HomeAdapter event from SearchTask arrives and the
 * application's result list is non-empty, the fragment pops itself off the back stack.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.u_2;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionInflater;

import app.actions.ActionClickListener;

import app.databinding.AbstractSearchConditionBinding;
import app.model2.Payment;
import app.ui.list.SearchConditionAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.util.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ResultHandler;

public class SearchConditionFragment extends u_2 implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public AbstractSearchConditionBinding binding;

    public SearchCondition searchCondition;

    public SearchConditionAdapter resultAdapter;

    /**
     * Added to the activity's back dispatcher in onCreate with this fragment as lifecycle owner,
     * so it is dropped when the fragment is destroyed.
     */
    public final i0_2 backPressedCallback = new i0_2(this, true, 19);


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeAdapter activityInterface) {

        // SearchTask stores its results here before posting HomeAdapter, so this list holds the
        // latest search.
        List products = ((CustomApplication) requireActivity().getApplication()).m;

        // With no results the form stays open.
        if (products == null || products.isEmpty()) {
            return;
        }

        getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        final Context context = requireContext();
        final TransitionInflater transitionInflater = TransitionInflater.from(context);

        var slideDownTransition = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down);
        setEnterTransition(slideDownTransition);

        var slideUpTransition = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up);
        setExitTransition(slideUpTransition);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractSearchConditionBinding) androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_search_condition, container, false);
        searchCondition = new SearchCondition();

        final var arguments = getArguments();
        if (arguments != null) {
            // Location, text, brand, the three flags and the multi list are copied into the fresh
            // object, so edits here leave the passed condition unchanged. Null fields keep the
            // fresh object's values.
            final var condition = (SearchCondition)arguments.getParcelable("tag_selection_condition");
            if (condition.getLocation() != null) {
                searchCondition.setLocation(condition.getLocation());
            }
            if (condition.getText() != null) {
                searchCondition.setText(condition.getText());
            }
            searchCondition.setParking(condition.isParking());
            searchCondition.setOutlet(condition.isOutlet());
            searchCondition.setWifi(condition.isWifi());

            if (condition.getBrand() != null) {
                searchCondition.setBrand(condition.getBrand());
            }
            if (condition.getMulti() != null) {
                // The list is cloned so adding or removing selections here does not touch the
                // caller's list.
                searchCondition.setMulti((ArrayList)condition.getMulti().clone());
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The subscription outlives the view and ends only with the fragment.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == jp.co.zentevex.ua.android.R.id.search_button) {
            // Posts the edited copy. StoreSearchFragment runs the search, and the resulting
            // HomeAdapter event closes this screen if there are results.
            EventBus.getDefault().post(new SearchConditionEvent(searchCondition));
        } else if (id == jp.co.zentevex.ua.android.R.id.clear_button_container || id == jp.co.zentevex.ua.android.R.id.clear_search_text_view) {
            // Clearing keeps only the brand. The adapter holds its own reference, so it must be
            // pointed at the new object before redrawing, or it would keep showing the old one.
            final var brand = searchCondition.getBrand();
            searchCondition = new SearchCondition();
            searchCondition.setBrand(brand);

            resultAdapter.searchCondition = searchCondition;
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view can be created again for the same still-registered fragment, and EventBus
        // throws on a second register, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), jp.co.zentevex.ua.android.R.drawable.ic_close_icon));

        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(22, this));

        binding.container.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);

        final var realm = AppUtil.getRealm();
        final var query = realm.where(Payment.class);
        // Only Payment records whose expired field is true feed the adapter.
        query.equalTo("expired", Boolean.TRUE);

        // copyFromRealm returns unmanaged copies, which stay readable after the Realm is closed on
        // the next line.
        final var paymentList = (ArrayList) realm.copyFromRealm(query.findAll());
        realm.close();

        binding.conditionList.setHasFixedSize(true);

        final var layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter receives the same searchCondition object that onClick posts or replaces.
        resultAdapter = new SearchConditionAdapter(requireContext(), paymentList, searchCondition, new ResultHandler(27, this));

        binding.conditionList.setLayoutManager(layoutManager);
        binding.conditionList.setAdapter(resultAdapter);
        resultAdapter.notifyDataSetChanged();
    }
}
