/*
 * Holds the favorite-ticket list as LiveData that FavoriteTicketFragment posts to and
 * FavoriteTicketObserver reads.
 */
package app.ticket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import jp.co.zentevex.util.AppUtil;

public final class FavoriteTicketViewModel extends ViewModel {

    public final AppUtil repository;

    /**
     * Untyped, so it carries the List that the observer casts back.
     */
    public final MutableLiveData tickets;

    public FavoriteTicketViewModel() {
        this.repository = new AppUtil();
        this.tickets = new MutableLiveData();
    }
}
