// Stand-in for firebase-iid's service-bind request (obfuscated there): completion is the task the
// caller waits on, which app.content.MultiTask (kind 11) completes.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class BindRequest {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
