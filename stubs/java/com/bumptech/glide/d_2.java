// R8 name of a class into which R8 merged small library helpers, as AppUtils uses them: f is Gson's
// $Gson$Preconditions.checkArgument; n is BitmapDescriptorFactory's delegate (Maps SDK), kept by
// AppUtils.initializeRenderer.
package com.bumptech.glide;

import mapsinternal.BitmapDescriptorDelegate;

public final class d_2 {
    public static BitmapDescriptorDelegate n;

    private d_2() {
    }

    /** checkArgument. */
    public static void f(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
