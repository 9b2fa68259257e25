// R8 name of androidx.fragment.app.FragmentActivity. The big cycle's code keeps R8's names because
// the line limit leaves no room to map them in place. Every activity of the app is an
// AppCompatActivity (R8's f.m_2, which extends this class), so this stand-in is one too.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class y_2 extends AppCompatActivity {
}
