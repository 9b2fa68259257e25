// Stand-in for androidx.appcompat's AlertDialog under the name the nearest-store map
// (app.shop.ui.LocationMapFragment) reads the location dialog by (R8-named support.PromptDialog).
package support;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class PromptDialog extends AlertDialog {

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
