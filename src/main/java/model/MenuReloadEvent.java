package model;

/**
 * Asks the menu tab to drop its pages and load the menu again.
 */
public final class MenuReloadEvent {
}
