/*
 * Holds the search text field of the keyword input row, looked up once by id, so
 * SearchConditionAdapter can restore its text and swap its watcher on each bind.
 */
package app.ui.list;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class SearchInputViewHolder extends RecyclerView.ViewHolder {
    public final EditText searchTextEdit;

    public SearchInputViewHolder(View view) {
        super(view);
        searchTextEdit = view.findViewById(R.id.search_text_edit_text);
    }
}
