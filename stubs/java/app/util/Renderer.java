// Stand-in for com.google.android.gms.maps.MapsInitializer.Renderer under the name AppUtils uses
// (an enum, so mirrored constant for constant; real() gives the Maps SDK's constant).
package app.util;

import com.google.android.gms.maps.MapsInitializer;

public enum Renderer {
    LEGACY, LATEST;

    public MapsInitializer.Renderer real() {
        return MapsInitializer.Renderer.valueOf(name());
    }
}
