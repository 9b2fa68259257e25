/*
 * Binds the stage row from the adapter's soldevan: a Lottie animation loaded from a URL, the rank
 * and stage names, a rank image loaded with Glide, and a progress bar. When a next-stage point
 * value exists, the bar shows progress from the current stage's points toward the next stage.
 * Without one, the bar gets a multicolour gradient and the row switches to the maximum-stage
 * texts. With no soldevan, only the play check runs.
 */
package soldevan.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.color.ColorGradientBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.ua.android.R;

public final class StageViewHolder extends SoldevanViewHolder {
    public final SoldevanAdapter adapter;
    public final LottieAnimationView animationView;
    public final Group stageGroup;
    public final TextView rankText;
    public final TextView nextStageText;
    public final ProgressBar progressBar;
    public final TextView stageDetail;
    public final TextView nextStageLabel;
    public final ImageView stageImage;

    public StageViewHolder(SoldevanAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.animationView = itemView.findViewById(R.id.lottie);
        this.stageImage = itemView.findViewById(R.id.stage_image);
        this.rankText = itemView.findViewById(R.id.status_current);
        this.stageDetail = itemView.findViewById(R.id.stage_detail);
        this.nextStageText = itemView.findViewById(R.id.next_stage_detail);
        this.progressBar = itemView.findViewById(R.id.progress_bar_detail);
        this.stageGroup = itemView.findViewById(R.id.group_stage_normal);
        this.nextStageLabel = itemView.findViewById(R.id.label_next_stage_detail);
    }

    @Override
    public final void bind() {
        SoldevanAdapter adapter = this.adapter;
        Soldevan soldevan = adapter.soldevan;
        if (soldevan != null) {
            this.animationView.setAnimationFromUrl(soldevan.getAnimationPhotoUrl());
            StageAnimationListener listener = new StageAnimationListener(this);
            // Clearing before adding keeps a reused holder from collecting one listener per bind.
            this.animationView.removeAllLottieOnCompositionLoadedListener();
            this.animationView.addLottieOnCompositionLoadedListener(listener);
            String rankName = soldevan.getRankName();
            this.rankText.setText(rankName);
            this.stageDetail.setText(soldevan.getStageName());
            Uri uri = Uri.parse(soldevan.getRankPhotoUrl());
            Glide.with(this.itemView.getContext()).load(uri).into(this.stageImage);
            if (soldevan.getNextStageSoldeVanPoint() != null) {
                // Points still needed. For example, now 100, next 200 and holding 150 give 50
                // still to go, a range of 100 and progress 50.
                int nextPointLimit = (soldevan.getNextStageSoldeVanPoint().intValue() - soldevan.getHoldingSoldeVanPoint().intValue());
                int totalRange = (soldevan.getNextStageSoldeVanPoint().intValue() - soldevan.getNowStageSoldeVanPoint().intValue());
                this.nextStageText.setText(String.valueOf(nextPointLimit));
                this.progressBar.setMax(totalRange);
                int progressValue = totalRange - nextPointLimit;
                // Both bars are zeroed first, so only the one chosen below carries a value.
                this.progressBar.setProgress(0);
                this.progressBar.setSecondaryProgress(0);
                // Small progress is drawn as secondary progress
                if ((((float) progressValue) / ((float) totalRange)) * 100.0f < 10.0d) {
                    this.progressBar.setSecondaryProgress(progressValue);
                } else {
                    this.progressBar.setProgress(progressValue, false);
                }
            } else {
                // Seven colours, with the first repeated at the end, become the gradient drawn as
                // the bar's progress.
                ColorGradientBuilder gd = new ColorGradientBuilder(this.progressBar);
                gd.addColor(-65536);
                gd.addColor(-256);
                gd.addColor(-16711936);
                gd.addColor(-16711681);
                gd.addColor(-16776961);
                gd.addColor(-65281);
                gd.addColor(-65536);
                GradientDrawable gradientDrawable = gd.toDrawable();
                gradientDrawable.setCornerRadius((float) this.progressBar.getResources().getDimensionPixelSize(R.dimen.progress_bar_radius));
                gradientDrawable.setStroke(2, -16777216);
                this.progressBar.setProgressDrawable(gradientDrawable);
                // At the top stage the next-stage group is hidden, and the stage name set above is
                // replaced with the max text.
                this.stageGroup.setVisibility(View.GONE);
                this.stageDetail.setText(R.string.soldevan_max);
                TextView textView = this.nextStageLabel;
                // Style 1 is Typeface.BOLD, so the label keeps its font face and turns bold.
                textView.setTypeface(textView.getTypeface(), 1);
                this.nextStageLabel.setText(R.string.soldevan_max_thanks);
            }
        }
        // Runs whether or not a soldevan was bound: plays unless already playing.
        if (!this.animationView.isAnimating()) {
            this.animationView.playAnimation();
        }
    }
}
