/*
 * Forwards CustomToolbar clicks to the toolbar's toolbarHelper by action code. 0 calls
 * onBackClick, 1 and 2 both call onCloseClick, and any other code calls onHelpClick.
 */
package app.dialogs;

import android.view.View;

import jp.co.zentevex.custom_view.CustomToolbar;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final CustomToolbar toolbar;

    public ToolbarClickListener(CustomToolbar customToolbar, int i) {
        this.action = i;
        this.toolbar = customToolbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Back and close clicks are dropped when the toolbar has no helper set.
                if (this.toolbar.toolbarHelper != null) {
                    this.toolbar.toolbarHelper.onBackClick();
                    break;
                }
                break;
            case 1:
                if (this.toolbar.toolbarHelper != null) {
                    this.toolbar.toolbarHelper.onCloseClick();
                    break;
                }
                break;
            case 2:
                if (this.toolbar.toolbarHelper != null) {
                    this.toolbar.toolbarHelper.onCloseClick();
                    break;
                }
                break;
            default:
                // The help branch calls the helper with no check, so a helper must be set before a
                // help click.
                this.toolbar.toolbarHelper.onHelpClick();
                break;
        }
    }
}
