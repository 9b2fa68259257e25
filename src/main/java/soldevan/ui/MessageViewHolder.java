/*
 * Holder for the five menu rows, view types 2 to 6. bind picks an icon, a label and a
 * SoldevanMenuClickListener id from the row's view type, mapping types 2 to 6 onto menu ids 0 to
 * 4. Only the type 2 message row reads the adapter's soldevan, to decide whether the new-message
 * badge shows.
 */
package soldevan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.ua.android.R;

public final class MessageViewHolder extends SoldevanViewHolder {
    public final SoldevanAdapter adapter;
    public final ImageView iconView;
    public final View newMessageBadge;
    public final TextView messageText;

    /**
     * Views are looked up once here, so each bind only has to set their content.
     */
    public MessageViewHolder(SoldevanAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.messageText = itemView.findViewById(R.id.message_box);
        this.iconView = itemView.findViewById(R.id.icon_mail);
        this.newMessageBadge = itemView.findViewById(R.id.new_message);
    }

    @Override
    public final void bind() {
        // The view type equals the row's position in SoldevanAdapter's fixed list. For example,
        // the fourth row, type 3, becomes the ranking entry with menu id 1.
        switch (this.getItemViewType()) {
            case 2:
                // A null theme is passed, so the drawable is resolved without theme attributes.
                this.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getResources(), R.drawable.ic_message, null));
                this.messageText.setText(this.itemView.getResources().getString(R.string.soldevan_message_box));
                Soldevan soldevan = this.adapter.soldevan;
                // With no soldevan the badge keeps whatever visibility it had before.
                if (soldevan != null) {
                    // When SoldevanMenuClickListener's menu id 0 clears this flag, the next bind
                    // lands here and hides the badge.
                    if (soldevan.isNoticeSoldeVan()) {
                        this.newMessageBadge.setVisibility(View.VISIBLE);
                    } else {
                        this.newMessageBadge.setVisibility(View.GONE);
                    }
                }
                // A fresh listener is set on every bind. setOnClickListener keeps only the latest
                // one, so rebinding does not stack handlers.
                this.messageText.setOnClickListener(new SoldevanMenuClickListener(this, 0));
                return;
            case 3:
                this.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getResources(), R.drawable.icon_soldevan_rank, null));
                // Rows other than the message row always hide the badge rather than relying on the
                // layout's initial visibility.
                this.newMessageBadge.setVisibility(View.GONE);
                this.messageText.setText(this.itemView.getResources().getString(R.string.soldevan_ranking));
                this.messageText.setOnClickListener(new SoldevanMenuClickListener(this, 1));
                return;
            case 4:
                this.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getResources(), R.drawable.icon_soldevan, null));
                this.newMessageBadge.setVisibility(View.GONE);
                this.messageText.setText(this.itemView.getResources().getString(R.string.about_soldevan));
                this.messageText.setOnClickListener(new SoldevanMenuClickListener(this, 2));
                return;
            case 5:
                this.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getResources(), R.drawable.icon_soldevan_info, null));
                this.newMessageBadge.setVisibility(View.GONE);
                this.messageText.setText(this.itemView.getResources().getString(R.string.how_to_soldevan));
                this.messageText.setOnClickListener(new SoldevanMenuClickListener(this, 3));
                return;
            case 6:
                this.iconView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getResources(), R.drawable.icon_soldevan_history, null));
                this.newMessageBadge.setVisibility(View.GONE);
                this.messageText.setText(this.itemView.getResources().getString(R.string.soldevan_history));
                this.messageText.setOnClickListener(new SoldevanMenuClickListener(this, 4));
                return;
            // Any other view type leaves the views as they were inflated and sets no click
            // handler.
            default:
        }
    }
}
