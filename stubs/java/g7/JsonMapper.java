// R8 name of com.google.gson.Gson as app.dispatch.Dispatcher uses it: "new JsonMapper().b(X.class,
// json)" is fromJson(json, X.class). Hands on to a real Gson.
package g7;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    /** fromJson(json, type). */
    public final Object b(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
