/*
 * Gson target for a sub-menu definition: an id, a title, selection method and type strings, and
 * two optional lists. sub_categories becomes SubCategory groups and sub_menus becomes SubMenu
 * items. Each list is null when its key is absent, and the strings are kept raw with no checks
 * here.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubMenuInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("sub_categories")
    private ArrayList<SubCategory> categories;

    /**
     * The JSON key is title, read through getName.
     */
    @SerializedName("title")
    private String name;

    @SerializedName("selection_method")
    private String selectionMethod;

    /**
     * The JSON key is selection_type, read through getType; it is a separate value from
     * selection_method.
     */
    @SerializedName("selection_type")
    private String type;

    @SerializedName("sub_menus")
    private ArrayList<SubMenu> subMenus;

    public ArrayList<SubCategory> getCategories() {
        return categories;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSelectionMethod() {
        return selectionMethod;
    }

    public ArrayList<SubMenu> getSubMenus() {
        return subMenus;
    }

    public String getType() {
        return type;
    }

    public void setCategories(ArrayList<SubCategory> categories) {
        this.categories = categories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectionMethod(String selectionMethod) {
        this.selectionMethod = selectionMethod;
    }

    public void setSubMenus(ArrayList<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
