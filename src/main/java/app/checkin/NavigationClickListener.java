/*
 * Click handler for StoreStampFragment: kind 0 opens the proxy check-in screen, and any other kind
 * shows the camera help web page.
 */
package app.checkin;

import android.view.View;

import androidx.fragment.app.p0_2;

import app.util.AppUtils;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final StoreStampFragment host;

    public NavigationClickListener(StoreStampFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                int i = StoreStampFragment.DEFAULT_STATE;
                // The new ProxyCheckinFragment goes into android.R.id.content with tag "c" through
                // an a_2 built on host.R(), followed by c(null) and e(false).
                ProxyCheckinFragment fragment = new ProxyCheckinFragment();
                p0_2 fragmentManager = host.R();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f(android.R.id.content, fragment, "c", 1);
                transaction.c(null);
                transaction.e(false);
                return;
            }
            default: {
                StoreStampFragment storeFragment = host;
                int i = StoreStampFragment.DEFAULT_STATE;
                // Any kind other than 0 comes here, so negative kinds also open the help page.
                AppUtils.showWebPageWithLeftButton(storeFragment.R(), "https://help.example/app/information/help-camera.html", false, "close");
                return;
            }
        }
    }

}
