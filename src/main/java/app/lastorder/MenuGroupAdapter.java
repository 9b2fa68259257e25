/*
 * Adapts a list of last-order menus into rows. Each row shows a menu name above a wrapping grid of
 * that menu's sub-menus, built with OrderAdapter. The constructor flattens the input so that each
 * menu carrying set-menu info is followed by one extra entry made from that info.
 * onCreateViewHolder inflates the rows, and onBindViewHolder fills them and attaches a
 * MultiClickListener that carries the bound menu.
 */
package app.lastorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.content.MultiTask;
import app.databinding.AbstractConstantBinding;
import app.main.listeners.MultiClickListener;
import app.order.OrderAdapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.model.LastOrderSetMenuInfo;
import jp.co.zentevex.ua.android.R;

public final class MenuGroupAdapter extends RecyclerView.Adapter {
    public final ArrayList<LastOrderMenu> menus;

    public final MultiTask itemClickListener;

    public MenuGroupAdapter(ArrayList<LastOrderMenu> menuList, MultiTask itemClickListener) {
        // Both branches yield a new empty list. The adapter therefore never shares the caller's
        // list, and a null input gives zero rows.
        this.menus = menuList != null ? new ArrayList<LastOrderMenu>() : new ArrayList<LastOrderMenu>();
        if (menuList != null) {
            for (LastOrderMenu menu : menuList) {
                menus.add(menu);
                if (menu.getSetMenuInfo() != null) {
                    // The set menu is listed as an extra entry right after its menu
                    LastOrderSetMenuInfo menuInfo = menu.getSetMenuInfo();
                    // The extra entry takes its id and name from the set menu and gets an empty
                    // sub-menu list, so its grid shows nothing. It also copies its parent's
                    // add-to-cart flag. For example, input [A with set S, B] becomes rows [A, S,
                    // B].
                    LastOrderMenu m = new LastOrderMenu();
                    m.setId(menuInfo.getId());
                    m.setName(menuInfo.getName());
                    m.setSubMenus(new ArrayList<>());
                    m.setCanAddCart(menu.isCanAddCart());
                    menus.add(m);
                }
            }
        }
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MenuGroupViewHolder
        // instances.
        MenuGroupViewHolder menuHolder = (MenuGroupViewHolder) holder;

        LastOrderMenu menu = menus.get(position);
        Context context = holder.itemView.getContext();

        // Resetting background and enabled state makes a recycled row start the same way whichever
        // position it showed before.
        holder.itemView.setBackground(null);
        holder.itemView.setEnabled(true);
        String title = menu.getName();

        menuHolder.titleView.setText(title);

        // This horizontal manager is replaced by the FlexboxLayoutManager set below before any
        // layout happens, so the flexbox layout is the one in effect.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = menuHolder.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);

        // A new OrderAdapter is made on every bind, so a recycled row never keeps the previous
        // menu's sub-menus.
        RecyclerView.Adapter adapter = new OrderAdapter(menu.getSubMenus());
        recyclerView.setAdapter(adapter);

        // Sub-menus run left to right and wrap onto new lines. Each line is aligned to its top,
        // and free space is spread around the items.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(com.google.android.flexbox.AlignItems.FLEX_START);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_AROUND);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        adapter.notifyDataSetChanged();
        // The listener receives this adapter, code 14 and the bound menu, so a tap identifies its
        // entry, including the extra set-menu entries.
        holder.itemView.setOnClickListener((new MultiClickListener(this, 14, menu)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is inflated through data binding, but only the root is kept, and the view
        // holder looks up its views by id.
        View view = ((AbstractConstantBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.last_order_menu_item, parent, false, null)).getRoot();
        return new MenuGroupViewHolder(view);
    }
}
