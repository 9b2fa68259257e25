package model;

/**
 * Asks home to drop the dialogs it has queued.
 */
public final class ResetQueueEvent {
}
