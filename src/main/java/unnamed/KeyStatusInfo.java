/*
 * Value holder for a key's status, id, type and prefix, with equality, hashing and text form built
 * from all four fields.
 */
package unnamed;

import java.util.Objects;

public final class KeyStatusInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyStatusInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        // status is compared by reference while keyType and keyPrefix use equals, so both strings
        // must be non-null on this object once status and keyId already match.
        if (!(obj instanceof KeyStatusInfo)) {
            return false;
        }
        KeyStatusInfo other = (KeyStatusInfo) obj;
        KeyStatus keyStatus = this.status;
        if (((keyStatus == other.status) && this.keyId == other.keyId) && this.keyType.equals(other.keyType)) {
            return this.keyPrefix.equals(other.keyPrefix);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KeyStatus keyStatus = this.status;
        // Objects.hash over the same four fields keeps hashCode consistent with equals and
        // tolerates null fields.
        return Objects.hash(keyStatus, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        KeyStatus keyStatus = this.status;
        StringBuilder sb = new StringBuilder("(status=");
        sb.append(keyStatus);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", keyType='");
        return ResourceFormatter.concat(sb, this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
