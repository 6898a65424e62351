/*
 * Declares, without implementing, operations over untyped message objects: creating a
 * CodecMessage, sizing against a SchemaSource, encoding, decoding a byte range, writing,
 * recycling, hashing and comparing two messages.
 */
package unnamed;

import java.io.IOException;

public interface ObjectCodec {
    CodecMessage newEncoder();

    void putValue(Object target, Object source);

    int getSize(SchemaSource schema_info);

    boolean isEmpty(Object message);

    void encode(Object message, CodecStream stream, CodecContext context) throws IOException;

    void recycle(Object message);

    void decode(Object message, byte[] data, int offset, int limit, DecodeState state) throws CodecException;

    void write(Object message, CodecWriter writer) throws IOException;

    int hashOf(CodecMessage message);

    boolean areEquivalent(CodecMessage a, CodecMessage b);
}
