// Stand-in for the Google Maps SDK's IUiSettingsDelegate, the remote map UI settings that a
// UiSettings (app.dispatch.Dispatcher type 1) wraps; the map renderer cannot run on this host.
package delegate;

public interface UiSettingsDelegate {
}
