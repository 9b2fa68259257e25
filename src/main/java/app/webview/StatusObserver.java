/*
 * LiveData observer that, on each Status change, sets the web fragment's chrome client
 * popupAllowed to whether the user is a member. It does nothing while no chrome client exists yet.
 */
package app.webview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.webview2.AppWebChromeClient;
import jp.co.zentevex.model.Status;

public final class StatusObserver implements Observer {
    public final Fragment fragment;

    public StatusObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast requires the observed fragment to be a BaseWebFragment, as onViewCreated
        // passes.
        BaseWebFragment f = (BaseWebFragment)this.fragment;
        Status status = (Status) o;
        AppWebChromeClient client = f.chromeClient;
        if (client != null) {
            client.popupAllowed = status.getUser().isMember();
        }
    }
}
