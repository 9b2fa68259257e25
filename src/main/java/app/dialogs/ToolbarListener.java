/*
 * Callbacks for back, close and help; ToolbarClickListener calls methods of the same names on the
 * toolbar's helper.
 */
package app.dialogs;

public interface ToolbarListener {

    void onBackClick();

    void onCloseClick();

    void onHelpClick();
}
