/*
 * Exposes methods that the take-out web page calls from JavaScript and carries out each call on
 * the hosting TakeoutFragment. getOrder answers with an order JSON, built from the cart view model
 * and store data on the first call and read back from the stored copy on later calls. setOrder
 * replaces that stored copy. ordered shows a reward dialog whose dismissal hands control back to
 * the fragment. cancelOrder and finished clear the stored order and page URL and then leave the
 * screen. Every method returns at once while no listener is set, and each one casts the listener
 * to TakeoutFragment.
 */
package app.order;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import app.model2.CartItem;
import app.model2.Category;
import app.model2.Coupon;
import app.model2.OrderDraft;
import app.model2.RewardNameList;
import app.model2.Ticket;
import app.model2.Ticket2;
import app.model2.TravelStop;
import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.model.Campaigns;
import jp.co.zentevex.model.post.PostOrder;
import jp.co.zentevex.model.post.PostReward;
import jp.co.zentevex.model.post.PostTakeOutInfo;
import jp.co.zentevex.model.post.PostTakeOutMenu;
import jp.co.zentevex.model.post.PostTakeOutOrder;
import jp.co.zentevex.model.post.PostTakeOutStore;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;

import model.CartUpdatedEvent;

public final class TakeoutJsInterface extends JsBridge {

	/**
	 * Set by setTakeoutJavascriptListener after construction; until then every bridge method does
	 * nothing.
	 */
	public TakeoutJsListener listener;

    public TakeoutJsInterface(final WebBridgeCallbacks callbacks) {
		super(callbacks);
	}

	public void setTakeoutJavascriptListener(final TakeoutJsListener listener) {
		this.listener = listener;
	}

