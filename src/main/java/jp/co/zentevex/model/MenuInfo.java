/*
 * The top-level menu response parsed by Gson. Its "menus" array becomes a list of MenuContents and
 * its "constant" object a MenuConstantInfo, and either stays null when its key is missing.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuInfo {
    @SerializedName("menus")
    private ArrayList<MenuContents> menu;
    @SerializedName("constant")
    private MenuConstantInfo constant;

    public MenuConstantInfo getConstant() {
        return constant;
    }

    public ArrayList<MenuContents> getMenu() {
        return menu;
    }

    public void setConstant(MenuConstantInfo constant) {
        this.constant = constant;
    }

    public void setMenu(ArrayList<MenuContents> menu) {
        this.menu = menu;
    }
}
