/*
 * Builds ApiErrorResult from hand-made Retrofit responses and an exception. It checks when an API
 * error message is parsed from the body, and that a 401 posts a SessionExpiredEvent on the default
 * EventBus. The listener is unregistered in finally, so a failing assertion does not leave it on
 * the shared bus for later tests.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.SessionExpiredEvent;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The error a menu fetch hands to MenuMergeFunction, and the expired session a 401 reports. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorResultTest {

    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(SessionExpiredEvent event) {
            events.add(event);
        }
    }

    private static Response<Object> error(int code, String json) {
        // An error response with a JSON media type and the given body.
        return Response.error(code, ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void clientErrorBodyBecomesApiErrorOtherFailuresDoNot() {
        // A 400 body's message becomes the apiError message, non-ASCII text included.
        assertEquals("売り切れの商品です", new ApiErrorResult(error(400, "{\"message\":\"売り切れの商品です\"}"), null).apiError.getMessage());
        // A 503 with the same body shape gives no apiError.
        assertNull(new ApiErrorResult(error(503, "{\"message\":\"maintenance\"}"), null).apiError);
        IOException offline = new IOException("offline");
        // With no response, the exception is kept as the same object and no apiError is made.
        ApiErrorResult failed = new ApiErrorResult(null, offline);
        assertSame(offline, failed.error);
        assertNull(failed.apiError);
    }

    @Test
    public void unauthorizedPostsSessionExpired() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            ApiErrorResult result = new ApiErrorResult(error(401, "{\"message\":\"unknown token\"}"), null);
            // A 401 gives no apiError even though the body has a message, but it posts one event.
            assertNull(result.apiError);
            assertEquals(1, listener.events.size());
            // An HTML body still posts an event, so the event does not depend on parsing the body.
            new ApiErrorResult(error(401, "<html>Unauthorized</html>"), null);
            assertEquals(2, listener.events.size());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
