package app.main.listeners;

import java.util.function.Predicate;

import app.model2.Product;

/**
 * Menus that the menu lists show: 8 the price-type menu, 9 the takeout menu. Both keep the menus
 * that are products of their own (is_product), not parts only ordered within a set.
 */
public final class ProductFilter implements Predicate {
    public final int kind;

    public ProductFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return ((Product) obj).E1();
        }
    }
}
