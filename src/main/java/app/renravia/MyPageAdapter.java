/*
 * Backs the menu list with an array of MenuItem and picks one of three row layouts per item from
 * its menu id. getItemViewType and onCreateViewHolder must agree: type 0 is a normal menu row, 1
 * the version info row and 2 the centered button row. onBindViewHolder then hands each item to its
 * holder's bind.
 */
package app.renravia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class MyPageAdapter extends RecyclerView.Adapter {
    public final RenraViaFragment owner;

    /**
     * Not final and read directly by position; after replacing the array, the adapter must be
     * notified before RecyclerView shows the change.
     */
    public MenuItem[] items;

    public MyPageAdapter(RenraViaFragment myPageFragment, MenuItem[] menuItems) {
        owner = myPageFragment;
        items = menuItems;
    }

    @Override
    public final int getItemCount() {
        // An empty array shows no rows.
        return items.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // 10 is the version info row, 11 the centered button row
        int viewType = 0;
        MenuItem item = items[position];
        switch (item.menuId) {

            case 10:
                viewType = 1;
                break;

            case 11:
                viewType = 2;
                break;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder must extend BaseMenuViewHolder, or this cast
        // throws.
        BaseMenuViewHolder menuHolder = (BaseMenuViewHolder) holder;
        MenuItem item = items[position];

        menuHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 0 and 1 builds the button row holder.
        return viewType == 0 ? new MenuViewHolder(owner, inflater.inflate(R.layout.item_renravia, parent, false)) :
                viewType == 1 ? new MemberIdViewHolder(owner, inflater.inflate(R.layout.item_renravia_version_info, parent, false)) :
                        new UnsubscribeViewHolder(owner, inflater.inflate(R.layout.item_centered_text_button, parent, false));
    }
}
