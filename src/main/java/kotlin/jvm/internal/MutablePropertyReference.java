package kotlin.jvm.internal;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public abstract class MutablePropertyReference extends PropertyReference implements reflect.KMutableProperty {

	public MutablePropertyReference(Object receiver) {
		// Every instance describes publicSuffixListBytes on PublicSuffixDatabase, whatever the
		// receiver. Flag 0 passes false to the parent.
		super(receiver, PublicSuffixDatabase.class, "publicSuffixListBytes", "getPublicSuffixListBytes()[B", 0);
	}

	// 反映先の setter を取得するが、結果は返さない
	@Override
	public reflect.KMutablePropertySetter getSetter() {
		((reflect.KMutableProperty) getReflected()).getSetter();
		return null;
	}

	// 反映先の getter を取得するが、結果は返さない
	@Override
	public reflect.KMutablePropertyGetter getGetter() {
		((reflect.KMutableProperty) getReflected()).getGetter();
		return null;
	}

	@Override
	public Object getDelegate() {
		return ((reflect.KMutableProperty) getReflected()).getDelegate();
	}

	@Override
	public reflect.KCallable computeReflected() {
		// If compute hands back this result, getReflected throws ReflectionUnavailableException,
		// and the getter, setter and delegate calls fail.
		return this;
	}

	@Override
	public Object invoke() {
		return get();
	}
}
