/*
 * Abstract closeable resource; loading it touches BaseResource's companion object.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableHolder extends BaseResource implements Closeable, AutoCloseable {
    static {
        BaseResource.companion.getClass();
    }
}
