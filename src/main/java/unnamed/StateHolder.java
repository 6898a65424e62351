/*
 * Mutable holder pairing an enabled flag with settings that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StateHolder {
    public boolean enabled;
    @Nullable
    public StateSettings settings;
}
