/*
 * Static helpers for a calling app built on the Linphone core, next to abstract primitives that
 * subclasses implement. The call helpers convert between platform video states and call types and
 * classify audio endpoints by their type number. They also decide whether a non-wearable Bluetooth
 * device is present, falling back from BluetoothClass checks to a name heuristic when permission
 * is missing. The contact helpers turn a Friend into a ContactPerson, using a name fallback chain
 * and then a photo found through loadContactBitmap and getContactPhotoUri or else an initials
 * avatar, and into a list of address and phone entries built on getUniqueAddresses. The JSON
 * helpers build error messages with input excerpts from abbreviateAround, and
 * inoperableFileException passes a resolved file through inoperableParentException to
 * buildInoperableFileException; the static watch-feature flags are filled by isWatchDevice on its
 * first call and reused afterwards.
 */
package unnamed;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.system.Os;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.linphone.LinphoneApplication;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Friend;
import org.linphone.core.FriendPhoneNumber;
import org.linphone.core.PresenceModel;
import org.linphone.core.tools.Log;

/**
 * Abstract base: subclasses implement the PendingFuture node and value primitives and the Typeface
 * factories, while every static member works without an instance.
 */
public abstract class CallCompatUtils {
    /**
     * Lazily filled by isWatchDevice together with hasWatchFeature: null means not yet queried,
     * and once set the PackageManager answer is reused for the rest of the process, whatever
     * Context later calls pass.
     */
    public static Boolean hasGoogleWatchFeature;
    public static Boolean hasWatchFeature;
    public static Boolean cachedSystemFeature;
    public static Boolean cachedPlatformFeature;

    public CallCompatUtils() {
        new ConcurrentHashMap<>();
    }

    public CallCompatUtils(int variant) {
    }

    /**
     * Primitives a concrete subclass provides for a PendingFuture: reading the listener head and
     * the waiter tail, linking one WaiterNode to the next, handing a Thread to a node, and three
     * operations that each take an expected and an update value and return a boolean.
     */
    public abstract ListenerNode readHead(PendingFuture future);

    public abstract void linkNodes(WaiterNode node, WaiterNode next);

    public abstract boolean tryCompareAndSetNodes(PendingFuture future, WaiterNode expected, WaiterNode update);

    public abstract boolean tryCompareAndSetPair(PendingFuture future, ListenerNode expected, ListenerNode update);

    public abstract void notifyThreadAction(WaiterNode node, Thread thread);

    public abstract boolean tryCompareAndSetValues(PendingFuture future, Object expected, Object update);

    public abstract WaiterNode readTail(PendingFuture future);

    /**
     * Returns quietly when the condition holds and otherwise hands the message to
     * Errors.illegalArgument. The message comes first here, as in checkState, but second in
     * requireNotNull.
     */
    public static void requireTrue(String message, boolean condition) {
        if (condition) {
            return;
        }
        Errors.illegalArgument(message);
    }

    /**
     * Zero passes; only a negative count reaches ArgChecks.negativeCount, which receives neither a
     * message nor the value.
     */
    public static void checkNonNegative(int count) {
        if (count >= 0) {
            return;
        }
        ArgChecks.negativeCount();
    }

