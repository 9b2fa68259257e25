// R8 name of androidx.appcompat.app.AppCompatActivity. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map every call in place; each R8-named member hands on
// to the real one.
package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class m_2 extends androidx.fragment.app.y_2 {

    /** getSupportFragmentManager under R8's name. */
    public final androidx.fragment.app.p0_2 l() {
        return new androidx.fragment.app.p0_2(getSupportFragmentManager());
    }
}
