// Stand-in for Google Play services' RuntimeExecutionException: a task's failure, unchecked.
package tasks;

public class TaskFailure extends RuntimeException {
    public TaskFailure(Throwable cause) {
        super(cause);
    }
}
