/*
 * A fragment that runs a QR-only camera scanner and decides, from the shared cart view model and
 * an app preference, whether to open the camera or first show a registration recommendation
 * dialog. onViewCreated wires the decoder, click listeners and a back-stack listener; onResume
 * subscribes to EventBus, whose events call showScannerOrRecommend; onPause pauses the scanner.
 * openCamera asks for the camera permission when needed, and the permission callback calls
 * openCamera again. postVisit and postSelfOrder send requests through ApiClient, and deskName is
 * cleared on every resume and dialog dismissal before postVisit reads it.
 */
package app.checkin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import app.dialogs.DeskCallback;
import app.dialogs.RegisterRecommendedDialogFragment;

import app.databinding.QrScannerBinding;

import model.SizeHolder;

import io.realm.Realm;

import java.util.HashMap;
import java.util.LinkedHashSet;

import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.post.PostSelfOrder;
import jp.co.zentevex.model.post.PostVisit;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.GroupElement;
import app.data.IndexedTransaction;
import app.dynamite.ConnectionUtil;
import app.menu.CartViewModel;
import app.menu.StepRunnable;
import app.model2.OrderDraft;
import app.home.DeferredAction;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import app.order.ActionCallback;
import app.scanner.QrScannerHelper;
import model.RefreshEvent;

public class StoreStampFragment extends androidx.fragment.app.u_2 implements DeskCallback, ActionCallback {
    public static final int KEY_CARD_MEMBER_VALUE = 0;
    /** Read by the listeners where R8 left a class-initialisation check; it selects nothing. */
    public static final int DEFAULT_STATE = 0;

    public QrScannerBinding binding;
    public CartViewModel viewModel;
    public QrScannerHelper qrHelper;

