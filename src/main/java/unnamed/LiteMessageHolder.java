/*
 * Wraps a protobuf lite message so it can be used as a LiteMessage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageHolder extends LiteWrapperBase implements LiteMessage {
    public LiteMessageHolder(GeneratedMessageLite liteMessage) {
        super(liteMessage);
    }
}
