// R8 name of androidx.lifecycle.ViewModel. The code keeps R8's names for it because the line limit
// leaves no room to map them in place; a is the view model's tag map (mBagOfTags), where a
// saved-state controller is kept under "androidx.lifecycle.savedstate.vm.tag".
package androidx.lifecycle;

import java.util.HashMap;

public abstract class s0_2 extends ViewModel {
    public final HashMap a = new HashMap();
}
