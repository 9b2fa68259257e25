/*
 * Gson target for one sub-category: an id and name plus the sub_menus array parsed into SubMenu
 * items. The list stays null when the key is missing, so callers should check it before iterating.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategory {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("sub_menus")
    private ArrayList<SubMenu> subMenus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubMenus(ArrayList<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
