/*
 * Adapts the activity-level brand list into rows of icon and name for a RecyclerView. The list is
 * copied at construction, and then either gets an "all brands" row at position 0 or is filtered.
 * Each bind wires a click listener and loads the icon.
 */
package app.brandselect;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.main.listeners.FilterPredicate;
import app.main.listeners.MultiClickListener;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.ua.android.R;

public final class BrandListAdapter extends androidx.recyclerview.widget.j0_2 {
    public List brands;
    public final BrandSelectFragment fragment;

    public BrandListAdapter(BrandSelectFragment fragment, boolean withBrandAll) {
        this.fragment = fragment;
        // Works on a shallow clone of the view model's list, so inserting or filtering here leaves
        // the shared list unchanged; the view model's value must already be a non-null ArrayList.
        brands = (List) ((ArrayList) fragment.viewModel.brands.d()).clone();
        BrandInfo info;
        if (withBrandAll) {
            // Prepend an "all brands" entry
            info = new BrandInfo();
            info.setName(fragment.getString(R.string.brand_all));
            // Id -1 tells this synthetic row apart from real brands.
            info.setId(-1);
            brands.add(0, info);
        } else {
            brands = (List) brands.stream().filter(new FilterPredicate(10)).collect(Collectors.toList());
        }
    }

    @Override
    public final int getItemCount() {
        return brands.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrandViewHolder holder = (BrandViewHolder) viewHolder;
        // Set on every bind because holders are recycled and the listener must carry the current
        // holder.
        holder.contentLayout.setOnClickListener(new MultiClickListener(this, 11, holder));
        BrandInfo info = (BrandInfo) brands.get(i);
        String name = info.getName();
        holder.titleView.setText(name);
        Fragment host = fragment;
        // Glide ties the request to the fragment's lifecycle, so pending loads are dropped when
        // the fragment goes away.
        com.bumptech.glide.Glide.with(host).load(info.getIconUrl()).into(holder.iconView);
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView viewGroup, int i) {
        return new BrandViewHolder(androidx.activity.d_2.d(viewGroup, R.layout.item_brand, viewGroup, false));
    }
}
