/*
 * Finds Throwable.addSuppressed(Throwable) by reflection once, when the class is first
 * initialized, and keeps it in a static final field that ThrowableSuppressor reads on every call.
 */
package app.throwable;

import java.lang.reflect.Method;

/**
 * Throwable#addSuppressed(Throwable) をリフレクションで取得して保持する。
 * 見つからない場合、{@link #addSuppressedMethod} の値は null になるため、呼び出しを無視すること。
 */
public abstract class SuppressedMethod {

	public final static Method addSuppressedMethod;

	static {

		// Throwable の public メソッド一覧
		Method[] throwableMethods = Throwable.class.getMethods();
		// addSuppressed(Throwable) を検索する
		Method tempMethod = null;
		for (Method method : throwableMethods) {
			if (method.getName().equals("addSuppressed")) {
				Class<?>[] parameterTypes = method.getParameterTypes();
				// Only an overload with exactly one parameter of type Throwable matches, and the
				// first match ends the search.
				if (parameterTypes.length == 1 && parameterTypes[0].equals(Throwable.class)) {
					tempMethod = method;
					break;
				}
			}
		}
		addSuppressedMethod = tempMethod;

		// getSuppressed を検索する（結果は使用しない）
		for (Method method : throwableMethods) {
			if (method.getName().equals("getSuppressed")) {
				break;
			}
		}
	}

}
