/*
 * Immutable pair of a decoded image and a flag saying whether it was sampled, with equality,
 * hashing and text form all built from both fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DecodeResult {
    @NonNull
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same instance is equal at once; otherwise the other object must be a DecodeResult
        // whose image is equal and whose isSampled flag matches.
        if (this != other) {
            if (!(other instanceof DecodeResult) || !image.equals(((DecodeResult) other).image)) {
                return false;
            }

            if (isSampled != ((DecodeResult) other).isSampled) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * image hash + flag hash (Boolean.hashCode gives 1231 for true and 1237 for
        // false), so results that differ only in the flag hash differently.
        int hash = this.image.hashCode();
        int result = hash * 31;
        hash = Boolean.hashCode(this.isSampled);
        return result + hash;
    }

    @NonNull
    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
