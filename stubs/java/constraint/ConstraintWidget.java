// Stand-in for constraintlayout-core's ConstraintWidget, as far as the copy of ConstraintAnchor
// that R8 moved into this package uses it: its visibility, its four side anchors (of this package's
// ConstraintAnchor, so the served ConstraintWidget cannot take its place), whether it has a
// baseline, and its debug name.
package constraint;

import androidx.constraintlayout.core.widgets.ConstraintAnchor.Type;

public class ConstraintWidget {
    public int visibility;
    public final ConstraintAnchor left = new ConstraintAnchor(this, Type.LEFT);
    public final ConstraintAnchor top = new ConstraintAnchor(this, Type.TOP);
    public final ConstraintAnchor right = new ConstraintAnchor(this, Type.RIGHT);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this, Type.BOTTOM);
    public boolean hasBaseline;
    public String debugName;
}
