// Stand-in for Material Components' R.styleable entries that its ThemeEnforcement (moved by R8
// into app.util.AppUtils) reads: the real attribute array from the material library's R.
package material;

public final class Styleable {
    public static final int[] THEME_ENFORCEMENT = com.google.android.material.R.styleable.ThemeEnforcement;

    private Styleable() {
    }
}
