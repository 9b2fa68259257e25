// R8 name of androidx.appcompat.app.AppCompatActivity. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map every call in place; each R8-named member hands on
// to the real one (getSupportFragmentManager, l(), comes from FragmentActivity's R8 name y_2).
package f;

import androidx.fragment.app.y_2;

public class m_2 extends y_2 {
}
