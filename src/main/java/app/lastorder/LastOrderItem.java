package app.lastorder;

/**
 * A row of the last-order detail list: type 1 the menu (image and price), type 2 one chosen
 * sub-menu (its category and value).
 */
public final class LastOrderItem {
    public final int type;
    public final String imageUrl;
    public final String name;
    public final String subMenuName;
    public final String subMenuValue;

    public LastOrderItem(int type, String imageUrl, String name, String subMenuName, String subMenuValue) {
        this.type = type;
        this.imageUrl = imageUrl;
        this.name = name;
        this.subMenuName = subMenuName;
        this.subMenuValue = subMenuValue;
    }
}
