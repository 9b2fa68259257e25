/*
 * Routes a click to one of six behaviours chosen by kind, casting owner, payload and extra to the
 * types that behaviour needs. The constructor only stores the four values, so whoever builds the
 * listener must pass objects that match the kind, or the casts in onClick throw
 * ClassCastException. Kinds 0, 2 and 3 hand a URL to a HomeFragment, kind 1 opens a URL in an
 * in-app web page or the browser, and kind 4 scrolls a menu list to a matching section. Every
 * other kind raises an ordered item's quantity. Kinds 1 to 3 first report any non-empty soldevan
 * action key through ApiClient.updateSoldevanScore.
 */
package app.menu;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BannerHolder;
import app.home.HomeFeedState;
import app.home.HomeFragment;
import app.home.NoticeHolder;
import app.home.SlideFragment;
import app.menu3.ListUpdateRunnable;
import app.menu3.MenuListAdapter;
import app.menu4.BaseMenuViewHolder;
import app.menu4.DelayedScroller;
import app.menu4.MenuAdapter;
import app.menu4.MenuEntry;
import app.network.ApiClient;
import app.order.OrderAdapter;
import app.order.OrderFragment;
import app.order.OrderItemViewHolder2;
import app.order.OrderedMenu;
import app.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 each have their own case, and every other value falls
     * through to the order-quantity branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The kind comes last here, after the three objects, although it is the value that decides how
     * those objects are read.
     */
    public ActionClickListener(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object ownerCopy;
        Object ownerCopy2;
        Object ownerCopy3;
        Object ownerCopy4;
        switch (this.kind) {
            case 0:
                ownerCopy = this.owner;
                Object ownerCopy5 = this.payload;
                // Kind 0: the owner is the PhotoPopupDialog, the payload is the link URL and the
                // extra is the popup Dialog. With no listener attached the click does nothing and
                // the popup stays open. The listener is cast to HomeFragment, so it must be one.
                PhotoPopupDialog dialog = (PhotoPopupDialog) ownerCopy;
                String url = (String) ownerCopy5;
                Dialog activeDialog = (Dialog) this.extra;
                PhotoPopupListener listener = dialog.listener;
                if (listener != null) {
                    HomeFragment hostFragment = (HomeFragment) listener;
                    hostFragment.openUrl(url);
                    // Dismissed only after openUrl has been called, so the popup closes once the
                    // link has been handed on.
                    activeDialog.dismiss();
                }
                break;
            case 1:
                ownerCopy2 = this.owner;
                String ownerCopy6 = (String) this.payload;
                String ownerCopy6a = (String) this.extra;
                // Kind 1: the owner is a SlideFragment, the payload is the soldevan action key and
                // the extra is the URL to open.
                Fragment fragment = (SlideFragment) ownerCopy2;
                int startIdx = SlideFragment.startIndex;
                fragment.getClass();
                String soldevanKey = ownerCopy6;
                // A null or empty key skips the score report, but the URL is still opened.
                if (soldevanKey != null && !soldevanKey.isEmpty()) {
                    Context ctx = fragment.requireContext();
                    ApiClient apiClient = ApiClient.create(ctx);
                    apiClient.updateSoldevanScore(soldevanKey);
                }
                boolean isWhitelisted = false;
                String[] allowedUrls = AppUtils.allowedUrls;
                // Only the first six entries of AppUtils.allowedUrls are checked, as prefixes. A
                // URL that starts with one of them opens in the in-app web page through the
                // activity's fragment manager, and any other URL goes to the external browser. A
                // null URL throws in startsWith.
                for (int i = 0; i < 6; i++) {
                    if (ownerCopy6a.startsWith(allowedUrls[i])) {
                        isWhitelisted = true;
                        break;
                    }
                }
                if (isWhitelisted) {
                    AppUtils.showWebPage(fragment.requireActivity().getSupportFragmentManager(), ownerCopy6a);
                } else {
                    AppUtils.openUrlInBrowser(fragment.requireActivity(), ownerCopy6a);
                }
                break;
            case 2:
                ownerCopy3 = this.owner;
                String ownerCopy7 = (String) this.payload;
                // Kind 2: the owner is a BannerHolder, the payload is the URL and the extra is the
                // row's HomeFeedState. The key comes from that state's contents, and the fragment
                // is reached through the holder's adapter.
                HomeFeedState holder = (HomeFeedState) this.extra;
                int constId = BannerHolder.TYPE;
                BannerHolder bannerHolder = (BannerHolder) ownerCopy3;
                bannerHolder.getClass();
                String soldevanKey2 = holder.contents.getSoldevanActionKey();
                HomeFragment fragment3 = bannerHolder.adapter.fragment;
                if (soldevanKey2 != null && !soldevanKey2.isEmpty()) {
                    Context ctx3 = fragment3.requireContext();
                    ApiClient apiClient = ApiClient.create(ctx3);
                    apiClient.updateSoldevanScore(soldevanKey2);
                }
                int loadMode = HomeFragment.LOAD_MODE;
                fragment3.openUrl(ownerCopy7);
                break;
            case 3:
                ownerCopy4 = this.owner;
                String ownerCopy8 = (String) this.payload;
                HomeFeedState homeFeedStateListener2 = (HomeFeedState) this.extra;
                int constId2 = NoticeHolder.TYPE;
                // Kind 3 follows the same steps as kind 2, for a NoticeHolder row.
                NoticeHolder noticeHolder = (NoticeHolder) ownerCopy4;
                noticeHolder.getClass();
                String soldevanKey3 = homeFeedStateListener2.contents.getSoldevanActionKey();
                HomeFragment fragment4 = noticeHolder.adapter.fragment;
                if (soldevanKey3 != null && !soldevanKey3.isEmpty()) {
                    Context ctx3 = fragment4.requireContext();
                    ApiClient apiClient = ApiClient.create(ctx3);
                    apiClient.updateSoldevanScore(soldevanKey3);
                }
                int loadMode2 = HomeFragment.LOAD_MODE;
                fragment4.openUrl(ownerCopy8);
                break;
            case 4:
                ownerCopy = this.owner;
                // Kind 4: the owner is the MenuAdapter, the payload is the clicked row's holder
                // and the extra is its MenuEntry. The search starts at the row after the clicked
                // one.
                RecyclerView.ViewHolder viewHolder = (BaseMenuViewHolder) this.payload;
                MenuEntry entry = (MenuEntry) this.extra;
                int defaultPosition = MenuAdapter.DEFAULT_POSITION;
                MenuAdapter menuAdapter = (MenuAdapter) ownerCopy;
                menuAdapter.getClass();
                int i = viewHolder.getAbsoluteAdapterPosition() + 1;
                int total = menuAdapter.getItemCount();
                // Scroll to the next entry of type 2 with the same title
                while (i < total) {
                    MenuEntry other = (MenuEntry) menuAdapter.items.get(i);
                    // The first entry of view type 2 with an equal title ends the loop, and if
                    // none is found nothing happens. For example, with the clicked row at 3, rows
                    // 4 and 5 not matching and row 6 a type-2 entry with the same title, position
                    // 6 is posted. The adapter must also be a MenuListAdapter. Its viewType 0
                    // posts a ListUpdateRunnable, and any other value posts a DelayedScroller,
                    // each to the main looper 100 ms later with the target position and 0.
                    if (other.viewType == 2 && other.title.equals(entry.title)) {
                        MenuListAdapter listAdapter = (MenuListAdapter) menuAdapter;
                        switch (listAdapter.viewType) {
                            case 0:
                                new Handler(Looper.getMainLooper()).postDelayed(new ListUpdateRunnable(listAdapter, i, 0), 100L);
                                break;
                            default:
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScroller(listAdapter, i, 0), 100L);
                                break;
                        }
                    } else {
                        i++;
                        continue;
                    }
                    break;
                }
                break;
            default:
                ownerCopy4 = this.owner;
                Object ownerCopy9 = this.payload;
                Object ownerCopy10 = this.extra;
                // Default kind: the owner is an OrderAdapter whose data is the OrderFragment, the
                // payload is the OrderedMenu and the extra is the row holder.
                OrderAdapter orderAdapter = (OrderAdapter) ownerCopy4;
                OrderedMenu order = (OrderedMenu) ownerCopy9;
                OrderItemViewHolder2 holder2 = (OrderItemViewHolder2) ownerCopy10;
                orderAdapter.getClass();
                int qty = order.quantity;
                // Quantities stop at 10. At 9 the quantity becomes 10; at 10 the click changes
                // nothing, and no write is made.
                if (qty < 10) {
                    qty++;
                    order.quantity = qty;
                    String qtyText = String.valueOf(qty);
                    holder2.itemQuantity.setText(qtyText);
                    OrderFragment orderFragment = (OrderFragment) orderAdapter.data;
                    CartViewModel viewModel = orderFragment.viewModel;
                    String code = order.menuId;

                    int amountNow = order.quantity;
                    // The new quantity and the menu id go to CartViewModel.fetchCategory, which
                    // writes them through an async realm transaction. The on-screen text has
                    // already been updated before that.
                    viewModel.fetchCategory(amountNow, code);
                }
                break;
        }
    }
}
