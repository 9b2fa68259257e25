// R8 name of androidx.core.view.WindowInsetsCompat. The code keeps R8's name for it, because the
// line limit leaves no room to map it in place; it is a real WindowInsetsCompat (copied from one).
package k0;

import androidx.core.view.WindowInsetsCompat;

public class e2_2 extends WindowInsetsCompat {

    public e2_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
