/*
 * Builds a sectioned menu list from receipts and opens a product's detail when an entry is
 * selected. onViewCreated gathers each receipt's products through AppUtil and turns them into
 * category, section, item and footer entries. It stores that list in items before calling the
 * superclass, so from then on getItems returns the list instead of null. onMenuSelected sets the
 * product's selector according to whether a shop is selected, passes the product to the view model
 * and shows the product's detail.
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

public class MenuListFragment2 extends MenuListFragment
{
    public static final int DEFAULT_INDEX = 0;

    public ArrayList items;

    @Override
    public final ArrayList getItems()
    {
        return items;
    }

    @Override
    public final void onMenuSelected(MenuEntry entry)
    {
        entry.product.getCode();

        // With no selected shop the selector is "6", otherwise "2"; onViewCreated applies the same
        // rule to every product it lists.
        if (viewModel.selectedShop.d() == null)
        {
            entry.product.selector = "6";
        }
        else
        {
            entry.product.selector = "2";
        }

        viewModel.currentShop.h(entry.product);
        showMenuDetail(entry.product.getCode(), entry.product.getTitle());
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        final var arguments = getArguments();

        if (arguments != null)
        {
            arguments.getString("brand_id");
            arguments.getString("category_id");
            arguments.getString("category_name");

            String selector = "2";

            if (viewModel.selectedShop.d() == null)
            {
                selector = "6";
            }

            // entries holds the sections in receipt order, while headers collects one category
            // entry per contributing receipt; those category entries are placed ahead of all
            // sections at the end.
            final var entries = new ArrayList<>();
            final var headers = new ArrayList<>();

            final var receipts = (ArrayList<Receipt>) AppUtil.r();

            for (final var receipt : receipts)
            {
                final ArrayList<Product> products = new ArrayList<>();
                final var discounts = (ArrayList<Discount>) AppUtil.q(receipt.getStoreName());

                for (final var discount : discounts)
                {
                    final var list = AppUtil.m(discount.getTitle(), "2");
                    products.addAll((List) list.stream().filter(new ProductFilter(9)).collect(Collectors.toList()));
                }

                // A receipt contributes only when at least one product passed the filter; its
                // section entry and footer are still added even if every product is then skipped
                // for an empty label.
                if (!products.isEmpty())
                {
                    final var header = new MenuEntry();
                    header.viewType = 3;
                    header.title = receipt.getDate();
                    header.subtitle = receipt.getTotal();
                    headers.add(header);

                    final var list = new MenuEntry();
                    list.viewType = 2;
                    list.title = receipt.getDate();
                    list.subtitle = receipt.getTotal();
                    entries.add(list);

                    for (final var product : products)
                    {
                        // The selector is written before the label is checked, so the check sees
                        // the selector chosen above.
                        product.selector = selector;

                        // Items without a label for the selected price are skipped
                        if (!product.getSelectedLabel().isEmpty())
                        {
                            final var entry = new MenuEntry();
                            entry.viewType = 0;
                            entry.title = receipt.getDate();
                            entry.subtitle = receipt.getTotal();
                            entry.product = product;
                            entries.add(entry);
                        }
                    }

                    final var footer = new MenuEntry();
                    footer.viewType = 6;
                    entries.add(footer);
                }
            }

            // Two receipts A and B with two and one labelled products give: title, header A,
            // header B, section A, two items, footer A, section B, one item, footer B, ten entries
            // in all. With no contributing receipt the list stays empty and gets no title.
            if (!headers.isEmpty())
            {
                entries.addAll(0, headers);
                final var headerTitle = new MenuEntry();
                headerTitle.viewType = 1;
                headerTitle.title = "お持ち帰り一覧";
                entries.add(0, headerTitle);
            }

            items = entries;
        }
        else
        {
            // Without arguments the list is empty rather than null.
            items = new ArrayList();
        }

        super.onViewCreated(view, savedInstanceState);
    }
}
