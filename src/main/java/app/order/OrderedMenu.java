package app.order;

import java.util.List;

/**
 * One cart line as the order screen shows it (OrderFragment builds it from a CartItem).
 */
public final class OrderedMenu {
    public final String name;
    public final String categoryName;
    public final int price;
    /**
     * The chosen options (TravelStop), options before sub-options.
     */
    public final List optionList;
    /**
     * The order-by time of the line's day part, or null.
     */
    public final String note;
    public final String imageUrl;
    /**
     * The line id (CartItem title) the quantity and removal calls name.
     */
    public String menuId;
    public int quantity;
    public int count;
    public String saleType;
    /**
     * Already sent to the shop: shown greyed, without +/-.
     */
    public boolean highlighted;
    /**
     * The set item of a set menu: its quantity follows the parent's.
     */
    public boolean locked;
    public boolean isSetMenu;
    public String remarks;
    /**
     * How SelectionFilter 7 finds the line's CartItem: by title when matchByTitle, else by
     * product id.
     */
    public boolean matchByTitle;
    public String matchValue;

    public OrderedMenu(String name, String categoryName, int price, List optionList, String note, String imageUrl) {
        this.name = name;
        this.categoryName = categoryName;
        this.price = price;
        this.optionList = optionList;
        this.note = note;
        this.imageUrl = imageUrl;
    }
}
