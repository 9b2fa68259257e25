/*
 * Applies API replies to a CartViewModel, and kind decides what a reply means. Kind 5 stores the
 * home top info, saves its favourite stores in Realm and marks them after the write, then flattens
 * the sections into feed rows that go to several LiveData fields. Kind 6 merges seat statuses into
 * the shop list held in second and always publishes that list. Any other kind stores the Boolean
 * in second as a preference, using the Context in third, but only when the reply succeeds.
 * onFailed goes through onError, which posts a message for kind 5, the unchanged shop list for
 * kind 6, and nothing for other kinds.
 */
package app.messaging;

import android.content.Context;

import app.content.MultiTask;
import app.home.HomeFeedState;
import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.network.ApiCallback;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.model.Banner;
import jp.co.zentevex.model.Contents;
import jp.co.zentevex.model.FavoriteStoreInfo;
import jp.co.zentevex.model.StoreCrowded;
import jp.co.zentevex.model.StoreCrowdedContainer;
import jp.co.zentevex.model.TopInfo;
import jp.co.zentevex.model.TopSectionInfo;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.ToastUtil;

import retrofit2.Response;

/**
 * Replies that CartViewModel keeps, chosen by kind: 5 the home top info (HomeFragment; its
 * favourite stores are stored), 6 the seat status of the nearby shops, 7 the push notification
 * setting.
 */
public final class ViewUtils implements ApiCallback {
    /**
     * The CartViewModel; it is cast before the switch, so for every kind it must be one or null.
     */
    public final Object first;
    /**
     * The list of Ticket2 shops for kind 6, or the Boolean setting for the other kinds.
     */
    public final Object second;
    public final Object third;
    public final int kind;

    public ViewUtils(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Response response) {
        // For kinds other than 5 and 6, viewModel is never read, so a null first is harmless
        // there.
        CartViewModel viewModel = (CartViewModel) first;
        switch (kind) {
            case 5: {
                ToastUtil.logEvent("api_top");
                if (!response.isSuccessful() || response.body() == null) {
                    viewModel.errorLive.postValue(response.message());
                    return;
                }
                TopInfo topInfo = (TopInfo) response.body();
                viewModel.topInfo = topInfo;
                // Wall-clock milliseconds of this successful fetch.
                viewModel.lastFetch = System.currentTimeMillis();
                // The favourite stores as the server keeps them (marked on this device or another)
                // replace the stored ones (MultiTask 13) and join the favourites the hearts read.
                if (topInfo.getFavoriteStore() != null) {
                    Realm realm = AppUtil.getRealm();
                    // addToCart runs in the success callback of the asynchronous write, so it only
                    // runs once the stored favourites are in place; a failed write has no error
                    // callback, so nothing is marked.
                    realm.executeTransactionAsync(new MultiTask(13, topInfo.getFavoriteStore()), new CloseThenRunTransaction(realm, () -> {
                        for (FavoriteStoreInfo favorite : topInfo.getFavoriteStore()) {
                            viewModel.addToCart(favorite.getId());
                        }
                    }, 2), null);
                }
                // Rows keep section and content order, and a carousel sits where its section's
                // first slider banner stood.
                ArrayList feeds = new ArrayList();
                Contents popup = null;
                if (topInfo.getSections() != null) {
                    for (TopSectionInfo section : topInfo.getSections()) {
                        if (section.getContents() == null) {
                            continue;
                        }
                        // Reset for each section, so every section that has slider banners gets
                        // its own carousel row.
                        HomeFeedState slides = null;
                        for (Contents c : section.getContents()) {
                            if (c.isOverlay()) {
                                // An overlay content is shown as the popup, not as a row.
                                if (popup == null) {
                                    // Only the first overlay across all sections is kept; later
                                    // ones are dropped without becoming rows.
                                    popup = c;
                                }
                                continue;
                            }
                            if (Contents.TYPE_BANNER.equals(c.getType()) && c.isSlider()) {
                                // The slider banners of a section share one carousel row (22).
                                if (slides == null) {
                                    slides = new HomeFeedState();
                                    slides.page = 22;
                                    slides.items = new ArrayList();
                                    feeds.add(slides);
                                }
                                slides.items.add(new Banner(c.getLinkUrl(), c.getPhotoUrl(), c.getSoldevanActionKey()));
                                continue;
                            }
                            // The row's view type is the content type, followed by the native
                            // content's number for native contents: 41 nearby stores, 42 favourite
                            // stores, 43 the soldevan status, 410 the stamp cards.
                            HomeFeedState state = new HomeFeedState();
                            // The strings are joined, not added: a native type "4" with name "10"
                            // gives "410", that is 410. A non-numeric result makes parseInt throw.
                            state.page = Integer.parseInt(Contents.TYPE_NATIVE.equals(c.getType())
                                    ? c.getType() + c.getName() : c.getType());
                            state.contents = c;
                            if (state.page == 410) {
                                state.items = topInfo.getStampPads();
                            }
                            feeds.add(state);
                        }
                    }
                }
                // Set to null when no section had an overlay, which clears any earlier popup.
                viewModel.contents = popup;
                viewModel.z = true;
                // postValue is used because this callback may not run on the main thread.
                viewModel.o.postValue(feeds);
                if (topInfo.getStatus() != null) {
                    viewModel.errorMessage.postValue(topInfo.getStatus());
                }
                // The same list object goes to both observers.
                viewModel.dialogRequest.postValue(feeds);
                // No error: the home screen's view is ready.
                viewModel.errorLive.postValue(null);
                break;
            }
            case 6: {
                ArrayList shopList = (ArrayList) second;
                // On a failed reply every shop keeps its previous seat status.
                if (response.isSuccessful() && response.body() != null) {
                    List<StoreCrowded> statuses = ((StoreCrowdedContainer) response.body()).getStoreList();
                    if (statuses != null) {
                        for (StoreCrowded status : statuses) {
                            // Each status is checked against every shop, so if two statuses share
                            // a store id, the later one wins.
                            for (Object item : shopList) {
                                Ticket2 shop = (Ticket2) item;
                                if (status.getStoreId() == shop.getId()) {
                                    shop.T0(status.getSeatStatus());
                                }
                            }
                        }
                    }
                }
                // The nearby shops are published with whatever status came back.
                viewModel.loadingState.postValue(shopList);
                break;
            }
            default: {
                // The server took the setting: the switch shows it from now on.
                if (response.isSuccessful()) {
                    // Unboxed here, so the stored switch changes only when the server accepted the
                    // change; a failure leaves it as it was.
                    AppInfoUtil.putBoolean((Context) third, "key_push_notification_receive", (Boolean) second);
                }
                break;
            }
        }
    }

    @Override
    public final void onFailed() {
        // There is no throwable here, so a bare Exception stands in for it; its localized message
        // is null, and kind 5 then posts e.toString(), which is "java.lang.Exception".
        onError(new Exception());
    }

    @Override
    public final void onError(Throwable e) {
        CartViewModel viewModel = (CartViewModel) first;
        switch (kind) {
            case 5:
                ToastUtil.logEvent("api_top");
                String message = e.getLocalizedMessage();
                viewModel.errorLive.postValue(message != null ? message : e.toString());
                break;
            case 6:
                // The unchanged list still ends the loading state.
                viewModel.loadingState.postValue(second);
                break;
            default:
                break;
        }
    }
}
