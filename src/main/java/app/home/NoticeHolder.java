/*
 * Binds one notice row of the home feed: an optional icon and date, underlined notice text that
 * opens its link URL when one is present, and a colour and weight chosen by the view type. Both
 * colours are resolved once in the constructor. bind resets every view it touches, so unbind only
 * drops the icon image.
 */
package app.home;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.menu.ActionClickListener;
import jp.co.zentevex.model.Contents;
import jp.co.zentevex.ua.android.R;

public final class NoticeHolder extends TopItemHolder {
    public static final int TYPE;

    public final TopAdapter adapter;

    public final ImageView icon, nextArrow;
    public final TextView date, notice;
    public final View divider;

    public final int highlightColor, normalColor;

    static {
        TYPE = 0;
    }

    public NoticeHolder(TopAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        icon = view.findViewById(R.id.icon);
        date = view.findViewById(R.id.date);
        notice = view.findViewById(R.id.notice);
        divider = view.findViewById(R.id.divider);
        nextArrow = view.findViewById(R.id.next_arrow);

        normalColor = ContextCompat.getColor(view.getContext(),
                R.color.tab2);
        highlightColor = ContextCompat.getColor(view
                .getContext(), R.color.colorPrimary);
    }

    @Override
    public final void bind(View view, HomeFeedState item, int position) {
        // The divider separates a notice from the row above, so the adapter's first row has none.
        divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        String value;
        Contents c = item.contents;

        if ((value = c.getPhotoUrl()) != null && !value.isEmpty()) {
            icon.setVisibility(View.VISIBLE);

            Glide.with(view.getContext())
                    .load(item.contents.getPhotoUrl())
                    .into(icon);
        }
        else icon.setVisibility(View.GONE);

        if ((value = c.getPublishAt()) != null && !value.isEmpty()) {
            date.setVisibility(View.VISIBLE);
            date.setText(value);
        }
        else date.setVisibility(View.GONE);

        notice.setText(c.getText());
        // OR-ing the flag keeps whatever paint flags the view already has and adds the underline.
        notice.setPaintFlags(notice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if ((value = c.getLinkUrl()) != null && !value.isEmpty()) {
            notice.setOnClickListener(new ActionClickListener(this, value, item, 3));
        }
        else notice.setOnClickListener(null);

        // View type 1 draws the arrow and text in the primary colour at normal weight. Passing a
        // null typeface resets a view that an earlier binding made bold, which deriving from
        // getTypeface() would not undo.
        if (getItemViewType() == 1) {
            nextArrow.setColorFilter(highlightColor);
            notice.setTextColor(highlightColor);
            notice.setTypeface(null, Typeface.NORMAL);
        }
        else {
            nextArrow.setColorFilter(null);
            notice.setTextColor(normalColor);
            notice.setTypeface(notice.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public final void unbind() {
        icon.setImageDrawable(null);
    }
}
