// R8 name of androidx.viewpager2.adapter.FragmentStateAdapter. The big cycle's code keeps R8's
// names for it, because the line limit leaves no room to map every call in place: the app's
// adapters implement a (getItemCount) and p (createFragment), which the real ones hand on to.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u_2;
import androidx.lifecycle.Lifecycle;

public abstract class f_2 extends FragmentStateAdapter {

    public f_2(u_2 fragment) {
        super(fragment);
    }

    public f_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** getItemCount under R8's name. */
    public abstract int a();

    /** createFragment under R8's name. */
    public abstract u_2 p(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return p(position);
    }
}
