package app.request;

/**
 * Posted for request type 14; url is the bundle's request URL and may be null.
 */
public final class UrlEvent {
	public final String url;

	public UrlEvent (String url) {
		this.url = url;
	}
}
