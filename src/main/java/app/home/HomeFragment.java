/*
 * Drives the home screen. It inflates the layout, wires observers to a CartViewModel and a
 * per-view HomeViewModel, and fetches store data, top notices and coupon status through ApiClient
 * calls whose replies arrive later through CallbackDispatcher. EventBus events on the main thread
 * trigger notice reloads, shop status checks, or draining and clearing of the dialog queue.
 * Registration happens in onResume and unregistration in onDestroyView. The isCreated, isStarted,
 * isViewReady, isResumed and isDetached flags gate startup work and the showing of queued dialogs,
 * which also waits for an empty back stack.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.u_2;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.KomekoPanelBinding;
import app.dialogs.SoldevanStageUpListener;
import app.dispatch.Dispatcher;
import app.model2.Ticket2;
import app.main.listeners.DismissClickListener;
import app.menu.PhotoPopupListener;
import app.menu.CartViewModel;
import app.messaging.ViewUtils;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import app.util.AppUtils;
import app.webview.BaseWebFragment;

import com.google.android.gms.maps.model.LatLng;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.UserStatus;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.DialogRequest;
import jp.co.zentevex.util.QueuedDialogFragment;
import jp.co.zentevex.util.ToastUtil;

import model.CartUpdatedEvent;
import model.DismissEvent;
import model.LocationEvent;
import model.PaymentRef;
import model.RefreshEvent;
import model.ResetQueueEvent;
import model.SizeHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mainViewModel and homeViewModel are assigned only in onCreateView and onViewCreated, so the
 * handlers and lifecycle paths that use them depend on the view having been created.
 */
