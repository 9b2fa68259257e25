/*
 * Binds the soldevan row from the adapter's shared soldevan data. bind sets its click listeners,
 * loads the animation and, through updateStage, the stage name, rank image and progress bar, then
 * starts playback; unbind pauses it. updateStage shows points toward the next stage when a
 * next-stage threshold exists, and otherwise swaps in a rainbow gradient bar with the point text
 * hidden.
 */
package app.home;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.Locale;

import app.color.ColorGradientBuilder;
import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.ua.android.R;

/**
 * Home row that shows the soldevan stage, the rank image, an animation and progress toward the
 * next stage.
 */
public final class SoldevanHolder extends TopItemHolder {

    public static final int TYPE;

    public final TopAdapter adapter;

    public final View whiteArea;
    public final LottieAnimationView lottie;
    public final ImageView stageImage;
    public final TextView stage;
    public final TextView nextStagePoint;
    public final ProgressBar progressBar;
    public final TextView nextStageSuffix;

    static {
        TYPE = 0;
    }

    public SoldevanHolder(TopAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        whiteArea = view.findViewById(R.id.white_area);
        lottie = view.findViewById(R.id.lottie);
        stageImage = view.findViewById(R.id.stage_image);
        stage = view.findViewById(R.id.stage);
        nextStagePoint = view.findViewById(R.id.next_stage_point);
        progressBar = view.findViewById(R.id.progress_bar);
        nextStageSuffix = view.findViewById(R.id.next_stage_suffix);

        // An empty failure listener replaces Lottie's default one, so a failed load from the
        // animation URL is silently ignored.
        lottie.setFailureListener(e -> {});
    }

    @Override
    public final void bind(View view, HomeFeedState item, int position) {
        whiteArea.setOnClickListener(new ClickListener(this, 0));
        lottie.setOnClickListener(new ClickListener(this, 1));

        Soldevan log = adapter.soldevan;
        // Without soldevan data, only playback is handled.
        if (log != null) {
            lottie.setAnimationFromUrl(log.getAnimationPhotoUrl());
            updateStage();
        }

        // start playback unless the animation is already running
        if (!lottie.isAnimating()) {
            lottie.playAnimation();
        }
    }

    @Override
    public final void unbind() {
        if (lottie.isAnimating()) {
            lottie.pauseAnimation();
        }
    }

    /**
     * Requires adapter.soldevan to be non-null.
     */
    public final void updateStage() {
        stage.setText(adapter.soldevan.getStageName());

        Glide.with(itemView.getContext()).asDrawable().load(Uri.parse(adapter
                .soldevan.getRankPhotoUrl())).into(stageImage);

        if (adapter.soldevan.getNextStageSoldeVanPoint() != null) {
            // Restores the standard drawable, because the final-stage branch replaces it with a
            // gradient on a row that may be recycled.
            progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.progress_bar));

            // net is the points still needed and total is the span of the current stage, so
            // progress is holding minus now. With now 100, next 300 and holding 150: net is 150,
            // total is 200 and progress is 50, shown as "50 / 200".
            int net = adapter.soldevan.getNextStageSoldeVanPoint()
                    - adapter.soldevan.getHoldingSoldeVanPoint();

            int total = adapter.soldevan.getNextStageSoldeVanPoint()
                    - adapter.soldevan.getNowStageSoldeVanPoint();

            progressBar.setMax(total);

            int progress = total - net;

            nextStagePoint.setText(String.format(Locale.US, "%d / %d",
                    progress, total));

            nextStageSuffix.setText(itemView.getContext().getString(R.string.soldevan));
            nextStageSuffix.setVisibility(View.VISIBLE);
            nextStagePoint.setVisibility(View.VISIBLE);

            // Both bars are zeroed first so that only one of them holds the value afterwards.
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);

            // Below 15 percent the value goes to the secondary progress instead. 20 of 200 is 10
            // percent and takes that path; 50 of 200 is 25 percent and sets the primary progress
            // without animation. A total of 0 gives NaN, which fails the test and takes the
            // primary path.
            if (((float) progress + 0) /
                    ((float) total + 0) * 100 < 15f) {
                progressBar.setSecondaryProgress(progress);
            }
            else progressBar.setProgress(progress, false);
        }
        else {
            ColorGradientBuilder builder =
                    new ColorGradientBuilder(progressBar);

            // Seven stops that start and end with red give a full colour cycle across the bar.
            builder.addColor(Color.RED);
            builder.addColor(Color.YELLOW);
            builder.addColor(Color.GREEN);
            builder.addColor(Color.CYAN);
            builder.addColor(Color.BLUE);
            builder.addColor(Color.MAGENTA);
            builder.addColor(Color.RED);

            Drawable progress = builder.toDrawable();

            // The builder's drawable is cast to GradientDrawable to round its corners with the
            // progress_bar_radius dimension and to add a 2-pixel black border.
            Resources res = progressBar.getResources();

            ((GradientDrawable) progress).setCornerRadius(res
                    .getDimensionPixelSize(R.dimen.progress_bar_radius));

            ((GradientDrawable) progress).setStroke(2, Color.BLACK);

            progressBar.setProgressDrawable(progress);

            nextStageSuffix.setVisibility(View.GONE);
            nextStageSuffix.setText(null);
            nextStagePoint.setVisibility(View.GONE);
        }
    }
}
