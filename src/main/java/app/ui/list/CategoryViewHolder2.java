/*
 * Holds the views of one category row in the search form: its title and a nested RecyclerView.
 * Both are looked up once by id, so SearchConditionAdapter can fill them on each bind.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class CategoryViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final RecyclerView childRecyclerView;

    public CategoryViewHolder2(View view) {
        super(view);
        titleText = view.findViewById(R.id.category_title_text_view);
        childRecyclerView = view.findViewById(R.id.category_child_recycler_view);
    }
}
