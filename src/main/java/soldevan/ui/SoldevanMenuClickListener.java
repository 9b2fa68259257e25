/*
 * Click handler for the menu rows; MessageViewHolder sets menuId to 0 to 4 from the row's view
 * type. Ids 0 and 1 add the message or ranking fragment on top of android.R.id.content with a
 * back-stack entry. The other ids open a fixed web page through AppUtils.showWebPageWithLeftButton
 * with a close label.
 */
package soldevan.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

public final class SoldevanMenuClickListener implements View.OnClickListener {
    public final int menuId;
    public final MessageViewHolder holder;

    public SoldevanMenuClickListener(MessageViewHolder holderTemp, int id) {
        this.menuId = id;
        this.holder = holderTemp;
    }

    @Override
    public final void onClick(View view) {
        MessageViewHolder temp = this.holder;
        switch (this.menuId) {
            case 0:
                SoldevanAdapter soldevanAdapter = temp.adapter;
                // Clearing the notice flag and notifying this row's position makes the rebind hide
                // the new-message badge before the message page opens.
                soldevanAdapter.soldevan.setNoticeSoldeVan(false);
                soldevanAdapter.notifyItemChanged(temp.getBindingAdapterPosition());
                FragmentManager fragment = soldevanAdapter.fragment.getParentFragmentManager();
                FragmentTransaction transaction = fragment.beginTransaction();
                SoldevanMessageFragment soldevanFragment = new SoldevanMessageFragment();
                Bundle bundle = new Bundle();
                // SoldevanMessageFragment loads its page from key_web_url. The message fragment
                // and the ranking fragment are both placed in android.R.id.content.
                bundle.putString("key_web_url", "https://web.example/app/information/news.html?is_only_soldevan=true");
                soldevanFragment.setArguments(bundle);
                // add, rather than replace, keeps SoldevanFragment in place underneath.
                // addToBackStack lets back remove the new page, which fires SoldevanFragment's
                // back-stack listener.
                transaction.add(android.R.id.content, soldevanFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 1:
                FragmentManager fragmentSoldevanRanking = temp.adapter.fragment.getParentFragmentManager();
                FragmentTransaction soldevanRanking = fragmentSoldevanRanking.beginTransaction();
                // The ranking fragment takes no arguments, because it builds its own toolbar and
                // tabs.
                soldevanRanking.add(android.R.id.content, new SoldevanRankingFragment(), null);
                soldevanRanking.addToBackStack(null);
                soldevanRanking.commit();
                return;
            case 2:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.getParentFragmentManager(),
                        "https://web.example/app/mypage/kutulog-toha.html", false, "close");
                return;
            case 3:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.getParentFragmentManager(),
                        "https://web.example/app/mypage/kutulog-info.html", false, "close");
                return;
            // Id 4 and any unexpected id both land here and open the history page.
            default:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.getParentFragmentManager(),
                        "https://web.example/app/mypage/kutulog-history.html", false, "close");
        }
    }
}