	@JavascriptInterface
	public void getOrder(final String callbackId) {
		if (listener == null) {
			return;
		}
		// The listener must be a TakeoutFragment, because its fields and helpers are read
		// directly.
		final TakeoutFragment fragment = (TakeoutFragment) listener;
        String url = AppInfoUtil.getString(fragment.requireContext(), "key_takeout_order");
        // A stored order (from an earlier getOrder or from setOrder) is returned unchanged, so the
        // cart is not rebuilt while one exists.
        if (url != null) {
            fragment.runJsFunction(callbackId, url);
        } else {
            OrderDraft order = fragment.viewModel.getOrderData();
            PostOrder postOrder = order.toPostOrder();
            int storeId = order.getStoreId();
            Ticket2 shopInfo = fragment.appUtil.getStore(storeId);
            Category brand = fragment.appUtil.getBrand((String) fragment.viewModel.menuType.d());
            
            shopInfo.getStartTime();
            String shopStartTime = shopInfo.getStartTime();
            // Colons are dropped and four digits kept, so "10:00:00" becomes "1000"; the time
            // needs at least four characters once colons are removed.
            String startHm = shopStartTime.replace(":", "").substring(0,4);
            shopInfo.getEndTime();
            String shopEndTime = shopInfo.getEndTime();
            String endHm = shopEndTime.replace(":", "").substring(0,4);
            
            // 制限時間
            String limitTimeDayPart = "";
            String limitTime = "";
            // 1000 is a sentinel meaning no cart item has a time limit.
            int effectiveLimitIndex = 1000;
            for( CartItem item : order.getCartItems() ){
            	String limitEach = item.getTimeLimit();
            	if( limitEach != null && !limitEach.isEmpty() ){
            		// The smallest numeric limit across items wins; a non-numeric value throws
            		// NumberFormatException.
            		effectiveLimitIndex = Math.min(effectiveLimitIndex, Integer.parseInt(limitEach));
            	}
            }
            if( effectiveLimitIndex < 1000){
            	// The coupon code is expected as "H:M", and an empty code leaves both limit
            	// strings empty.
            	Coupon limitCoupon = fragment.appUtil.getCoupon(0, String.valueOf(effectiveLimitIndex));
            	if( !limitCoupon.couponCode.isEmpty() ){
                        String[] temp = limitCoupon.couponCode.split(":");
                        int h = Integer.parseInt(temp[0]);
                        int m = Integer.parseInt(temp[1]);
                        // With code "14:30" and an effective index of 15, the day part is "1430"
                        // and the limit time is "1415".
                        limitTimeDayPart = String.format(Locale.getDefault(), "%02d%02d", h,m );
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.HOUR_OF_DAY, h);
                        c.set(Calendar.MINUTE, m);
                        // Calendar rolls over hours and days, so 00:10 minus 15 minutes gives
                        // 23:55.
                        c.add(Calendar.MINUTE, -fragment.viewModel.getEffectiveIndex());
                        limitTime = String.format(Locale.getDefault(), "%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
                }
           }
                // This runs whatever the item limits gave. When the shop coupon exists and its
                // code is empty, it overwrites both limit strings with values taken from the shop
                // hours.
                Coupon limitCoupon = fragment.appUtil.getShopCoupon(shopInfo.getShopCode(), 0);
                if( limitCoupon != null ){
                        if(limitCoupon.couponCode.isEmpty()){
                            String temp = startHm;
                            // closing time past midnight
                            if(Integer.parseInt(temp) > Integer
                                    .parseInt(endHm)) {
                                // Start 1700 and end 0200 count as closing after midnight: the day
                                // part is "0000", and an effective index of 15 gives a limit time
                                // of "2345".
                                temp = "0000";
                                limitTimeDayPart = temp;
                                Calendar c = Calendar.getInstance();
                                c.set(Calendar.HOUR_OF_DAY, 0);
                                c.set(Calendar.MINUTE, 0);
                                c.add(Calendar.MINUTE, -fragment.viewModel.getEffectiveIndex());
                                limitTime = String.format(Locale.getDefault(), "%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
                            }else{
                                // With end "2100" and an effective index of 15, the day part is
                                // "2100" and the limit time is "2045".
                                int h = Integer.parseInt(endHm.substring(0,2));
                                int m = Integer.parseInt(endHm.substring(2));

                                limitTimeDayPart = String.format(Locale.getDefault(), "%02d%02d", h,m );
                                Calendar c = Calendar.getInstance();
                                c.set(Calendar.HOUR_OF_DAY, h);
                                c.set(Calendar.MINUTE, m);
                                c.add(Calendar.MINUTE, -fragment.viewModel.getEffectiveIndex());
                                limitTime = String.format(Locale.getDefault(), "%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
                            }
                        }
                }
            
            // One menu entry per cart item, with the labels of both its options and its extra
            // options added as sub-menus in that order.
            ArrayList<PostTakeOutMenu> menus = new ArrayList<PostTakeOutMenu>();
            for (CartItem item : order.getCartItems()) {
                PostTakeOutMenu menu = new PostTakeOutMenu();
                menu.setName(item.getName());
                menu.setSaleType(item.getSaleType());
                menu.setQuantity(item.getQuantity());
                menu.setPrice(item.getPrice());
                for (TravelStop option : item.getOptions()) {
                    menu.addSubMenu(option.getLabel());
                }
                for (TravelStop option : item.getExtraOptions()) {
                    menu.addSubMenu(option.getLabel());
                }
                menus.add(menu);
            }
            PostTakeOutOrder takeOutOrder = new PostTakeOutOrder();
            takeOutOrder.setStoreId(order.getStoreId());
            takeOutOrder.setMenus(menus);

            // Tickets are grouped by their issuedAt value: the first one adds a reward with
            // quantity 1, and each later match adds one, so three equal tickets give one entry
            // with quantity 3.
            RewardNameList tickets = new RewardNameList(0);
            for (Ticket ticket : order.getTicketList()) {
                int index = tickets.indexOf(ticket.getIssuedAt());
                if (index < 0) {
                    PostReward reward = new PostReward();
                    reward.setName(ticket.getIssuedAt());
                    reward.setQuantity(1);
                    tickets.add(reward);
                } else {
                    int quantity = tickets.get(index).getQuantity();
                    tickets.get(index).setQuantity(quantity + 1);
                }
            }
            takeOutOrder.setTickets(tickets);

            // Coupons are grouped the same way into a second list, built with 1 instead of 0.
            RewardNameList coupons = new RewardNameList(1);
            for (Ticket ticket : order.getCouponList()) {
                int index = coupons.indexOf(ticket.getIssuedAt());
                if (index < 0) {
                    PostReward reward = new PostReward();
                    reward.setName(ticket.getIssuedAt());
                    reward.setQuantity(1);
                    coupons.add(reward);
                } else {
                    int quantity = coupons.get(index).getQuantity();
                    coupons.get(index).setQuantity(quantity + 1);
                }
            }
            takeOutOrder.setCoupons(coupons);

            // The ticket count is sent as a negative discount and is also subtracted from the
            // total price below.
            takeOutOrder.setDiscount(-order.getTicketCount());

            PostTakeOutStore store = new PostTakeOutStore();
            if (brand != null) {
                store.setBrandName(brand.getCode());
            }
            store.setName(shopInfo.getName());
            store.setAddress(shopInfo.getAddress());
            store.setTel(shopInfo.getTel());

            PostTakeOutInfo takeOutInfo = new PostTakeOutInfo();
            takeOutInfo.setPostOrder(postOrder);
            takeOutInfo.setMenus(takeOutOrder);
            takeOutInfo.setLimitTime(limitTime);
            takeOutInfo.setLimitTimeDayPart(limitTimeDayPart);
            takeOutInfo.setLimitTimeStart(startHm);
            takeOutInfo.setLimitTimeEnd(endHm);
            // The time-limit message is set only when some limit time was computed.
            if(!limitTime.isEmpty()){
            	takeOutInfo.setMessage(fragment.getString(R.string.takeout_order_time_limit));
            }
            // Parking is flagged only when the order memo is exactly "3".
            takeOutInfo.setIsParking("3".equals(order.getMemo()));
            takeOutInfo.setPrice(order.getTotalPrice() - order.getTicketCount());
            takeOutInfo.setStore(store);
            String json = new Gson().toJson(takeOutInfo);
            // Stored so that later getOrder calls return this same JSON.
            AppInfoUtil.putString(fragment.requireContext(), "key_takeout_order", json);

            fragment.runJsFunction(callbackId, json);
        }
	}

	@JavascriptInterface
	public void ordered(String json) {
		if (listener == null) {
			return;
		}
        final TakeoutFragment fragment = (TakeoutFragment) listener;
        // Must be set before the dialog shows, because the fragment's onDismiss builds the
        // completion URL from it.
        fragment.orderJson = json;
        final Gson mapper = new Gson();
        // The same JSON is parsed for its campaign list, which the dialog displays as rewards.
        Campaigns campaigns = (Campaigns) mapper.fromJson(json, Campaigns.class);
        RewardDialog dialog = new RewardDialog();
        dialog.rewards = campaigns.getCampaigns();
        dialog.dismissListener = fragment;
        dialog.show(fragment.getChildFragmentManager(), "get_reward");
	}

	@JavascriptInterface
	public void cancelOrder(final String callbackId) {
		if (listener == null) {
			return;
		}
        TakeoutFragment fragment = (TakeoutFragment) listener;
        // Both stored keys are removed, so the next getOrder builds a fresh order from the cart.
        AppInfoUtil.getPreferences(fragment.requireContext()).edit().remove("key_displayed_takeout_url").apply();
        AppInfoUtil.getPreferences(fragment.requireContext()).edit().remove("key_takeout_order").apply();
        fragment.getParentFragmentManager().popBackStack();
        // Posted after the fragment is popped so that cart views listening on EventBus refresh.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CartUpdatedEvent());
	}

	@JavascriptInterface
	public void finished(final String callbackId) {
		if (listener == null) {
			return;
		}
        TakeoutFragment fragment = (TakeoutFragment) listener;
        AppInfoUtil.getPreferences(fragment.requireContext()).edit().remove("key_displayed_takeout_url").apply();
        AppInfoUtil.getPreferences(fragment.requireContext()).edit().remove("key_takeout_order").apply();
        // Clears the stored order state, then restarts MainActivity in a new, cleared task with a
        // fixed action, which drops every existing screen of the app.
        AppUtil.clearOrder();
        AppInfoUtil.putBoolean(fragment.requireActivity(), "key_is_main_shown", true);
        Intent intent = new Intent(fragment.requireActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("action_state_register_login");
        fragment.requireActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void getPayment(final String callbackId) {
        if (listener == null) {
            return;
        }
        final TakeoutFragment fragment = (TakeoutFragment) listener;
        String phone = fragment.viewModel.getOrderData().getPhone();
        // The phone number is wrapped in single quotes, unlike the raw JSON that getOrder passes
        // back; a null phone becomes 'null'.
        String json = "'" + phone + "'";
        fragment.runJsFunction(callbackId, json);
    }

    @JavascriptInterface
    public void setOrder(String json) {
        if (listener == null) {
            return;
        }
        final TakeoutFragment fragment = (TakeoutFragment) listener;
        // Overwrites the stored order, so the next getOrder returns this JSON instead of building
        // one.
        AppInfoUtil.putString(fragment.requireContext(), "key_takeout_order", json);
    }
}
