package app.ticket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import jp.co.zentevex.util.AppUtil;

/**
 * Holds the nearby ticket list and a repository, both created with the view model.
 */
public final class NearbyTicketViewModel extends ViewModel {

    public final z_2 tickets;
    public final AppUtil repository;

    public NearbyTicketViewModel() {
        this.tickets = new z_2();
        this.repository = new AppUtil();
    }
}
