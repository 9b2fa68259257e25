package app.ui.list;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.k1_2;

import jp.co.zentevex.ua.android.R;

/**
 * Wraps the keyword field. The view is looked up once, when the holder is built.
 */
public final class SearchInputViewHolder extends k1_2 {
    public final EditText searchTextEdit;

    public SearchInputViewHolder(View view) {
        super(view);
        searchTextEdit = view.findViewById(R.id.search_text_edit_text);
    }
}
