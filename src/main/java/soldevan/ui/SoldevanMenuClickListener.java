package soldevan.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p0_2;

import app.util.AppUtils;

/**
 * Menu ids: 0 opens the message page, 1 the ranking screen, and 2 and 3 web pages. Any other id
 * opens the history page.
 */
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
                // The notice flag is cleared before navigating, so the message row's badge reads
                // false when it is next bound.
                soldevanAdapter.soldevan.setNoticeSoldeVan(false);
                soldevanAdapter.e(temp.d());
                p0_2 fragment = soldevanAdapter.fragment.R();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragment);
                SoldevanMessageFragment soldevanFragment = new SoldevanMessageFragment();
                Bundle bundle = new Bundle();
                // SoldevanMessageFragment loads its page from key_web_url. The message fragment
                // and the ranking fragment are both placed in android.R.id.content.
                bundle.putString("key_web_url", "https://web.example/app/information/news.html?is_only_soldevan=true");
                soldevanFragment.D0(bundle);
                transaction.f(android.R.id.content, soldevanFragment, null, 1);
                transaction.c(null);
                transaction.e(false);
                return;
            case 1:
                p0_2 fragmentSoldevanRanking = temp.adapter.fragment.R();
                androidx.fragment.app.a_2 soldevanRanking = new androidx.fragment.app.a_2(fragmentSoldevanRanking);
                soldevanRanking.f(android.R.id.content, new SoldevanRankingFragment(), null, 1);
                soldevanRanking.c(null);
                soldevanRanking.e(false);
                return;
            case 2:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.R(),
                        "https://web.example/app/mypage/kutulog-toha.html", false, "close");
                return;
            case 3:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.R(),
                        "https://web.example/app/mypage/kutulog-info.html", false, "close");
                return;
            default:
                AppUtils.showWebPageWithLeftButton(temp.adapter.fragment.R(),
                        "https://web.example/app/mypage/kutulog-history.html", false, "close");
        }
    }
}