public class HomeFragment extends u_2 implements PhotoPopupListener, HomeListener, SoldevanStageUpListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int LOAD_MODE = 0;
    /**
     * Wraps the dialog queue; drainFragmentQueue casts its target to a LinkedBlockingQueue of
     * DialogRequest, and the cart-updated and reset events empty it.
     */
    public final Dispatcher eventQueue = new Dispatcher(23);
    public KomekoPanelBinding binding;
    public CartViewModel mainViewModel;
    public HomeViewModel homeViewModel;
    /**
     * A non-empty value makes checkStartupState show a retry dialog with this text instead of
     * running the startup steps.
     */
    public String pendingUrl;
    public TopAdapter pendingRequest;
    /**
     * While true, onResume skips the notice and Soldevan refreshes and drainFragmentQueue shows
     * nothing.
     */
    public boolean isDetached = false;
    public boolean isResumed = false;
    public int retryCount = 0;
    public Soldevan soldevan;
    public UserStatus userStatus;
    /**
     * isCreated, isStarted and isViewReady must all be true before checkStartupState acts;
     * isCreated and isStarted also gate queue draining and the Soldevan refresh.
     */
    public boolean isStarted = false;
    public boolean isCreated = false;
    public boolean isViewReady = false;
    /**
     * Kept so onDestroyView can remove the same instance that onViewCreated added.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder e) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PaymentRef e) {
        // Only a PaymentRef of kind top reloads notices; other kinds are ignored by this fragment.
        if ("top".equals(e.kind)) {
            loadNoticeList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent e) {
        CustomApplication app = (CustomApplication) requireActivity().getApplication();
        // With no current location no shop status check is made, and getLatLng is read only once
        // currentLocation is set.
        if (null != app.currentLocation) {
            mainViewModel.checkShopStatus(requireContext(), app.getLatLng());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissEvent e) {
        loadNoticeList();
    }

    /**
     * Lets other components ask for the next queued dialog; the gates in drainFragmentQueue still
     * apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent e) {
        drainFragmentQueue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdatedEvent ignored) {
        eventQueue.clearQueue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetQueueEvent e) {
        eventQueue.clearQueue();
    }

    @Override
    public final void onDestroyView() {
        if (null != backStackListener) {
            getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        // Paired with the registration in onResume; onPause leaves the fragment registered, so
        // events still arrive while it is paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared so that drainFragmentQueue shows nothing while paused.
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume can run many times per view, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!isDetached) {
            HomeViewModel viewModel = homeViewModel;
            Context ctx = requireContext();
            viewModel.checkNoticeDates(ctx);
            if (null != AppInfoUtil.getSavedStoreId(ctx)) {
                if (!isDetached) {
                    CartViewModel cartViewModel = mainViewModel;
                    Context context = requireContext();
                    // 前回のトップ情報取得から一定時間（5分または30分）経過していれば再取得
                    if ((AppInfoUtil.isShortRefreshInterval(context) ? 5 : 30) * 60 * 1000
                            <= System.currentTimeMillis() - cartViewModel.lastFetch) {
                        loadNoticeList();
                    }
                }
                // Soldevan status is refreshed on resume only after creation and start, and only
                // when a store is saved.
                if (isCreated && isStarted) {
                    refreshSoldevanStatus();
                }
            }
        }
        // Set before draining so the isResumed gate in drainFragmentQueue passes on this call.
        isResumed = true;
        drainFragmentQueue();
    }

    /**
     * Kutsulog情報の取得
     *
     */

    public final synchronized void refreshSoldevanStatus() {
        Objects.toString(userStatus);
        if (null != userStatus) {
            userStatus.isMember();
            long elapsed = (System.currentTimeMillis() - homeViewModel.couponsCheckedAt) / (60 * 1000);
        }
        // Runs for members only, at most once per 30 whole minutes since couponsCheckedAt. Elapsed
        // time is floored, so 29m59s gives 29 and sends nothing. couponsCheckedAt is not updated
        // here.
        if (null != userStatus && userStatus.isMember()) {
            HomeViewModel viewModel = homeViewModel;
            long elapsed = (System.currentTimeMillis() - viewModel.couponsCheckedAt) / (60 * 1000);
            boolean isReset = 30 <= elapsed;
            if (isReset) {
                // Unchecked cast: loadingState must hold Ticket2 elements, or reading them in the
                // loop throws ClassCastException.
                List<Ticket2> list = (List<Ticket2>) mainViewModel.loadingState.getValue();
                if (null != list) {
                    // Shop ids are sent in list order. A null list sends an empty array
                    // instead.
                    String codes[] = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        Ticket2 ticket = list.get(i);
                        codes[i] = String.valueOf(ticket.getShopId());
                    }
                    HomeViewModel viewModel2 = homeViewModel;
                    Context context = requireContext();
                    ApiClient client = ApiClient.create(context);
                    Dispatcher handler = new Dispatcher(25, viewModel2);
                    // The call is queued and returns at once; the result arrives later through
                    // CallbackDispatcher with code 15.
                    client.api.getCoupons(codes).enqueue(new CallbackDispatcher(client, handler, 15));
                } else {
                    HomeViewModel viewModel2 = homeViewModel;
                    Context context = requireContext();
                    String codes[] = new String[]{};
                    ApiClient client = ApiClient.create(context);
                    Dispatcher handler = new Dispatcher(25, viewModel2);
                    client.api.getCoupons(codes).enqueue(new CallbackDispatcher(client, handler, 15));
                }
                return;
            }
        }
    }

    /**
     * Viewの生成
     */

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A new HomeViewModel is built for each view, so couponsCheckedAt and listener start fresh
        // whenever the view is recreated.
        HomeViewModel viewModel = new HomeViewModel();
        homeViewModel = viewModel;
        return binding.getRoot();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        final Context ctx = requireContext();
        // Obtained from requireActivity(), unlike homeViewModel, which onCreateView builds fresh
        // for each view.
        CartViewModel cartViewModel = mainViewModel = (CartViewModel) new f.c_2(requireActivity()).l(CartViewModel.class);
        HomeViewModel homeViewModel = this.homeViewModel;
        // Links the view model back to this fragment as its HomeListener.
        homeViewModel.listener = this;

        soldevan = homeViewModel.soldevan;

        LifecycleOwner owner = getViewLifecycleOwner();
        // Each TopCallback gets its own code (0 to 6 here, 8 in fetchStoreList) that selects its
        // behaviour; observing with the view lifecycle owner removes the observers when the view
        // is destroyed.
        TopCallback observer = new TopCallback(this, 0);
        cartViewModel.errorMessage.observe(owner, observer);

        mainViewModel.shopStatusLive.observe(getViewLifecycleOwner(), new TopCallback(this, 1));

        mainViewModel.errorLive.observe(getViewLifecycleOwner(), new TopCallback(this, 2));

        this.homeViewModel.hasCoupons.observe(getViewLifecycleOwner(), new TopCallback(this, 3));

        mainViewModel.dialogRequest.observe(getViewLifecycleOwner(), new TopCallback(this, 4));

        String storeId = AppInfoUtil.getSavedStoreId(ctx);
        boolean useLocation = AppInfoUtil.isLocationAllowed(ctx);
        Date storeTime = new Date();
        // Store data is fetched at view creation only when a store id is saved and location use is
        // allowed.
        if (null != storeId && useLocation) {
            fetchStoreList();
        }

        this.homeViewModel.messages.observe(getViewLifecycleOwner(), new TopCallback(this, 5));

        mainViewModel.orderStatus.observe(getViewLifecycleOwner(), new TopCallback(this, 6));

        // バックスタック変更リスナーの登録
        backStackListener = new DeferredAction(0, this);
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);

    }


    /** StoreList **/


    public final void fetchStoreList() {
        Context ctx = requireContext();
        HomeViewModel viewModel = homeViewModel;
        TopCallback acceptor = new TopCallback(this, 8);
        String storeCode = AppInfoUtil.getStoreCode(ctx);
        Date storeTime = new Date();
        ApiClient client = ApiClient.create(ctx);
        StoreApiCallback event = new StoreApiCallback(viewModel, ctx, storeTime, acceptor);
        client.api.getShopData(storeCode).enqueue(new CallbackDispatcher(client, event, 17));
    }

    // お知らせ情報の取得
    public final void loadNoticeList() {
        CartViewModel cartViewModel = mainViewModel;
        Context ctx = requireContext();

        WeakReference<Context> weakRef = new WeakReference<>(ctx);
        ApiClient client = ApiClient.create(ctx);
        SharedPreferences prefs = AppInfoUtil.getPrefs(ctx);
        long showDate = prefs.getLong("key_notice_list_show_date", 0) / 1000;
        ViewUtils handler = new ViewUtils(cartViewModel, weakRef, ctx, 5);
        client.api.getTopInfo(showDate).enqueue(new CallbackDispatcher(client, handler, 20));
        ToastUtil.logScreen(getParentFragmentManager(), "api_top");
    }

    // 初期化完了時の処理（エラーがあればリトライダイアログを表示）
    public final synchronized void checkStartupState() {
        if (isCreated && isStarted && isViewReady) {
            String message = this.pendingUrl;
            if (null != message && !message.isEmpty()) {
                Context context = requireContext();
                String text = this.pendingUrl;
                DismissClickListener listener = new DismissClickListener(2, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                builder.setMessage(text);
                builder.setPositiveButton(R.string.dialog_retry, listener);
                // Not cancelable, so the only way out is the retry button handled by
                // DismissClickListener code 2.
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            if (null != getActivity()) {
                getActivity().runOnUiThread(new androidx.activity.b_2(21, this));
            }
            LatLng location = ((CustomApplication) requireActivity().getApplication()).getLatLng();
            Objects.toString(location);
            if (null != location) {
                mainViewModel.checkShopStatus(requireContext(), location);
            }
            // Goes through EventBus, so every registered RefreshEvent subscriber reacts, and this
            // fragment drains its queue only while it is registered.
            EventBus.getDefault().post(new RefreshEvent());
            if (Build.VERSION.SDK_INT >= 33) {
                FragmentActivity activity = requireActivity();
                String[] permissions = AppInfoUtil.NOTIFICATION_PERMISSIONS;
                if (z.g_2.d(activity, "android.permission.POST_NOTIFICATIONS")) {
                    z.g_2.c(activity, AppInfoUtil.NOTIFICATION_PERMISSIONS, 2000);
                }
            }
        }
    }

    /**
     * Shows at most the head of the queue, and only when the fragment is created, started, resumed
     * and not detached and the back stack is empty. The head is peeked rather than removed, and a
     * dialog that is already added is left alone.
     */
    public final void drainFragmentQueue() {
        if (!isCreated || !isStarted || !isResumed || isDetached) return;

        // バックスタックにフラグメントが存在する間は表示を遅延
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            return;
        }

        LinkedBlockingQueue<DialogRequest> queue = (LinkedBlockingQueue<DialogRequest>) eventQueue.target;
        // Without this check, peek on an empty queue would return null and the next line would
        // fail.
        if (queue.isEmpty()) return;

        DialogRequest peek = queue.peek();
        QueuedDialogFragment fragment = peek.dialog;
        if (null == fragment) return;
        if (fragment.isAdded()) return;

        String tag = peek.tag;
        // A dialog without a dismissQueue is never shown.
        if (null != fragment.dismissQueue) {
            try {
                boolean isActive = fragment.isAdded();
                try {
                    FragmentManager manager = peek.fragmentManager;
                    if (isActive) {
                        manager.executePendingTransactions();
                    }
                    // commitNowAllowingStateLoss adds the dialog synchronously, so isAdded is true
                    // on the next drain and the dialog is not added twice.
                    if (!manager.isStateSaved() && !manager.isDestroyed()) {
                        manager.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
                    } else {
                        // 表示できない状態のため、キューから取り除く
                        LinkedBlockingQueue<DialogRequest> queue2 = (LinkedBlockingQueue<DialogRequest>) fragment.dismissQueue.target;
                        // Removing while iterating is allowed because LinkedBlockingQueue
                        // iterators are weakly consistent, and every entry holding the same dialog
                        // is removed.
                        for (DialogRequest item : queue2) {
                            if (item.dialog.equals(fragment)) {
                                queue2.remove(item);
                            }
                        }
                    }
                } catch (Exception e) {
                    // 表示に失敗した場合は何もしない
                }
            } catch (Exception e) {
                // 状態確認に失敗した場合は何もしない
            }
        }

    }

    /**
     * A URL matching one of the first six WEB_URL_PREFIXES opens in a BaseWebFragment added over
     * the activity content with a back-stack entry; any other URL opens in the external browser.
     */
    public final void openUrl(String url) {
        String[] prefixes = AppUtils.WEB_URL_PREFIXES;
        boolean isWebFragment = false;
        // Only six prefixes are checked, so the array must have at least six entries.
        for (int i = 0; i < 6; i++) {
            if (url.startsWith(prefixes[i])) {
                isWebFragment = true;
                break;
            }
        }
        if (isWebFragment) {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment = new BaseWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_web_url", url);
            fragment.setArguments(bundle);
            ft.add(android.R.id.content, fragment, null);
            // The back-stack entry lets Back remove the added web page fragment.
            ft.addToBackStack(null);
            ft.commit();
        } else {
            AppUtils.openUrlInBrowser(requireActivity(), url);
        }
    }




}
