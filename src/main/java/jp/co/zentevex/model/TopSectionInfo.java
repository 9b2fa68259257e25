/*
 * Gson model of one section: a type code plus a list of contents. Equality covers both fields, so
 * two sections read from identical JSON compare equal.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class TopSectionInfo {
    /**
     * Section type codes are kept as strings, matching how the type field is stored. This class
     * never compares type against them itself.
     */
    public static final String TYPE_COMMON = "8";
    public static final String TYPE_IMPORTANT = "3";
    public static final String TYPE_INDIVIDUAL = "5";
    public static final String TYPE_IN_STORE = "6";
    public static final String TYPE_NORMAL = "4";
    public static final String TYPE_NO_MEMBER = "9";
    public static final String TYPE_OUT_STORE = "7";
    public static final String TYPE_POPUP = "1";
    public static final String TYPE_URGENT = "2";

    @SerializedName("contents")
    private ArrayList<Contents> contents;

    @SerializedName("type")
    private String type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopSectionInfo)) {
            return false;
        }
        TopSectionInfo data = (TopSectionInfo) other;
        boolean equal = Intrinsics.areEqual(type, data.type);

        // Contents match when both lists are null, or when ArrayList.equals finds the same
        // elements in the same order. A null list on only one side gives false.
        if (equal && (this.contents == null && data.contents == null
                || (this.contents != null && this.contents.equals(data.contents)))) {
            equal = true;
        } else {
            equal = false;
        }

        return equal;
    }

    public ArrayList<Contents> getContents() {
        return this.contents;
    }

    public String getType() {
        return this.type;
    }

    public void setContents(ArrayList<Contents> contents) {
        this.contents = contents;
    }

    public void setType(String type) {
        this.type = type;
    }
}
