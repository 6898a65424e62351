/*
 * Returns a Random from randomPool, throwing NullPointerException when the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSourceBase {
    public final ThreadLocalHolder randomPool = new ThreadLocalHolder(4);

    @Override // unnamed.RandomSourceBase
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        obj.getClass();
        return (Random) obj;
    }
}
