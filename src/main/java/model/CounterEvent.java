package model;

/**
 * Posted when a Counter row was first stored for a store; id is that store's id.
 */
public final class CounterEvent {
    public final int id;

    public CounterEvent(int id) {
        this.id = id;
    }
}
