// Stand-in for constraintlayout-core's analyzer Grouping.findDependents: puts a widget into the
// group (a new one, added to the list, when none is given) and follows the anchors connected to
// its sides in that orientation (0 = left/right, else top/bottom).
package dependency;

import constraint.ConstraintWidget;
import grouping.DependencyGroup;

import java.util.ArrayList;

public final class DependencyFinder {
    private DependencyFinder() {
    }

    public static DependencyGroup findDependents(ConstraintWidget widget, int orientation,
            ArrayList list, DependencyGroup group) {
        if (group == null) {
            group = new DependencyGroup(orientation);
            list.add(group);
        }
        if (group.add(widget)) {
            if (orientation == 0) {
                widget.left.applyDependents(orientation, group, list);
                widget.right.applyDependents(orientation, group, list);
            } else {
                widget.top.applyDependents(orientation, group, list);
                widget.bottom.applyDependents(orientation, group, list);
            }
        }
        return group;
    }
}
