/*
 * Holds the title TextView of a submenu row. The view is looked up once at construction so each
 * rebind can reuse it.
 */
package app.lastorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

/**
 * ラストオーダーメニュー詳細画面のサブメニュー情報のViewHolderクラス
 */
public final class SubMenuViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * サブメニュー
     */
    public final TextView subMenuTitleView;

    public SubMenuViewHolder2(View itemView) {
        super(itemView);
        // If the row layout lacks sub_menu_title_view, this field is null.
        subMenuTitleView = itemView.findViewById(R.id.sub_menu_title_view);
    }
}
