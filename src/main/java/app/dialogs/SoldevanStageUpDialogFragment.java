package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import app.databinding.AbstractCloseDetailBinding;
import app.home.HomeFragment;
import app.main.listeners.MultiClickListener;

import com.bumptech.glide.Glide;

import java.util.Date;

import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.QueuedDialogFragment;

/**
 * soldevan must be set before H0 runs. Otherwise the texts and image stay unfilled and no reward
 * URL is taken from it.
 */
public class SoldevanStageUpDialogFragment extends QueuedDialogFragment {

    public static final int ACTION_CLOSE = 0;

    public Soldevan soldevan;
    public SoldevanStageUpListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = AbstractCloseDetailBinding.defaultId;
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        AbstractCloseDetailBinding abstractCloseDetailBinding = (AbstractCloseDetailBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(requireContext()), jp.co.zentevex.ua.android.R.layout.fragment_soldevan_stageup_dialog, null, false, null);
        String redirectUrl = "";
        if (this.soldevan != null) {
            this.soldevan.getUserName();
            this.soldevan.getStageName();
            String popupMessage = this.soldevan.getPopupMessage();
            String promotionText = this.soldevan.getPromotionText();
            String rewardText = this.soldevan.getRewardText();
            String stageUpAnimationPhotoUrl = this.soldevan.getStageUpAnimationPhotoUrl();
            String rewardRedirectUrl = this.soldevan.getRewardRedirectUrl();
            abstractCloseDetailBinding.messageText.setText(popupMessage);
            abstractCloseDetailBinding.stageUpResult.setText(promotionText);
            abstractCloseDetailBinding.rewardText.setText(rewardText);
            Glide.with(abstractCloseDetailBinding.stageUpImage.getContext()).load(stageUpAnimationPhotoUrl).into(abstractCloseDetailBinding.stageUpImage);
            // Only the reward URL is kept for the detail button. That listener is created whether
            // or not soldevan was set.
            redirectUrl = rewardRedirectUrl;
        }
        // Action 0 only dismisses. Action 1 shows the default screen through the HomeFragment
        // listener.
        abstractCloseDetailBinding.closeButton.setOnClickListener(new DialogDismissClickListener(this, 0));
        abstractCloseDetailBinding.detailButton.setOnClickListener(new MultiClickListener(this, 2, redirectUrl));
        abstractCloseDetailBinding.soldevanButton.setOnClickListener(new DialogDismissClickListener(this, 1));

        Dialog dialog = new Dialog(requireContext());
        // Not cancelable, so neither back nor an outside touch closes the dialog.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setContentView(abstractCloseDetailBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A null background lets the layout's own drawable show. -1 and -2 are MATCH_PARENT
            // width and WRAP_CONTENT height.
            window.setBackgroundDrawable(null);
            window.setLayout(-1, -2);
        }

        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // listener is taken only from the parent fragment, and only when it implements
        // SoldevanStageUpListener.
        // Otherwise it is left as it was.
        Fragment parent = getParentFragment();
        if (parent instanceof SoldevanStageUpListener) {
            this.listener = (SoldevanStageUpListener) parent;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Stores milliseconds since the epoch on every dismissal, whichever button caused it.
        AppInfoUtil.putLong(requireContext(), "key_soldevan_stage_up_show_date", new Date().getTime());
        // The cast requires the listener to be a HomeFragment.
        if (this.listener != null) {
            ((HomeFragment) this.listener).drainFragmentQueue();
        }
    }
}
