// Stand-in for Tink's PrimitiveSet as the app's Tink version had it (R8 merged it here): the
// primary entry and the entries of a keyset grouped by output prefix. tink-android 1.13 keeps
// PrimitiveSet internal, with other members.
package app.shared;

import app.crypto.core.PrimitiveEntry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IncludedLayouts {
    public final PrimitiveEntry primary;
    private final Map<ByteBuffer, List<PrimitiveEntry>> entriesByPrefix = new HashMap<>();

    public IncludedLayouts(PrimitiveEntry primary, List<PrimitiveEntry> entries) {
        this.primary = primary;
        for (PrimitiveEntry entry : entries) {
            entriesByPrefix.computeIfAbsent(ByteBuffer.wrap(entry.getIdentifier()), k -> new ArrayList<>())
                    .add(entry);
        }
    }

    public List<PrimitiveEntry> getEntriesForPrefix(byte[] prefix) {
        List<PrimitiveEntry> entries = entriesByPrefix.get(ByteBuffer.wrap(prefix));
        return entries != null ? entries : Collections.emptyList();
    }
}
