/*
 * Serializes Boolean values through one shared instance: write casts the value to Boolean and
 * passes it to the encoder, read asks the decoder for a boolean, and the descriptor names the type
 * "kotlin.Boolean" with the boolean kind.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BooleanSerializer implements Serializer {
    @NonNull
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public final void write(@NonNull kotlinx.serialization.json.internal.b encoder, Object value) {
        // The cast throws ClassCastException when value is not a Boolean.
        encoder.b((Boolean) value);
    }

    @Override
    public final Object read(@NonNull Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @NonNull
    @Override
    public final ElementType getDescriptor() {
        return descriptor;
    }
}
