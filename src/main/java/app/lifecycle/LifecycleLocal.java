package app.lifecycle;

import androidx.lifecycle.y_2;

public final class LifecycleLocal extends ThreadLocal {
	public final int variant;

	public LifecycleLocal(int variant)
	{
		this.variant = variant;
	}

	public y_2 createHolder() {
		switch (variant) {
			case 0:return new y_2(2);
			case 1: return new y_2(2);
		}
		return new y_2(2);
	}

	/**
	 * Each thread gets a fresh y_2(2) the first time it reads this; the variant never changes the
	 * result.
	 */
	@Override
	public Object initialValue() {
		switch (variant) {
			case 0: return createHolder();
			case 1: return createHolder();
		}
		return createHolder();
	}

}
