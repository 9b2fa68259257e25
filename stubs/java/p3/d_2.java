// Stand-in for the Maps SDK's saved-state helper (com.google.android.gms.maps.internal.zzcb,
// R8-obfuscated in play-services-maps 19.0.0, merged by R8 into p3.d_2): copies the map state a
// remote map keeps in a bundle (the options, camera and street view parcelables under
// "map_state", the position and the low-bit ambient flag) from one bundle into another.
package p3;

import android.os.Bundle;
import android.os.Parcelable;

public final class d_2 {
    private static final String MAP_STATE = "map_state";
    private static final String LOWBIT_AMBIENT = "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT";

    private d_2() {
    }

    public static void P(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        for (String key : new String[]{"MapOptions", "StreetViewPanoramaOptions", "camera"}) {
            Parcelable value = getState(from, key);
            if (value != null) {
                putState(to, key, value);
            }
        }
        if (from.containsKey("position")) {
            to.putString("position", from.getString("position"));
        }
        if (from.containsKey(LOWBIT_AMBIENT)) {
            to.putBoolean(LOWBIT_AMBIENT, from.getBoolean(LOWBIT_AMBIENT, false));
        }
    }

    private static Parcelable getState(Bundle bundle, String key) {
        ClassLoader loader = d_2.class.getClassLoader();
        bundle.setClassLoader(loader);
        Bundle state = bundle.getBundle(MAP_STATE);
        if (state == null) {
            return null;
        }
        state.setClassLoader(loader);
        return state.getParcelable(key);
    }

    private static void putState(Bundle bundle, String key, Parcelable value) {
        ClassLoader loader = d_2.class.getClassLoader();
        bundle.setClassLoader(loader);
        Bundle state = bundle.getBundle(MAP_STATE);
        if (state == null) {
            state = new Bundle();
        }
        state.setClassLoader(loader);
        state.putParcelable(key, value);
        bundle.putBundle(MAP_STATE, state);
    }

    /** Play services' Preconditions.checkNotNull under R8's name (app.dispatch.Dispatcher). */
    public static <T> T m(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
