/*
 * Pairs a schema source and an info string with an object array, and decodes an int of flags
 * packed into the leading chars of the string. getSyntax maps those flags to a syntax number.
 */
package unnamed;

public final class MessageInfo {
    public final SchemaSource schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(SchemaSource schemaSource, String str, Object[] objArr) {
        this.schema = schemaSource;
        this.info = str;
        this.objects = objArr;
        // An empty string makes this throw StringIndexOutOfBoundsException.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // The flags are packed in 13-bit chunks; a char below 0xD800 ends the value.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = str.charAt(index);
            if (nextChar >= 55296) {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                // For example, the chars 0xD801 then 0x0005 give 1 | (5 << 13) = 40961.
                this.flags = value | (nextChar << shift);
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 gives 1 and takes priority. Otherwise bit 2 gives 3, and the default is 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
