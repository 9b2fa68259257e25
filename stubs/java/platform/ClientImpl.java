// Stand-in for firebase-common's DefaultHeartBeatController as splashscreen.MultiTaskHandler (type
// 1) builds it: context, project id, heartbeat consumers and user-agent provider.
package platform;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ClientImpl {
    public final Context context;
    public final String projectId;
    public final Set consumers;
    public final Provider userAgent;

    public ClientImpl(Context context, String projectId, Set consumers, Provider userAgent) {
        this.context = context;
        this.projectId = projectId;
        this.consumers = consumers;
        this.userAgent = userAgent;
    }
}
