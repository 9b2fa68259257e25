/*
 * Holds the nearby-ticket list as LiveData that NearbyTicketFragment posts to and
 * NearbyTicketObserver reads.
 */
package app.ticket;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import jp.co.zentevex.util.AppUtil;

public final class NearbyTicketViewModel extends ViewModel {

    /**
     * Untyped, so it carries the List that the observer casts back.
     */
    public final MutableLiveData tickets;
    public final AppUtil repository;

    public NearbyTicketViewModel() {
        this.tickets = new MutableLiveData();
        this.repository = new AppUtil();
    }
}
