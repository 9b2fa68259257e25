package app.wallet;

/**
 * Marks the fragment StampListBridge opens the stamp books for (StampWebFragment).
 */
public interface StampListener {
}
