/*
 * Binds one home-feed banner row. The image comes from the content's photo URL or, for type "4"
 * contents without one, from a built-in drawable picked by the content name. The click target
 * comes from the link URL or from that name, and the caption is optional. unbind clears the image,
 * the listener and the caption, so a recycled row keeps nothing from its last item.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.menu.ActionClickListener;
import jp.co.zentevex.model.Contents;
import jp.co.zentevex.ua.android.R;

public final class BannerHolder extends TopItemHolder {

    public static final int TYPE;

    public final TopAdapter adapter;

    public final ImageView bannerImage;
    public final TextView description;

    static {
        TYPE = 0;
    }

    public BannerHolder(TopAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        bannerImage = view.findViewById(R.id.banner_image);
        description = view.findViewById(R.id.description);
    }

    @Override
    public final void bind(View view, HomeFeedState item, int position) {
        String link = null, url = null;

        Contents c = item.contents;

        if ((url = c.getPhotoUrl()) != null && !url.isEmpty()) {
            // The row's current width is used for both target sides, so Glide decodes a square of
            // at most w by w pixels, scaled to fit centred; a 1080-pixel-wide row asks for 1080 by
            // 1080.
            int w = view.getWidth();
            Glide.with(view.getContext())
                    .load(url)
                    .override(w, w)
                    .downsample(DownsampleStrategy.FIT_CENTER)
                    .fitCenter().into(bannerImage);
        }
        else if (c.getType().equals("4")) {
            // Remembering the name here lets the click step below pick a built-in action when no
            // link URL exists; names other than these four leave the image unchanged.
            link = c.getName();

            switch (c.getName()) {
                case "4":
                    bannerImage.setImageResource(R.drawable.banner_mobile_order);
                    break;
                case "6":
                    bannerImage.setImageResource(R.drawable.banner_favorite_menu);
                    break;
                case "9":
                    bannerImage.setImageResource(R.drawable.banner_favorite_shop);
                    break;
                case "5":
                    bannerImage.setImageResource(R.drawable.banner_ticket);
                    break;
            }
        }

        // A non-empty link URL wins over the name, so a type "4" banner with a link opens that URL
        // through ActionClickListener with code 2.
        if ((url = c.getLinkUrl()) != null && !url.isEmpty()) {
            bannerImage.setClickable(true);
            bannerImage.setOnClickListener(new ActionClickListener(this, url, item, 2));
        }
        else if (link != null) {
            bannerImage.setClickable(true);

            // Only name "4" gets a listener set here; the other names are made clickable without
            // one.
            if (link.equals("4")) {
                bannerImage.setOnClickListener(new BannerClickListener(0));
            }
        }
        else {
            bannerImage.setOnClickListener(null);
        }

        if ((url = c.getText()) != null && !c.getText().isEmpty()) {
            description.setText(c.getText());
            description.setVisibility(View.VISIBLE);
        }
        else description.setVisibility(View.GONE);
    }

    @Override
    public final void unbind() {
        // bind leaves the image untouched when there is no photo URL and the type is not "4", so
        // it is cleared here.
        bannerImage.setImageDrawable(null);

        bannerImage.setOnClickListener(null);
        description.setText(null);
    }
}
