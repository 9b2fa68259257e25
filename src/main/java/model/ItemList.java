/*
 * Holds a list of items; the constructor stores the given list itself, not a copy.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
