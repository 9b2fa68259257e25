// R8 name of androidx.core.app.NotificationManagerCompat as MainActivity builds it: a is the
// platform NotificationManager that z.j0_2.a asks.
package z;

import android.app.NotificationManager;
import android.content.Context;

public final class p0_2 {
    public final NotificationManager a;

    public p0_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
