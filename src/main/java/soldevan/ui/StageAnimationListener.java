package soldevan.ui;

/**
 * Holds the stage holder. A new instance is added to the animation view on every bind.
 */
public final class StageAnimationListener {
    public final StageViewHolder viewHolder;

    public StageAnimationListener(StageViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
