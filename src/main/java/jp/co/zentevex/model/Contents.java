/*
 * One content entry as Gson reads it: a type code, texts, image and link URLs, a publish string,
 * an action key and two flags. equals and hashCode both cover all eleven fields, so two entries
 * match only when every field agrees, nulls included. The type codes and the native-content codes
 * are both digit strings and share "1" to "5", so a code has meaning only against the set it is
 * checked with.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class Contents {

    /**
     * These codes are Strings to match the String type field, so they must be compared with
     * equals, not ==.
     */
    public static final String TYPE_TEXT_LINK = "1";
    public static final String TYPE_BANNER = "2";
    public static final String TYPE_BUTTON_IMAGE = "3";
    public static final String TYPE_NATIVE = "4";
    public static final String TYPE_ALERT = "5";

    /**
     * These run from "1" to "10"; as strings "10" sorts before "2", so ordering them needs a
     * numeric parse first.
     */
    public static final String NATIVE_CONTENTS_NEARBY_STORE = "1";
    public static final String NATIVE_CONTENTS_FAVORITE_STORE = "2";
    public static final String NATIVE_CONTENTS_ZENTEVEX_STATUS = "3";
    public static final String NATIVE_CONTENTS_TAKE_ORDER = "4";
    public static final String NATIVE_CONTENTS_BUY_TICKET = "5";
    public static final String NATIVE_CONTENTS_FAVORITE_MENU = "6";
    public static final String NATIVE_CONTENTS_REGISTER_MEMBERSHIP = "7";
    public static final String NATIVE_CONTENTS_SLIP = "8";
    public static final String NATIVE_CONTENTS_REGISTER_FAVORITE_STORE = "9";
    public static final String NATIVE_CONTENTS_STAMP = "10";

    /**
     * Primitive int, so a missing or null "id" leaves 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("text")
    private String text;

    @SerializedName("photo_url")
    private String photoUrl;

    /**
     * The field name differs from its JSON key "url", which toString also prints as the label.
     */
    @SerializedName("url")
    private String linkUrl;

    @SerializedName("link_category")
    private String linkCategory;

    @SerializedName("overlay_flag")
    private boolean overlay;

    /**
     * Kept as the raw "public_datetime" text; nothing in this class parses it.
     */
    @SerializedName("public_datetime")
    private String publishAt;

    @SerializedName("soldevan_action_key")
    private String soldevanActionKey;

    @SerializedName("is_slider")
    private boolean isSlider;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Contents)) {
            return false;
        }

        Contents contents = (Contents) obj;
        // Intrinsics.areEqual is Kotlin's null-safe check: two nulls are equal, otherwise it calls
        // equals, so fields Gson left null compare without throwing.
        return id == contents.id && Intrinsics.areEqual(type, contents.type)
                && Intrinsics.areEqual(name, contents.name) && Intrinsics.areEqual(text, contents.text)
                && Intrinsics.areEqual(photoUrl, contents.photoUrl) && Intrinsics.areEqual(linkUrl, contents.linkUrl)
                && Intrinsics.areEqual(linkCategory, contents.linkCategory) && overlay == contents.overlay
                && Intrinsics.areEqual(publishAt, contents.publishAt) && Intrinsics.areEqual(soldevanActionKey, contents.soldevanActionKey)
                && isSlider == contents.isSlider;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the hashes of equal entries
        // equal. Changing any field through a setter changes the hash, so an entry must not be
        // modified while it is stored in a hash-based set or map.
        return Objects.hash(id, type, name, text, photoUrl, linkUrl, linkCategory, overlay,
                publishAt, soldevanActionKey, isSlider);
    }

    public int getId() {
        return id;
    }

    public String getSoldevanActionKey() {
        return soldevanActionKey;
    }

    public String getLinkCategory() {
        return linkCategory;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public boolean isSlider() {
        return isSlider;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSoldevanActionKey(String soldevanActionKey) {
        this.soldevanActionKey = soldevanActionKey;
    }

    public void setLinkCategory(String linkCategory) {
        this.linkCategory = linkCategory;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public void setSlider(boolean slider) {
        isSlider = slider;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Labels mostly echo the JSON keys, but photoUrl keeps its field name and linkCategory
        // prints as "category". Null fields appear as "null" through string concatenation.
        return "{" +
                " id: " + id +
                ", type: " + type +
                ", name: " + name +
                ", text: " + text +
                ", photoUrl: " + photoUrl +
                ", url: " + linkUrl +
                ", category: " + linkCategory +
                ", overlay_flag: " + overlay +
                ", public_datetime: " + publishAt +
                ", soldevan_action_key: " + soldevanActionKey +
                ", is_slider: " + isSlider +
                " }";
    }
}
