/*
 * Persisted menu product whose many fields are reached through short accessors, with a layer of
 * screen-facing getters on top. The selector string, set to "5" by the constructor, chooses which
 * field several methods read. getSelectedText and hasSelectedValue pick among secondLine, photo
 * and firstLine. getSelectedLabel picks among kind, label, price, extra, options and size.
 * getSortOrder picks among maxCount, stock and minCount. The price, variant, value and
 * secondary-text getters all delegate to these switches, so a change to selector changes all of
 * them at once.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

/**
 * Persisted menu product exposing its fields through its accessors. Several of them read a
 * different field than their partner setter's parameter name suggests.
 */
public class Product extends RealmObject {
    public String code;
    public String title;
    public String note;
    public String photo;
    public String kind;
    public String group;
    public String tag;
    public String subtitle;
    public String extra;
    public String detail;
    public String firstLine;
    public String secondLine;
    public String price;
    public String label;
    public String size;
    public String options;
    public int stock;

    public int minCount;
    public int maxCount;
    public String imageUrl;
    public int storeId;
    public boolean favorite;
    public String badge;
    public boolean selected;
    public boolean hasImage;
    public boolean soldOut;
    public boolean required;
    /**
     * selector is a string code compared with "1" to "7" in the switches below; any other value
     * takes each switch's default branch. A null selector makes every switch throw.
     */
    public String selector;
    public boolean visible;
    public boolean taxable;
    public boolean enabled;

    public RealmList sets;
    public RealmList choices;
    public RealmList addons;
    /**
     * Client side only: whether the shown menu is a favourite of the current order type.
     */
    public boolean favoriteFlag;

    /**
     * Defaults: storeId is 0, and minCount, maxCount and stock are 999. The soldOut, hasImage,
     * visible, taxable, favorite, selected and required flags start false.
     */
    public Product() {
        o(0);
        k(999);
        K0(999);
        w1(999);
        S(false);
        c2(false);
        H0(false);
        x1(false);
        Z(false);
        T1(false);
        l1(false);
        // No setter for selector exists here, so only direct field writes change it. With "5",
        // getSelectedLabel reads size and the other switches take their default branch.
        selector = "5";
    }

    public void d(String code) {
        this.code = code;
    }

    public void b(String title) {
        this.title = title;
    }

    public String c() {
        return this.title;
    }

    public void f(String note) {
        this.note = note;
    }

    public String h() {
        return this.note;
    }

    public void y1(String p) {
        this.price = p;
    }

    public void x1(boolean isTaxable) {
        this.taxable = isTaxable;
    }

    public boolean O1() {
        return this.taxable;
    }

    public RealmList g() {
        return addons;
    }

    /**
     * J writes addons, which g() reads back; the choices field is handled by R1 and v1.
     */
    public void J(RealmList choices) {
        this.addons = choices;
    }

    public String s() {
        return this.secondLine;
    }

    public void o0(String size) {
        this.size = size;
    }

    public String x0() {
        return this.options;
    }

    public void z1(String options) {
        this.options = options;
    }

    public String g1() {
        return this.size;
    }

    public String a() {
        return code;
    }

    public int O() {
        return this.minCount;
    }

    public String V0() {
        return this.price;
    }

    public RealmList R1() {
        return this.choices;
    }

    public void v1(RealmList choices) {
        this.choices = choices;
    }

    public void K1(String kind) {
        this.kind = kind;
    }

    public String y0() {
        return this.kind;
    }

    public void R0(String label) {
        this.label = label;
    }

