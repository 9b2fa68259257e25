/*
 * A Kotlin Random whose platform source is fetched from ThreadLocalRandom on each call, so every
 * thread draws from its own generator and one instance can be shared between threads.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom
{
    @Override
    public final Random getImpl()
    {
        final var current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
