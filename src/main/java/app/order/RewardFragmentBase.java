/*
 * Base for the reward-selection web tabs. It installs a RewardBridge with itself as listener and
 * takes the activity-scoped CartViewModel in onCreate. It picks up a RewardSelectListener from its
 * parent fragment. Here onCartLoaded and onRewardSelected do nothing, and subclasses such as
 * PriceRewardFragment override them.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;

import app.menu.CartViewModel;
import app.model2.OrderDraft;
import app.webview.JsBridge;
import app.webview.ViewPagerWebFragment;

import androidx.lifecycle.ViewModelProvider;

public class RewardFragmentBase extends ViewPagerWebFragment implements RewardListener {

    public CartViewModel viewModel2;
    public RewardSelectListener listener;

    @Override
    public final JsBridge createJsBridge() {
        RewardBridge jsBridge = new RewardBridge(this);
        jsBridge.setRewardListener(this);
        return jsBridge;
    }

    public void onCartLoaded(OrderDraft orderDraft) {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        androidx.fragment.app.Fragment parent = getParentFragment();
        // If the parent does not implement it, listener keeps its current value, which
        // RewardSelectFragment may already have set directly.
        if (parent instanceof RewardSelectListener) {
            this.listener = (RewardSelectListener) parent;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider factory = new ViewModelProvider(this.requireActivity());
        this.viewModel2 = (CartViewModel) factory.get(CartViewModel.class);
    }

    @Override
    public void onRewardSelected(String rewardId, String name) {

    }
}
