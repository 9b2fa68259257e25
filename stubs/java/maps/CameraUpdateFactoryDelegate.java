// Stand-in for the Maps SDK's CameraUpdateFactory delegate (ICameraUpdateFactoryDelegate) under the
// name AppUtils.initializeRenderer keeps it by; it is that delegate.
package maps;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

public interface CameraUpdateFactoryDelegate extends ICameraUpdateFactoryDelegate {
}
