/*
 * Holds one menu item that Gson parses from an entry of the "menus" array in MenuInfo, with no
 * logic beyond getters and setters. Several values come per channel (eatin, takeout, delivery) as
 * parallel fields: national price, shop price and sort order. Two more ticket strings cover
 * takeout and delivery beside the plain one. Code that picks a channel must read the matching
 * member of each set. Prices and ticket values arrive as strings and sort orders as ints, and many
 * Java names differ from their JSON keys.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so Gson uses the implicit no-arg one. Fields whose keys are missing
 * from the JSON stay null, false or 0.
 */
public class MenuContents {
    @SerializedName("brand_type")
    private String brandType;
    /**
     * Stored as a String, unlike the boolean can_order flags in LastOrderMenu. It reads key
     * can_order_ticket_char, and the two fields below are its delivery and takeout counterparts.
     */
    @SerializedName("can_order_ticket_char")
    private String canOrderTicket;
    @SerializedName("can_order_ticket_char_delivery")
    private String canOrderTicketDelivery;
    @SerializedName("can_order_ticket_char_takeout")
    private String canOrderTicketTakeout;
    /**
     * A list of plain strings, whereas MenuConstantInfo maps its own day_part key to DayPart
     * objects, so the same key name has two different shapes.
     */
    @SerializedName("day_part")
    private ArrayList<String> dayPart;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("is_limited_time")
    private boolean isLimited;
    @SerializedName("is_product")
    private boolean isProduct;
    @SerializedName("is_recommendation")
    private boolean isRecommendation;
    @SerializedName("is_setmenu")
    private boolean isSetMenu;
    @SerializedName("is_sold_out")
    private boolean isSoldOut;
    @SerializedName("large_type")
    private String largeType;
    @SerializedName("medium_type")
    private String mediumType;
    @SerializedName("name")
    private String name;
    /**
     * National prices are kept as strings, so parse them before any arithmetic or comparison, and
     * expect null when a key is missing.
     */
    @SerializedName("national_price_delivery")
    private String nationalPriceDelivery;
    @SerializedName("national_price_eatin")
    private String nationalPriceEatin;
    @SerializedName("national_price_takeout")
    private String nationalPriceTakeout;
    /**
     * Reads key weekday_specified_pause_message and goes with isPause below, which reads
     * is_weekday_specified_pause and is exposed as isIsPause and setIsPause.
     */
    @SerializedName("weekday_specified_pause_message")
    private String pauseMessage;
    @SerializedName("is_weekday_specified_pause")
    private boolean isPause;
    /**
     * photoUrl holds "photo_detail_url", while thumbnailUrl further down holds "photo_url", so the
     * field names do not follow the keys.
     */
    @SerializedName("photo_detail_url")
    private String photoUrl;
    /**
     * Shop prices mirror the national prices field for field and are also strings that may be
     * null.
     */
    @SerializedName("shop_price_delivery")
    private String priceDelivery;
    @SerializedName("shop_price_eatin")
    private String priceEatin;
    @SerializedName("shop_price_takeout")
    private String priceTakeout;
    @SerializedName("sale_type")
    private ArrayList<String> saleType;
    /**
     * Each channel has its own sort order, so sort a list with the one that matches the channel it
     * is shown for. Missing keys leave 0, which makes such entries tie at 0.
     */
    @SerializedName("sort_order_delivery")
    private int sortDelivery;
    @SerializedName("sort_order_eatin")
    private int sortEatin;
    @SerializedName("sort_order_takeout")
    private int sortTakeout;
    /**
     * The store id comes from the JSON key "shop_id".
     */
    @SerializedName("shop_id")
    private String storeId;
    /**
     * Elements are SubMenuInfo objects, a different type from the LastOrderSubMenu list that
     * LastOrderMenu uses.
     */
    @SerializedName("sub_menu_infos")
    private ArrayList<SubMenuInfo> subMenus;
    /**
     * The field sugerless reads key can_order_sugarless, and its accessors are isSugerless and
     * setSugerless.
     */
    @SerializedName("can_order_sugarless")
    private boolean sugerless;
    /**
     * The thumbnail reads key photo_url, which is a different image key from the photo_detail_url
     * read by photoUrl.
     */
    @SerializedName("photo_url")
    private String thumbnailUrl;

    public String getBrandType() {
        return brandType;
    }

