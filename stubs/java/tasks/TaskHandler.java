// Stand-in for Google Play services' Continuation as firebase-messaging's GmsRpc implements it in
// app.content.MultiTask.then: turns a finished task into the next result.
package tasks;

import java.io.IOException;

public interface TaskHandler {
    Object then(TaskRecord task) throws IOException;
}
