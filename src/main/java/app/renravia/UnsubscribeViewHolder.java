/*
 * Shows the unsubscribe row as a text button. The constructor sets the label and attaches a
 * ClickAction of type 0, which opens the account deletion page from the owning fragment's
 * activity.
 */
package app.renravia;

import android.view.View;
import android.widget.TextView;

import jp.co.zentevex.ua.android.R;

public final class UnsubscribeViewHolder extends BaseMenuViewHolder {

    public final RenraViaFragment fragment;

    public UnsubscribeViewHolder(RenraViaFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        TextView textButton = itemView.findViewById(R.id.text_button);
        textButton.setText(R.string.others_unsubscribe);
        // リスナ設定
        textButton.setOnClickListener(new ClickAction(this, fragment, 0));
    }

    @Override
    public void bind(MenuItem menuItem) {
        // nothing to do
    }
}