    public String getCanOrderTicket() {
        return canOrderTicket;
    }

    public String getCanOrderTicketDelivery() {
        return canOrderTicketDelivery;
    }

    public String getCanOrderTicketTakeout() {
        return canOrderTicketTakeout;
    }

    public ArrayList<String> getDayPart() {
        return dayPart;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLargeType() {
        return largeType;
    }

    public String getMediumType() {
        return mediumType;
    }

    public String getName() {
        return name;
    }

    public String getNationalPriceDelivery() {
        return nationalPriceDelivery;
    }

    public String getNationalPriceEatin() {
        return nationalPriceEatin;
    }

    public String getNationalPriceTakeout() {
        return nationalPriceTakeout;
    }

    public String getPauseMessage() {
        return pauseMessage;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPriceDelivery() {
        return priceDelivery;
    }

    public String getPriceEatin() {
        return priceEatin;
    }

    public String getPriceTakeout() {
        return priceTakeout;
    }

    public ArrayList<String> getSaleType() {
        return saleType;
    }

    public int getSortDelivery() {
        return sortDelivery;
    }

    public int getSortEatin() {
        return sortEatin;
    }

    public int getSortTakeout() {
        return sortTakeout;
    }

    public String getStoreId() {
        return storeId;
    }

    public ArrayList<SubMenuInfo> getSubMenus() {
        return subMenus;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * The getter is named isIsPause and its setter setIsPause, so lookups by accessor name must
     * use these exact spellings.
     */
    public boolean isIsPause() {
        return isPause;
    }

    /**
     * Reads is_setmenu, and its setter is setIsSetMenu.
     */
    public boolean isIsSetMenu() {
        return isSetMenu;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public boolean isProduct() {
        return isProduct;
    }

    public boolean isRecommendation() {
        return isRecommendation;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public boolean isSugerless() {
        return sugerless;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCanOrderTicket(String canOrderTicket) {
        this.canOrderTicket = canOrderTicket;
    }

    public void setCanOrderTicketDelivery(String canOrderTicketDelivery) {
        this.canOrderTicketDelivery = canOrderTicketDelivery;
    }

    public void setCanOrderTicketTakeout(String canOrderTicketTakeout) {
        this.canOrderTicketTakeout = canOrderTicketTakeout;
    }

    public void setDayPart(ArrayList<String> dayPart) {
        this.dayPart = dayPart;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    /**
     * Pairs with the getter isProduct, not with an isIsProduct.
     */
    public void setIsProduct(boolean isProduct) {
        this.isProduct = isProduct;
    }

    public void setIsSetMenu(boolean isSetMenu) {
        this.isSetMenu = isSetMenu;
    }

    public void setLargeType(String largeType) {
        this.largeType = largeType;
    }

    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    public void setMediumType(String mediumType) {
        this.mediumType = mediumType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalPriceDelivery(String nationalPriceDelivery) {
        this.nationalPriceDelivery = nationalPriceDelivery;
    }

    public void setNationalPriceEatin(String nationalPriceEatin) {
        this.nationalPriceEatin = nationalPriceEatin;
    }

    public void setNationalPriceTakeout(String nationalPriceTakeout) {
        this.nationalPriceTakeout = nationalPriceTakeout;
    }

    public void setPauseMessage(String pauseMessage) {
        this.pauseMessage = pauseMessage;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPriceDelivery(String priceDelivery) {
        this.priceDelivery = priceDelivery;
    }

    public void setPriceEatin(String priceEatin) {
        this.priceEatin = priceEatin;
    }

    public void setPriceTakeout(String priceTakeout) {
        this.priceTakeout = priceTakeout;
    }

    public void setRecommendation(boolean recommendation) {
        isRecommendation = recommendation;
    }

    public void setSaleType(ArrayList<String> saleType) {
        this.saleType = saleType;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public void setSortDelivery(int sortDelivery) {
        this.sortDelivery = sortDelivery;
    }

    public void setSortEatin(int sortEatin) {
        this.sortEatin = sortEatin;
    }

    public void setSortTakeout(int sortTakeout) {
        this.sortTakeout = sortTakeout;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubMenus(ArrayList<SubMenuInfo> subMenus) {
        this.subMenus = subMenus;
    }

    public void setSugerless(boolean sugerless) {
        this.sugerless = sugerless;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
