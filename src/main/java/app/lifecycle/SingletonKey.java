/*
 * Key whose instances all compare equal and share hash code 37, so any SingletonKey finds the same
 * entry in a hash-based map.
 */
package app.lifecycle;

import io.reactivex.BackpressureStrategy;

public final class SingletonKey implements Key {
	private final static BackpressureStrategy LATEST = BackpressureStrategy.LATEST;

	public SingletonKey() {
		new LifecycleLocal(0);
		new LifecycleLocal(1);
		new LifecycleLocal(2);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SingletonKey;
	}

	@Override
	public int hashCode() {
		return 37;
	}
}
