/*
 * Wraps a Java Class as a Kotlin class reference for use without full Kotlin reflection. Equality
 * and hashing follow the wrapped Class, so two wrappers of the same Class are equal and share a
 * hash.
 */
package kotlin.jvm.internal;

public final class ClassReference implements KClassProvider {

	public final Class jClass;

	@Override
	public Class getJavaClass() {
		return jClass;
	}

	@Override
	public boolean equals(Object obj) {
		return ((obj instanceof ClassReference) &&
			Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass));
	}

	@Override
	public int hashCode() {
		return jClass.hashCode();
	}

	@Override
	public String toString() {
		return jClass.toString() + " (Kotlin reflection is not available)";
	}

	public ClassReference(Class jClass) {
		super();
		Intrinsics.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}
}
