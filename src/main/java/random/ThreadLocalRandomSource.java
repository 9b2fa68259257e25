package random;

import io.realm.f_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.AbstractRandom;

/**
 * Supplies the calling thread's own generator, so threads share no random state.
 */
public final class ThreadLocalRandomSource extends AbstractRandom
{
    @Override
    public final Random getRandom()
    {
        final var current = ThreadLocalRandom.current();
        f_2.j("current()", current);
        // The returned instance should be used only on the thread that called current().
        return current;
    }
}
