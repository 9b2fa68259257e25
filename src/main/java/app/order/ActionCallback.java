/*
 * Callbacks a dialog reports through: a plain dismissal, or a request to select a store again.
 */
package app.order;

public interface ActionCallback {
  void onDialogDismissed();

  void onSelectStoreRequested();
}
