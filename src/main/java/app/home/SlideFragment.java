/*
 * Carousel page that inflates item_slide and loads the image_url argument into the slide image
 * with Glide. When a non-empty url argument is present, the whole page becomes clickable through
 * an ActionClickListener that also carries the soldevan_action_key value.
 */
package app.home;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.u_2;

import com.bumptech.glide.Glide;

import app.menu.ActionClickListener;
import jp.co.zentevex.ua.android.R;

public class SlideFragment extends u_2 {

    public static final int startIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_slide,container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle p = this.getArguments();
        // Without arguments or an image_url, the image stays empty and no click listener is set,
        // even if url is given.
        if (p != null && p.getString("image_url") != null) {
            Glide.with(this)
                    .load(this.getArguments().getString("image_url"))
                    .into((ImageView) view.findViewById(R.id.slide_image_view));

            BaseBundle args = this.getArguments();
            if (args != null) {
                String url = args.getString("url");
                String log_action = args.getString("soldevan_action_key");
                // log_action may be null here; only url is checked.
                if (url != null && !url.isEmpty()) view.setOnClickListener(new ActionClickListener(this,log_action, url, 1));
            }
        }
    }
}
