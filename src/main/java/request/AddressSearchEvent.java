package request;

/**
 * A store-list page asked for stores near an address (request type 14); query is the address
 * MainActivity looks up.
 */
public final class AddressSearchEvent {
    public final String query;

    public AddressSearchEvent(String query) {
        this.query = query;
    }
}
