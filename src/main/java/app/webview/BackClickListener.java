/*
 * Listener bound to a web fragment that sends each click to the fragment's goBack.
 */
package app.webview;

import android.view.View;

public final class BackClickListener implements  View.OnClickListener {
    public final int action;
    public final BaseWebFragment fragment;

    public BackClickListener(BaseWebFragment baseWebFragment, int action){
        this.action = action;
        this.fragment = baseWebFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseWebFragment fragment = this.fragment;
        // Both branches call goBack, so the action code given to the constructor does not change
        // what a click does.
        switch (action) {
            case 0: {
                int mode = BaseWebFragment.initialMode;
                fragment.goBack();
                return;
            }
            default: {
                int mode = BaseWebFragment.initialMode;
                fragment.goBack();
            }
        }
    }
}
