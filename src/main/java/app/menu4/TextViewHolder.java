/*
 * Shows an entry's title in a single TextView: view type 1 uses the message view and every other
 * type the header view, and bind sets the title the same way for both.
 */
package app.menu4;

import android.view.View;
import android.widget.TextView;

import jp.co.zentevex.ua.android.R;

public final class TextViewHolder extends BaseMenuViewHolder {
    public final int viewType;
    public final TextView textView;

    public TextViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // The inflated layout must contain the id chosen here; otherwise findViewById returns null
        // and bind fails.
        if (viewType != 1) {
            this.textView = (TextView)itemView.findViewById(R.id.header);
            return;
        }
        this.textView = (TextView)itemView.findViewById(R.id.message);
    }

    @Override
    public final void bind(final MenuEntry item) {
        int type = this.viewType;
        TextView textView = this.textView;
        switch (type) {
            case 0:
                textView.setText(item.title);
                return;
            default:
                textView.setText(item.title);
                return;
        }
    }
}
