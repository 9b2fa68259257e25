/*
 * Binds image and text rows of the menu list, with behavior chosen by the viewType stored at
 * construction. The adapter constructor serves type 1, a tappable banner image, and other types,
 * which wire a back-to-top button and a divider and bind nothing; the single-argument constructor
 * serves type 2, a name text plus thumbnail. The content and itemView fields hold different views
 * depending on the constructor, so bind and unbind cast them by viewType.
 */
package app.menu4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import jp.co.zentevex.ua.android.R;

import app.actions.ActionClickListener;

import app.main.listeners.MultiClickListener;

public final class MenuItemViewHolder extends BaseMenuViewHolder {
    public final int viewType;
    /**
     * Holds the adapter for the adapter constructor and the thumbnail ImageView for the
     * single-argument one.
     */
    public final Object content;
    public final View itemView;

    public MenuItemViewHolder(MenuAdapter adapter, View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;

        if (viewType != 1) {
            this.content = adapter;
            ((Button) itemView.findViewById(R.id.back_to_top)).setOnClickListener(new ActionClickListener(13, this));
            this.itemView = itemView.findViewById(R.id.divider);
            return;
        }
        this.content = adapter;
        this.itemView = (ImageView) itemView.findViewById(R.id.banner_image);
    }

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        this.viewType = 2;
        this.itemView = (TextView) itemView.findViewById(R.id.name);
        this.content = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public final void bind(final MenuEntry item) {
        int type = this.viewType;
        View itemView = this.itemView;

        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                // A null or empty subtitle, used as the image URL, leaves the previous image and
                // click listener in place.
                if (item.subtitle != null && !item.subtitle.isEmpty()) {
                    ImageView imageView = (ImageView)itemView;
                    Glide.with(imageView.getContext())
                      .load(item.subtitle)
                      .into(imageView);

                    imageView.setOnClickListener(new MultiClickListener(this, 10, item));
                }
                break;
            }
            default: {
                TextView textView = (TextView)itemView;
                textView.setText(item.title);

                if (item.subtitle != null && !item.subtitle.isEmpty()) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(textView.getContext())
                      .load(item.subtitle)
                      .dontAnimate())
                      .centerCrop())
                      .into(((ImageView)this.content));
                } else {
                    // Clearing cancels any pending Glide load into the thumbnail and empties it,
                    // so a recycled row does not show a previous entry's image.
                    Glide.with(textView.getContext()).clear((ImageView)this.content);
                    ((ImageView)this.content).setImageDrawable(null);
                }
                return;
            }
        }
    }

    @Override
    public final void unbind() {
        switch (this.viewType) {
            case 1: {
                ((ImageView)this.itemView).setImageDrawable(null);
                return;
            }
            default: {
                return;
            }
        }
    }
}