    public void c2(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void l1(boolean b) {
        this.required = b;
    }

    public boolean E1() {
        return this.required;
    }

    public String F1() {
        return this.imageUrl;
    }

    public String S0() {
        return this.firstLine;
    }

    public void S(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public boolean U() {
        return this.soldOut;
    }

    public void w1(int stock) {
        this.stock = stock;
    }

    public int j1() {
        return this.stock;
    }

    public void r(String tag) {
        this.tag = tag;
    }

    public String a0() {
        return this.tag;
    }

    public String t() {
        return this.detail;
    }

    public String b1() {
        return this.extra;
    }

    public void X0(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void v(String photo) {
        this.photo = photo;
    }

    public void Q0(String firstLine) {
        this.firstLine = firstLine;
    }

    public void N0(String secondLine) {
        this.secondLine = secondLine;
    }

    public void m0(RealmList sets) {
        this.sets = sets;
    }

    public RealmList l() {
        return this.sets;
    }

    public void o(int storeId) {
        this.storeId = storeId;
    }

    public int G1() {
        return this.storeId;
    }

    public void Z(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean M0() {
        return this.favorite;
    }

    public String i2() {
        return this.badge;
    }

    public void Z0(String badge) {
        this.badge = badge;
    }

    public void T1(boolean b) {
        this.selected = b;
    }

    public boolean c0() {
        return this.selected;
    }

    public void k(int minCount) {
        this.minCount = minCount;
    }

    public void C(String subtitle) {
        this.subtitle = subtitle;
    }

    public String e0() {
        return this.subtitle;
    }

    public void K0(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Example: selector "3" returns secondLine, "7" returns photo, and "5" or any unlisted value
     * returns firstLine.
     */
    public final String getSelectedText() {
        switch (selector) {
            case "2":
            case "3":
            case "6":
                return s();
            case "4":
            case "7":
                return m();
            default:
                return S0();
        }
    }

    public void E(String extra) {
        this.extra = extra;
    }

    public void L(String detail) {
        this.detail = detail;
    }

    public boolean B0() {
        return this.visible;
    }

    public void H0(boolean isVisible) {
        this.visible = isVisible;
    }

    public int q1() {
        return this.maxCount;
    }

    public String m() {
        return this.photo;
    }

    public String s1() {
        return this.label;
    }

    public boolean d1() {
        return this.hasImage;
    }

    public void t1(String group) {
        this.group = group;
    }

    public String E0() {
        return this.group;
    }

    /**
     * Uses the same case split as getSelectedText, so it is true exactly when getSelectedText
     * would return a non-empty string. A null field counts as no value.
     */
    public final boolean hasSelectedValue() {
        switch (selector) {
            case "2":
            case "3":
            case "6":
                return s() != null && !s().isEmpty();
            case "4":
            case "7":
                return m() != null && !m().isEmpty();
            default:
                return S0() != null && !S0().isEmpty();
        }
    }

    /**
     * Unlike the two switches above, "1" has its own case and reads label, while "5" joins default
     * and reads size. Example: "4" returns price and "6" returns options. CartItem.getPrice strips
     * non-digits from this value, so "480 yen" counts as 480.
     */
    public final String getSelectedLabel() {
        switch (selector) {
            case "2":
            case "3":
                return y0();
            case "1":
                return s1();
            case "4":
                return V0();
            case "7":
                return b1();
            case "6":
                return x0();
            case "5":
            default:
                return g1();
        }
    }

    /**
     * The names the screens read the menu under: id is the menu id (code), the image is the list
     * photo (photo_url), the brand is brand_type, coupons are the day parts it is sold in, options
     * its option groups and selector types its sale types.
     */
    public String getId() {
        return code;
    }

    public String getCode() {
        return code;
    }

    public String getMenuId() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    /**
     * Returns detail (set by L), not the imageUrl field, which X0 and F1 handle.
     */
    public String getImageUrl() {
        return detail;
    }

    /**
     * Returns the badge string (Z0 and i2), not the integer storeId.
     */
    public String getStoreIdText() {
        return badge;
    }

    /**
     * This is the same raw addons list that g() returns, viewed as strings.
     */
    public RealmList<String> getCoupons() {
        return addons;
    }

    /**
     * getOptions and getRoutes both return the sets list written by m0.
     */
    public RealmList<RouteEntry> getOptions() {
        return sets;
    }

    public RealmList<RouteEntry> getRoutes() {
        return sets;
    }

    /**
     * This is the same choices list that R1 returns.
     */
    public RealmList getSelectorTypes() {
        return choices;
    }

    /**
     * Reads visible (H0 and B0), not soldOut; soldOut is read by U and showsExtra.
     */
    public boolean isSoldOut() {
        return visible;
    }

    /**
     * Paused on today's weekday (is_weekday_specified_pause); group holds the message.
     */
    public boolean isUnavailableToday() {
        // isUnavailableToday, isUnavailable and isCaptionShown all read the selected flag written
        // by T1.
        return selected;
    }

    public boolean isUnavailable() {
        return selected;
    }

    /**
     * A set menu, whose order first asks for the set drink.
     */
    public boolean hasSetDrinkChoice() {
        // Reads the favorite flag (Z and M0), the same flag that hidesAllergyInfo and
        // CartItem.getSetName use.
        return favorite;
    }

    /**
     * The price shown for the selector; empty or null when the menu has none for that type.
     */
    public String getVariants() {
        // These three label getters return the same selector-chosen value; none has a field of its
        // own.
        return getSelectedLabel();
    }

    public String getPriceLabel() {
        return getSelectedLabel();
    }

    public String getSecondaryPriceLabel() {
        return getSelectedLabel();
    }

    /**
     * Sort order of the selector's sale type: eat-in ("1", "5"), takeout ("2", "3", "6") or
     * delivery ("4", "7").
     */
    public int getSortOrder() {
        // Example: selector "6" returns maxCount, "7" returns stock, and "1", "5" or any other
        // value returns minCount. With the constructor defaults all three are 999.
        switch (selector) {
            case "2":
            case "3":
            case "6":
                return maxCount;
            case "4":
            case "7":
                return stock;
            default:
                return minCount;
        }
    }

    /**
     * What the detail header shows: the weekday pause message, the description, the price for
     * the selector, the ticket mark, and the seasonal, sold-out and sugarless marks.
     */
    public boolean isCaptionShown() {
        // Shares the selected flag with isUnavailable, so the caption shows exactly when the menu
        // is marked paused.
        return selected;
    }

    /**
     * Returns group (t1 and E0).
     */
    public String getCaption() {
        return group;
    }

    public String getDescription() {
        // Returns tag (r and a0).
        return tag;
    }

    public String getValueText() {
        return getSelectedLabel();
    }

    public boolean hasSecondaryText() {
        // Both delegate to the selector switches, so they change whenever selector changes.
        return hasSelectedValue();
    }

    public String getSecondaryText() {
        return getSelectedText();
    }

    public boolean showsLabel() {
        // showsLabel reads hasImage, showsFooter reads visible and showsExtra reads soldOut.
        return hasImage;
    }

    public boolean showsFooter() {
        return visible;
    }

    public boolean showsExtra() {
        return soldOut;
    }

    /**
     * A set menu has no allergy page of its own.
     */
    public boolean hidesAllergyInfo() {
        return favorite;
    }
}
