// Stand-in for a class into which R8 merged the Maps SDK's small holders of a remote delegate
// (CameraUpdate around its ObjectWrapper, UiSettings around its IUiSettingsDelegate): delegate is
// the object held.
package app.dynamic;

public class DynamicWrapper {
    public final Object delegate;

    public DynamicWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
