/*
 * Holds a sorted field map and encodes single field values as tag-plus-payload in a
 * protocol-buffer-style wire stream. writeField picks the payload encoding from the field type.
 * makeImmutable freezes nested message values first and then the map, and a flag turns later calls
 * into no-ops. equals and hashCode both defer to the field map. clone returns a copy only when the
 * map is empty.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSetWrapper {
    public static final int ZERO = 0;
    /**
     * Set once makeImmutable reaches its end; while true, further makeImmutable calls return at
     * once.
     */
    public boolean immutable;
    /**
     * Shared by equals, hashCode, clone and makeImmutable; it carries both the sorted entry list
     * and the overflow maps.
     */
    public final SortedFieldMap fields = SortedFieldMap.create();

    static {
        // Runs the freezing constructor once when the class loads; the instance is not kept
        // anywhere.
        new FieldSetWrapper(0);
    }

    public FieldSetWrapper() {
    }

    /**
     * obj must be the boxed type that the chosen case casts to, or a ClassCastException is thrown.
     * The tag is written before the switch, so a type outside cases 0–17 gets its tag but no
     * payload.
     */
    public static void writeField(CodedWriter writer, WireFieldType fieldType, int fieldNumber, Object obj) throws IOException {
        // Groups are delimited rather than length-prefixed: a start tag with wire type 3, the
        // message body, then an end tag with wire type 4 on the same field number.
        if (fieldType == WireFieldType.GROUP) {
            AbstractLiteMessage groupMessage = (AbstractLiteMessage) obj;
            writer.writeTag(fieldNumber, 3);
            groupMessage.writeTo(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        writer.writeTag(fieldNumber, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits leave NaN payloads unchanged, and the 8 bytes go out as fixed64; case 1
                // does the same for float in 4 bytes.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
            case 3:
                writer.writeVarint64(((Long) obj).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean always takes exactly one byte, 1 or 0.
                writer.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : 0);
                return;
            case 8:
                // This case accepts either an ImmutableBytes or a String.
                if (obj instanceof ImmutableBytes) {
                    writer.writeBytes((ImmutableBytes) obj);
                    return;
                } else {
                    writer.writeString((String) obj);
                    return;
                }
            // Writes the message body with no length prefix, unlike case 10.
            case 9:
                ((AbstractLiteMessage) obj).writeTo(writer);
                return;
            case 10:
                AbstractLiteMessage message = (AbstractLiteMessage) obj;
                // The serialized size goes first as a varint32, then the body, so a reader knows
                // where the message ends.
                writer.writeVarint32(((LiteMessage) message).getSerializedSize(null));
                message.writeTo(writer);
                return;
            case 11:
                if (obj instanceof ImmutableBytes) {
                    writer.writeBytes((ImmutableBytes) obj);
                    return;
                }
                // A plain array gets a varint32 length and then the raw bytes; for example, a
                // 3-byte array writes 3 followed by its three bytes.
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                writer.writeVarint32(length);
                writer.writeRawBytes(bytes, 0, length);
                return;
            case 12:
                writer.writeVarint32(((Integer) obj).intValue());
                return;
            case 13:
                writer.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding of a signed 32-bit value
                int intValue = ((Integer) obj).intValue();
                // Example: -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2 and -2 gives (-1) ^ (-4) =
                // 3, so values of small magnitude stay short whatever their sign.
                writer.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag encoding of a signed 64-bit value
                long longValue = ((Long) obj).longValue();
                // The same mapping widened to 64 bits: an arithmetic shift by 63 yields all ones
                // for negatives and zero otherwise.
                writer.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Values are frozen before the map, so nested messages are already immutable when the map
     * turns read-only.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            SortedFieldMap map = this.fields;
            int size = map.entryList.size();
            for (int i = 0; i < size; i++) {
                Map.Entry entry = map.entryAt(i);
                if (entry.getValue() instanceof LiteMessage) {
                    LiteMessage value = (LiteMessage) entry.getValue();
                    // The schema for the value's class freezes the value's contents, and then the
                    // message marks itself immutable.
                    SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
                    value.makeImmutable();
                }
            }
            // When the map is not yet frozen, any sorted or overflow entry sends control to
            // ErrorHelper.fail and returns before either flag is set. Only an empty or
            // already-frozen map reaches the wrapping step.
            if (!map.immutable) {
                if (map.entryList.size() > 0) {
                    map.entryAt(0).getKey().getClass();
                    ErrorHelper.fail();
                    return;
                }
                Iterator it = map.overflowEntrySet().iterator();
                if (it.hasNext()) {
                    ((Map.Entry) it.next()).getKey().getClass();
                    ErrorHelper.fail();
                    return;
                }
            }
            if (!map.immutable) {
                // An empty overflow map is swapped for the shared empty map, and a non-empty one
                // is wrapped in an unmodifiable view; both orderings are handled the same way.
                Map unmodifiableMap = map.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowEntries);
                map.overflowEntries = unmodifiableMap;
                Map unmodifiableMap2 = map.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.descendingOverflowEntries);
                map.descendingOverflowEntries = unmodifiableMap2;
                map.immutable = true;
            }
            this.immutable = true;
        }
    }

    /**
     * Builds a frozen, empty wrapper. The second makeImmutable call returns at once because the
     * flag is already set.
     */
    public FieldSetWrapper(int i) {
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        // Only an empty map yields a fresh empty wrapper. With an entry present, a null key throws
        // NullPointerException; any other key goes to ErrorHelper.fail, and null is returned if
        // that call returns.
        FieldSetWrapper fieldSetWrapper = new FieldSetWrapper();
        SortedFieldMap map = this.fields;
        if (map.entryList.size() <= 0) {
            Iterator it = map.overflowEntrySet().iterator();
            if (!it.hasNext()) {
                return fieldSetWrapper;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorHelper.fail();
            return null;
        }
        Map.Entry entry = map.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ErrorHelper.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSetWrapper)) {
            return false;
        }
        // Equality depends on field content alone and ignores the immutable flag, so a frozen
        // wrapper and an unfrozen one with the same fields are equal.
        return this.fields.equals(((FieldSetWrapper) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
