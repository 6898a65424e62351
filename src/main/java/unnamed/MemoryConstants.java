/*
 * Holds one integer constant, zero; its static initializer references Memory.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
