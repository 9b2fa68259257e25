// R8 name of androidx.fragment.app.FragmentActivity. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map every call in place; each R8-named member hands on
// to the real one. It is an AppCompatActivity (through ComponentActivity's R8 name j_2) so that
// f.m_2 (AppCompatActivity's R8 name) can be one, as the real AppCompatActivity is a FragmentActivity.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

public class y_2 extends androidx.activity.j_2 {

    /** The activity's lifecycle under R8's name (mFragmentLifecycleRegistry's owner). */
    public final Lifecycle n = getLifecycle();

    /** getSupportFragmentManager under R8's name, as the R8-named manager (p0_2, a FragmentManager). */
    public final p0_2 l() {
        return p0_2.of(getSupportFragmentManager());
    }
}
