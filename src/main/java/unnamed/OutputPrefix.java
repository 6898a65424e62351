/*
 * Holds an alias string and a kind number that together serve several roles. Kinds 0 to 5 are
 * named constants whose toString is just the alias. Kind 8 comes from a key spec and alias, and
 * its toString reports whether the Android keystore holds that alias. appendJoined uses the alias
 * as a separator when joining iterator items into a StringBuilder. accept writes the alias into a
 * parcel for a binder call. The no-argument constructor gives kind 6 with a null alias.
 */
package unnamed;

import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.Objects;

public final class OutputPrefix implements ParcelWriter {
    public final int kind;
    public String alias;
    /**
     * Each constant is an alias plus a kind from 0 to 5. The same alias can appear under several
     * kinds, and kind 3 has two aliases.
     */
    public static final OutputPrefix TINK_ZERO = new OutputPrefix("TINK", 0);
    public static final OutputPrefix CRUNCHY_ZERO = new OutputPrefix("CRUNCHY", 0);
    public static final OutputPrefix LEGACY_ZERO = new OutputPrefix("LEGACY", 0);
    public static final OutputPrefix NO_PREFIX_ZERO = new OutputPrefix("NO_PREFIX", 0);
    public static final OutputPrefix TINK_ONE = new OutputPrefix("TINK", 1);
    public static final OutputPrefix CRUNCHY_ONE = new OutputPrefix("CRUNCHY", 1);
    public static final OutputPrefix NO_PREFIX_ONE = new OutputPrefix("NO_PREFIX", 1);
    public static final OutputPrefix TINK_TWO = new OutputPrefix("TINK", 2);
    public static final OutputPrefix CRUNCHY_TWO = new OutputPrefix("CRUNCHY", 2);
    public static final OutputPrefix NO_PREFIX_TWO = new OutputPrefix("NO_PREFIX", 2);
    public static final OutputPrefix FLAT = new OutputPrefix("FLAT", 3);
    public static final OutputPrefix HALF_OPENED = new OutputPrefix("HALF_OPENED", 3);
    public static final OutputPrefix TINK_FOUR = new OutputPrefix("TINK", 4);
    public static final OutputPrefix CRUNCHY_FOUR = new OutputPrefix("CRUNCHY", 4);
    public static final OutputPrefix LEGACY_FOUR = new OutputPrefix("LEGACY", 4);
    public static final OutputPrefix NO_PREFIX_FOUR = new OutputPrefix("NO_PREFIX", 4);
    public static final OutputPrefix TINK_FIVE = new OutputPrefix("TINK", 5);
    public static final OutputPrefix CRUNCHY_FIVE = new OutputPrefix("CRUNCHY", 5);
    public static final OutputPrefix NO_PREFIX_FIVE = new OutputPrefix("NO_PREFIX", 5);

    public OutputPrefix(Object obj, String str) {
        this.kind = 8;
        this.alias = str;
        // Fails with a ClassCastException when no key spec is given.
        KeyGenParameterSpec spec = (KeyGenParameterSpec) obj;
    }

    /**
     * toString returns the alias unchanged for kinds 0 to 5.
     */
    public OutputPrefix(String str, int i) {
        this.kind = i;
        this.alias = str;
    }

    public OutputPrefix() {
        this.kind = 6;
    }

    /**
     * Joins every remaining item from it into sb with alias placed between items and not after the
     * last one. CharSequence items are appended as they are, and other items through toString. For
     * example, the items a, b, c with alias ", " append "a, b, c". An empty iterator appends
     * nothing.
     */
    public void appendJoined(StringBuilder sb, Iterator it) {
        CharSequence part;
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws NullPointerException, which can leave sb partly written.
                Objects.requireNonNull(next);
                if (next instanceof CharSequence) {
                    part = (CharSequence) next;
                } else {
                    part = next.toString();
                }
                ((Appendable) sb).append(part);
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.alias);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    if (next2 instanceof CharSequence) {
                        part = (CharSequence) next2;
                    } else {
                        part = next2.toString();
                    }
                    ((Appendable) sb).append(part);
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so any such exception is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override // unnamed.ParcelWriter
    public void accept(Object obj, Object obj2) {
        // obj must be a ServiceClient and obj2 an ek3, or the casts throw ClassCastException.
        ek3 completion = (ek3) obj2;
        Holder holder = (ServiceClient) obj;
        KeysetAdapter adapter = new KeysetAdapter(completion);
        BaseProxy baseProxy = (BinderWrapper) holder.getService();
        String str = this.alias;
        Parcel parcel = baseProxy.obtainParcel();
        // The parcel receives, in order, what ya4.c writes for the adapter and then the alias. The
        // reading side depends on that order.
        ya4.c(parcel, adapter);
        parcel.writeString(str);
        // The parcel is sent through the service proxy with transaction code 5.
        baseProxy.transact(parcel, 5);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.alias;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return this.alias;
            case 8: {
                StringBuilder sb = new StringBuilder("MasterKey{keyAlias=");
                String str = this.alias;
                sb.append(str).append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    // load(null) opens the Android keystore without a stream. A keystore failure
                    // only leaves keyStoreBacked false instead of breaking toString.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias(str);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                }
                sb.append(keyStoreBacked);
                sb.append("}");
                return sb.toString();
            }
            default:
                // Kinds 6, 7 and any other value fall back to the default Object text.
                return super.toString();
        }
    }
}
