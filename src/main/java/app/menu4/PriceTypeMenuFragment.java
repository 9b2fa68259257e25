/*
 * Lists the products for a price type passed in the arguments as a flat list of item entries, with
 * no headers or footers. Products come from each receipt's discounts through AppUtil and are
 * filtered by ProductFilter(8). Each product gets the argument's price type as its selector.
 */
package app.menu4;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.main.listeners.ProductFilter;
import app.model2.Discount;
import app.model2.Product;
import app.model2.Receipt;
import jp.co.zentevex.util.AppUtil;

public class PriceTypeMenuFragment extends MenuListFragment
{
    public static final int DEFAULT_INDEX = 0;

    public ArrayList items;

    @Override
    public final ArrayList getItems()
    {
        return items;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        final Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment has to be created with a
        // bundle; a missing "price_type" key yields a null selector.
        final String selector = arguments.getString("price_type");

        final ArrayList<Product> products = new ArrayList<>();
        final ArrayList<Receipt> receipts = (ArrayList<Receipt>) AppUtil.r();

        for (final var receipt : receipts)
        {
            final var discounts = (ArrayList<Discount>) AppUtil.q(receipt.getStoreName());

            for (final var discount : discounts)
            {
                final var list = AppUtil.m(discount.getTitle(), selector);
                products.addAll((List) list.stream().filter(new ProductFilter(8)).collect(Collectors.toList()));
            }
        }

        final var entries = new ArrayList<>();

        // Unlike MenuListFragment2, no label check is applied, so every filtered product becomes
        // an entry.
        for (final var product : products)
        {
            product.selector = selector;
            final var entry = new MenuEntry();
            entry.viewType = 0;
            entry.product = product;
            entries.add(entry);
        }

        items = entries;

        super.onViewCreated(view, savedInstanceState);
    }
}
