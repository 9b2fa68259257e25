/*
 * Callback interface for reporting which submenu item the user chose.
 */
package app.menu2;

import app.model2.TravelStop;

public interface SubmenuListener {
    void onSubmenuSelected(TravelStop item);
}
