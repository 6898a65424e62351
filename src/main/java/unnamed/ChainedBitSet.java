/*
 * Keeps a growable list of bits in 64-bit buckets chained through link, where an index above 63
 * goes to the next bucket as i - 64. getBit, setBit, insertBit and removeBit add the next bucket
 * on demand, while clearBit, clearAll and countBitsBelow stop where the chain ends. insertBit and
 * removeBit shift every later bit across bucket boundaries, so the chain acts as one list. kind
 * decides how toString behaves, and for kind 1 link holds an IncludedLayouts whose counter
 * persistBits fills with bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/* A 64-bit bucket of flags that chains another bucket for indexes of 64 and above. */
public final class ChainedBitSet implements FailureHandler {
    /**
     * Set only by the constructors: 0 for a plain bucket, 1 for the IncludedLayouts form and 2 for
     * the ParentNode form. Only kind 0 prints its bits in toString.
     */
    public final int kind;
    public long bits;
    /**
     * In kind 0 this is the next bucket or null. In the other kinds it holds the object passed to
     * the constructor.
     */
    public Object link;

    public ChainedBitSet(ParentNode parentNode) {
        this.kind = 2;
        p42.l(parentNode);
        this.link = parentNode;
    }

    public void clearBit(int i) {
        // Past the end of the chain there is nothing to clear, so no bucket is created here.
        if (i >= 64) {
            ChainedBitSet next = (ChainedBitSet) this.link;
            if (next == null) {
                return;
            }
            next.clearBit(i - 64);
            return;
        }
        this.bits &= (1L << i) ^ (-1);
    }

    /**
     * Counts the set bits at indexes below i across the chain. For example, bits 0b1011 and i = 2
     * give the mask 0b11 and a count of 2. If there is no next bucket and i is 64 or more, the
     * whole bucket is counted.
     */
    public int countBitsBelow(int i) {
        ChainedBitSet next = (ChainedBitSet) this.link;
        if (next == null) {
            return i < 64 ? Long.bitCount(this.bits & ((1L << i) - 1)) : Long.bitCount(this.bits);
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        // For i of 64 or more, this adds the full bucket to the count taken from the rest of the
        // chain.
        return Long.bitCount(this.bits) + next.countBitsBelow(i - 64);
    }

    /**
     * getBit, setBit, insertBit and removeBit call this before they step into the next bucket.
     */
    public void ensureNext() {
        if (((ChainedBitSet) this.link) == null) {
            this.link = new ChainedBitSet();
        }
    }

    @Override // unnamed.FailureHandler
    public void persistBits(Exception exception) {
        ((AtomicLong) ((IncludedLayouts) this.link).counter).set(this.bits);
    }

    public boolean getBit(int i) {
        if (i >= 64) {
            // A read past the end still adds a bucket, so getBit can make the chain longer.
            ensureNext();
            return ((ChainedBitSet) this.link).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((ChainedBitSet) this.link).insertBit(i - 64, z);
            return;
        }
        long current = this.bits;
        // The top bit is shifted out and carried into the next bucket.
        boolean carry = (Long.MIN_VALUE & current) != 0;
        long lowMask = (1L << i) - 1;
        // Bits at index i and above move up by one, and the lower bits stay in place. For example,
        // bits 0b1011 with i = 1 become 0b10101, and setBit(1) then gives 0b10111.
        this.bits = ((current & (lowMask ^ (-1))) << 1) | (current & lowMask);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // This runs even when the carry is false if a next bucket exists, because every later
        // bucket must shift up by one too.
        if (carry || ((ChainedBitSet) this.link) != null) {
            ensureNext();
            ((ChainedBitSet) this.link).insertBit(0, carry);
        }
    }

    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((ChainedBitSet) this.link).removeBit(i - 64);
        }
        long mask = 1L << i;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0;
        long cleared = current & (mask ^ (-1));
        this.bits = cleared;
        long lowMask = mask - 1;
        // Bit i is already cleared, so rotating the high part only moves the bits above i down by
        // one. For example, bits 0b10110 with i = 2 leave 0b1010 and return true.
        this.bits = (cleared & lowMask) | Long.rotateRight(cleared & (lowMask ^ (-1)), 1);
        ChainedBitSet next = (ChainedBitSet) this.link;
        // Bit 0 of the next bucket becomes this bucket's top bit, and removing it there shifts the
        // rest of the chain down by one.
        if (next != null) {
            if (next.getBit(0)) {
                setBit(63);
            }
            ((ChainedBitSet) this.link).removeBit(0);
        }
        return wasSet;
    }

    public void clearAll() {
        this.bits = 0L;
        ChainedBitSet next = (ChainedBitSet) this.link;
        if (next != null) {
            next.clearAll();
        }
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((ChainedBitSet) this.link).setBit(i - 64);
        } else {
            this.bits |= 1L << i;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // The highest bucket is printed first, and buckets are joined by "xx". Each bucket
                // is printed in binary without leading zeros.
                if (((ChainedBitSet) this.link) != null) {
                    sb.append(((ChainedBitSet) this.link).toString());
                    sb.append("xx");
                }
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ChainedBitSet(IncludedLayouts includedLayouts, long j) {
        this.kind = 1;
        this.link = includedLayouts;
        this.bits = j;
    }

    public ChainedBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }
}
