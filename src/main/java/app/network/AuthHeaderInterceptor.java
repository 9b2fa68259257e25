/*
 * Stamps every outgoing request with JSON Content-Type and Accept headers and an x-auth header
 * that ApiRequestEncoder makes from the token fixed at construction. Each of these headers
 * replaces any earlier value of the same name.
 */
package app.network;

import java.io.IOException;

import jp.co.zentevex.util.ApiRequestEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final String token;
    public AuthHeaderInterceptor(String token) {
        this.token = token;
    }
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Encoded again on each request, from the same stored token.
        String token = ApiRequestEncoder.encodeRequest(this.token);
        Request newRequest = request.newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("x-auth", token)
                .method(request.method(), request.body())
                .build();
        return chain.proceed(newRequest);
    }
}
