// Stand-in for Google Play services' OnCompleteListener as app.content.MultiTask implements it on
// the task record above.
package tasks;

public interface TaskListener {
    void onComplete(TaskRecord task);
}
