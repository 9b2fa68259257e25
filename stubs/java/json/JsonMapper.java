// com.google.gson.Gson under the name the decompiled code gives it here ("new JsonMapper().parse(
// X.class, json)" = fromJson(json, X.class)).
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public final Object parse(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
