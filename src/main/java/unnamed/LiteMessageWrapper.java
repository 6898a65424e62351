/*
 * Wraps a protobuf GeneratedMessageLite by passing it to LiteBuilderBase and implements
 * LiteMessageAccessor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper extends LiteBuilderBase implements LiteMessageAccessor {

   public LiteMessageWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
