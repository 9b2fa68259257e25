/*
 * FragmentCallback for a BaseWebFragment2. It passes result bundles to the owner's
 * activityListener, skipping when that is null, and loads requested URLs through loadUrl2 with the
 * owner's reloadRequested flag; onReady does nothing. Both mode values take the same path in each
 * method.
 */
package app.webview;

import android.os.Bundle;

import app.request.BundleHandler;

public final class ForwardingCallback implements FragmentCallback {
    public final int mode;
    public final BaseWebFragment2 owner;

    public ForwardingCallback(BaseWebFragment2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(Bundle bundle) {
        int mode = this.mode;
        BaseWebFragment2 owner = this.owner;
        switch (mode) {
            case 0: {
                BundleHandler activityListener = owner.activityListener;
                if (activityListener != null) {
                    activityListener.handleBundle(bundle);
                }
            }
            break;
            default: {
                BundleHandler activityListener = owner.activityListener;
                if (activityListener != null) {
                    activityListener.handleBundle(bundle);
                }
            }
            break;
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onUrl(String url) {
        int mode = this.mode;
        BaseWebFragment2 owner = this.owner;
        switch (mode) {
            case 0: {
                // reloadRequested is read when the URL arrives, not when this callback was built,
                // so a later change on the owner applies.
                owner.loadUrl2(url, owner.reloadRequested);
            }
            break;
            default: {
                owner.loadUrl2(url, owner.reloadRequested);
            }
            break;
        }
    }
}
