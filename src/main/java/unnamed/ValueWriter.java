/*
 * Single-method callback that writes a value to the given encoder at a position and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter
{
  void encode(ValueEncoder encoder, int position) throws IOException;
}
