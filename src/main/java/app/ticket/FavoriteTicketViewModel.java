package app.ticket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import jp.co.zentevex.util.AppUtil;

/**
 * Holds the favorite ticket list and a repository, both created with the view model.
 */
public final class FavoriteTicketViewModel extends ViewModel {

    public final AppUtil repository;

    public final z_2 tickets;

    public FavoriteTicketViewModel() {
        this.repository = new AppUtil();
        this.tickets = new z_2();
    }
}
