/*
 * Turns three kinds of asynchronous result into UI and data updates for MainActivity, with the
 * constructor's kind choosing what j does. a checks a token task result and sends the token to the
 * server only when it differs from the one kept under key_notification_token. f saves a Location
 * into two fields of CustomApplication and then posts a LocationEvent through eb.e_2. j with kind
 * 1 applies a Status: it updates the nickname, the stored check-in flag and the home toolbar. With
 * kind 2 it starts one favourite-menu request per stored category, and with any other kind it sets
 * or clears the badge on the Order tab.
 */
package app.main.listeners;

import android.location.Location;
import android.view.View;

import androidx.lifecycle.a0_2;

import app.favorite.GroupElement;
import app.menu.CartViewModel;
import app.model2.CartItem;
import app.model2.Category;
import app.model2.OrderDraft;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.model.post.DeviceTokenData;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.ToastUtil;

import model.CheckinChanged;
import model.LocationEvent;

import v4.d_2;
import v4.f_2;
import v4.n_2;

/**
 * One class serves all three interfaces, so the kind given at construction decides which branch of
 * j runs when a value arrives; a and f do not read it.
 */
public final class MainActivityCallback implements f_2, a0_2, d_2 {
    /**
     * Only 1 and 2 are tested in j; every other value, 0 included, takes the order-badge branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Reads the token from task.f() only when task.g() is true; otherwise it calls task.e() and
     * sends nothing.
     */
    @Override //token
    public final void a(n_2 task) {
        MainActivity mainActivity = activity;

        if (!task.g()) {
            task.e();
        } else {//get token
            String token = (String) task.f();
            // A missing stored token counts as changed, so the first token seen is always sent.
            String oldToken = AppInfoUtil.getString(mainActivity, "key_notification_token");

            //test old and new token
            if (oldToken == null || !oldToken.equals(token)) {
                //send token to server
                DeviceTokenData d = new DeviceTokenData();
                // Nothing in this method writes the new token back to key_notification_token, so
                // this comparison only changes once that key is stored elsewhere.
                d. setDeviceToken(token);

                ApiClient client = ApiClient.create(mainActivity);
                GroupElement callback = new GroupElement(mainActivity, token, 7);
                // The request is enqueued and returns at once; its reply goes through
                // CallbackDispatcher to the GroupElement built with the token.
                client.api.registerDeviceToken(d).enqueue(new CallbackDispatcher(client, callback, 11));
            }
        }
    }

    /**
     * Expects a Location; any other type throws ClassCastException at the cast.
     */
    @Override //location
    public final void f(Object location) {
        Location currLocation = (Location) location;

        //share the location through the application
        ((CustomApplication) activity.getApplication()).currentLocation = currLocation;
        ((CustomApplication) activity.getApplication()).lastLocation = currLocation;

        // Posted after both application fields are set, so code that reacts to the event reads the
        // new location.
        eb.e_2.b().f(new LocationEvent());
    }

