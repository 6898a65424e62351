/*
 * Wraps a default ti1 instance. clone delegates to the inherited c_3, and
 * getDefaultInstanceForType returns the inherited field l.
 */
package unnamed;

public final class DefaultMessageWrapper extends ki1 implements la2 {
    public DefaultMessageWrapper(ti1 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final ti1 getDefaultInstanceForType() {
        return this.l;
    }
}
