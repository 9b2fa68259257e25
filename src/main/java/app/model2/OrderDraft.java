/*
 * Persisted draft of an order that toPostOrder turns into a PostOrder request. The draft holds the
 * store, customer, guest count, memo, totals and raw lists of cart lines, tickets and coupons.
 * toPostOrder walks the cart lines, skips cancelled ones and ones whose reason is set, and builds
 * one PostCartItem per remaining line with its menu id, sale type, quantity and option codes. A
 * set-menu block is attached when SelectionFilter 2 accepts some cart line. The ticket and coupon
 * lists contribute the numbers of their unused entries.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.ui.list.SelectionFilter;
import jp.co.zentevex.model.post.PostCartItem;
import jp.co.zentevex.model.post.PostOrder;
import jp.co.zentevex.model.post.PostSetMenu;

public class OrderDraft extends RealmObject {

    public int storeId;
    public String customerName;
    public String phone;
    public int guestCount;
    public String memo;
    public int totalPrice;
    public int ticketCount;
    /**
     * toPostOrder iterates all three raw lists, so each must be non-null before it runs. Their
     * typed getters assume CartItem and Ticket elements.
     */
    public RealmList cartItems;
    public RealmList ticketList;
    public RealmList couponList;

    public int getStoreId() {
        return storeId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPhone() {
        return phone;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public RealmList<CartItem> getCartItems() {
        return cartItems;
    }

    public RealmList<Ticket> getTicketList() {
        return ticketList;
    }

    public RealmList<Ticket> getCouponList() {
        return couponList;
    }

    public String getMemo() {
        return memo;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGuestCount(int guestCount) {
        this.guestCount = guestCount;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCartItems(RealmList cartItems) {
        this.cartItems = cartItems;
    }

    public void setTicketList(RealmList ticketList) {
        this.ticketList = ticketList;
    }

    public void setCouponList(RealmList couponList) {
        this.couponList = couponList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    /**
     * Builds a new PostOrder on each call and leaves the draft unchanged. Only the store id,
     * menus, ticket ids and coupons are copied; total price, ticket count, guest count, customer
     * name, phone and memo are not.
     */
    public final PostOrder toPostOrder() {
        PostOrder order = new PostOrder();
        order.setStoreId(getStoreId());

        ArrayList<PostCartItem> menus = new ArrayList<>();

        for (CartItem cartItem : (Iterable<CartItem>) getCartItems()) {
            if (cartItem.p0()) continue;
            // A line whose reason is set is skipped as well, so only lines without a reason become
            // menus of their own.
            if (cartItem.K() != null) continue;

            PostCartItem post = new PostCartItem();
            post.setMenuId(cartItem.L1().a());
            // Sale type "1" is sent as 1 and every other code as 2; a null code throws here.
            post.setSaleType(cartItem.b2().equals("1") ?
                    Integer.parseInt("1") : Integer.parseInt("2"));
            post.setQuantity(cartItem.U0());

            ArrayList<String> subMenuList = new ArrayList<>();
            // add options
            if (cartItem.A0().size() > 0) {
                // SubMenuMapper kind 0 turns each option into its TravelStop code, and these
                // option codes go first in subMenuList.
                List<String> optionIds = (List<String>) cartItem.A0().stream()
                        .map(new SubMenuMapper(0))
                        .collect(Collectors.toList());
                subMenuList.addAll((ArrayList<String>) optionIds);
            }
            // add sub options
            if (cartItem.k0().size() > 0) {
                // Kind 1 also reads getCode, and these sub-option codes are appended after the
                // option codes.
                List<String> subOptionIds = (List<String>) cartItem.k0().stream()
                        .map(new SubMenuMapper(1))
                        .collect(Collectors.toList());
                subMenuList.addAll((ArrayList<String>) subOptionIds);
            }
            post.setSubMenus(subMenuList);

            // find if this menu is part of a set menu
            Optional<CartItem> setMenuItem = getCartItems().stream()
                    .filter(new SelectionFilter(2, cartItem)).findFirst();

            // The search runs over every cart line, including the skipped ones. On a match, that
            // line's menu id and its option and sub-option codes form the PostSetMenu. With no
            // match, setSetMenuInfo is never called.
            if (setMenuItem.isPresent()) {
                CartItem i = setMenuItem.get();
                PostSetMenu setDetail = new PostSetMenu();
                setDetail.setMenuId(i.L1().a());
                // set sub menu info

                ArrayList<String> subMenus = new ArrayList<>();
                // add options
                if (i.A0().size() > 0) {
                    for (TravelStop option : (Iterable<TravelStop>) i.A0()) {
                        subMenus.add(option.getCode());
                    }
                }
                // add sub options
                if (i.k0().size() > 0) {
                    for (TravelStop subOptions : (Iterable<TravelStop>) i.k0()) {
                        subMenus.add(subOptions.getCode());
                    }
                }
                setDetail.setSubMenus(subMenus);
                post.setSetMenuInfo(setDetail);
            }

            menus.add(post);
        }

        order.setMenus(menus);

        //set ticket ids
        ArrayList<String> ticketIds = new ArrayList<>();
        // Used tickets are dropped, and the rest keep their list order.
        for (Ticket ticket : (Iterable<Ticket>) getTicketList()) {
            if (ticket.isUsed()) continue; // skip used ticket
            ticketIds.add(ticket.getTicketNo());
        }
        order.setTicketIds(ticketIds);

        //set coupon ids
        ArrayList<String> couponIds = new ArrayList<>();
        // Coupons are Ticket rows too and are filtered the same way; their ticket numbers fill the
        // coupon list.
        for (Ticket coupon : (Iterable<Ticket>) getCouponList()) {
            if (coupon.isUsed()) continue; // skip used coupon
            couponIds.add(coupon.getTicketNo());
        }
        order.setCoupons(couponIds);

        return order;
    }
}
