package kotlin.jvm.internal;

import debug.TypeNames;

public abstract class PropertyReference1 extends PropertyReference implements reflect.KProperty1 {

	public PropertyReference1(Object receiver) {
		// Describes TypeNames.classSimpleName with one argument. Flag 1 passes true to the parent.
		super(receiver, TypeNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
	}
	
	@Override
	public reflect.KCallable computeReflected() {
		return this;
	}
	
	@Override
	public Object invoke() {
		// The subclass must also implement GettableProperty, or this cast fails.
		return ((kotlinx.coroutines.internal.GettableProperty) this).get();
	}

}
