// Stand-in for EventBus's PendingPost, a node of the queue (PendingPostQueue) R8 merged into
// app.device.store.FavoriteDeleteCallback: the event and the next node.
package eventbus;

public final class Node {
    public final Object event;
    public Node next;

    public Node(Object event) {
        this.event = event;
    }
}
