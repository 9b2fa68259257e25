// Stand-in for the Google Maps SDK's IBitmapDescriptorFactoryDelegate (obfuscated in
// play-services-maps), the binder interface the renderer set-up in app.util.AppUtils keeps; none of
// its members is called.
package mapsinternal;

import android.os.IInterface;

public interface BitmapDescriptorDelegate extends IInterface {
}
