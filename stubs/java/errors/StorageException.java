// Stand-in for transport-runtime's SynchronizationException under the name
// splashscreen.MultiTaskHandler throws it by (the event store's timeouts opening the database or
// taking its lock).
package errors;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public class StorageException extends SynchronizationException {

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
