/*
 * Callbacks for the three choices of the registration alert, each called just before the dialog
 * dismisses.
 */
package app.dialogs;

public interface RegisterAlertListener {

    void onLaterClick();

    void onRegisterClick();

    void onLoginClick();
}
