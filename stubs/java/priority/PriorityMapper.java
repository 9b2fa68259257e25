// Stand-in for datatransport's PriorityMapping: an event priority from its stored number.
package priority;

import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Object fromInt(int value) {
        return PriorityMapping.valueOf(value);
    }
}
