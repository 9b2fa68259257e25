/*
 * Settings screen fragment: it inflates a layout with a programmatic toolbar, fills a RecyclerView
 * from SettingsAdapter, and keeps the push notification switch in step with the server and with
 * stored preferences. The shared SettingsViewModel receives the server's notification setting
 * through a queued API call, an observer on its pushSetting copies each delivered value into
 * preferences and rebinds the list, and EventBus reload events queue the call again. Back handling
 * goes through a lifecycle-bound back callback and the toolbar's back button.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.transition.TransitionInflater;

import app.databinding.RecyclerBaseBinding;
import app.dialogs.ToolbarListener;
import app.dispatch.Dispatcher;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import event.ReloadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends u_2 implements ToolbarListener {
    public RecyclerBaseBinding binding;
    public boolean pushNotificationEnabled;
    /**
     * Added in onCreate with this fragment as owner, so the dispatcher removes it when the
     * fragment is destroyed.
     */
    public final i0_2 backPressedCallback;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onHelpClick() {
    }

    public SettingsFragment() {
        this.backPressedCallback = new i0_2(this, true, 1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // EventBus throws when an already registered subscriber registers again, so registration
        // is guarded here and again in onResume.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        Context context = this.requireContext();
        TransitionInflater transitionLoader = TransitionInflater.from(context);
        setExitTransition(transitionLoader.inflateTransition(R.transition.slide_right));
        setEnterTransition(transitionLoader.inflateTransition(R.transition.slide_right));
    }

    // Reloads the push notification setting and stores it.
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(ReloadEvent event) {
        // ViewModelProvider with this fragment returns the same SettingsViewModel instance that
        // onViewCreated uses.
        ViewModelProvider provider = new ViewModelProvider(this);
        ViewModel model = provider.get(SettingsViewModel.class);
        SettingsViewModel viewModel = (SettingsViewModel) model;
        ApiClient apiClient = ApiClient.create(this.requireContext());
        Dispatcher dispatcher = new Dispatcher(26, viewModel);
        apiClient.api
                .getNotificationSetting()
                .enqueue(new CallbackDispatcher(apiClient, dispatcher, 0));

        // pushEnabled is read right after the request is queued, not from its answer; a delivered
        // answer reaches preferences through the pushSetting observer.
        this.pushNotificationEnabled = viewModel.pushEnabled;
        AppInfoUtil.putBoolean(this.requireContext(), "key_push_notification_receive", pushNotificationEnabled);
    }

    @Override
    public void onBackClick() {
        // Popping the parent manager's back stack leaves this screen; the toolbar's back button
        // reaches here because the toolbar's helper is this fragment.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBaseBinding) DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.fragment_app_settings, container,
                        false);

        CustomToolbar customToolbar = new CustomToolbar(requireContext());
        String title = getString(R.string.title_settings);

        // Receives the toolbar's button callbacks.
        customToolbar.toolbarHelper = SettingsFragment.this;

        // -1 is MATCH_PARENT for both width and height.
        customToolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        customToolbar.updateToolbarWithMenu(
                title,
                false,
                true,
                "back",
                false);

        binding.container.addView(customToolbar);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes onViewCreated has already set the adapter on the binding's RecyclerView.
        SettingsAdapter adapter = (SettingsAdapter) this.binding.recyclerView.getAdapter();

        // Refresh the push notification item.
        int index = 0;
        // With the list as built the loop stops at index 1, and notifying that row makes the
        // adapter re-read the stored push preference into its switch.
        for (Object item : adapter.items) {
            if (((SettingsItem) item).itemId == R.id.nav_push_notification) {
                break;
            } else {
                index++;
            }
        }
        adapter.notifyItemChanged(index);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Registration stays active from attach or resume until detach, so reload events still
        // arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        SettingsViewModel vm;
        // Setting the view lifecycle owner lets the binding follow LiveData for the view's
        // lifetime.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ViewModelProvider provider = new ViewModelProvider(this);
        ViewModel model = provider.get(SettingsViewModel.class);
        vm = (SettingsViewModel) model;
        ApiClient apiClient = ApiClient.create(this.requireContext());
        Dispatcher dispatcher = new Dispatcher(26, vm);
        apiClient.api
                .getNotificationSetting()
                .enqueue(new CallbackDispatcher(apiClient, dispatcher, 0));
        pushNotificationEnabled = vm.pushEnabled;

        view.getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        AppInfoUtil.fromContext(view.getContext());
        binding.recyclerView.setAdapter(new SettingsAdapter(SettingsFragment.this));
        // The server's answer, once it has come, is what the push switch shows.
        vm.pushSetting.observe(getViewLifecycleOwner(), enabled -> {
            // Observing with the view lifecycle owner ends delivery when the view is destroyed,
            // and a recreated view gets the ViewModel's latest value straight away.
            pushNotificationEnabled = enabled;
            AppInfoUtil.putBoolean(requireContext(), "key_push_notification_receive", enabled);
            // A full data-set change rebinds every row, so the switch picks up the value just
            // written to preferences.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });

        RecyclerView recyclerView = SettingsFragment.this.binding.recyclerView;
        Context context = SettingsFragment.this.requireContext();
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
