/*
 * Wraps a Set so that equality, hashing, size, emptiness, membership, array copies and toString
 * all come from the wrapped collection. Each interface method here is final and calls a public
 * helper, which makes a single call on delegate. The class is abstract, so adding, removing and
 * iteration are left to subclasses.
 */
package app.util.collection;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

public abstract class DelegatingSet implements Set, Collection, Serializable {
	public final Collection delegate;

	@Override public final boolean contains(Object object) {
		return containsElement(object);
	}

	public final boolean containsElement(Object object) {
		return delegate.contains(object);
	}

	@Override public final boolean containsAll(Collection collection) {
		return containsAllElements(collection);
	}

	public final boolean containsAllElements(Collection collection) {
		return delegate.containsAll(collection);
	}

	/**
	 * Rejects null with a NullPointerException, so every forwarder can call delegate without a
	 * check; the set is stored, not copied, so later changes to it show through.
	 */
	public DelegatingSet(Set delegate) {
		if (delegate == null)
			throw new NullPointerException("Collection must not be null.");

		this.delegate = delegate;
	}

	@Override public final boolean equals(Object object) {
		// An instance equals itself or whatever the wrapped set equals, and hashCode below returns
		// the wrapped set's hash, so equal results share a hash.
		return object == this || delegate.equals(object);
	}

	@Override public final int hashCode() {
		return delegate.hashCode();
	}

	@Override public final boolean isEmpty() {
		return isDelegateEmpty();
	}

	public final boolean isDelegateEmpty() {
		return delegate.isEmpty();
	}

	@Override public final Object[] toArray() {
		return toArrayCopy();
	}

	public final Object[] toArrayCopy() {
		return delegate.toArray();
	}

	@Override public final Object[] toArray(Object[] array) {
		return toArrayInto(array);
	}

	public final Object[] toArrayInto(Object[] array) {
		return delegate.toArray(array);
	}

	@Override public final int size() {
		return delegateSize();
	}

	public final int delegateSize() {
		return delegate.size();
	}

	@Override public final String toString() {
		return delegateToString();
	}

	public final String delegateToString() {
		return delegate.toString();
	}
}
