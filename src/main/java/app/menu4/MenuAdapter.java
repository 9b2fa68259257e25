/*
 * Turns a list of MenuEntry objects into RecyclerView rows, choosing the layout and holder class
 * from each entry's viewType. onCreateViewHolder maps a view type to an inflated layout and
 * holder. onBindViewHolder hands the entry to that holder's bind and then attaches a click
 * listener to item and category rows. onViewRecycled calls unbind so a holder can undo its bind
 * before reuse. The hosting fragment is held weakly, and the first position accepted by
 * HeaderItemPredicate is computed once, at construction.
 */
package app.menu4;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.stream.IntStream;

import app.main.listeners.MultiClickListener;
import app.menu.ActionClickListener;
import jp.co.zentevex.ua.android.R;

public abstract class MenuAdapter extends RecyclerView.Adapter
{
    public static final int DEFAULT_POSITION = 0;

    /**
     * Weak so the adapter does not keep a destroyed fragment alive; get() returns null once the
     * fragment is collected, and that null is what BannerViewHolder would then receive.
     */
    public final WeakReference fragmentRef;
    public final int firstSelectableIndex;
    public ArrayList items;

    public MenuAdapter(final ArrayList items, final Fragment fragment)
    {
        fragmentRef = new WeakReference<>(fragment);
        this.items = items;
        // If HeaderItemPredicate rejects positions 0 and 1 and accepts 2, the value is 2; an empty
        // list or no match gives DEFAULT_POSITION, 0. Replacing items later does not recompute it.
        firstSelectableIndex = IntStream.range(0, items.size()).filter(new HeaderItemPredicate(items)).findFirst().orElse(DEFAULT_POSITION);
    }

    @Override
    public final int getItemViewType(final int position)
    {
        return ((MenuEntry) items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder vh, final int i)
    {
        final var holder = (BaseMenuViewHolder) vh;
        final var entry = (MenuEntry) items.get(i);

        holder.bind(entry);

        // Built for every bound row but attached only to category rows below; rows of other view
        // types get no click listener here.
        final var listener = new ActionClickListener(this, holder, entry, 4);

        // View type 0 is a menu item, 3 a category
        switch (holder.getItemViewType())
        {
            case 0:
                holder.itemView.setOnClickListener(new MultiClickListener(this, 9, entry));
                break;

            case 3:
                holder.itemView.setOnClickListener(listener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int i)
    {
        final BaseMenuViewHolder baseMenuViewHolder;

        // Types 1 and 2 share the header layout, and 3, 5 and 6 all use MenuItemViewHolder with
        // different layouts and arguments; type 0 and any unlisted type fall through to item_menu
        // with MenuItemViewHolder2.
        switch (i)
        {
            case 5:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_single_banner, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(this, view, 1);
                break;
            }

            case 4:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_carousel, parent, false);
                baseMenuViewHolder = new BannerViewHolder(view, (Fragment) fragmentRef.get());
                break;
            }

            case 1: case 2:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_header, parent, false);
                baseMenuViewHolder = new TextViewHolder(view, 0);
                break;
            }

            case 3:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(view);
                break;
            }

            case 6:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_to_top, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(this, view, 0);
                break;
            }

            case 7:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_message, parent, false);
                baseMenuViewHolder = new TextViewHolder(view, 1);
                break;
            }

            default:
            {
                final var view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder2(view);
                break;
            }
        }

        return baseMenuViewHolder;
    }

    @Override
    public final int getItemCount()
    {
        // A null list counts as empty, since the public field can be replaced.
        return items == null ? 0 : items.size();
    }

    /**
     * Lets the holder undo what bind added; MenuItemViewHolder2 removes its status labels here, so
     * without this call the labels would stack up on reuse.
     */
    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder holder)
    {
        ((BaseMenuViewHolder) holder).unbind();
    }
}
