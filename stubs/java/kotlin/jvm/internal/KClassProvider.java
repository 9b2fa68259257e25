package kotlin.jvm.internal;

/*
 * Stand-in for kotlin-stdlib's kotlin.jvm.internal.ClassBasedDeclarationContainer as R8 left it in
 * the app: its getJClass only (the copy calls it getJavaClass). kotlin-stdlib's interface also asks
 * for getMembers, which the app's copy of ClassReference does not have. Compiled with the app's
 * kotlin.jvm.internal copies alone, off the class path (pom.xml, execution kotlin-stdlib-copies).
 */
public interface KClassProvider {
    Class getJavaClass();
}
