// Stand-in for datatransport's SQLiteEventStore metadata of an event: a name and value, as read from
// the event_metadata table.
package eventstore;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
