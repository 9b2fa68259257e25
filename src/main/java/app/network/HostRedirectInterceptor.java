package app.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request whose origin the setting lists ("https://a.example=http://localhost:8089,...",
 * ApiClient passes this machine's cafe.api.hosts) to the origin given for it, keeping path and
 * query. This covers the base URLs handed to createWithUrl and the absolute @Url addresses alike.
 * An empty setting leaves every request unchanged.
 */
public final class HostRedirectInterceptor implements Interceptor {
    private final Map<String, HttpUrl> targets = new HashMap<>();

    public HostRedirectInterceptor(String setting) {
        for (String pair : setting.split(",")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                targets.put(origin(HttpUrl.get(pair.substring(0, separator).trim())),
                        HttpUrl.get(pair.substring(separator + 1).trim()));
            }
        }
    }

    private static String origin(HttpUrl url) {
        return url.scheme() + "://" + url.host() + ":" + url.port();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = targets.get(origin(request.url()));
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
