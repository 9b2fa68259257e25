/*
 * Tests stream elements against one expected string. kind selects the element type and the field
 * to compare. The caller must pair each kind with matching elements, or the cast throws
 * ClassCastException.
 */
package jp.co.zentevex.util;

import app.menu.CartViewModel;

import app.model2.Category;
import app.model2.Discount;
import app.model2.Ticket;
import app.model2.Receipt;

import java.util.function.Predicate;

import jp.co.zentevex.model.BrandInfo;

import app.brandselect.StoreSearchFragment;

public final class IdMatchPredicate implements Predicate {
    public final int kind;
    public final String expected;

    public IdMatchPredicate(String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object value) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 4 and 5 all compare a plain String element with expected.
                return ((String) value).equals(this.expected);
            case 1:
                return ((String) value).equals(expected);
            case 2:
                // The receipt's store name is the receiver, so a null store name throws
                // NullPointerException.
                return ((Receipt) value).getStoreName().equals(expected);
            case 3:
                // String.valueOf turns a null title into "null", so a null title matches only an
                // expected value of "null". MenuImportTransaction uses this kind to find a
                // Discount by its full id.
                return String.valueOf(((Discount) value).getTitle()).equals(expected);
            case 4:
                return ((String) value).equals(expected);
            case 5:
                return ((String) value).equals(expected);
            case 6: {
                int defaultIndex = CartViewModel.DEFAULT_INDEX;
                // expected must parse as an int, or NumberFormatException is thrown; for example,
                // "42" matches a BrandInfo whose id is 42.
                if (((BrandInfo) value).getId() != Integer.parseInt(expected)) {
                    z = false;
                }
                return z;
            }
            case 7: {
                int defaultIndex = CartViewModel.DEFAULT_INDEX;
                // Kinds 7 and 8 call equals on expected, so a ticket with a null number gives
                // false instead of throwing.
                return expected.equals(((Ticket) value).getTicketNo());
            }
            case 8: {
                int defaultIndex = CartViewModel.DEFAULT_INDEX;
                return expected.equals(((Ticket) value).getTicketNo());
            }
            case 9:
                return ((Category) value).getName().equals(expected);
            case 10: {
                int defaultIndex = StoreSearchFragment.DEFAULT_INDEX;
                if (((BrandInfo) value).getId() != Integer.parseInt(expected)) {
                    z = false;
                }
                return z;
            }
            // Every kind above 10, and any negative kind, uses the same BrandInfo id comparison as
            // kinds 6 and 10.
            default: {
                int defaultCode = app.search.StoreSearchFragment.DEFAULT_CODE;
                if (((BrandInfo) value).getId() != Integer.parseInt(expected)) {
                    z = false;
                }
                return z;
            }
        }
    }
}
