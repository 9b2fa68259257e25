/*
 * Records one exception as suppressed by another, choosing the mechanism by the stored SDK
 * version: the platform's Throwable.addSuppressed at version 19 or later, otherwise the inherited
 * ThrowableSuppressor behaviour.
 */
package app.exception;

import app.throwable.ThrowableSuppressor;

import kotlin.jvm.internal.Intrinsics;

public class SuppressAwareThrowableStrategy extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(
            Throwable cause,
            Throwable exception
    ) {
        // Null arguments are rejected here, before either branch runs.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // An unknown SDK version counts as one that supports suppressed exceptions.
        Integer sdkVersion = SdkVersion.value;
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
