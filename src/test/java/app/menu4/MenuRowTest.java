/*
 * Inflates the menu row layout under the app theme and binds one hand-filled MenuEntry to
 * MenuItemViewHolder2. It then checks the name, the price for the chosen order type and the order
 * of the status labels.
 */
package app.menu4;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.model2.Product;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.ua.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A menu row shows the name, the price of the chosen order type and its status labels in order. */
@RunWith(RobolectricTestRunner.class)
public class MenuRowTest {

    @Test
    public void rowShowsPriceOfTheOrderTypeAndTheStatusLabelsInOrder() {
        // Inflated with the app theme applied and no parent, so the view is not attached anywhere.
        View view = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.item_menu, null, false);
        MenuItemViewHolder2 holder = new MenuItemViewHolder2(view);
        Product product = new Product();
        product.title = "Blend";
        product.label = "390";   // shop eat-in price
        product.kind = "410";    // shop takeout price
        product.secondLine = "Ticket OK";
        product.hasImage = true;  // limited time
        product.visible = true;   // sold out
        product.selector = "2";   // takeout
        MenuEntry entry = new MenuEntry();
        entry.product = product;

        holder.bind(entry);

        assertEquals("Blend", holder.nameView.getText().toString());
        // selector "2" picks the takeout price, kind "410", not the eat-in label "390".
        assertEquals("410", holder.priceView.getText().toString());
        List<String> labels = new ArrayList<>();
        for (View label : holder.menuStatusViews) {
            labels.add(((TextView) label).getText().toString());
        }
        // The limited-time label comes first, then the secondLine text, then sold out.
        assertEquals(List.of("Seasonal", "Ticket OK", "Sold out"), labels);
        // The Flow references one id for each of the three shown labels.
        assertEquals(3, holder.flowView.getReferencedIds().length);
    }
}