    @Override
    public final void j(Object status) {
        switch (this.kind) {
            case 1:
                Status s = (Status) status;
                MainActivity p0 = activity;
                // A null Status opens the registration chat page and logs api_top; the check-in
                // flag and the toolbar stay as they are.
                if (s == null) {
                    AppUtils.showWebPageWithLeftButton(p0.l(),
                            "https://vue.cafe.example/app/registration/chat.html?from=registration", false, "null");
                    ToastUtil.logEvent("api_top");
                } else {
                    // Read before key_is_check_in is overwritten below, because the step at 103
                    // compares the old value with the new one.
                    boolean isCheckedIn = AppInfoUtil.isCheckIn(p0.getApplicationContext());
                    // The welcome title and the news page greet the user by this nickname.
                    if (s.getUser() != null) p0.viewModel.cachedKey = s.getUser().getNickname();
                    // Only a non-null checkin counts as checked in.
                    boolean newCheckInState = (s.getCheckin() != null);
                    AppInfoUtil.putBoolean(p0.getApplicationContext(),
                            "key_is_check_in", newCheckInState);

                    // Posted after the new flag is stored, so code that reacts to it reads the new
                    // value.
                    eb.e_2.b().f(new CheckinChanged());

                    // Resets the view model only on a change from checked in to checked out; for
                    // example, an old value of true and a null checkin now lead to reset(p0),
                    // while false to true does not.
                    if (isCheckedIn && !newCheckInState) {
                        p0.viewModel.reset(p0);
                    }
                    // The toolbar is only updated while the first tab is selected, and only when
                    // the first child of contentFrame is a CustomToolbar.
                    if (p0.binding.tabLayout.getSelectedTabPosition() == 0) {
                        final CustomToolbar toolbar = p0.binding.contentFrame
                                .getChildAt(0) instanceof CustomToolbar ?
                                (CustomToolbar) p0.binding.contentFrame.getChildAt(0) : null;
                        if (toolbar != null && s.getUser() != null) {
                            p0.updateToolbarTitle(toolbar);
                            toolbar.setNewStatus(s.isNewNotice2());
                        }
                    }
                }
                break;
            case 2:
                List s2 = (List) status;
                MainActivity p1 = activity;
                // A null or empty list returns at once; otherwise the list's contents are not
                // read, since the categories come from the menu Realm.
                if (s2 == null || s2.isEmpty()) return;
                AppUtil au;
                CartViewModel v = p1.viewModel;
                // extract categories from local storage
                au = v.repository;
                Realm r = au.getMenuRealm();
                // copyFromRealm yields detached copies, so the Realm can be closed on the next
                // line before the loop reads them.
                ArrayList items = (ArrayList) r.copyFromRealm(r.where(Category.class).findAll());
                r.close();

                // Sends one request per stored category, using its name as the id; three
                // categories start three getFavoriteMenus calls, each answered through a
                // GroupElement built on the view model.
                for (Category category : (ArrayList<Category>) items) {
                    final String categoryId = category.getName();
                    //fetch categories
                    ApiClient client = ApiClient.create(p1);
                    GroupElement groupElement1 = new GroupElement(v, categoryId, 10);
                    client.api.getFavoriteMenus(categoryId).enqueue(
                            new CallbackDispatcher(client, groupElement1, 4));
                }
                break;
            default:
                OrderDraft order2 = (OrderDraft) status;
                // The Order tab is taken at index 3; a null tab means nothing changes, the
                // container included.
                w5.g_2 tab = activity.binding.tabLayout.h(3); // Order tab
                if (tab != null) {
                    // A null draft, an empty cart and a total of zero all clear the badge the same
                    // way: c() runs only when badge.n is set, then badge.o is nulled and the
                    // container is hidden.
                    if (order2 == null) {
                        w5.j_2 badge = tab.g;
                        if (badge.n != null) {
                            badge.c();
                        }
                        badge.o = null;
                        activity.binding.badgeContainer.setVisibility(View.GONE);
                    } else {
                        RealmList items2 = order2.getCartItems();
                        if (items2 == null || items2.isEmpty()) {
                            w5.j_2 badge = tab.g;
                            if (badge.n != null) {
                                badge.c();
                            }
                            badge.o = null;
                            activity.binding.badgeContainer.setVisibility(View.GONE);
                        } else {
                            // Adds up the quantities of items with no parent that are not
                            // excluded; items A (2, no parent), B (1, parent A) and C (3,
                            // excluded) give 2.
                            int counter = 0;
                            for (CartItem item3 : (Iterable<CartItem>) items2) {
                                if (item3.getParent() == null && !item3.isExcluded()) {
                                    counter += item3.getQuantity();
                                }
                            }

                            if (counter > 0) {
                                z4.a_2 drawable = w5.j_2.a(tab.g);
                                drawable.getClass();
                                // counter is already above zero here, so Math.max leaves it
                                // unchanged.
                                int n = Math.max(0, counter);
                                z4.c_2 o1;
                                z4.b_2 b1;
                                // The drawable is refreshed only when the count held in o.b.t
                                // differs from n; the same count again skips every redraw step.
                                if ((b1 = (o1 = drawable.o).b).t != n) {
                                    o1.a.t = n;
                                    b1.t = n;
                                    drawable.m.d = true;
                                    drawable.f();
                                    drawable.h();
                                    drawable.invalidateSelf();
                                }

                                // The container is shown even when the count was unchanged and no
                                // redraw happened.
                                activity.binding.badgeContainer.setVisibility(View.VISIBLE);
                            } else {
                                w5.j_2 badge = tab.g;
                                if (badge.n != null) {
                                    badge.c();
                                }
                                badge.o = null;
                                activity.binding.badgeContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
        }
    }
}