    /**
     * Argument order is object first, then message; the failure path passes only the message to
     * NullChecks.fail.
     */
    public static void requireNotNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        NullChecks.fail(message);
    }

    /**
     * Same shape as requireTrue, but it reports through Errors.illegalState, for conditions on
     * state rather than on an argument.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        Errors.illegalState(message);
    }

    /**
     * True only when every bit of flagsToCheck is set in flags, and extra bits in flags are
     * ignored. Example: flagsToCheck 0b0110 with flags 0b1110 masks to 0b0110, so true; with flags
     * 0b0100 it masks to 0b0100, so false. A flagsToCheck of 0 always gives true.
     */
    public static boolean hasFlag(int flagsToCheck, int flags) {
        return (flags & flagsToCheck) == flagsToCheck;
    }

    /**
     * Type 0 yields DefaultCodec and type 1 yields AlternateCodec. Any other value, negatives
     * included, falls back to DefaultCodec, and every branch passes the same constructor argument
     * 7.
     */
    public static Codec createCodec(int type) {
        if (type == 0 || type == 1) {
            return (type == 0)
                    ? new DefaultCodec(7)
                    : new AlternateCodec(7);
        }
        return new DefaultCodec(7);
    }

    /**
     * Subclasses build a Typeface from font file infos, from a font family resource entry or from
     * a single resource id; the base class holds no font logic for these.
     */
    public abstract Typeface createFromFontFiles(Context context,
            FontFileInfo[] fonts,
            int value);

    /**
     * Only an overriding subclass can serve this call; the base version always throws
     * IllegalStateException, whatever the arguments.
     */
    public Typeface createFromFontInfoWithFallback(Context context,
            List fonts,
            int value) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourceEntry(Context context, FontFamilyEntry family, Resources resources, int value);

    public abstract Typeface createFromResourceFile(Context context, Resources resources, int id, String cookie);

    /**
     * One executor instance created at class load, which firstCompleted passes to both of its
     * listener registrations.
     */
    public static final TaskExecutor defaultSentinel = new TaskExecutor(0);

    public static final Object lock = new Object();

    /**
     * Two distinct marker instances created once at class load and shared by every user of this
     * class.
     */
    public static final NamedMarker noneSentinel = new NamedMarker("NONE", 5);
    public static final NamedMarker pendingSentinel = new NamedMarker("PENDING", 5);

    /**
     * Accepts either a platform VideoProfile state or an already converted call type, so
     * converting twice is harmless: toCallTypeCompat(3) is 2, and toCallTypeCompat(2) stays 2. Any
     * unknown value, such as a negative number, logs a warning and becomes the audio type.
     */
    public static int toCallTypeCompat(int videoState) {
        switch (videoState) {
            case 0:
                android.util.Log.i(CallCompatTags.TAG, "toCallTypeCompat: VideoProfile.STATE_AUDIO_ONLY (0) -> AUDIO_CALL (1)");
                return 1; // AUDIO_CALL
            case 1:
                android.util.Log.i(CallCompatTags.TAG, "toCallTypeCompat: Already Jetpack AUDIO_CALL (1)");
                return 1; // AUDIO_CALL
            case 2:
                android.util.Log.i(CallCompatTags.TAG, "toCallTypeCompat: Already Jetpack VIDEO_CALL (2)");
                return 2; // VIDEO_CALL
            case 3:
                android.util.Log.i(CallCompatTags.TAG, "toCallTypeCompat: VideoProfile.STATE_BIDIRECTIONAL (3) -> VIDEO_CALL (2)");
                return 2; // VIDEO_CALL
            default:
                android.util.Log.w(CallCompatTags.TAG, "toCallTypeCompat: Unknown videoState=[" + videoState + "], defaulting to audio.");
                return 1; // AUDIO_CALL
        }
    }

    /**
     * Reverses toCallTypeCompat for the two known call types, so
     * toVideoProfileState(toCallTypeCompat(3)) returns 3 again. Anything other than 1 or 2,
     * including 0, logs a warning and maps to the audio-only state 0.
     */
    public static int toVideoProfileState(int callType) {
        switch (callType) {
            case 1: // AUDIO_CALL
                android.util.Log.i(CallCompatTags.TAG, "toVideoProfileState: AUDIO_CALL -> VideoProfile.STATE_AUDIO_ONLY");
                return 0;
            case 2: // VIDEO_CALL
                android.util.Log.i(CallCompatTags.TAG, "toVideoProfileState: VIDEO_CALL -> VideoProfile.STATE_BIDIRECTIONAL");
                return 3;
            default:
                android.util.Log.w(CallCompatTags.TAG, "toVideoProfileState: Unknown callType=[" + callType + "], defaulting to audio.");
                return 0;
        }
    }

    /**
     * Only logs Build.VERSION.SDK_INT under the call tag; no check is made and nothing is
     * returned.
     */
    public static void logBuildVersion() {
        android.util.Log.i(CallCompatTags.TAG, "hasInvalidBuildVersion: versionSdkInt=[" + Build.VERSION.SDK_INT + "]");
    }

    /**
     * Null-safe, so a null endpoint gives false. Type 4 is the value audioRouteName labels
     * SPEAKER, and findSpeakerEndpoint uses the same test.
     */
    public static boolean isSpeakerEndpoint(CallEndpointInfo value) {
        return (value != null && value.type == 4);
    }

    /**
     * Compares by reference against SegmentMarkers.NO_SEGMENT, so only that exact marker object
     * matches and an equal-looking object does not.
     */
    public static final boolean isNoneSentinel(final Object value) {
        return value == SegmentMarkers.NO_SEGMENT;
    }

    /**
     * All three numeric parts are needed because the minor and patch groups are not optional in
     * the pattern. "1.2" returns null, while "1.2.3-beta" returns a SemanticVersion with suffix
     * "beta", major 1, minor 2 and patch 3, and a missing suffix becomes the empty string.
     * matches() requires the whole string to fit, so "v1.2.3" or trailing spaces also give null. A
     * part too large for an int makes Integer.parseInt throw NumberFormatException.
     */
    public static SemanticVersion parseVersion(String value) {
        if (value != null && !TextUtil.isBlank(value)) {
            // major.minor.patch with an optional "-suffix"
            Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(value);
            if (matcher.matches()) {
                String majorText = matcher.group(1);
                if (majorText != null) {
                    int major = Integer.parseInt(majorText);
                    String minorText = matcher.group(2);
                    if (minorText != null) {
                        int minor = Integer.parseInt(minorText);
                        String patchText = matcher.group(3);
                        if (patchText != null) {
                            int patch = Integer.parseInt(patchText);
                            String suffix = matcher.group(4) != null ? matcher.group(4) : "";
                            return new SemanticVersion(Objects.requireNonNull(suffix), major, minor, patch);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null argument is stored as NullMarkers.NULL_VALUE, so the holder receives that marker
     * instead of a Java null; any other value is stored as given.
     */
    public static final ValueHolder wrapValue(Object value) {
        return new ValueHolder(value == null ? NullMarkers.NULL_VALUE : value);
    }

    /**
     * Builds the message in two layers: first the caller's text plus an input excerpt from
     * abbreviateAround, then an offset prefix when index is zero or more. Example: index 5 with
     * "Expected quote" gives "Unexpected JSON token at offset 5: Expected quote", a newline and
     * the excerpt. Index -1 leaves out the offset, and the excerpt then shows the tail of the
     * input.
     */
    public static final JsonFormatException createUnexpectedTokenException(int index, String nameOrMessage, CharSequence input) {
        String truncatedInput = abbreviateAround(input, index).toString();
        String augmented = nameOrMessage + "\nJSON input: " + truncatedInput;

        String finalMsg = (index >= 0)
                ? "Unexpected JSON token at offset " + index + ": " + augmented
                : augmented;

        return new JsonFormatException(finalMsg);
    }

    /**
     * Inputs under 200 characters come back untouched. Otherwise a window of up to 30 characters
     * on each side of position is kept, with "....." added on any side that was cut. Example: a
     * 500-character input at position 100 gives "....." plus characters 70 to 129 plus "....."; at
     * position 10 it gives characters 0 to 39 and a trailing ".....". Position may be at most the
     * length plus 30, or subSequence throws IndexOutOfBoundsException.
     */
    public static final CharSequence abbreviateAround(CharSequence input, int position) {
        if (input.length() < 200) return input;
        // Position -1 means no known offset, which createNonFiniteException passes. Only the last
        // 60 characters are kept, and start is always positive here because the input has at least
        // 200 characters.
        if (position == -1) {
            int start = input.length() - 60;
            return start > 0 ? "....." + input.subSequence(start, input.length()).toString() : input;
        }

        int start = Math.max(position - 30, 0);
        int end = Math.min(position + 30, input.length());
        String prefix = start > 0 ? "....." : "";
        String suffix = end < input.length() ? "....." : "";
        return prefix + input.subSequence(start, end).toString() + suffix;
    }

    public static void traverseParents(EditorInfo editorInfo,
                                                InputConnection inputConnection,
                                                TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view hierarchy without taking a hint from any parent
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Both PackageManager lookups run only while their cached static field is still null. After
     * the first call the answer depends only on the cached flags and the current SDK level, and a
     * different Context passed later has no effect.
     */
    public static boolean isWatchDevice(Context context) {
        PackageManager pm = context.getPackageManager();

        if (CallCompatUtils.hasWatchFeature == null) {
            CallCompatUtils.hasWatchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }

        if (CallCompatUtils.hasGoogleWatchFeature == null) {
            CallCompatUtils.hasGoogleWatchFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }

        // A watch with the "cn.google" feature on API 30+
        return (CallCompatUtils.hasWatchFeature && CallCompatUtils.hasGoogleWatchFeature && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R);
    }

    /**
     * Used when Bluetooth details cannot be read. Returns true as soon as one type-2 endpoint, the
     * value audioRouteName calls Bluetooth Device, has a lowercased name containing none of the
     * keywords. Other endpoint types never count, and an empty list gives false. Example: "car kit
     * audio" gives true, while "my watch 6" contains "watch" and is passed over. Matching is by
     * substring, so a short keyword also rules out any longer name that merely contains it.
     */
    public static boolean isNonWearableByHeuristic(List endpoints) {
        Set nonWearableKeywords = CollectionUtil.setOf(
                new String[]{"watch", "wearable", "smartwatch", "smartband", "fitness tracker",
                        "ticwatch", "suunto", "fossil", "skagen", "montblanc", "tag heuer",
                        "garmin", "fenix", "forerunner", "epix", "instinct", "venu",
                        "amazfit", "bip", "t-rex", "fitbit"}
        );

        if (endpoints.isEmpty()) {
            return false;
        }
        for (CallEndpointInfo endpoint : (List<CallEndpointInfo>) endpoints) {
            boolean nonWearable;
            if (endpoint.type == 2) {
                // Locale.ROOT keeps the lowercasing independent of the device language, so keyword
                // matching is the same under every locale.
                String lowerCaseName = endpoint.name.toString().toLowerCase(Locale.ROOT);
                // A name containing any wearable keyword marks the endpoint as wearable
                nonWearable = true;
                for (Object keyword : nonWearableKeywords) {
                    if (TextUtil.contains(lowerCaseName, (String) keyword, false)) {
                        nonWearable = false;
                        break;
                    }
                }
                android.util.Log.i(
                        EndpointTags.TAG,
                        "isNonWearableDeviceByHeuristic: Endpoint name=[" + lowerCaseName + "] isNonWearable=[" + nonWearable + "]"
                );
            } else {
                nonWearable = false;
            }
            if (nonWearable) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls abbreviateAround with position -1, so for long output the message shows only the last
     * 60 characters written so far.
     */
    public static final JsonFormatException createNonFiniteException(Number value, String output) {
        String message = "Unexpected special floating-point value " + value +
                ". By default, non-finite floating point values are prohibited because they do not conform JSON specification" +
                ". It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: " + abbreviateAround(output, -1);
        return new JsonFormatException(message);
    }

    /**
     * The message carries both the serial name and the kind of the key descriptor, and it names
     * the allowStructuredMapKeys option as the alternative.
     */
    public static final JsonFormatException createNonStringKeyException(TypeDescriptor currentKind) {
        String message = "Value of type '" + currentKind.serialName() +
                "' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '" + currentKind.kind() +
                "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.";
        return new JsonFormatException(message);
    }

    /**
     * Builds a diagnostic IOException for a Uri that could not be used. If the resolver cannot map
     * the Uri to a File, the result only wraps the original cause and drops the resolution error.
     * Otherwise, whatever the file's existence and read or write flags, the message comes from
     * inoperableParentException for the resolved File. The cast requires the resolver to return a
     * File for these options.
     */
    public static IOException inoperableFileException(UriFileResolver resolver, Uri uri, IOException cause, String protoName) {
        File file;
        try {
            ResolveOptions options = new ResolveOptions();
            options.enabled = true;
            file = (File) resolver.resolve(uri, options);
        } catch (IOException e) {
            return new IOException(cause);
        }
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return inoperableParentException(file, cause, protoName);
                    }
                    return inoperableParentException(file, cause, protoName);
                }
                if (file.canWrite()) {
                    return inoperableParentException(file, cause, protoName);
                }
                return inoperableParentException(file, cause, protoName);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return inoperableParentException(file, cause, protoName);
                }
                return inoperableParentException(file, cause, protoName);
            }
            if (file.canWrite()) {
                return inoperableParentException(file, cause, protoName);
            }
            return inoperableParentException(file, cause, protoName);
        }
        return inoperableParentException(file, cause, protoName);
    }

    /**
     * A file with no parent, such as a bare relative name, goes straight to
     * buildInoperableFileException. Otherwise, whatever the parent's existence, type and
     * permission flags, the same builder produces the exception, and it describes the original
     * file rather than the parent.
     */
    public static IOException inoperableParentException(File file, IOException cause, String protoName) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return buildInoperableFileException(file, cause, protoName);
        }
        if (parentFile.exists()) {
            if (parentFile.isDirectory()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return buildInoperableFileException(file, cause, protoName);
                    }
                    return buildInoperableFileException(file, cause, protoName);
                }
                if (parentFile.canWrite()) {
                    return buildInoperableFileException(file, cause, protoName);
                }
                return buildInoperableFileException(file, cause, protoName);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return buildInoperableFileException(file, cause, protoName);
                }
                return buildInoperableFileException(file, cause, protoName);
            }
            if (parentFile.canWrite()) {
                return buildInoperableFileException(file, cause, protoName);
            }
            return buildInoperableFileException(file, cause, protoName);
        }
        return buildInoperableFileException(file, cause, protoName);
    }

    /**
     * The message reads "Inoperable file: canonical[path] freeSpace[bytes] protoName[name]",
     * followed by " mode[st_mode]" when Os.stat succeeds. The mode is printed as a decimal int, so
     * octal 0100644 shows as 33188. If resolving the canonical path throws, the message is just
     * "Inoperable file: failed". The cause is attached in every case.
     */
    public static IOException buildInoperableFileException(File file, IOException cause, String protoName) {
        String message;
        try {
            String details = " canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace()
                    + "] protoName[" + protoName + "]";
            message = new StringBuilder(details.length() + 16).append("Inoperable file:").append(details).toString();
        } catch (IOException e) {
            return new IOException("Inoperable file:".concat(" failed"), cause);
        }
        try {
            // Any failure of Os.stat is swallowed, so a file that vanished or a path that cannot
            // be stat'ed still gets the message built above.
            String mode = " mode[" + Os.stat(file.getCanonicalPath()).st_mode + "]";
            message = new StringBuilder(message.length() + mode.length()).append(message).append(mode).toString();
        } catch (Exception e) {
            // the file mode is optional in the message
        }
        return new IOException(message, cause);
    }

    /**
     * Produces C-style escaped text for arbitrary bytes. Double quote, single quote and backslash
     * get a backslash prefix, and bytes 7 to 13 use their letter escapes. Printable ASCII from 32
     * to 126 is copied as is, and every other byte, negative ones included, becomes a three-digit
     * octal escape. Example: bytes 65, 10 and 0 give A\n\000. An empty array gives an empty
     * string.
     */
    public static String escapeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (b >= 32 && b <= 126) {
                                    builder.append((char) b);
                                    break;
                                }
                                // three-digit octal escape
                                builder.append('\\');
                                // b is sign-extended to int, but the masks 3, 7 and 7 keep only
                                // the low eight bits, which is why the top digit needs just two
                                // bits. Example: -56 is 0xC8, which gives the digits 3, 1 and 0,
                                // so \310.
                                builder.append((char) ((b >>> 6 & 3) + 48));
                                builder.append((char) ((b >>> 3 & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Passes the non-finite value message and the allowSpecialFloatingPointValues hint to
     * failWithDefaults on the given reader.
     */
    public static final void throwNonFiniteNumberError(JsonTextReader writer, Number value) {
        JsonTextReader.failWithDefaults(writer, "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    /**
     * The reported position is writer.position - 1, one character before the reader's current
     * position. The hint names the allowTrailingCommas option.
     */
    public static final void throwTrailingCommaError(JsonTextReader writer, String keyMessage) {
        writer.fail("Trailing comma before the end of JSON ".concat(keyMessage), "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.", writer.position - 1);
        throw null;
    }

    /**
     * Any value other than SegmentMarkers.NO_SEGMENT is cast to QueueSegment, so a non-segment
     * object fails here with ClassCastException. The marker itself is reported through
     * Errors.illegalState.
     */
    public static final QueueSegment toSegmentOrNull(Object value) {
        if (value != SegmentMarkers.NO_SEGMENT) {
            return (QueueSegment) value;
        }
        Errors.illegalState("Does not contain segment");
        return null;
    }

    /**
     * Registers one FirstResultListener on both tasks and returns the task of a fresh TaskSource.
     * The listener, its AtomicBoolean starting at false and the CancelSource are shared by both
     * registrations, so both completions report to the same listener state. Both registrations use
     * the shared defaultSentinel executor.
     */
    public static PlayTaskImpl firstCompleted(PlayTask first, PlayTask second) {
        CancelSource cancelSource = new CancelSource(16);
        TaskSource source = new TaskSource((CancelToken) cancelSource.token);
        AtomicBoolean completed = new AtomicBoolean(false);
        FirstResultListener listener = new FirstResultListener(source, completed, cancelSource, 0);
        TaskExecutor executor = CallCompatUtils.defaultSentinel;
        first.addCompleteListener(executor, listener);
        second.addCompleteListener(executor, listener);
        return source.task;
    }

    /**
     * Does nothing unless the drawable's overlay exists and is enabled. Otherwise it walks up the
     * ancestors while they are Views, so the walk stops at the hierarchy's non-View root, and sums
     * their getElevation values; parents at 2f and 4f give 6f. refresh runs only when the stored
     * sum differs, so repeated calls with an unchanged hierarchy trigger no refresh.
     */
    public static void updateElevation(final View process, final ElevatedShapeDrawable effect) {
        ElevationOverlay overlay = effect.state.overlay;
        if (overlay == null || !overlay.enabled) {
            return;
        }

        // Sum the elevations of all parent views
        float totalElevation = 0f;
        ViewParent parent = process.getParent();

        while (parent instanceof View) {
            totalElevation += ((View) parent).getElevation();
            parent = parent.getParent();
        }

        // Only update if total elevation has changed
        ShapeDrawableState state = effect.state;
        if (state.parentElevation != totalElevation) {
            state.parentElevation = totalElevation;
            effect.refresh();
        }
    }

    /**
     * status.l at zero or below counts as success and sets the value on the source. Any other
     * value sets an exception on source.task directly. The exception is a ResolvableApiFailure
     * when status.n is non-null and a plain ApiFailure otherwise, and both are built from the
     * whole status.
     */
    public static void completeWithStatus(
            Status status,
            Object value,
            TaskSource keysetHandle
    ) {
        if (status.l <= 0) {
            keysetHandle.setResult(value);
            return;
        }
        ApiFailure failure = status.n != null ? new ResolvableApiFailure(status) : new ApiFailure(status);
        keysetHandle.task.setException(failure);
    }

    /**
     * Prefers the Friend's own photo string. Only when that is null does it ask getContactPhotoUri
     * for an Android contacts Uri, which may itself be null, so ImageUtils.loadBitmap can receive
     * null. A NumberFormatException during the lookup yields null instead of propagating.
     */
    public static Bitmap loadContactBitmap(Friend friend) {
        try {
            AppComponent appComponent = LinphoneApplication.Companion;
            Context context = CoreManager.coreContext().context;
            String photoUrl = friend.getPhoto();
            if (photoUrl == null) {
                Uri uri = getContactPhotoUri(friend);
                photoUrl = uri != null ? uri.toString() : null;
            }
            return ImageUtils.loadBitmap(context, photoUrl);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Builds the ContactPerson for a Friend: a display name, an icon taken from the contact photo
     * or from generated initials, the native Uri and the ref key. The name falls back from the
     * full name to first plus last name, then organization, then job title, then "Unknown".
     */
    public static final ContactPerson buildContactInfo(Friend friend) {

        String friendNameTmp = friend.getName();

        if ((friendNameTmp == null ? "" : friendNameTmp).length() > 0) {
            friendNameTmp = friend.getName();
        } else {
            // Reached only when the full name is empty. Example: first "Ada" with an empty last
            // name gives "Ada " trimmed to "Ada", while no first name with last "Lovelace" takes
            // the other branch and gives "Lovelace".
            String lastNameTmp = friend.getLastName();
            if (lastNameTmp == null || lastNameTmp.length() == 0) {
                String firstNameTmp = friend.getFirstName();
                if (firstNameTmp == null || firstNameTmp.length() == 0) {
                    String orgTmp = friend.getOrganization();
                    if (orgTmp == null || orgTmp.length() == 0) {
                        String titleTmp = friend.getJobTitle();
                        if (titleTmp == null || titleTmp.length() == 0) {
                            Log.e("[Friend] No identification field filled for this friend!");
                            friendNameTmp = "Unknown";
                        } else {
                            Log.w("[Friend] Name, first and last names & organization are null or empty, using job title instead");
                            friendNameTmp = friend.getJobTitle();
                        }
                    } else {
                        Log.w("[Friend] Name, first name & last name are null or empty, using organization instead");
                        friendNameTmp = friend.getOrganization();
                    }
                } else {
                    Log.w("[Friend] Name is null or empty, using first and last name");
                    String combined = friend.getFirstName() + " " + (lastNameTmp == null ? "" : lastNameTmp);
                    friendNameTmp = TextUtil.trim(combined).toString();
                }
            } else {
                Log.w("[Friend] Name is null or empty, using first and last name");
                String combined = (friend.getFirstName() == null ? "" : friend.getFirstName()) + " " + friend.getLastName();
                friendNameTmp = TextUtil.trim(combined).toString();
            }
        }

        // displayName keeps the chosen name from before the empty-to-Unknown step, so the initials
        // come from the real name. finalFriendName is never empty: a first name made only of
        // spaces trims to "", which then becomes "Unknown".
        String displayName = friendNameTmp;

        if (friendNameTmp == null) {
            friendNameTmp = "";
        }
        String finalFriendName = friendNameTmp.length() == 0 ? "Unknown" : friendNameTmp;

        Bitmap bitmap = loadContactBitmap(friend);
        IconCompat icon;
        // A null bitmap, from a missing photo or one that could not be loaded, switches to a
        // generated avatar built from the initials of displayName.
        if (bitmap == null) {
            Log.i("[Friend] Can't use friend [" + friend.getName() + "] picture path, generating avatar based on initials");
            AppComponent appComponent = LinphoneApplication.Companion;
            Context context = CoreManager.coreContext().context;

            // Create an avatar based on the friend name's initials
            AvatarGenerator builder = new AvatarGenerator(context);
            builder.initials = ClipboardHelper.initialsOf(2, displayName != null ? displayName : "");
            icon = builder.buildIcon();
        } else {
            // The loaded bitmap goes directly onto a new IconCompat rather than through the avatar
            // generator.
            icon = new IconCompat(5);
            icon.b = bitmap;
        }

        // The ref key and the native Uri are copied as they are and may be null. Every person is
        // built with isBot false and isImportant true.
        String androidId = friend.getRefKey();
        String nativeUri = friend.getNativeUri();
        ContactPerson mn = new ContactPerson();
        mn.name = finalFriendName;
        mn.icon = icon;
        mn.uri = nativeUri;
        mn.key = androidId;
        mn.isBot = false;
        mn.isImportant = true;
        return mn;
    }

    public static final Uri getContactPhotoUri(Friend friend) {
        String refKey = friend.getRefKey();
        if (refKey != null) {
            try {
                long androidContactId = Long.parseLong(refKey);
                Uri contactUri = ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI,
                        androidContactId);

                Uri displayPhotoUri = Uri.withAppendedPath(contactUri, "display_photo");
                AppComponent appComponent = LinphoneApplication.Companion;
                ContentResolver resolver = CoreManager.coreContext().context.getContentResolver();

                try {
                    // The descriptor is opened only to show that the full-size photo exists, and
                    // it is closed at once. A null descriptor, a FileNotFoundException or any
                    // other exception, including one from close, falls through to the thumbnail
                    // Uri, and the two exception cases are logged at different levels.
                    AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(displayPhotoUri, "r");
                    if (descriptor != null) {
                        descriptor.close();
                        return displayPhotoUri;
                    }
                } catch (FileNotFoundException e) {
                    Log.w(new Object[]{"[Contacts Manager] Can't open [" + displayPhotoUri + "] for contact [" + friend.getName() + "]: " + e});
                } catch (Exception e) {
                    Log.e(new Object[]{"[Contacts Manager] Can't open [" + displayPhotoUri + "] for contact [" + friend.getName() + "]: " + e});
                }

                // Fall back to the thumbnail photo
                return Uri.withAppendedPath(contactUri, "photo");
            } catch (NumberFormatException nfe) {
                // the ref key is not a numeric contact id
            }
        }
        return null;
    }

    /**
     * Null-safe check for type 1, the value audioRouteName labels EARPIECE.
     */
    public static boolean isEarpieceEndpoint(CallEndpointInfo value) {
        if (value != null && value.type == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first type-4 endpoint in list order, or null when the list is empty or has none.
     * Every element must be a CallEndpointInfo, or the cast throws ClassCastException.
     */
    public static CallEndpointInfo findSpeakerEndpoint(List endpoints) {
        for (Object element : endpoints) {
            CallEndpointInfo it = (CallEndpointInfo) element;
            if (it.type == 4) {
                return it;
            }
        }
        return null;
    }

    /**
     * Decides whether any type-2 (Bluetooth) endpoint is something other than a wearable. Without
     * the connect permission it uses the name heuristic at once. With it, each Bluetooth endpoint
     * is resolved to a BluetoothDevice, and the method returns true at the first one not proven
     * wearable: the device is null, its class is null or unreadable, or its major class is not
     * WEARABLE. Only proven wearables are passed over.
     */
    public static boolean hasNonWearableBluetoothDevice(
            Context context,
            List endpoints,
            DeviceResolver getBluetoothDevice
    ) {
        if (!hasBluetoothConnectPermission(context)) {
            android.util.Log.i(EndpointTags.TAG, "hasAvailableNonWearableDevice: Permission denied. Falling back to name heuristic.");
            return isNonWearableByHeuristic(endpoints);
        }
        try {
            if (endpoints.isEmpty()) {
                return false;
            }
            for (CallEndpointInfo endpoint : (List<CallEndpointInfo>) endpoints) {
                boolean isBluetoothEndpoint = endpoint.type == 2;
                if (!isBluetoothEndpoint) {
                    continue;
                }
                // resolve may throw SecurityException, and only the getBluetoothClass call has its
                // own catch. A throw here leaves the loop, and the outer handler applies the name
                // heuristic to the whole list.
                BluetoothDevice device = (BluetoothDevice) getBluetoothDevice.resolve(endpoint);
                // A second check per endpoint covers a permission withdrawn after the first check;
                // in that case the endpoint counts as a possible non-wearable device instead of
                // being skipped.
                if (!hasBluetoothConnectPermission(context)) {
                    android.util.Log.w(EndpointTags.TAG, "Permission denied. Assuming a BT device could be present.");
                } else if (device != null) {
                    try {
                        BluetoothClass btClass = device.getBluetoothClass();
                        // Wearable devices are skipped
                        if (btClass != null && btClass.getMajorDeviceClass() == BluetoothClass.Device.Major.WEARABLE) {
                            continue;
                        }
                    } catch (SecurityException e) {
                        android.util.Log.w(EndpointTags.TAG, "isWearableDevice: Permission denied", e);
                    }
                }
                return true;
            }
            return false;
        } catch (SecurityException e) {
            // If we crash due to missing permissions, fallback to the name heuristic
            android.util.Log.i(EndpointTags.TAG, "hasAvailableNonWearableDevice: Security Exception hit. Falling back to name heuristic.");
            return isNonWearableByHeuristic(endpoints);
        }
    }

    /**
     * Scans only until the first type-3 endpoint, the value audioRouteName labels WIRED_HEADSET.
     * Finding one triggers a single removeIf with EndpointPredicate(12) over the whole list, then
     * returns. A list with no type-3 endpoint is left unchanged.
     */
    public static void removeWiredEndpoints(ArrayList endpoints) {
        if (!endpoints.isEmpty()) {
            Iterator it = endpoints.iterator();
            while (it.hasNext()) {
                if (((CallEndpointInfo) it.next()).type == 3) {
                    endpoints.removeIf(new EndpointPredicate(12)::matches);
                    return;
                }
            }
        }
    }

    /**
     * Label for logging a route value; unknown values keep their number, so 9 gives "UNKNOWN (9)".
     */
    public static String audioRouteName(final int route) {
        switch (route) {
            case 1:
                return "EARPIECE";
            case 2:
                return "Bluetooth Device";
            case 3:
                return "WIRED_HEADSET";
            case 4:
                return "SPEAKER";
            case 5:
                return "EXTERNAL";
            default:                            // covers route values not listed above
                return "UNKNOWN" + " (" + route + ")";
        }
    }

    /**
     * The result of BindingAdapters.checkSelfPermission is compared with PERMISSION_GRANTED, so
     * any other result, a denial included, gives false.
     */
    public static boolean hasBluetoothConnectPermission(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ => BLUETOOTH_CONNECT
            return BindingAdapters.checkSelfPermission(context,
                    "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
        } else {
            // Pre Android 12 => BLUETOOTH
            return BindingAdapters.checkSelfPermission(context,
                    "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Equal when both are the same reference, both null included. A null first argument with a
     * non-null second gives false without calling equals, and otherwise a.equals(b) decides.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Shows only the last four characters behind a fixed mask. Example: "+15550001234" gives
     * "[**:**:**:**:1234]". A shorter input such as "12" appears in full as "[**:**:**:**:12]", an
     * empty string gives the mask with nothing after it, and null gives an empty string.
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }

        int len = phoneNumber.length();
        int lastDigitsCount = (len < 4) ? len : 4; // pick the smaller if len < 4
        String lastDigits = phoneNumber.substring(len - lastDigitsCount);
        return "[**:**:**:**:" + lastDigits + "]";
    }

    /**
     * Keeps the Friend's addresses in their original order and drops later duplicates by comparing
     * each with weakEqual against every address already kept, so the work grows with the square of
     * the address count. The list is empty when the hide-SIP-addresses preference is set.
     */
    public static final ArrayList getUniqueAddresses(Friend friend) {
        ArrayList result = new ArrayList<>();
        AppComponent appComponent = LinphoneApplication.Companion;
        boolean hideAddresses = CoreManager.corePreferences().hideSipAddresses();
        if (!hideAddresses) {
            for (Address address : friend.getAddresses()) {
                // Skip addresses already listed
                boolean alreadyListed = false;
                for (Object existing : result) {
                    if (((Address) existing).weakEqual(address)) {
                        alreadyListed = true;
                        break;
                    }
                }
                if (!alreadyListed) {
                    result.add(address);
                }
            }
        }
        return result;
    }

    /**
     * Builds the entries for one Friend in two passes: each unique SIP address first, then each
     * labelled phone number turned into an address. Addresses rejected by shouldSkipAddress are
     * left out. When filterDefaultAccountAddresses is true and the default account has an identity
     * address, any address weakEqual to it is dropped in both passes; with no default account or
     * no params nothing is filtered by identity.
     */
    public static final ArrayList buildContactEntries(
            Friend friend,
            ContactEntryOwner contactsLookupResultType,
            boolean filterDefaultAccountAddresses
    ) {
        ArrayList entries = new ArrayList<>();

        Account defaultAccount = StringUtils2.defaultAccount();

        Address identityAddress = null;
        if (defaultAccount != null) {
            AccountParams params = defaultAccount.getParams();
            if (params != null) {
                identityAddress = params.getIdentityAddress();
            }
        }

        for (Iterator addrIter = getUniqueAddresses(friend).iterator(); addrIter.hasNext(); ) {
            Address address = (Address) addrIter.next();

            String sipUri = address.asStringUriOnly();
            if (AddressUtils.shouldSkipAddress(friend, sipUri)) {
                continue;
            }

            if (filterDefaultAccountAddresses && identityAddress != null
                    && address.weakEqual(identityAddress)) {
                Log.i("[Contacts Manager] Removing from addresses current default account address");
                continue;
            }

            // A SIP entry stores the address's URI string rather than a phone number, and
            // requireNonNull makes a null URI string fail here with NullPointerException.
            ContactEntry entry = new ContactEntry(
                    friend,
                    address,
                    Objects.requireNonNull(address.asStringUriOnly()),
                    contactsLookupResultType,
                    true,
                    "",
                    true
            );
            entries.add(entry);
        }

        AppComponent appComponent = LinphoneApplication.Companion;
        // The hide_phone_numbers key in the ui section defaults to false, so phone numbers are
        // processed unless the config sets it.
        boolean shouldHidePhones = ConfigHelper.getBool("ui", "hide_phone_numbers", false);
        if (!shouldHidePhones) {
            FriendPhoneNumber[] phoneNumbersWithLabel = friend.getPhoneNumbersWithLabel();

            for (FriendPhoneNumber phoneNumberWithLabel : phoneNumbersWithLabel) {

                Address addressFromPresence = null;
                String phoneNumber = phoneNumberWithLabel.getPhoneNumber();
                // A presence model for the number can supply a preferred contact address, and it
                // is used only when its contact string is non-null and non-empty.
                PresenceModel presenceModel = friend.getPresenceModelForUriOrTel(phoneNumber);
                String contact = presenceModel != null ? presenceModel.getContact() : null;
                boolean presenceModelReallyUsed = (presenceModel != null)
                        && (contact != null)
                        && (contact.length() != 0);

                if (presenceModel != null && presenceModelReallyUsed) {
                    String contactStr = presenceModel.getContact();
                    if (contactStr != null && !(contactStr.length() == 0)) {
                        // A contact string the core cannot interpret is logged and leaves
                        // addressFromPresence null, so the number falls back to direct
                        // interpretation below.
                        addressFromPresence = friend.getCore().interpretUrl(contactStr, false);
                        if (addressFromPresence != null) {
                            addressFromPresence.clean();
                        } else {
                            Log.e("[Contacts Manager] Failed to parse phone number [" + phoneNumber
                                    + "] contact address [" + contactStr + "] from presence model!");
                        }
                    }
                }

                Account defaultAccount2 = AddressUtils.defaultAccount();

                // Without a usable presence address, the raw number is interpreted with the prefix
                // setting from the default account looked up for this number. A null result drops
                // the number entirely, with no log.
                Address addressUsed = (addressFromPresence != null)
                        ? addressFromPresence
                        : friend
                        .getCore()
                        .interpretUrl(
                                phoneNumber,
                                AddressUtils.applyPrefix(defaultAccount2)
                        );


                if (addressUsed != null) {
                    if (filterDefaultAccountAddresses && identityAddress != null) {
                        if (addressUsed.weakEqual(identityAddress)) {
                            Log.i("[Contacts Manager] Removing from phone number presence extracted addresses current default account address");
                            continue;
                        }
                    }
                    Resources resources = CoreManager.coreContext().context.getResources();
                    String labelString = phoneNumberWithLabel.getLabel();
                    if (labelString == null) {
                        labelString = "";
                    }
                    if (labelString.length() == 0) {
                        labelString = "";
                    } else {
                        int labelInt;
                        // The cases are ContactsContract.CommonDataKinds.Phone TYPE_ values: for
                        // example cell is TYPE_MOBILE (2), work,cell is TYPE_WORK_MOBILE (17) and
                        // text is TYPE_MMS (20). getTypeLabel then returns the localized name for
                        // the type, or the label text itself for TYPE_CUSTOM (0), so "custom" or
                        // an unknown label such as "gym" is shown as written.
                        switch (labelString) {
                            case "textphone":
                                labelInt = 16;
                                break;
                            case "home,fax":
                                labelInt = 5;
                                break;
                            case "home":
                                labelInt = 1;
                                break;
                            case "assistant":
                                labelInt = 19;
                                break;
                            case "other":
                                labelInt = 7;
                                break;
                            case "pager":
                                labelInt = 6;
                                break;
                            case "isdn":
                                labelInt = 11;
                                break;
                            case "work":
                                labelInt = 3;
                                break;
                            case "work,fax":
                                labelInt = 4;
                                break;
                            case "radio":
                                labelInt = 14;
                                break;
                            case "cell":
                                labelInt = 2;
                                break;
                            case "work,pager":
                                labelInt = 18;
                                break;
                            case "fax":
                                labelInt = 13;
                                break;
                            case "work,cell":
                                labelInt = 17;
                                break;
                            case "telex":
                                labelInt = 15;
                                break;
                            case "car":
                                labelInt = 9;
                                break;
                            case "text":
                                labelInt = 20;
                                break;
                            case "callback":
                                labelInt = 8;
                                break;
                            case "work,main":
                                labelInt = 10;
                                break;
                            case "main":
                                labelInt = 12;
                                break;
                            default:
                                // "custom" and unknown labels use the custom type with the label itself
                                labelInt = 0;
                                break;
                        }

                        CharSequence typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, labelInt, labelString);
                        labelString = typeLabel.toString();
                    }

                    String parsedAddress = addressUsed.asStringUriOnly();
                    String presenceAddr =
                            (addressFromPresence != null) ? addressFromPresence.asStringUriOnly() : null;
                    String dbgLog = "[Contacts Manager] Parsed phone number ["
                            + phoneNumber
                            + "] with label ["
                            + labelString
                            + "] into address ["
                            + parsedAddress
                            + "], presence address is ["
                            + presenceAddr
                            + "]";
                    Log.d(dbgLog);
                    // A phone entry keeps the original number text rather than the address string,
                    // and it records whether the address came from presence.
                    ContactEntry finalEntry = new ContactEntry(
                            friend,
                            addressUsed,
                            phoneNumber,
                            contactsLookupResultType,
                            false,
                            labelString,
                            addressFromPresence != null
                    );
                    entries.add(finalEntry);
                }
            }
        }
        return entries;
    }

    /**
     * Reads to the end of the stream into memory. The starting capacity is the larger of 8192 and
     * available(), so a stream reporting 20000 bytes starts with a 20000-byte buffer, while reads
     * still go through 8192-byte chunks. The stream is not closed here, so it stays with the
     * caller, and an IOException from available or read propagates.
     */
    public static final byte[] readAllBytes(FileInputStream inputStream) throws IOException {
        int DEFAULT_BUFFER_SIZE = 8192;
        int bufLength = Math.max(DEFAULT_BUFFER_SIZE, inputStream.available());
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(bufLength);
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int bytesRead = inputStream.read(buffer);
        while (bytesRead >= 0) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
            bytesRead = inputStream.read(buffer);
        }
        byte[] byteArray2 = byteArrayOutputStream.toByteArray();
        return byteArray2;
    }

    /**
     * Decodes two hex digits per byte in either case, so "0aFF" gives the bytes 10 and -1. An odd
     * length is rejected before any decoding, and the first pair with a non-hex digit is reported
     * through Errors.illegalArgument.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            Errors.illegalArgument("Expected a string of even length");
            return null;
        }

        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int index = i * 2;
            int high = Character.digit(hex.charAt(index), 16);
            int low = Character.digit(hex.charAt(index + 1), 16);
            if (high == -1 || low == -1) {
                Errors.illegalArgument("input is not hexadecimal");
                return null;
            }
            // high * 16 + low lies between 0 and 255, and the byte cast wraps values above 127 to
            // negatives, so 255 becomes -1.
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    /**
     * Writes each byte as two lowercase hex digits. Masking with 0xFF first turns a negative byte
     * into a value from 0 to 255, so -1 gives "ff" and 10 gives "0a". An empty array gives an
     * empty string, and hexToBytes turns this output back into the same bytes.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder output = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            int hi = bytes[i] & 0xFF;
            output.append("0123456789abcdef".charAt(hi / 16));
            output.append("0123456789abcdef".charAt(hi % 16));
        }

        return output.toString();
    }
}
