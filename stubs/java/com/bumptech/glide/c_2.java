// Stand-in, under its R8 name, for datatransport's Logging helpers that R8 merged into this class
// (app.content.MultiTask, CctTransportBackend): C the log tag of a component, q a debug line with
// one argument.
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static String C(String tag) {
        return "TRuntime." + tag;
    }

    public static void q(Object arg, String tag, String format) {
        String logTag = C(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
