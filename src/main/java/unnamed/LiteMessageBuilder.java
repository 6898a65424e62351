/*
 * A builder bound to a GeneratedLiteMessage. clone delegates to the base class's cloneBuilder, and
 * the default instance comes from the inherited defaultInstance field.
 */
package unnamed;

public final class LiteMessageBuilder extends BuilderBase implements DefaultInstanceProvider {
    public LiteMessageBuilder(GeneratedLiteMessage message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedLiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
