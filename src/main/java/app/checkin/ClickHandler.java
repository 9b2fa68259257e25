/*
 * Restores the fragment's saved screen brightness and then calls fragment.R().R() when clicked;
 * the kind value does not change this, because every branch runs the same two calls.
 */
package app.checkin;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ProxyCheckinFragment fragment;

    public ClickHandler(ProxyCheckinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.applyBrightness();
                fragment.R().R();
                return;
            case 1:
            default:
                fragment.applyBrightness();
                fragment.R().R();
                return;
        }
    }
}
