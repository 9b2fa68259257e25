// Stand-in, under its R8 name, for a library listener that app.dispatch.Dispatcher implements
// (onListChanged) and does nothing with.
package x8;

import java.util.List;

public interface c_2 {
    void onListChanged(List list);
}
