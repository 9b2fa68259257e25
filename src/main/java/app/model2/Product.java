package app.model2;

import io.realm.RealmObject;
import io.realm.m0_2;
import io.realm.y1_2;

/**
 * Persisted menu product exposing its fields through the y1_2 accessors. Several of them read a
 * different field than their partner setter's parameter name suggests.
 */
public class Product extends RealmObject implements y1_2 {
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
    public String selector;
    public boolean visible;
    public boolean taxable;
    public boolean enabled;

    public m0_2 sets;
    public m0_2 choices;
    public m0_2 addons;

    /**
     * Defaults are storeId 0 and 999 for minCount, maxCount and stock, with every flag false. The
     * selector starts at "5", so getSelectedText falls back to firstLine and getSelectedLabel to
     * size.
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
        selector = "5";
    }

    @Override
    public void d(String code) {
        this.code = code;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public String c() {
        return this.title;
    }

    @Override
    public void f(String note) {
        this.note = note;
    }

    @Override
    public String h() {
        return this.note;
    }

    @Override
    public void y1(String p) {
        this.price = p;
    }

    @Override
    public void x1(boolean isTaxable) {
        this.taxable = isTaxable;
    }

    @Override
    public boolean O1() {
        return this.taxable;
    }

    @Override
    public m0_2 g() {
        return addons;
    }

    /**
     * This writes the addons list that g() returns, not choices, which v1 and R1 handle.
     */
    @Override
    public void J(m0_2 choices) {
        this.addons = choices;
    }

    @Override
    public String s() {
        return this.secondLine;
    }

    @Override
    public void o0(String size) {
        this.size = size;
    }

    @Override
    public String x0() {
        return this.options;
    }

    @Override
    public void z1(String options) {
        this.options = options;
    }

    @Override
    public String g1() {
        return this.size;
    }

    /**
     * toPostOrder sends this code as the menu id and the set-menu id.
     */
    public String a() {
        return code;
    }

    @Override
    public int O() {
        return this.minCount;
    }

    @Override
    public String V0() {
        return this.price;
    }

    @Override
    public m0_2 R1() {
        return this.choices;
    }

    @Override
    public void v1(m0_2 choices) {
        this.choices = choices;
    }

    @Override
    public void K1(String kind) {
        this.kind = kind;
    }

    @Override
    public String y0() {
        return this.kind;
    }

    @Override
    public void R0(String label) {
        this.label = label;
    }

    @Override
    public void c2(boolean hasImage) {
        this.hasImage = hasImage;
    }

    @Override
    public void l1(boolean b) {
        this.required = b;
    }

    @Override
    public boolean E1() {
        return this.required;
    }

    @Override
    public String F1() {
        return this.imageUrl;
    }

    @Override
    public String S0() {
        return this.firstLine;
    }

    @Override
    public void S(boolean soldOut) {
        this.soldOut = soldOut;
    }

    @Override
    public boolean U() {
        return this.soldOut;
    }

    @Override
    public void w1(int stock) {
        this.stock = stock;
    }

    @Override
    public int j1() {
        return this.stock;
    }

    @Override
    public void r(String tag) {
        this.tag = tag;
    }

    @Override
    public String a0() {
        return this.tag;
    }

    @Override
    public String t() {
        return this.detail;
    }

    public String b1() {
        return this.extra;
    }

    @Override
    public void X0(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void v(String photo) {
        this.photo = photo;
    }

    @Override
    public void Q0(String firstLine) {
        this.firstLine = firstLine;
    }

    @Override
    public void N0(String secondLine) {
        this.secondLine = secondLine;
    }

    @Override
    public void m0(m0_2 sets) {
        this.sets = sets;
    }

    @Override
    public m0_2 l() {
        return this.sets;
    }

    @Override
    public void o(int storeId) {
        this.storeId = storeId;
    }

    @Override
    public int G1() {
        return this.storeId;
    }

    @Override
    public void Z(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public boolean M0() {
        return this.favorite;
    }

    @Override
    public String i2() {
        return this.badge;
    }

    @Override
    public void Z0(String badge) {
        this.badge = badge;
    }

    @Override
    public void T1(boolean b) {
        this.selected = b;
    }

    @Override
    public boolean c0() {
        return this.selected;
    }

    @Override
    public void k(int minCount) {
        this.minCount = minCount;
    }

    public void C(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String e0() {
        return this.subtitle;
    }

    @Override
    public void K0(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Selectors "2", "3" and "6" return secondLine, while "4" and "7" return photo. Any other
     * selector, including the default "5", returns firstLine.
     */
    public final String getSelectedText() {
        // The selector must not be null, because a switch on a null String throws
        // NullPointerException.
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

    @Override
    public void E(String extra) {
        this.extra = extra;
    }

    @Override
    public void L(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean B0() {
        return this.visible;
    }

    @Override
    public void H0(boolean isVisible) {
        this.visible = isVisible;
    }

    @Override
    public int q1() {
        return this.maxCount;
    }

    public String m() {
        return this.photo;
    }

    @Override
    public String s1() {
        return this.label;
    }

    @Override
    public boolean d1() {
        return this.hasImage;
    }

    @Override
    public void t1(String group) {
        this.group = group;
    }

    @Override
    public String E0() {
        return this.group;
    }

    /**
     * Must check the same field that getSelectedText returns for each selector, so the two
     * switches change together. Both null and "" count as no value.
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
     * Selectors "2" and "3" give kind, "1" gives label, "4" gives price, "7" gives extra and "6"
     * gives options. "5" and any unlisted value give size.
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
}
