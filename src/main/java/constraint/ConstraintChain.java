/*
 * Plain data holder for one widget in a chain: its index, flags, size, weight and the neighbouring
 * widgets on each side.
 */
package constraint;

import java.util.ArrayList;

public final class ConstraintChain
{
    public final ConstraintWidget widget;
    public final int index;
    public boolean visible;
    public boolean fixed;
    public int width;
    public int height;
    public float weight = 0.0f;
    public boolean wrapped = false;
    public boolean horizontal;
    public boolean vertical;

    public ConstraintWidget left;
    public ConstraintWidget right;
    public ConstraintWidget top;
    public ConstraintWidget bottom;
    public ConstraintWidget baseline;
    public ArrayList children;
    public ConstraintWidget center;

    /**
     * Sets only widget, index and wrapped; every other field keeps its default until a caller
     * assigns it.
     */
    public ConstraintChain(ConstraintWidget widget, int index, boolean wrapped)
    {
        this.wrapped = false;
        this.widget = widget;
        this.index = index;
        this.wrapped = wrapped;
    }
}
