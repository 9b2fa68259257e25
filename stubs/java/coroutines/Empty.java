// Stand-in for kotlinx.coroutines.Empty, a class kotlinx-coroutines keeps to its own package: the
// job state "no handlers yet", active or not, that AppUtils.EMPTY_ACTIVE holds.
package coroutines;

public final class Empty {
    public final boolean isActive;

    public Empty(boolean isActive) {
        this.isActive = isActive;
    }
}
