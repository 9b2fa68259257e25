/*
 * Shows a full-screen dialog after an order: a list of earned campaign items when there are
 * rewards, and a plain completion title when there are none. rewards must be set before the dialog
 * is created, as OrderObserver does with a copy. Each element is read as a CampaignInfo and mapped
 * to a RewardItem holding the campaign name, menu name and point text. Both buttons dismiss
 * through RewardDialogClickListener, and onDismiss forwards to dismissListener when one is set.
 */
package app.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.menu2.SubmenuAdapter;
import jp.co.zentevex.model.CampaignInfo;
import jp.co.zentevex.ua.android.R;

public class RewardDialog extends DialogFragment {

  public static final int DEFAULT_ZERO = 0;

  public ArrayList rewards;
  public DialogInterface.OnDismissListener dismissListener;

  @Override
  public Dialog onCreateDialog(final Bundle bundle) {
    final androidx.fragment.app.FragmentActivity activity = this.getActivity();
    final Dialog dialog = new Dialog(activity);
    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
    dialog.getWindow().requestFeature(1);
    dialog
      .getWindow()
      .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    dialog.setContentView(R.layout.fragment_get_reward_dialog);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.findViewById(R.id.close_button).setOnClickListener(new RewardDialogClickListener(this,DEFAULT_ZERO));
    dialog.findViewById(R.id.close_dialog_button).setOnClickListener(new RewardDialogClickListener(this,1));
    List<RewardItem> rewardItemList = new ArrayList<>();
    // rewards must not be null here; an empty list leads to the completion branch below.
    for (int i = 0; i < rewards.size(); i++) {
      final CampaignInfo reward = (CampaignInfo) rewards.get(i);
      String campaignTitle = reward.getCampaignName();
      String itemTitle = reward.getMenuName();
      // Points become text, so for example 30 becomes "30".
      String pointText = String.valueOf(reward.getPoint());
      rewardItemList.add(new RewardItem(campaignTitle, itemTitle, pointText));
    }
    RecyclerView recyclerView = dialog.findViewById(R.id.reward_list);
    TextView titleOfDialog = dialog.findViewById(R.id.dialog_title);
    // The title and the campaign section depend on whether any reward was mapped. The list, its
    // adapter and its dividers are set up only when there is something to show.
    if(!rewardItemList.isEmpty()) {
      titleOfDialog.setText(getString(R.string.order_get_reward_dialog_title));
      requireContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerView.setAdapter(new SubmenuAdapter(this,rewardItemList));
      Context context2 = requireContext();
      recyclerView.addItemDecoration(new DividerItemDecoration(context2, DividerItemDecoration.VERTICAL));
      View campaign_content = dialog.findViewById(R.id.campaign_content);
      campaign_content.setVisibility(View.VISIBLE);
    } else {
      titleOfDialog.setText(getString(R.string.order_complete_dialog_title));
      View campaign_content = dialog.findViewById(R.id.campaign_content);
      campaign_content.setVisibility(View.GONE);
    }
    ImageView imageView = dialog.findViewById(R.id.stamp_image);
    Animation stampAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.stamp);
    // The stamp animation plays in both cases.
    imageView.startAnimation(stampAnimation);
    return dialog;
  }

  @Override
  public void onDismiss(final DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // The listener is optional; without one, only the base dismissal runs.
    if (dismissListener != null) {
      dismissListener.onDismiss(dialogInterface);
    }
  }
}