    /**
     * Registered as a field initialiser because the Activity Result API needs registration before
     * the fragment is created. A denial does nothing, so the scanner stays paused.
     */
    public final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestPermission(),
        isGranted -> {
            if (isGranted) {
                openCamera();
            }
        }
    );
    /**
     * One instance is kept so that decodeContinuous always reports to the same listener.
     */
    public final UnitInfoListener barcodeCallback = new UnitInfoListener(this);
    public String deskName;
    public boolean hasPendingRequest = false;
    public int storeId;
    public int retryCount = 0;
    /**
     * Follows the resumed state rather than the bus subscription: it turns false on pause, while
     * unregistering happens only in onDestroy.
     */
    public boolean isEventBusRegistered = false;
    private DeferredAction backStackListener;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_stamp, container, false);
        View root = binding.getRoot();
        // The result is discarded; the call only throws IllegalStateException if the fragment is
        // not attached.
        requireContext();
        // The created collections are not used
        new HashMap<>();
        new LinkedHashSet<>();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent manager outlives this view, and onViewCreated adds a new listener each time,
        // so the old one is removed and the field nulled.
        if (backStackListener != null) {
            getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getDefault();
        // The guard skips unregistering a subscriber that never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera preview while hidden; only openCamera resumes it.
        binding.barcodeView.pause();
        isEventBusRegistered = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any earlier desk so postVisit cannot send a stale value after the user returns.
        deskName = null;
        EventBus eventBus = EventBus.getDefault();
        // onResume runs on every return but unregistering waits for onDestroy, so without this
        // check a second register would throw.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        isEventBusRegistered = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Limits decoding to QR codes so other barcode formats are ignored.
        java.util.List<BarcodeFormat> barcodeFormats = java.util.Arrays.asList(BarcodeFormat.QR_CODE);
        DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(barcodeFormats);
        binding.barcodeView.getBarcodeView().setDecoderFactory(decoderFactory);
        binding.barcodeView.initializeFromIntent(this.requireActivity().getIntent());
        // Starts continuous decoding, but frames only arrive once openCamera calls resume().
        binding.barcodeView.decodeContinuous(barcodeCallback);
        qrHelper = new QrScannerHelper(this.requireActivity());
        binding.scanButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.scanHint.setOnClickListener(new NavigationClickListener(this, 1));

        // Scoped to the activity, so other fragments of that activity share this CartViewModel.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        viewModel = provider.get(CartViewModel.class);

        // Kept in a field so onDestroyView can remove this exact instance.
        backStackListener = new DeferredAction(2, this);
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onDialogDismissed() {
        deskName = null;
    }

    @Override
    public void onSelectStoreRequested() {
        postVisit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder sizeHolder) {
        // Only a size of 2 leads on, and it allows the recommendation dialog.
        if (sizeHolder.getSize() == 2) {
            showScannerOrRecommend(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // A refresh never offers the dialog: members and non-members alike go straight to the
        // camera.
        showScannerOrRecommend(false);
    }

    public final void showScannerOrRecommend(boolean showRecommendation) {
        // Bus events can arrive while detached, when requireContext would throw.
        if (isAdded()) {
            Status status = viewModel.getErrorMessage().getValue();
            // With no status loaded yet, nothing happens and the camera stays paused.
            if (status == null) return;

            // Members always get the camera. A non-member gets the dialog only when
            // showRecommendation is true and the preference is still false, e.g. (false member,
            // true, false pref) shows the dialog, while (false member, false, any pref) opens the
            // camera.
            if (status.getUser().isMember()) {
                openCamera();
            } else if (showRecommendation) {
                boolean hasSeenRecommendation = AppInfoUtil.getBoolean(
                    requireContext(),
                    "key_register_recommend_dialog_shhow",
                    false
                );
                if (!hasSeenRecommendation) {
                    // The camera is not opened on this path; the dialog is shown instead.
                    new RegisterRecommendedDialogFragment().show(getChildFragmentManager(), null);
                } else {
                    openCamera();
                }
            } else {
                openCamera();
            }
        }
    }

    public final void openCamera() {
        int permissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
        // Without the permission, the launcher's result callback calls openCamera again once
        // access is granted.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            binding.barcodeView.resume();
        }
    }

    public final void postVisit() {
        ToastUtil.show(getParentFragmentManager(), "no_name");
        ApiClient client = ApiClient.create(requireContext());
        // Copied before the request is built; it is null if a resume or dismissal cleared it.
        String desk = deskName;

        VisitInfoCallback callback = new VisitInfoCallback(this);
        PostVisit postVisit = new PostVisit();
        postVisit.setDesk(desk);
        client.api.postVisit(postVisit).enqueue(new CallbackDispatcher(client, callback, 2));
    }

    public final void postSelfOrder(OrderResultCallback callback) {
        ApiClient client = ApiClient.create(requireContext());

        GroupElement groupCallback = new GroupElement(this, callback, 15);

        PostSelfOrder postSelfOrder = new PostSelfOrder();
        // Only the self-order flag is set on the request body.
        postSelfOrder.setSelfOrder(true);

        client.api.putSelfOrder(postSelfOrder).enqueue(new CallbackDispatcher(client, groupCallback, 10));
    }

    /**
     * A null or false order flag counts as no order. Flag true with a non-empty cart sends a
     * self-order with variant 0, starts payAtRegister and returns. A true flag with an empty cart
     * falls through: variant 1 with a toast if allowRecommendation is set, otherwise variant 2
     * with no toast.
     */
    public static void checkCanStamp(StoreStampFragment fragment, boolean allowRecommendation) {
        Boolean orderFlag = fragment.viewModel.getOrderFlagAlias().getValue();
        if (orderFlag != null && orderFlag) {
            OrderDraft orderData = fragment.viewModel.getOrderData();
            if (orderData != null && !orderData.getCartItems().isEmpty()) {
                ToastUtil.show(fragment.getParentFragmentManager(), "no_name");
                fragment.postSelfOrder(new OrderResultCallback(fragment, 0));
                CartViewModel viewModel = fragment.viewModel;
                // Called straight after enqueuing, without waiting for the self-order response.
                viewModel.payAtRegister(fragment.storeId, viewModel.getOrderType());
                return;
            }
        }
        if (allowRecommendation) {
            ToastUtil.show(fragment.getParentFragmentManager(), "no_name");
            fragment.postSelfOrder(new OrderResultCallback(fragment, 1));
        } else {
            fragment.postSelfOrder(new OrderResultCallback(fragment, 2));
        }
    }

    public final void handleScannedCode(String desk) {
        // The order preference is switched off before the stored-data transaction starts.
        AppInfoUtil.putBoolean(requireContext(), "key_is_order_enabled", false);
        StepRunnable step = new StepRunnable(viewModel, 2);
        // Run the stored-data transaction asynchronously; the realm is handed to the success callback
        Realm realm = AppUtil.getRealm();
        // The transaction runs on a Realm background thread; the success callback gets this realm
        // and the step.
        realm.executeTransactionAsync(new IndexedTransaction(27), new CloseThenRunTransaction(realm, step, 5), null);
        // Posting to the main looper runs the message on the UI thread, after the current work,
        // whatever thread calls this.
        new Handler(Looper.getMainLooper()).post(new ShowMessageRunnable(this, desk, 0));
    }

    public static void showInvalidQrError(StoreStampFragment fragment) {
        // Pausing stops the same code from decoding again while the dialog is open.
        fragment.binding.barcodeView.pause();
        Context context = fragment.requireContext();
        String message = fragment.getString(R.string.invalid_qr_error);
        String ok = fragment.getString(R.string.dialog_ok);
        // Variant 0 here and 1 in showCheckinError tell the dismiss handler which dialog closed.
        DialogDismissListener action = new DialogDismissListener(fragment, 0);
        ConnectionUtil.showDialog(context, null, message, ok, action);
    }

    public static void showCheckinError(StoreStampFragment fragment) {
        fragment.binding.barcodeView.pause();
        Context context = fragment.requireContext();
        String message = fragment.getString(R.string.checkin_error);
        String ok = fragment.getString(R.string.dialog_ok);
        DialogDismissListener action = new DialogDismissListener(fragment, 1);
        ConnectionUtil.showDialog(context, null, message, ok, action);
    }
}
