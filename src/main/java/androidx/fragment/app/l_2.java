package androidx.fragment.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * App code that R8 merged under a library name: the "app settings" button of the store map's
 * dialog after the location permission was refused. It opens the app's page in the system
 * settings, where the permission can be allowed.
 */
public final class l_2 implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public l_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
