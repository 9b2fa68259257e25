/*
 * Holds the toggle button found under R.id.category_selection_button in a row view, looked up once
 * when the holder is created so each bind can reuse it.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.custom_view.CustomToggleButton;
import jp.co.zentevex.ua.android.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CustomToggleButton categoryButton;

    public CategoryViewHolder(View view) {
        super(view);
        this.categoryButton = (CustomToggleButton) view.findViewById(R.id.category_selection_button);
    }
}
