package app.request;

import android.os.Bundle;

/**
 * Takes the request bundles that web pages send to the app ("key_request_type" and its data).
 * MainActivity implements it for the screens and hands each bundle to BundleRequestHandler.
 */
public interface BundleHandler {

    void handleBundle(Bundle bundle);

    /** The same request under the name BundleRequestHandler and DialogClickListener use. */
    default void handleRequest(Bundle bundle) {
        handleBundle(bundle);
    }
}
