package androidx.databinding;

/**
 * The binding component interface the data-binding compiler writes for an app module. The app
 * declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
