/*
 * Attaches one throwable to another as suppressed through the reflected method, so calls still
 * work where addSuppressed is absent, and builds the default Random.
 */
package app.throwable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

/**
 * 抑制された例外の追加と、既定の {@link Random} の生成を提供する。
 */
public class ThrowableSuppressor {

	/**
	 * 既定の {@link Random} を生成する。
	 *
	 * @return {@link FallbackThreadLocalRandom} のインスタンス
	 */
	public Random createStrategy() {
		return new FallbackThreadLocalRandom();
	}

	/**
	 * cause に exception を抑制された例外として追加する。
	 * addSuppressed が見つからない場合は何もしない。
	 */
	public void addSuppressed(Throwable cause, Throwable exception) {
		// A null argument throws here, before any reflection is reached.
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		try {
			if (SuppressedMethod.addSuppressedMethod != null) {
				SuppressedMethod.addSuppressedMethod.invoke(cause, exception);
			}
		} catch (Exception e) {
			// 検査例外も宣言なしでそのまま送出する
			throw ThrowableSuppressor.<RuntimeException>sneakyThrow(e);
		}
	}

	/**
	 * Rethrows its argument unchanged. The cast to T is erased, so a checked reflection exception
	 * such as IllegalAccessException escapes without a throws clause; the RuntimeException return
	 * type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
