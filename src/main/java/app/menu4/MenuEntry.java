/*
 * Row model for the menu list: viewType picks the layout, and the other fields carry what each row
 * type shows.
 */
package app.menu4;

import java.util.ArrayList;

import app.model2.Product;

public final class MenuEntry
{
    public String title;
    public String subtitle;
    public int viewType;
    public Product product;

    public String categoryId;
    public String categoryName;
    public int index;
    public ArrayList children;
}
