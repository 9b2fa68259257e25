// Stand-in for datatransport's TransportContext.builder(): a new builder.
package transport;

import common.IncludedLayouts;

public final class TransportContextBuilders {
    private TransportContextBuilders() {
    }

    public static IncludedLayouts create() {
        return new IncludedLayouts();
    }
}
