/*
 * Builds the order review screen from the activity-shared CartViewModel and submits the order.
 * refreshItems flattens the current OrderDraft into displayItems, a list of SectionItem entries
 * whose index points into headerTitles, orderItems or rewardItems, and OrderAdapter renders it in
 * the RecyclerView. onViewCreated registers OrderObserver on the shop, order-data and status
 * LiveData, so each change rebuilds the rows and the order button state; onResume does the same
 * when the screen returns. submitOrder posts an eat-in or a take-out order depending on
 * AppInfoUtil.isTableOrderMode. The fragment also acts as callback for store reselection,
 * registration prompts and order confirmation.
 */
package app.order;

import androidx.fragment.app.u_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import callback.ResultHandler;
import app.databinding.OrderedItemsBinding;
import app.dialogs.OrderConfirmListener;
import app.dialogs.RegisterAlertListener;
import app.dispatch.Dispatcher;
import app.dynamite.ConnectionUtil;
import app.home.ActionClickListener;
import app.main.listeners.ConfirmDialogAction;
import app.listeners.OrderPredicate;
import app.menu.CartViewModel;
import app.model2.CartItem;
import app.model2.Coupon;
import app.model2.OrderDraft;
import app.model2.SubMenuMapper;
import app.model2.Ticket;
import app.model2.Ticket2;
import app.model2.TravelStop;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import androidx.lifecycle.ViewModelProvider;
import app.util.AppUtils;
import jp.co.zentevex.model.OrderError;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.post.PostOrder;
import jp.co.zentevex.model.post.PostOrderWithRequestId;
import jp.co.zentevex.model.post.PostTakeOut;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.ToastUtil;

/**
 * displayItems only holds indices, so it is rebuilt together with the lists it points into, all
 * inside refreshItems.
 */
public class OrderFragment extends u_2 implements RegisterAlertListener, ActionCallback, OrderConfirmListener {

    public static final int DEFAULT_ZERO = 0;

    /**
     * Flat row list for the adapter; each entry pairs an OrderSection with an index into the list
     * that belongs to its section.
     */
    public final ArrayList<SectionItem> displayItems = new ArrayList();
    /**
     * Titles for HEADER rows, indexed by the number stored in each HEADER entry.
     */
    public final ArrayList headerTitles = new ArrayList();
    public ArrayList<OrderedMenu> orderItems = new ArrayList();
    public ArrayList<Ticket> rewardItems = new ArrayList();
    /**
     * Local sum of price times quantity over all cart items.
     */
    public int totalPrice;
    /**
     * Written only when the total label is set locally; when the server total is requested it
     * keeps its earlier value.
     */
    public int displayedPrice;
    /**
     * Attached to eat-in orders only when non-null.
     */
    public String requestId;
    /**
     * Decides in onSelectStoreRequested between reopening store selection and returning to the top
     * screen.
     */
    public boolean returnToStoreSelect;
    /**
     * When non-null, OrderObserver shows it in a RewardDialog on the next order-data change and
     * then clears it.
     */
    public ArrayList pendingRewards;
    public final AppUtil orderLimitHelper = new AppUtil();
    public CartViewModel viewModel;
    /**
     * Guards submitOrder against a second submission.
     */
    public boolean isSubmitting = false;
    public OrderedItemsBinding binding;

    /**
     * Uses the requestId parameter, not the field. With a request id, a confirmation dialog offers
     * retry or cancel, handled by OrderConfirmClickListener indices 0 and 1. Without one, only the
     * error's message is shown with an OK button.
     */
    public static void showOrderError(OrderFragment fragment, OrderError orderError, String requestId) {
        if (requestId != null) {
            ConnectionUtil.createConfirmDialog(fragment.A0(), fragment.W(R.string.error_send_order), fragment.W(R.string.retry_order), fragment.W(R.string.common_cancel), new OrderConfirmClickListener(fragment, 0), new OrderConfirmClickListener(fragment, 1)).show();
        } else {
            ConnectionUtil.createAlertDialog(fragment.A0(), null, orderError.getMessage(), fragment.W(R.string.dialog_ok), new ConfirmDialogAction(3)).show();
        }
    }

