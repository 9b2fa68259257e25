package app.menu4;

import android.view.View;

import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.k1_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.stream.IntStream;

import app.main.listeners.MultiClickListener;
import app.menu.ActionClickListener;
import jp.co.zentevex.ua.android.R;

/**
 * Adapter over MenuEntry rows. Each entry's viewType picks both the layout and the holder class.
 */
public abstract class MenuAdapter extends j0_2
{
    public static final int DEFAULT_POSITION = 0;

    /**
     * Held weakly so the adapter does not keep the fragment alive. get() can then return null, and
     * the banner holder receives that null.
     */
    public final WeakReference fragmentRef;
    public final int firstSelectableIndex;
    public ArrayList items;

    public MenuAdapter(final ArrayList items, final u_2 fragment)
    {
        fragmentRef = new WeakReference<>(fragment);
        this.items = items;
        // Index of the first entry the predicate accepts. It is 0 when none matches, including
        // when the list is empty.
        firstSelectableIndex = IntStream.range(0, items.size()).filter(new HeaderItemPredicate(items)).findFirst().orElse(DEFAULT_POSITION);
    }

    @Override
    public final int c(final int position)
    {
        // The same value drives holder creation below and span sizes in MenuSpanSizeLookup.
        return ((MenuEntry) items.get(position)).viewType;
    }

    @Override
    public final void g(final k1_2 vh, final int i)
    {
        // The cast holds because every branch of the create switch returns a BaseMenuViewHolder
        // subclass.
        final var holder = (BaseMenuViewHolder) vh;
        final var entry = (MenuEntry) items.get(i);

        holder.bind(entry);

        // Built on every bind but attached only to category rows.
        final var listener = new ActionClickListener(this, holder, entry, 4);

        // View type 0 is a menu item, 3 a category
        switch (holder.f)
        {
            case 0:
                holder.a.setOnClickListener(new MultiClickListener(this, 9, entry));
                break;

            case 3:
                holder.a.setOnClickListener(listener);
                break;
        }
    }

    @Override
    public final k1_2 i(final RecyclerView parent, final int i)
    {
        final BaseMenuViewHolder baseMenuViewHolder;

        // Types 1 and 2 share the header layout. Type 0 and any unlisted type fall through to the
        // product row.
        switch (i)
        {
            case 5:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_top_single_banner, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(this, view, 1);
                break;
            }

            case 4:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_top_carousel, parent, false);
                baseMenuViewHolder = new BannerViewHolder(view, (u_2) fragmentRef.get());
                break;
            }

            case 1: case 2:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_menu_header, parent, false);
                // The TextViewHolder flag is 0 for headers and 1 for the message row (type 7).
                baseMenuViewHolder = new TextViewHolder(view, 0);
                break;
            }

            case 3:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_menu_category, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(view);
                break;
            }

            case 6:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_back_to_top, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder(this, view, 0);
                break;
            }

            case 7:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_menu_message, parent, false);
                baseMenuViewHolder = new TextViewHolder(view, 1);
                break;
            }

            default:
            {
                final var view = androidx.activity.d_2.d(parent, R.layout.item_menu, parent, false);
                baseMenuViewHolder = new MenuItemViewHolder2(view);
                break;
            }
        }

        return baseMenuViewHolder;
    }

    @Override
    public final int a()
    {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Every holder here is a BaseMenuViewHolder, so unbind runs for all types. For most of them it
     * is the empty default.
     */
    @Override
    public final void m(final k1_2 holder)
    {
        ((BaseMenuViewHolder) holder).unbind();
    }
}
