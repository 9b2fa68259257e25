package app.request;

/**
 * Posted for request type 23; url is the souvenir file to download (key_souvenir_url) and may be
 * null.
 */
public final class UrlEvent {
	public final String url;

	public UrlEvent (String url) {
		this.url = url;
	}
}
