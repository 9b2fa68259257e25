/*
 * Holds the views of one ordered-item row so an adapter can fill and wire them without repeated
 * lookups. The name, quantity, price and time-limit text views, the flexbox for option labels, the
 * plus and minus buttons and two dividers are all found once in the constructor and exposed as
 * final fields. Each field is null when the inflated layout lacks that id.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.zentevex.ua.android.R;

public final class OrderItemViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView itemName;
    public final TextView itemQuantity;
    /**
     * A FlexboxLayout, so any number of option chips can be added here and wrap across lines.
     */
    public final FlexboxLayout optionsLayout;
    public final TextView price;
    public final TextView timeLimit;
    public final TextView orderedText;
    public final AppCompatButton plusButton;
    public final AppCompatButton minusButton;
    public final View divider;
    public final View whiteDivider;

    public OrderItemViewHolder2(View view) {
        super(view);
        itemName = view.findViewById(R.id.item_name);
        itemQuantity = view.findViewById(R.id.item_quantity);
        optionsLayout = view.findViewById(R.id.flex_option_items);
        price = view.findViewById(R.id.price);
        timeLimit = view.findViewById(R.id.time_limit);
        orderedText = view.findViewById(R.id.ordered_text);
        plusButton = view.findViewById(R.id.plus_button);
        minusButton = view.findViewById(R.id.minus_button);
        divider = view.findViewById(R.id.divider);
        whiteDivider = view.findViewById(R.id.divider_white);
    }
}
