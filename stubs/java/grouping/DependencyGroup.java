// Stand-in for constraintlayout-core's analyzer WidgetGroup: the widgets that depend on each other
// in one orientation.
package grouping;

import constraint.ConstraintWidget;

import java.util.ArrayList;

public final class DependencyGroup {
    public final int orientation;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public DependencyGroup(int orientation) {
        this.orientation = orientation;
    }

    public boolean add(ConstraintWidget widget) {
        if (widgets.contains(widget)) {
            return false;
        }
        widgets.add(widget);
        return true;
    }
}
