/*
 * Reads and writes primitive values at raw offsets within objects through sun.misc.Unsafe, using
 * the big-endian or little-endian byte helpers according to UnsafeUtils.IS_BIG_ENDIAN. Booleans
 * take one byte, written as 1 or 0, and any nonzero byte reads back as true. Doubles and floats
 * are stored as their bit patterns through the long and int accessors. Each method switches on
 * variant, and isSupported reports false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor
{
  /**
   * Constructs a {@link UnsafeMemoryAccessor} that utilizes the given instance of {@link
   * Unsafe}.
   */
  public UnsafeMemoryAccessor(Unsafe unsafe, int variant)
  {
    super(unsafe);
    this.variant = variant;
  }

  /**
   * Chooses a branch in each switch: 0 takes the first case and any other value takes the default.
   */
  public final int variant;

  @Override
  public final boolean getBoolean(long offset, Object target)
  {
    switch (variant)
    {
      case 0:
        // Any nonzero byte reads as true, so a byte of 2 written by other code still reads as
        // true.
        return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) != 0 : UnsafeUtils.getByteLittleEndian(offset, target) != 0;
      default:
        return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) != 0 : UnsafeUtils.getByteLittleEndian(offset, target) != 0;
    }
  }

  @Override
  public final byte getByte(long offset, Object target)
  {
    switch (variant)
    {
      case 0:
        return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) : UnsafeUtils.getByteLittleEndian(offset, target);
      default:
        return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) : UnsafeUtils.getByteLittleEndian(offset, target);
    }
  }

  @Override
  public final double getDouble(long offset, Object target)
  {
    switch (variant)
    {
      case 0:
        // Reads 8 bytes as a long and reinterprets its bits, so -0.0 keeps its sign; putDouble
        // writes every NaN as the one canonical NaN pattern, so NaN payloads are not kept.
        return Double.longBitsToDouble(getLong(offset, target));
      default:
        return Double.longBitsToDouble(getLong(offset, target));
    }
  }

  @Override
  public final float getFloat(long offset, Object target)
  {
    switch (variant)
    {
      case 0:
        // Same reinterpretation as getDouble, over the 4 bytes read by getInt.
        return Float.intBitsToFloat(getInt(offset, target));
      default:
        return Float.intBitsToFloat(getInt(offset, target));
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value)
  {
    switch (variant)
    {
      case 0:
        // true is stored as 1 and false as 0.
        if (UnsafeUtils.IS_BIG_ENDIAN)
          UnsafeUtils.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        else
          UnsafeUtils.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        return;
      default:
        if (UnsafeUtils.IS_BIG_ENDIAN)
          UnsafeUtils.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        else
          UnsafeUtils.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        return;
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value)
  {
    switch (variant)
    {
      case 0:
        if (UnsafeUtils.IS_BIG_ENDIAN)
          UnsafeUtils.putByteBigEndian(target, offset, value);
        else
          UnsafeUtils.putByteLittleEndian(target, offset, value);
        return;
      default:
        if (UnsafeUtils.IS_BIG_ENDIAN)
          UnsafeUtils.putByteBigEndian(target, offset, value);
        else
          UnsafeUtils.putByteLittleEndian(target, offset, value);
        return;
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value)
  {
    switch (variant)
    {
      case 0:
        // putLong takes the offset first and the target last, the reverse of this method's own
        // parameter order.
        putLong(offset, Double.doubleToLongBits(value), target);
        return;
      default:
        putLong(offset, Double.doubleToLongBits(value), target);
        return;
    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value)
  {
    switch (variant)
    {
      case 0:
        // Stores the float's int bits; every NaN is written as the canonical float NaN.
        putInt(offset, Float.floatToIntBits(value), target);
        return;
      default:
        putInt(offset, Float.floatToIntBits(value), target);
        return;
    }
  }

  @Override
  public final boolean isSupported()
  {
    switch (variant)
    {
      // Returns false for every variant.
      case 0:
        return false;
      default:
        return false;
    }
  }
}
