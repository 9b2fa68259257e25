/*
 * One predicate class serves many filters, chosen by kind. arg holds the reference value, and test
 * casts both arg and the tested object to the types that kind expects, so a kind paired with the
 * wrong argument throws ClassCastException.
 */
package app.ui.list;

import java.util.ArrayList;
import java.util.function.Predicate;

import app.model2.Address2;
import app.model2.CartItem;
import app.model2.Payment;
import app.model2.RouteEntry;
import app.order.OrderSection;
import app.order.OrderedMenu;
import jp.co.zentevex.model.AdditionalMenuInfo;
import jp.co.zentevex.model.MenuContents;
import jp.co.zentevex.model.MultiSelectionItem;
import jp.co.zentevex.model.SearchKeyValue;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;

public final class SelectionFilter implements Predicate {
    public final Object arg;
    public final int kind;

    public SelectionFilter(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 lets SearchSelectionAdapter decide checked state: a selected key/value
                // matches an address when its key equals the city.
                return ((SearchKeyValue) obj).getKey().equals(((Address2) this.arg).getCity());
            case 1:
                return ((MultiSelectionItem) obj).getKey().equals(((Payment) this.arg).getBrand());
            case 2:
                return ((CartItem) this.arg).getProductId().equals(((CartItem) obj).getTitle());
            case 3:
                // Kind 3 holds a list of AdditionalMenuInfo and is true when any of them, checked
                // with kind 4, is a hidden entry with the same id as the tested MenuContents.
                return ((ArrayList) this.arg).stream().anyMatch(new SelectionFilter(4, (MenuContents) obj));
            case 4:
                return ((AdditionalMenuInfo) obj).getId().equals(((MenuContents) this.arg).getId()) && ((AdditionalMenuInfo) obj).isHidden();
            case 5:
                // Kind 5 compares each route code with the info_id string in the fragment's
                // arguments.
                return ((RouteEntry) obj).getCode().equals(((SelectSubmenuFragment) this.arg).getArguments().getString("info_id"));
            case 6:
                return ((OrderSection) obj).code == ((Integer) this.arg).intValue();
            case 7:
                // Kind 7 compares matchValue with the cart item's title when matchByTitle is set,
                // otherwise with its product id.
                return ((OrderedMenu) this.arg).matchByTitle ? ((OrderedMenu) this.arg).matchValue.equals(((CartItem) obj).getTitle()) : ((OrderedMenu) this.arg).matchValue.equals(((CartItem) obj).getProductId());
            default:
                // Any other kind matches two SearchKeyValue objects by key.
                return ((SearchKeyValue) obj).getKey().equals(((SearchKeyValue) this.arg).getKey());
        }
    }
}
