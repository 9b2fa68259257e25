/*
 * Shows one product row: its name, the selected price label, an image loaded through Glide when
 * the product has a source, and status labels arranged by a ConstraintLayout Flow helper. bind
 * creates one status TextView per active flag and adds it to the container. unbind clears the
 * image request and removes exactly those views. Each bind therefore has to be followed by unbind
 * before the holder is bound again, or the labels pile up.
 */
package app.menu4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import jp.co.zentevex.ua.android.R;

public final class MenuItemViewHolder2 extends BaseMenuViewHolder
{
    public final ConstraintLayout container;
    public final TextView nameView;
    public final TextView priceView;
    public final ImageView imageView;
    public final Flow flowView;
    public View[] menuStatusViews;

    public MenuItemViewHolder2(View view)
    {
        super(view);

        container = view.findViewById(R.id.container);
        nameView = view.findViewById(R.id.name);
        priceView = view.findViewById(R.id.price);
        imageView = view.findViewById(R.id.image);
        flowView = view.findViewById(R.id.flow);
    }

    @Override
    public final void bind(final MenuEntry entry)
    {
        final var product = entry.product;
        final var itemView = this.itemView;
        final var resources = itemView.getResources();
        final var title = product.c();

        nameView.setText(title);
        priceView.setText(product.getSelectedLabel());

        if (product.t() != null)
        {
            ((RequestBuilder) ((RequestBuilder) Glide.with(itemView).load(product.t()).dontAnimate()).centerCrop()).into(imageView);
        }

        // Labels are collected in a fixed order (seasonal, selected text, sugarless, sold out),
        // and the Flow lays them out in that order; a seasonal, sold-out product gets two labels,
        // seasonal then sold out.
        final var list = new ArrayList<String>(5);

        if (product.d1())
        {
            list.add(resources.getString(R.string.seasonal));
        }

        if (product.hasSelectedValue())
        {
            list.add(product.getSelectedText());
        }

        if (product.U())
        {
            list.add(resources.getString(R.string.sugarless_order));
        }

        if (product.B0())
        {
            list.add(resources.getString(R.string.sold_out));
        }

        // One status label per flag, laid out by the flow helper
        menuStatusViews = new View[list.size()];
        final var ids = new int[list.size()];

        for (int i = 0, l = list.size(); i < l; i++)
        {
            final var textView = (TextView) View.inflate(container.getContext(), R.layout.item_menu_status, null);
            // Each label needs its own generated id because Flow references views by id.
            textView.setId(View.generateViewId());
            textView.setText(list.get(i));
            ids[i] = textView.getId();
            menuStatusViews[i] = textView;
            container.addView(textView);
        }

        // Replaces the Flow's references with just this bind's labels; when no flag is set, the
        // array is empty.
        flowView.setReferencedIds(ids);
    }

    @Override
    public final void unbind()
    {
        final var requestManager = Glide.with(itemView);
        requestManager.clear(imageView);

        // Removes only the views that bind added and leaves the layout's own children in place.
        for (final var view : menuStatusViews)
        {
            container.removeView(view);
        }

        menuStatusViews = null;
    }
}
