/*
 * Handles clicks on the home screen's sliding frame by animating its translationY back to 0 over
 * 1000 ms. Code 0 also opens a coupon web page with a close button, built from the ticket list in
 * mainViewModel.loadingState. TopCallback sets code 0 on the frame itself and code 1 on the close
 * image.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

import app.model2.Ticket2;
import app.util.AppUtils;

public final class ClickAction implements View.OnClickListener {
    public final int code;
    public final HomeFragment target;

    public ClickAction(HomeFragment target,int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View o) {
        switch (code) {

            case 0:
                HomeFragment target = this.target;
                int i = HomeFragment.DEFAULT_VALUE;
                ObjectAnimator animator = ObjectAnimator.ofFloat(target.binding.komekoFrame, "translationY", 0.0f);
                animator.setDuration(1000);
                animator.start();
                StringBuilder builder = new StringBuilder("https://shop.example/app/wallet/coupon.html?");
                List tickets = (List) target.mainViewModel.loadingState.getValue();
                if (tickets != null) {
                    String[] result = new String[tickets.size()];

                    // Adds one shopids parameter per ticket, so tickets with shop ids A and B give
                    // "shopids=A&shopids=B&".
                    for (int i1 = 0; i1 < tickets.size(); ++i1) {
                        builder.append("shopids=").append(((Ticket2) tickets.get(i1)).getShopId()).append("&");
                    }
                } else {
                    // A null ticket list still yields a single empty shopids parameter.
                    builder.append("shopids=");
                }

                AppUtils.showWebPageWithLeftButton(target.requireActivity().getSupportFragmentManager(),builder.toString(), false, "close");
                break;

            default:
                target = this.target;
                int j = HomeFragment.DEFAULT_VALUE;
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(target.binding.komekoFrame, "translationY", 0.0f);
                animator1.setDuration(1000);
                animator1.start();
                break;
        }
    }
}
