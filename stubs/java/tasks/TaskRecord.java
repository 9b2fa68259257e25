// Stand-in for Google Play services' task implementation (zzw in play-services-tasks, fields private
// there) as firebase-messaging's GmsRpc reads it in app.content.MultiTask.then: its lock, whether it
// completed or was cancelled, and its result or failure.
package tasks;

public class TaskRecord {
    public final Object lock = new Object();
    public boolean isComplete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
