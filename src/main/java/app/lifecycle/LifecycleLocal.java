/*
 * Thread-local holder whose initial value is a new StrongReferenceCounter, so each thread gets its
 * own counter on first read; every variant value builds the same type.
 */
package app.lifecycle;

public final class LifecycleLocal extends ThreadLocal {
	public final int variant;

	public LifecycleLocal(int variant)
	{
		this.variant = variant;
	}

	public StrongReferenceCounter createHolder() {
		switch (variant) {
			case 0:return new StrongReferenceCounter();
			case 1: return new StrongReferenceCounter();
		}
		return new StrongReferenceCounter();
	}

	@Override
	public Object initialValue() {
		switch (variant) {
			case 0: return createHolder();
			case 1: return createHolder();
		}
		return createHolder();
	}

}
