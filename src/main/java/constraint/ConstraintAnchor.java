/*
 * Models one attachment point of a layout widget and its link to another anchor. connectTo stores
 * the target and also records this anchor in the target's dependents set, so links can be walked
 * in both directions; reset undoes that registration. There are two margins. One is margin with
 * its resolved flag, set through setMargin. The other is resolvedMargin, plus an alternative value
 * used when the target's widget is gone. The anchor also owns a lazily created solver variable,
 * which ensureSolverVariable reuses across solves.
 */
package constraint;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor.Type;

import dependency.DependencyFinder;
import grouping.DependencyGroup;

public final class ConstraintAnchor
{
    public final ConstraintWidget owner;
    public final Type type;
    public ConstraintAnchor target;
    public HashSet dependents = null;
    public int margin;
    public int resolvedMargin = 0;
    public int resolvedTargetMargin = Integer.MIN_VALUE;
    public SolverVariable solverVariable;
    public boolean resolved;

    public ConstraintAnchor(final ConstraintWidget owner, final Type anchorType)
    {
        this.owner = owner;
        this.type = anchorType;
    }

    /**
     * Passes Integer.MIN_VALUE as the sentinel for no gone-target margin and does not force the
     * link, so invalid pairs are refused without error.
     */
    public final void connect(final ConstraintAnchor target, int margin)
    {
        connectTo(target, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectTo(final ConstraintAnchor target, final int margin, final int resolvedTargetMargin, final boolean forceConnection)
    {
        if (target == null)
        {
            reset();
            return true;
        }

        // Forcing skips the type rules, for example to link LEFT to a CENTER_X anchor of a
        // non-guideline widget.
        if (!forceConnection && !isValidConnection(target))
        {
            return false;
        }

        this.target = target;

        if (this.target.dependents == null)
        {
            this.target.dependents = new HashSet<>();
        }

        final HashSet dependents = this.target.dependents;

        if (dependents != null)
        {
            dependents.add(this);
        }

        // The margin goes to resolvedMargin, not margin, so getMargin stays 0 until setMargin is
        // called.
        this.resolvedMargin = margin;
        this.resolvedTargetMargin = resolvedTargetMargin;
        return true;
    }

    /**
     * Walks one level of reverse links, handing the owning widget of each anchor connected to this
     * one to DependencyFinder, along with the orientation, list and group.
     */
    public final void applyDependents(final int orientation, final DependencyGroup system, final ArrayList list)
    {
        final HashSet dependents = this.dependents;

        if (dependents != null)
        {
            for (final var anchor : (HashSet<ConstraintAnchor>) dependents)
            {
                DependencyFinder.findDependents(anchor.owner, orientation, list, system);
            }
        }
    }

    public final int getMargin()
    {
        if (!resolved)
        {
            return 0;
        }

        return margin;
    }

    /**
     * With resolvedMargin 16 and resolvedTargetMargin 4, the result is 4 when the target's widget
     * is gone and 16 otherwise. With the MIN_VALUE sentinel the result is 16 either way, and it is
     * always 0 when this anchor's own widget is gone.
     */
    public final int getResolvedMargin()
    {
        if (owner.visibility == 8)
        {
            return 0;
        }

        // A gone target uses its own margin when one was set
        if (resolvedTargetMargin != Integer.MIN_VALUE)
        {
            final ConstraintAnchor resolvedTarget = target;

            if (resolvedTarget != null && resolvedTarget.owner.visibility == 8)
            {
                return resolvedTargetMargin;
            }
        }

        return resolvedMargin;
    }

    public final ConstraintAnchor getSideAnchor()
    {
        final var type = this.type;

        // Ordinals follow the library's Type order: NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE,
        // CENTER, CENTER_X, CENTER_Y. The four sides map to the owner's anchor on that side, and
        // the rest map to null.
        return switch (type.ordinal())
        {
            case 0, 5, 6, 7, 8 -> null;

            case 1 ->  owner.left;
            case 2 -> owner.top;
            case 3 -> owner.right;
            case 4 -> owner.bottom;
            default -> throw new AssertionError(type.name());
        };
    }

    /**
     * True as soon as one anchor linked to this one has a connected side anchor; with no
     * dependents the result is false.
     */
    public final boolean isVisibleDependent()
    {
        final HashSet dependents = this.dependents;

        if (dependents == null)
        {
            return false;
        }

        for (final var anchor : (HashSet<ConstraintAnchor>) dependents)
        {
            if (anchor.getSideAnchor().isConnected())
            {
                return true;
            }
        }

        return false;
    }

    public final boolean isConnected()
    {
        return target != null;
    }

    public final boolean isValidConnection(final ConstraintAnchor constraintAnchor)
    {
        if (constraintAnchor == null)
        {
            return false;
        }

        final var baseline = Type.BASELINE;
        final var centerX = Type.CENTER_X;
        final var centerY = Type.CENTER_Y;
        final var left = Type.LEFT;
        final var right = Type.RIGHT;
        final var otherType = constraintAnchor.type;
        final var otherOwner = constraintAnchor.owner;
        boolean valid = false;
        final var selfType = type;

        // Links between anchors of the same type are allowed, except that baseline to baseline
        // needs both widgets to have a baseline.
        if (otherType == selfType)
        {
            return selfType != baseline || (otherOwner.hasBaseline && owner.hasBaseline);
        }
        else
        {
            // LEFT to RIGHT is valid, but LEFT to CENTER_X is valid only when the target's widget
            // is a GuidelineWidget; NONE, CENTER_X and CENTER_Y accept no other type.
            return switch (selfType.ordinal())
            {
                case 0, 7, 8 -> valid;

                case 1, 3 ->
                {
                    valid = otherType == left || otherType == right;

                    if (otherOwner instanceof GuidelineWidget)
                    {
                        yield valid || otherType == centerX;
                    }

                    yield valid;
                }

                case 2, 4 ->
                {
                    valid = otherType == Type.TOP || otherType == Type.BOTTOM;

                    if (otherOwner instanceof GuidelineWidget)
                    {
                        yield valid || otherType == centerY;
                    }

                    yield valid;
                }

                case 5 ->
                    otherType != left && otherType != right;

                case 6 ->
                    otherType != baseline && otherType != centerX && otherType != centerY;

                default ->
                    throw new AssertionError(selfType.name());
            };
        }
    }

    /**
     * Drops the target's dependents set once it is empty, so null stays the only empty state,
     * matching connectTo's lazy creation.
     */
    public final void reset()
    {
        final ConstraintAnchor constraintAnchor = target;

        if (constraintAnchor != null)
        {
            final HashSet dependents = constraintAnchor.dependents;

            if (dependents != null)
            {
                dependents.remove(this);

                if (target.dependents.size() == 0)
                {
                    target.dependents = null;
                }
            }
        }

        // This anchor's own dependents set is dropped as well, and every margin field returns to
        // its default, including the MIN_VALUE sentinel.
        dependents = null;
        target = null;
        resolvedMargin = 0;
        resolvedTargetMargin = Integer.MIN_VALUE;
        resolved = false;
        margin = 0;
    }

    /**
     * Resets an existing variable instead of allocating a new one on each solve.
     */
    public final void ensureSolverVariable()
    {
        final var solverVariable = this.solverVariable;

        if (solverVariable == null)
        {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        }
        else
        {
            solverVariable.reset();
        }
    }

    public final void setMargin(final int newMargin)
    {
        margin = newMargin;
        resolved = true;
    }

    @Override
    public final String toString()
    {
        return owner.debugName + ":" + type.toString();
    }
}
