/*
 * Base for property references. Equality, hashing and text come from owner, name, signature and
 * bound receiver. isConst, isLateinit and getReflected defer to the object returned by compute,
 * and getReflected treats compute returning this reference itself as reflection being unavailable.
 */
package kotlin.jvm.internal;

public abstract class PropertyReference extends CallableReference implements kotlin.reflect.KProperty {
	
	@Override
	public kotlin.reflect.KProperty getReflected() {
		kotlin.reflect.KCallable callable = compute();
		if (callable == this) {
			// リフレクションが利用できない場合
			throw new kotlin.jvm.KotlinReflectionNotSupportedError();
		}
		return ((kotlin.reflect.KProperty) callable);
	}
	
	/**
	 * @param receiver 束縛されたレシーバ
	 * @param type 所有者クラス
	 * @param name プロパティ名
	 * @param signature シグネチャ
	 * @param FLAG_IS_TOP_LEVEL フラグ。最下位ビットが 1 の場合に true を親へ渡す
	 */
	public PropertyReference(Object receiver, Class type, String name, String signature, int FLAG_IS_TOP_LEVEL) {
		// Only bit 0 is read, so a flag of 1 or 3 passes true and a flag of 0 or 2 passes false.
		super(receiver, type, name, signature, (FLAG_IS_TOP_LEVEL & 1) == 1);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof PropertyReference) {
			PropertyReference other = (PropertyReference) obj;
			// areEqual lets two null bound receivers match. hashCode leaves the receiver out,
			// which stays consistent because equal references always share owner, name and
			// signature.
			return getOwner().equals(other.getOwner()) && getName().equals(other.getName()) &&
				getSignature().equals(other.getSignature()) &&
				Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
		} else if (obj instanceof kotlin.reflect.KProperty) {
			// A KProperty that is not a PropertyReference is compared against the computed
			// reflected object instead.
			return obj.equals(compute());
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		return ((((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode());
	}
	
	@Override
	public boolean isConst() {
		return getReflected().isConst();
	}
	
	@Override
	public boolean isLateinit() {
		return getReflected().isLateinit();
	}
	
	@Override
	public String toString() {
		kotlin.reflect.KCallable reflected = compute();
		if (reflected != this) {
			return reflected.toString();
		} else {
			return "property " + getName() + " (Kotlin reflection is not available)";
		}
	}

}