    /**
     * Rebuilds the rows and updates the total label. Outside table mode the rows run: store header
     * and row, take-out header and usage row. In every mode they continue with the item header,
     * one ORDER row per cart item and ORDER_FOOTER, then the reward header, REWARD rows and
     * REWARD_FOOTER. Outside table mode a payment header, PAYMENT, an optional PAYMENT_FOOTER and
     * CANCEL follow.
     */
    public final void refreshItems() {
        boolean hasNameStore = AppInfoUtil.isTableOrderMode(A0());
        displayItems.clear();
        headerTitles.clear();
        if (!hasNameStore) {
            // A HEADER row takes headerTitles.size() before its title is appended, so it points at
            // that title. Outside table mode the store, take-out and item headers get 0, 1 and 2;
            // in table mode the item header gets 0.
            displayItems.add(new SectionItem(OrderSection.HEADER, headerTitles.size()));
            headerTitles.add(W(R.string.order_store_section_title));
            displayItems.add(new SectionItem(OrderSection.STORE, DEFAULT_ZERO));
            displayItems.add(new SectionItem(OrderSection.HEADER, headerTitles.size()));
            headerTitles.add(W(R.string.order_take_out_section_title));
            displayItems.add(new SectionItem(OrderSection.USAGE_TYPE, DEFAULT_ZERO));
        }

        displayItems.add(new SectionItem(OrderSection.HEADER, headerTitles.size()));
        headerTitles.add(W(R.string.order_item_section_title));
        // A fresh list is assigned, so each rebuild starts from no items.
        orderItems = new ArrayList();
        OrderDraft orderDraft = (OrderDraft) this.viewModel.orderDataAlias.d();
        this.totalPrice = DEFAULT_ZERO;
        if (orderDraft != null) {
            for (CartItem cartItem : (Iterable<CartItem>) orderDraft.getCartItems()) {
                // Options and sub-options are each sorted by their own key and then joined into
                // one list for the row, with the sub-options after the options.
                List options = (List) cartItem.getOptions().stream().sorted(Comparator.comparing(new SubMenuMapper(12))).collect(Collectors.toList());
                List subOptions = (List) cartItem.getSubOptions().stream().sorted(Comparator.comparing(new SubMenuMapper(13))).collect(Collectors.toList());
                options.addAll(subOptions);

                String couponDisplayText = null;

                // A menu code on the item itself is checked first. Otherwise the first primary
                // item of each sub-option is looked up, and a later match overwrites an earlier
                // one, so the last sub-option with a coupon code wins.
                if (cartItem.getMenuCode() != null) {
                    Coupon coupon = orderLimitHelper.findCoupon(viewModel.getEffectiveIndex(), cartItem.getMenuCode());
                    if (coupon != null && coupon.couponCode != null && !coupon.couponCode.isEmpty()) {
                        couponDisplayText = getString(R.string.order_limit_time, coupon.couponCode);
                    }
                } else if (!cartItem.getSubOptions().isEmpty()) {
                    for (TravelStop travelStop : (List<TravelStop>) subOptions) {
                        if (travelStop.getPrimaryItem() != null && !travelStop.getPrimaryItem().isEmpty()) {
                            String menuCode = (String) travelStop.getPrimaryItem().first();
                            Coupon coupon = orderLimitHelper.findCoupon(viewModel.getEffectiveIndex(), menuCode);
                            if (coupon != null && coupon.couponCode != null && !coupon.couponCode.isEmpty()) {
                                couponDisplayText = getString(R.string.order_limit_time, coupon.couponCode);
                            }
                        }
                    }
                }

                // The set name is used when the item has no name.
                OrderedMenu orderedMenu = new OrderedMenu(cartItem.getName() != null ? cartItem.getName() : cartItem.getSetName(), cartItem.getCategory().getName(), cartItem.getPrice(), options, couponDisplayText, cartItem.getImageUrl());
                orderedMenu.isSetMenu = cartItem.getSetName() != null && !cartItem.getSetName().isEmpty();
                orderedMenu.remarks = cartItem.getRemarks();
                orderedMenu.quantity = cartItem.getQuantity(); // Explicitly set quantity
                orderedMenu.count = orderedMenu.quantity;
                orderedMenu.menuId = cartItem.getProductId();
                orderedMenu.matchValue = orderedMenu.menuId;
                orderedMenu.saleType = cartItem.getSaleType();
                orderedMenu.highlighted = cartItem.isOrdered();
                // Items that have a parent are locked.
                orderedMenu.locked = cartItem.getParent() != null;
                this.orderItems.add(orderedMenu);
                // The row index is the position just added, which is size minus one.
                this.displayItems.add(new SectionItem(OrderSection.ORDER, this.orderItems.size() - 1));
                // Example: a price of 450 with quantity 3 adds 1350 to the total.
                this.totalPrice += cartItem.getPrice() * orderedMenu.quantity;
            }
        }

        this.displayItems.add(new SectionItem(OrderSection.ORDER_FOOTER, DEFAULT_ZERO));

        this.displayItems.add(new SectionItem(OrderSection.HEADER, this.headerTitles.size()));
        this.headerTitles.add(W(R.string.order_ticket_reward_section_title));

        if (orderDraft != null) {
            this.rewardItems = new ArrayList();
            // Tickets come first and coupons after them in one rewardItems list, so REWARD indices
            // continue across both.
            Iterator<Ticket> it = orderDraft.getTicketList().iterator();
            while (it.hasNext()) {
                Ticket next = it.next();
                this.displayItems.add(new SectionItem(OrderSection.REWARD, this.rewardItems.size()));
                this.rewardItems.add(next);
            }

            for (Ticket ticket : (Iterable<Ticket>) orderDraft.getCouponList()) {
                this.displayItems.add(new SectionItem(OrderSection.REWARD, this.rewardItems.size()));
                this.rewardItems.add(ticket);
            }
            // With no tickets or coupons, a single REWARD row with index 0 is still added,
            // although rewardItems is then empty.
            if (this.rewardItems.size() == 0) {
                this.displayItems.add(new SectionItem(OrderSection.REWARD, DEFAULT_ZERO));
            }
        }

        this.displayItems.add(new SectionItem(OrderSection.REWARD_FOOTER, DEFAULT_ZERO));
        if (!hasNameStore) {
            this.displayItems.add(new SectionItem(OrderSection.HEADER, this.headerTitles.size()));
            this.headerTitles.add(W(R.string.order_payment_section_title));
            this.displayItems.add(new SectionItem(OrderSection.PAYMENT, DEFAULT_ZERO));

            // PAYMENT_FOOTER appears only when order data exists but has no customer name.
            if (this.viewModel.getOrderData() != null && this.viewModel.getOrderData().getCustomerName() == null) {
                this.displayItems.add(new SectionItem(OrderSection.PAYMENT_FOOTER, 0));
            }

            this.displayItems.add(new SectionItem(OrderSection.CANCEL, DEFAULT_ZERO));
        }


        // Without order data, both totals and the label are reset to 0.
        if (this.viewModel.orderDataAlias.d() == null) {
            this.totalPrice = DEFAULT_ZERO;
            this.displayedPrice = DEFAULT_ZERO;
            this.binding.menuTotalPrice.priceView.setText(getString(R.string.order_price_format, Integer.valueOf(this.displayedPrice)));
        } else {
            // Without unused rewards the local total is shown directly. With one the total is
            // requested from the server instead, and the label is not changed here.
            if (this.rewardItems.stream().allMatch(Ticket::isUsed)) {
                // allMatch is true for an empty stream, so with no rewards at all the local total
                // is shown.
                this.displayedPrice = this.totalPrice;
                this.binding.menuTotalPrice.priceView.setText(getString(R.string.order_price_format, Integer.valueOf(this.displayedPrice)));
            } else {
                // The server total is computed from the OrderDraft the view model holds now, and
                // its result goes to ResultHandler along with this fragment.
                ApiClient.create(requireContext()).checkTotalAmount((OrderDraft) this.viewModel.orderDataAlias.getValue(), new ResultHandler(25, this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every other method reaches its views through this binding, so they rely on onCreateView
        // having run.
        this.binding = (OrderedItemsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_order, viewGroup, false);
        this.binding.menuTotalPrice.orderButton.setText(W(R.string.order_button_title));
        RecyclerView orderedItemList = this.binding.orderedItemList;
        A0();
        orderedItemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // OrderAdapter receives the fragment; refreshItems rebuilds the rows before each
        // notifyDataSetChanged call in OrderObserver.
        this.binding.orderedItemList.setAdapter(new OrderAdapter(this));
        this.binding.menuTotalPrice.orderButton.setOnClickListener(new app.actions.ActionClickListener(15, this));
        this.binding.readQrButton.setOnClickListener(new ActionClickListener(1));
        return this.binding.getRoot();
    }

    /**
     * Because the method is synchronized and checks isSubmitting, a second call returns at once
     * while a submission is marked in progress. OrderObserver hides the loading indicator shown
     * here when the order data next changes.
     */
    public final synchronized void submitOrder() {
        if (this.isSubmitting) {
            return;
        }
        this.isSubmitting = true;
        ToastUtil.showLoading(R(), "no_name");
        // AppInfoUtil.isTableOrderMode picks the endpoint. Eat-in orders report to Dispatcher, and
        // take-out pre-orders report to OrderSubmitCallback.
        if (AppInfoUtil.isTableOrderMode(P())) {
            ApiClient apiClient = ApiClient.create(A0());
            OrderDraft orderData = this.viewModel.getOrderData();
            String requestId = this.requestId;
            Dispatcher dispatcher = new Dispatcher(27, this);
            PostOrder order = orderData.toPostOrder();
            PostOrderWithRequestId postOrderWithRequestId = new PostOrderWithRequestId();
            postOrderWithRequestId.setOrder(order);
            // The request id is added only when one exists, so without it the order is sent alone.
            if (requestId != null) {
                postOrderWithRequestId.setRequestId(requestId);
            }
            apiClient.api.postEatInOrder(postOrderWithRequestId).enqueue(new CallbackDispatcher(apiClient, dispatcher, 7));
        } else {
            ApiClient apiClient2 = ApiClient.create(A0());
            OrderDraft orderData2 = this.viewModel.getOrderData();
            OrderSubmitCallback orderSubmitCallback = new OrderSubmitCallback(this);
            PostOrder takeOutOrder = orderData2.toPostOrder();
            PostTakeOut postTakeOut = new PostTakeOut();
            postTakeOut.setOrder(takeOutOrder);
            postTakeOut.setPaymentMethod(orderData2.getPhone());
            apiClient2.api.postTakeOutPreOrder(postTakeOut).enqueue(new CallbackDispatcher(apiClient2, orderSubmitCallback, 8));
        }
    }

    /**
     * The QR button is visible (0) only for order type "1" outside table mode; every other case
     * sets it gone (8).
     */
    public final void updateUsageVisibility() {
        if ("1".equals(this.viewModel.getOrderType())) {
            if (AppInfoUtil.isTableOrderMode(P())) {
                this.binding.readQrButton.setVisibility(8);
            } else {
                this.binding.readQrButton.setVisibility(0);
            }
        } else {
            this.binding.readQrButton.setVisibility(8);
        }
    }

    /**
     * A null status always disables the button. Otherwise the button needs order data with a
     * customer name. For order type "1" it also needs table mode, a true key_is_order_enabled
     * flag, and some cart item, ticket or coupon that passes its OrderPredicate. For any other
     * type, some cart item must pass OrderPredicate(15).
     */
    public final void updateOrderButton(Status status) {
        if (status == null) {
            this.binding.menuTotalPrice.orderButton.setEnabled(false);
            return;
        }
        boolean enabled = false;

        OrderDraft orderData = this.viewModel.getOrderData();
        if (orderData != null && orderData.getCustomerName() != null) {
            if (viewModel.getOrderType().equals("1")) {
                if (AppInfoUtil.isTableOrderMode(P()) && AppInfoUtil.getBoolean(P(), "key_is_order_enabled", false)) {
                    if (orderData.getCartItems().stream().anyMatch(new OrderPredicate(12)) || orderData.getTicketList().stream().anyMatch(new OrderPredicate(13)) || orderData.getCouponList().stream().anyMatch(new OrderPredicate(14))) {
                        enabled = true;
                    }
                }
            } else {
                if (orderData.getCartItems().stream().anyMatch(new OrderPredicate(15))) {
                    enabled = true;
                }
            }
        }

        this.binding.menuTotalPrice.orderButton.setEnabled(enabled);
    }

    /**
     * Shows or hides the character image, balloon and comment text together.
     */
    public final void setRewardIconsVisible(boolean visible) {
        if (visible) {
            ((ImageView) this.binding.komekoComment.characterImage).setVisibility(0);
            ((ImageView) this.binding.komekoComment.balloonImage).setVisibility(0);
            ((TextView) this.binding.komekoComment.commentText).setVisibility(0);
        } else {
            ((ImageView) this.binding.komekoComment.characterImage).setVisibility(8);
            ((ImageView) this.binding.komekoComment.balloonImage).setVisibility(8);
            ((TextView) this.binding.komekoComment.commentText).setVisibility(8);
        }
    }

    @Override
    public final void onDialogDismissed() {
    }

    /**
     * With returnToStoreSelect set, the store chooser opens again. Otherwise the selected shop is
     * saved as pending before the top screen is shown.
     */
    @Override
    public final void onSelectStoreRequested() {
        if (this.returnToStoreSelect) {
            AppUtils.showShopReselect(requireActivity().getSupportFragmentManager(), R.string.select_store_title, true, false);
            return;
        }
        this.viewModel.setPendingShop((Ticket2) this.viewModel.selectedShop.d());
        AppUtils.showTopScreen(requireActivity().getSupportFragmentManager());
    }

    @Override
    public final void onLoginClick() {
        AppUtils.showTutorial(requireActivity().getSupportFragmentManager(), true);
    }

    /**
     * Opens a web view page with a close item on the left; onLaterClick does the same with another
     * page.
     */
    @Override
    public final void onRegisterClick() {
        AppUtils.showWebViewWithLeftButton(requireActivity().getSupportFragmentManager(), "https://web.example/app/authorization/login.html?induction=1", false, "close");
    }

    @Override
    public final void onLaterClick() {
        AppUtils.showWebViewWithLeftButton(requireActivity().getSupportFragmentManager(), "https://web.example/app/registration/registration.html?induction=1", false, "close");
    }

    @Override // androidx.fragment.app.u_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fetched in onCreate, so it is ready before onCreateView and before the observers in
        // onViewCreated use it. Scoping to the activity shares it with PaymentFragment and
        // OrderCancelDialog.
        this.viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
    }

    @Override // androidx.fragment.app.u_2
    public final void onResume() {
        // Updates the screen from the view model's current values each time the fragment resumes.
        // Reward icons show when any cart item passes OrderPredicate(11), and the rows are rebuilt
        // last.
        super.onResume();
        updateUsageVisibility();
        updateOrderButton((Status) this.viewModel.errorMessage.d());

        if (this.viewModel.orderDataAlias.d() != null) {
            OrderDraft orderData = (OrderDraft) this.viewModel.orderDataAlias.d();
            setRewardIconsVisible(orderData.getCartItems().stream().anyMatch(new OrderPredicate(11)));
        }
        refreshItems();
    }

    @Override // androidx.fragment.app.u_2
    public final void onViewCreated(View view, Bundle bundle) {
        // Observers are tied to the view lifecycle, so they stop with the view. Index 0 handles
        // shop changes, 1 order data, and 2 status.
        this.viewModel.selectedShop.observe(getViewLifecycleOwner(), new OrderObserver(this, 0));
        this.viewModel.orderDataAlias.observe(getViewLifecycleOwner(), new OrderObserver(this, 1));
        this.viewModel.errorMessage.observe(getViewLifecycleOwner(), new OrderObserver(this, 2));
    }
}
