// R8 name of androidx.activity.ComponentActivity. The big cycle's code keeps R8's names because the
// line limit leaves no room to map them in place: r_2 is its OnBackPressedDispatcher, whose
// addCallback is a(owner, callback) / b(callback) there. FragmentActivity's R8 name (y_2) extends
// this class, so the app's activities are one.
package androidx.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

public class j_2 extends AppCompatActivity {

    public final BackDispatcher r_2 = new BackDispatcher(this);

    /** The activity's OnBackPressedDispatcher under the names the cycle calls. */
    public static final class BackDispatcher {
        private final ComponentActivity activity;

        BackDispatcher(ComponentActivity activity) {
            this.activity = activity;
        }

        /** addCallback(owner, callback). */
        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            activity.getOnBackPressedDispatcher().addCallback(owner, callback);
        }

        /** addCallback(callback). */
        public void b(OnBackPressedCallback callback) {
            activity.getOnBackPressedDispatcher().addCallback(callback);
        }
    }
}
