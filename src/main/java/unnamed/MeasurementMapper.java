/*
 * Bundles four one-argument functions selected by kind. They resolve a package value for a
 * Context, return an empty string, convert a FlagSnapshot into a FlagSnapshotProto, and turn one
 * status of ApiStatusException into a timestamped reply. Each branch casts obj to the type it
 * expects, so an argument of the wrong type fails with ClassCastException. Kinds 0 to 2 have their
 * own branches, and any other kind takes the exception branch.
 */
package unnamed;

import android.content.Context;

public final class MeasurementMapper implements ValueFunction {
    public final int kind;
    public static final MeasurementMapper PACKAGE_NAME_PROVIDER = new MeasurementMapper(0);
    public static final MeasurementMapper EMPTY_STRING_PROVIDER = new MeasurementMapper(1);
    public static final MeasurementMapper FLAGS_CONVERTER = new MeasurementMapper(2);
    public static final MeasurementMapper TIMESTAMP_BUILDER = new MeasurementMapper(3);

    public MeasurementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // A null result from the resolver is not cached, so later calls resolve again.
            case 0: {
                Context context = (Context) obj;
                // Lazily resolved once and shared, guarded by double-checked locking
                String cached = MeasurementPackageHolder.value;
                if (cached == null) {
                    synchronized (MeasurementPackageHolder.class) {
                        cached = MeasurementPackageHolder.value;
                        if (cached == null) {
                            cached = PackageResolver.resolve(context, "com.google.android.gms.measurement");
                            MeasurementPackageHolder.value = cached;
                        }
                    }
                }
                return cached;
            }
            case 1: {
                Context context = (Context) obj;
                // The Context is ignored.
                return "";
            }
            case 2: {
                FlagSnapshot snapshot = (FlagSnapshot) obj;
                LiteBuilder builder = FlagSnapshotProto.newBuilder();
                // A null snapshot maps to an empty proto rather than to null.
                if (snapshot == null) {
                    return (FlagSnapshotProto) builder.build();
                }
                for (FlagValue flag : (Iterable<FlagValue>) snapshot.getFlags()) {
                    LiteBuilder flagBuilder = FlagProto.newBuilder();
                    String name = flag.getName();
                    // Every write to a builder's instance is preceded by copyOnWrite. Keep that
                    // pairing for any field added here.
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setName(name);
                    int valueType = flag.getValueType();
                    // Value types start at 1, and types 1–5 map to long, boolean, double, string
                    // and bytes. For example, type 3 gives typeIndex 2 and sets the double.
                    int typeIndex = valueType - 1;
                    // Type 0 throws NullPointerException.
                    if (valueType == 0) {
                        throw null;
                    } else if (typeIndex == 0) {
                        long longValue = flag.getLongValue();
                        flagBuilder.copyOnWrite();
                        ((FlagProto) flagBuilder.instance).setLongValue(longValue);
                    } else if (typeIndex == 1) {
                        boolean booleanValue = flag.getBooleanValue();
                        flagBuilder.copyOnWrite();
                        ((FlagProto) flagBuilder.instance).setBooleanValue(booleanValue);
                    } else if (typeIndex == 2) {
                        double doubleValue = flag.getDoubleValue();
                        flagBuilder.copyOnWrite();
                        ((FlagProto) flagBuilder.instance).setDoubleValue(doubleValue);
                    } else if (typeIndex == 3) {
                        String stringValue = flag.getStringValue();
                        flagBuilder.copyOnWrite();
                        ((FlagProto) flagBuilder.instance).setStringValue(stringValue);
                    } else if (typeIndex != 4) {
                        // Any type above 5 reports an error and returns null for the whole
                        // snapshot, discarding the flags already built.
                        ErrorReporter.reportError("No known flag type");
                        return null;
                    } else {
                        ByteSequence bytesValue = flag.getBytesValue();
                        flagBuilder.copyOnWrite();
                        ((FlagProto) flagBuilder.instance).setBytesValue(bytesValue);
                    }
                    FlagProto flagProto = (FlagProto) flagBuilder.build();
                    builder.copyOnWrite();
                    ((FlagSnapshotProto) builder.instance).addFlag(flagProto);
                }
                String snapshotName = snapshot.getName();
                builder.copyOnWrite();
                ((FlagSnapshotProto) builder.instance).setName(snapshotName);
                String token = snapshot.getToken();
                builder.copyOnWrite();
                ((FlagSnapshotProto) builder.instance).setToken(token);
                long version = snapshot.getVersion();
                builder.copyOnWrite();
                ((FlagSnapshotProto) builder.instance).setVersion(version);
                // The payload is set only when the snapshot has one; otherwise it stays unset.
                if (snapshot.hasPayload()) {
                    ByteSequence payload = snapshot.getPayload();
                    builder.copyOnWrite();
                    ((FlagSnapshotProto) builder.instance).setPayload(payload);
                }
                return (FlagSnapshotProto) builder.build();
            }
            default:
                ApiStatusException exception = (ApiStatusException) obj;
                // Only status code 29514 is absorbed: it becomes a reply stamped with the current
                // wall-clock time in milliseconds. Every other exception is rethrown unchanged.
                if (exception.statusCode == 29514) {
                    LiteBuilder replyBuilder = TimestampedReply.newBuilder();
                    LiteBuilder timestampBuilder = TimestampProto.newBuilder();
                    long currentTimeMillis = System.currentTimeMillis();
                    timestampBuilder.copyOnWrite();
                    ((TimestampProto) timestampBuilder.instance).setMillis(currentTimeMillis);
                    replyBuilder.copyOnWrite();
                    ((TimestampedReply) replyBuilder.instance).setTimestamp((TimestampProto) timestampBuilder.build());
                    return (TimestampedReply) replyBuilder.build();
                }
                throw exception;
        }
    }
}
