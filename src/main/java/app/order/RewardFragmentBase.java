package app.order;

import android.content.Context;
import android.os.Bundle;

import app.menu.CartViewModel;
import app.model2.OrderDraft;
import app.webview.JsBridge;
import app.webview.ViewPagerWebFragment;

import viewmodel.CartViewModelFactory;

/**
 * Each page wires its own RewardBridge back to itself. onCartLoaded and onRewardSelected are empty
 * hooks for subclasses.
 */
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
    public final void f0(Context context) {
        super.f0(context);
        androidx.fragment.app.u_2 parent = E;
        // listener is set here only when E implements RewardSelectListener. RewardSelectFragment
        // also assigns it directly.
        if (parent instanceof RewardSelectListener) {
            this.listener = (RewardSelectListener) parent;
        }
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        CartViewModelFactory factory = new CartViewModelFactory(this.y0());
        // viewModel2 stays null until g0 runs, and RewardBridge.getCart reads it.
        this.viewModel2 = (CartViewModel) factory.get(CartViewModel.class);
    }

    @Override
    public void onRewardSelected(String rewardId, String name) {

    }
}
