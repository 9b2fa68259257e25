/*
 * Shows up to two stamp cards side by side on one pager page. onCreate resolves the primary color
 * first, because bindStamp uses it for full cards. onViewCreated reads the info_left and
 * info_right arguments as Gson JSON, which StampPadPagerAdapter writes, and converts them to
 * StampPadInfo. It binds each card to its banner and status views, and hides the right slot when
 * no right card was passed.
 */
package app.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.u_2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.main.listeners.MultiClickListener;
import jp.co.zentevex.model.StampPadInfo;
import jp.co.zentevex.ua.android.R;

public class StampPadFragment extends u_2 {
    public static final int pagePosition = 0;
    public int primaryColor;
    /**
     * Loads the photo into the banner button and attaches a MultiClickListener only when the
     * redirect URL is non-empty. It then sets the status label to either the remaining count or
     * the full text.
     */
    public final void bindStamp(StampPadInfo info, View root, int banner, int number) {
        ImageButton b_1 = root.findViewById(banner);
                Glide.with(this)
                .load(info.getPhotoUrl())
                .into(b_1);
        if (info.getRedirectUrl() != null && !info.getRedirectUrl().isEmpty())
            b_1.setOnClickListener(new MultiClickListener(this, 3, info));

        TextView status = root.findViewById(number);
        // A positive remaining count shows the formatted text in the default text color on white.
        // Zero or a negative count shows the full text in white on the primary color.
        if (info.getRemainingStampNum() > 0) {
            SpannableString s = new SpannableString(getString(R.string.home_stamp_remaining_num_format,info.getRemainingStampNum()));
            // Shrinks the first two characters and the last character to 80 percent. setSpan
            // throws if the formatted string is shorter than two characters.
            s.setSpan(new RelativeSizeSpan(.8f), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(.8f), s.length() - 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            status.setText(s);
            status.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            Context context = requireContext();
            status.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor));
        }
        else {
            status.setText(getString(R.string.home_stamp_full));
            status.setTextColor(Color.WHITE);
            status.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_top_campaign,container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle p = this.getArguments();
        if (p != null) {
            // Without info_left nothing is bound, so both slots keep their layout defaults.
            if (p.getString("info_left") != null) {
                Gson mapper = new Gson();
                StampPadInfo left = (StampPadInfo) mapper.fromJson(p.getString("info_left"), StampPadInfo.class);
                bindStamp(left, view, R.id.banner_left, R.id.status_left);

                if (p.containsKey("info_right")) {
                    StampPadInfo right = (StampPadInfo) mapper.fromJson(p.getString("info_right"), StampPadInfo.class);
                    bindStamp(right, view, R.id.banner_right, R.id.status_right);
                }
                else {
                    // INVISIBLE rather than GONE keeps the right slot's space in the layout.
                    view.findViewById(R.id.banner_right).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.status_right).setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
