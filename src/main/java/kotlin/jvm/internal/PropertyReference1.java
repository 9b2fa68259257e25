/*
 * Property reference fixed to classSimpleName in DebugStringsKt. computeReflected yields the
 * reference itself, and invoke reaches get through the KProperty0 interface.
 */
package kotlin.jvm.internal;

import kotlinx.coroutines.DebugStringsKt;

public abstract class PropertyReference1 extends PropertyReference implements kotlin.reflect.KProperty0 {

	public PropertyReference1(Object receiver) {
		// Describes DebugStringsKt.classSimpleName with one argument. Flag 1 passes true to the parent.
		super(receiver, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
	}
	
	@Override
	public kotlin.reflect.KCallable computeReflected() {
		return this;
	}
	
	@Override
	public Object invoke() {
		return ((kotlin.reflect.KProperty0) this).get();
	}

}
