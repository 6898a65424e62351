/*
 * A builder over a ti1 default instance: clone delegates to the base cloneBuilder, and
 * getDefaultInstanceForType returns the stored instance.
 */
package unnamed;

public final class ProtoBuilder extends BuilderBase implements BuilderInterface {
    @Override
    public final Object clone() {
        return super.cloneBuilder();
    }

    @Override
    public final ti1 getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public ProtoBuilder(ti1 defaultInstance) {
        super(defaultInstance);
    }
}
