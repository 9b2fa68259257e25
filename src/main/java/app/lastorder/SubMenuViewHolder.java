/*
 * Keeps the name and value text views of one sub-menu line, each found by id once at construction.
 */
package app.lastorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

/**
 * サブメニューViewHolder
 */
public final class SubMenuViewHolder extends RecyclerView.ViewHolder
{
    public final TextView nameText;
    public final TextView valueText;
    /**
     * コンストラクタ
     *
     * @param view アイテムView
     */
    public SubMenuViewHolder(View view)
    {
        super(view);
        // A field stays null when the inflated layout lacks that id.
        nameText = view.findViewById(R.id.sub_menu_name);
        valueText = view.findViewById(R.id.sub_menu_value);
    }
}
