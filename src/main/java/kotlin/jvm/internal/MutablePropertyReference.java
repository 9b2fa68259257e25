/*
 * Mutable property reference fixed to one target, the publicSuffixListBytes getter of
 * PublicSuffixDatabase. computeReflected returns this reference itself, and invoke delegates to
 * get().
 */
package kotlin.jvm.internal;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public abstract class MutablePropertyReference extends PropertyReference implements kotlin.reflect.KMutableProperty0 {

	public MutablePropertyReference(Object receiver) {
		// The flag 0 has a low bit of 0, so the parent constructor receives false.
		super(receiver, PublicSuffixDatabase.class, "publicSuffixListBytes", "getPublicSuffixListBytes()[B", 0);
	}

	// 反映先の setter を取得するが、結果は返さない
	@Override
	public kotlin.reflect.KMutableProperty0.Setter getSetter() {
		((kotlin.reflect.KMutableProperty0) getReflected()).getSetter();
		return null;
	}

	// 反映先の getter を取得するが、結果は返さない
	@Override
	public kotlin.reflect.KProperty0.Getter getGetter() {
		((kotlin.reflect.KMutableProperty0) getReflected()).getGetter();
		return null;
	}

	@Override
	public Object getDelegate() {
		return ((kotlin.reflect.KMutableProperty0) getReflected()).getDelegate();
	}

	@Override
	public kotlin.reflect.KCallable computeReflected() {
		return this;
	}

	@Override
	public Object invoke() {
		return get();
	}
}
