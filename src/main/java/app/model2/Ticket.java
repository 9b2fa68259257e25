/*
 * Persisted ticket holding its number, its issue time as a string and a used flag. OrderDraft
 * reads both tickets and coupons as this type and sends only the entries that are not used.
 */
package app.model2;

import io.realm.RealmObject;

public class Ticket extends RealmObject {

    public String ticketNo;
    public String issuedAt;
    public boolean used;

    public Ticket() {
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setIssuedAt(String issuedAt) {
        this.issuedAt = issuedAt;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
