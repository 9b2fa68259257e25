// Stand-in for the firebase-messaging callback splashscreen.MultiTaskHandler implements
// (resolveCode): the status code for a request.
package v4;

public interface StatusCodeResolver {
    Object resolveCode(RequestInfo requestInfo);
}
