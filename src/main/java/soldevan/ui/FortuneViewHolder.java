/*
 * Holder for the fortune row (view type 1). It binds nothing and keeps the base no-op bind; on
 * creation it only attaches ActionClickListener with code 9 to the fortune image.
 */
package soldevan.ui;

import android.view.View;
import android.widget.ImageView;

import jp.co.zentevex.ua.android.R;

import app.actions.ActionClickListener;

public final class FortuneViewHolder extends SoldevanViewHolder {
    public final SoldevanAdapter adapter;

    public FortuneViewHolder(SoldevanAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ((ImageView) itemView.findViewById(R.id.fortune_image)).setOnClickListener(new ActionClickListener(9, this));
    }
}
