/*
 * One suspend-lambda class carries many small tasks, selected by mode: diffing two item snapshots,
 * choosing an audio endpoint, loading a message, comparing state versions, copying files to and
 * from URIs, streams and strings, setting a bitmap, running a blocking supplier under
 * cancellation, registering a lifecycle observer, checking preference keys, logging a telecom
 * endpoint request, removing a view, and caching a translation. invoke asks create for a fresh
 * instance bound to the given continuation and input, then runs invokeSuspend on it. invokeSuspend
 * dispatches on mode, and any Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.chat.fragment.ConversationFragment;

public final class SuspendTaskLambda extends BaseSuspendLambda implements BinaryFunction {
    /**
     * Drives the branch taken in invoke, create and invokeSuspend. create passes the same mode on
     * for 0 to 15, and its default branch always yields mode 16.
     */
    public final int mode;
    /**
     * Not final because modes 3 and 9 to 14 set it after construction, from the input passed to
     * create. The other modes set it in the four-argument constructor.
     */
    public Object subject;
    public final Object argument;

    /**
     * Used when both subject and argument are captured up front.
     */
    public SuspendTaskLambda(Object subject, Object argument, TaskContinuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Leaves subject null; create fills it in immediately afterwards from the invoke input.
     */
    public SuspendTaskLambda(Object argument, TaskContinuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.argument = argument;
    }

    /**
     * Each call starts a new instance from create, so no progress is shared between calls. Modes
     * 0, 3, 4, 9 and 13 return the value from invokeSuspend: a diff, a Boolean, a copy marker, the
     * supplier's value, or a Boolean. The others, apart from 12, return the unit instance.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        int mode = this.mode;
        UnitInstance unit = UnitInstance.INSTANCE;
        switch (mode) {
            case 0: {
                TaskScope scope = (TaskScope) input;
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
            }
            case 1: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                VersionedState state = (VersionedState) input;
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, state)).invokeSuspend(unit);
            }
            case 4: {
                TaskScope scope = (TaskScope) input;
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
            }
            case 5: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                TaskScope scope = (TaskScope) input;
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
            }
            case 10: {
                // Modes 10 and 13 take a PreferenceSnapshot as input, and mode 14 takes an
                // AudioEndpoint; the remaining modes take a TaskScope. A wrong input type throws
                // ClassCastException.
                PreferenceSnapshot preferences = (PreferenceSnapshot) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, preferences)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                throw null;
            }
            case 13: {
                PreferenceSnapshot preferences = (PreferenceSnapshot) input;
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, preferences)).invokeSuspend(unit);
            }
            case 14: {
                AudioEndpoint endpoint = (AudioEndpoint) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, endpoint)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                TaskScope scope = (TaskScope) input;
                ((SuspendTaskLambda) create((TaskContinuation) continuation, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds the instance that actually runs. For modes 0 to 2, 4 to 8, 15 and the default,
     * subject is copied from this instance and input is ignored. For modes 3 and 9 to 14, input
     * becomes the subject.
     */
    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object input) {
        int mode = this.mode;
        Object argument = this.argument;
        switch (mode) {
            case 0:
                return new SuspendTaskLambda((ListDiffRequest) this.subject, (DiffConfig) argument, continuation, 0);
            case 1:
                return new SuspendTaskLambda((EndpointController) this.subject, (AudioEndpoint) argument, continuation, 1);
            case 2:
                return new SuspendTaskLambda((ConversationFragment) this.subject, (String) argument, continuation, 2);
            case 3: {
                SuspendTaskLambda task = new SuspendTaskLambda((VersionedState) argument, continuation, 3);
                task.subject = input;
                return task;
            }
            case 4:
                return new SuspendTaskLambda((File) this.subject, (Uri) argument, continuation, 4);
            case 5:
                return new SuspendTaskLambda((File) this.subject, (OutputStream) argument, continuation, 5);
            case 6:
                return new SuspendTaskLambda((File) this.subject, (String) argument, continuation, 6);
            case 7:
                return new SuspendTaskLambda((File) this.subject, (StringBuilder) argument, continuation, 7);
            case 8:
                return new SuspendTaskLambda((ImageView) this.subject, (Bitmap) argument, continuation, 8);
            case 9: {
                SuspendTaskLambda task = new SuspendTaskLambda((ResultSupplier) argument, continuation, 9);
                task.subject = input;
                return task;
            }
            case 10: {
                SuspendTaskLambda task = new SuspendTaskLambda((ActionCallback) argument, continuation, 10);
                task.subject = input;
                return task;
            }
            case 11: {
                SuspendTaskLambda task = new SuspendTaskLambda((LifecycleScope) argument, continuation, 11);
                task.subject = input;
                return task;
            }
            case 12: {
                SuspendTaskLambda task = new SuspendTaskLambda((RequestHandle) argument, continuation, 12);
                task.subject = input;
                return task;
            }
            case 13: {
                SuspendTaskLambda task = new SuspendTaskLambda((Set) argument, continuation, 13);
                task.subject = input;
                return task;
            }
            case 14: {
                SuspendTaskLambda task = new SuspendTaskLambda((CallControlSession) argument, continuation, 14);
                task.subject = input;
                return task;
            }
            case 15:
                return new SuspendTaskLambda((ViewGroup) this.subject, (View) argument, continuation, 15);
            default:
                // Always mode 16, whatever this.mode held.
                return new SuspendTaskLambda((String) this.subject, (TranslationResult) argument, continuation, 16);
        }
    }

    /**
     * Every branch calls checkResult on the resumed value before doing its work. Mode 14 reads its
     * subject first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.mode;
            UnitInstance unit = UnitInstance.INSTANCE;
            Object argument = this.argument;
            switch (mode) {
                case 0: {
                    ResultUtils.checkResult(result);
                    ListDiffRequest request = (ListDiffRequest) this.subject;
                    ItemSnapshot oldItems = request.oldItems;
                    ItemSnapshot newItems = request.newItems;
                    ItemComparator comparator = ((DiffConfig) argument).comparator;
                    int oldCount = oldItems.count;
                    // The callback compares oldCount old items against newItems.count new items
                    // using the configured comparator.
                    DiffOutcome outcome = DiffCalculator.calculate(
                            new SnapshotDiffCallback(oldItems, newItems, comparator, oldCount, newItems.count));
                    // Scans old indices starting at 0 and stops at the first one whose mapped
                    // position is not -1. For example, with 3 old items where only index 2
                    // survives, z becomes true on the third check. If none survive, the iterator
                    // runs out and z is false.
                    IndexRange range = BitMaskUtils.range(0, oldItems.count);
                    // True when at least one old position still maps into the new list
                    boolean z;
                    // If the range is a Collection and empty, iteration is skipped and the result
                    // is false.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator it = range.iterator();
                        while (true) {
                            if (!((IndexRangeIterator) it).hasMore) {
                                z = false;
                                break;
                            }
                            if (outcome.mapOldPosition(((IndexIterator) it).nextInt()) != -1) {
                                z = true;
                                break;
                            }
                        }
                    } else {
                        z = false;
                    }
                    return new DiffComputation(outcome, z);
                }
                case 1:
                    ResultUtils.checkResult(result);
                    ((EndpointController) this.subject).selectEndpoint((AudioEndpoint) argument);
                    return unit;
                case 2:
                    ResultUtils.checkResult(result);
                    ((ConversationFragment) this.subject).getViewModel()
                            .loadMessageIds(ListUtils.listOf(new String[]{(String) argument}));
                    return unit;
                case 3: {
                    ResultUtils.checkResult(result);
                    VersionedState state = (VersionedState) this.subject;
                    // Subject is the invoke input and argument is the captured state. For example,
                    // a ReadyState with version 4 against version 5 gives true, version 6 gives
                    // false, and any state that is not a ReadyState gives false.
                    return state instanceof ReadyState && !(state.version > ((VersionedState) argument).version);
                }
                case 4: {
                    ResultUtils.checkResult(result);
                    // The destination is opened before the source so that the catch below can
                    // close it if copying fails.
                    FileOutputStream fileOutputStream = new FileOutputStream((File) this.subject);
                    UnitInstance copied = null;
                    try (ParcelFileDescriptor descriptor = BackgroundExecutor.getCoreContext().context.getContentResolver()
                                .openFileDescriptor((Uri) argument, "r");
                         FileInputStream fileInputStream = new FileInputStream(descriptor != null
                                ? descriptor.getFileDescriptor() : null)) {
                        // Copies in 4096-byte chunks until read returns -1 at end of stream.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        // The unit instance is the success marker, and copied stays null unless a
                        // descriptor was opened. The descriptor is also closed again by
                        // try-with-resources.
                        if (descriptor != null) {
                            descriptor.close();
                            copied = unit;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(fileOutputStream, th);
                        }
                    }
                    // Reached only on success, after the source resources have already been
                    // closed.
                    fileOutputStream.close();
                    return copied;
                }
                case 5: {
                    ResultUtils.checkResult(result);
                    // Streams the file into the caller's OutputStream, which is neither flushed
                    // nor closed here. The file stream is closed by try-with-resources, including
                    // on the return inside the loop.
                    try (FileInputStream fileInputStream = new FileInputStream((File) this.subject)) {
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read >= 0) {
                                ((OutputStream) argument).write(buffer, 0, read);
                            } else {
                                return unit;
                            }
                        }
                    }
                }
                case 6: {
                    ResultUtils.checkResult(result);
                    // Opening a FileOutputStream on a File truncates it, so an empty string leaves
                    // an empty file.
                    FileOutputStream fileOutputStream = new FileOutputStream((File) this.subject);
                    String text = (String) argument;
                    try {
                        Charset charset = TextEncoding.DEFAULT;
                        // The whole string is encoded with TextEncoding.DEFAULT before the chunked
                        // copy starts.
                        InputStream byteArrayInputStream = new ByteArrayInputStream(text.getBytes(charset));
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = byteArrayInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(fileOutputStream, th);
                        }
                    }
                    fileOutputStream.close();
                    return unit;
                }
                case 7: {
                    ResultUtils.checkResult(result);
                    FileInputStream fileInputStream = new FileInputStream((File) this.subject);
                    StringBuilder builder = (StringBuilder) argument;
                    try {
                        byte[] buffer = new byte[4096];
                        int read;
                        while ((read = fileInputStream.read(buffer)) >= 0) {
                            // Appends each decoded chunk to the caller's builder, so any earlier
                            // contents of the builder are kept.
                            builder.append(new String(buffer, 0, read, TextEncoding.DEFAULT));
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(fileInputStream, th);
                        }
                    }
                    fileInputStream.close();
                    return unit;
                }
                case 8:
                    ResultUtils.checkResult(result);
                    ((ImageView) this.subject).setImageBitmap((Bitmap) argument);
                    return unit;
                case 9: {
                    ResultUtils.checkResult(result);
                    // The scope's context supplies the job whose completion the guard watches.
                    ScopeContext scopeContext = ((TaskScope) this.subject).getScopeContext();
                    ResultSupplier supplier = (ResultSupplier) argument;
                    // Runs the supplier while the guard watches the surrounding job for cancellation
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptionGuard guard = new InterruptionGuard();
                        // The handle returned by onCompletion is kept on the guard.
                        guard.completionHandle = JobUtils.onCompletion(JobUtils.jobOf(scopeContext), true, guard);
                        AtomicIntegerFieldUpdater updater = InterruptionGuard.STATE;
                        while (true) {
                            // State 0 is claimed with a compare-and-set back to 0, retrying if it
                            // changed. States 2 and 3 go straight on to the supplier, and any
                            // other state is reported as invalid.
                            int state = updater.get(guard);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptionGuard.invalidState(state);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(guard, state, 0)) {
                                continue;
                            }
                            try {
                                // The supplier's value becomes the result of invokeSuspend, and
                                // release runs whether it returns or throws.
                                return supplier.supply();
                            } finally {
                                guard.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 10:
                    ResultUtils.checkResult(result);
                    ((ActionCallback) argument).onResult((PreferenceSnapshot) this.subject);
                    return unit;
                case 11: {
                    ResultUtils.checkResult(result);
                    TaskScope scope = (TaskScope) this.subject;
                    LifecycleScope lifecycleScope = (LifecycleScope) argument;
                    ComponentLifecycle lifecycle = lifecycleScope.lifecycle;
                    // compareTo order decides: INITIALIZED or any later state adds the scope as an
                    // observer. Otherwise the scope's job, if present, is cancelled with no cause.
                    if (((ComponentLifecycleRegistry) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        BackgroundJob job = (BackgroundJob) scope.getScopeContext().get(ServiceKey.JOB);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 12: {
                    ResultUtils.checkResult(result);
                    TaskScope scope = (TaskScope) this.subject;
                    throw null;
                }
                case 13: {
                    ResultUtils.checkResult(result);
                    Iterable keySet = ((PreferenceSnapshot) this.subject).asMap().keySet();
                    // The initial capacity comes from sizeOrDefault, with 10 given as the
                    // fallback.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(keySet, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keySet) {
                        arrayList.add(key.name);
                    }
                    // True when all keys are requested or a requested key is not among the stored ones
                    Set set = (Set) argument;
                    // This is an identity check, so only the ALL_KEYS instance itself counts, not
                    // an equal set. For example, with stored keys {a, b}, a request of {b, c}
                    // gives true because c is missing, while {a} or an empty set gives false.
                    if (set != KeySets.ALL_KEYS) {
                        if (set == null || !set.isEmpty()) {
                            for (Object requested : set) {
                                if (!arrayList.contains((String) requested)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
                case 14: {
                    AudioEndpoint endpoint = (AudioEndpoint) this.subject;
                    ResultUtils.checkResult(result);
                    CharSequence charSequence = endpoint.name;
                    int type = endpoint.type;
                    // Traced mapping: -1 is UNKNOWN, 1 EARPIECE, 2 BLUETOOTH, 3 WIRED HEADSET, 4
                    // SPEAKER and 5 STREAMING. Any other value, such as 0, is passed to
                    // StringConcat.withPrefix with the UNEXPECTED prefix.
                    String typeLabel = type != -1
                            ? type != 1
                            ? type != 2
                            ? type != 3
                            ? type != 4
                            ? type != 5 ? StringConcat.withPrefix(type, "UNEXPECTED: ") : "STREAMING"
                            : "SPEAKER"
                            : "WIRED HEADSET"
                            : "BLUETOOTH"
                            : "EARPIECE"
                            : "UNKNOWN";
                    // The endpoint request is only logged; this branch makes no change.
                    Log.i("[Telecom Call Control Callback] Android requests us to use [" + charSequence
                            + "] audio endpoint with type [" + typeLabel + "], ignoring it");
                    return unit;
                }
                case 15:
                    ResultUtils.checkResult(result);
                    ((ViewGroup) this.subject).removeView((View) argument);
                    return unit;
                default: {
                    ResultUtils.checkResult(result);
                    String cacheKey = (String) this.subject;
                    TranslationResult translation = (TranslationResult) argument;
                    // Keeps the entry in memory, then encrypted on disk (last 30 days, at most 500 rows)
                    TranslationCache.memoryCache.put(cacheKey, translation);
                    try {
                        ServiceKey cipher = ServiceKey.CIPHER;
                        // Both values are encrypted before the transaction opens, so an encryption
                        // failure never touches the database.
                        byte[] encryptedText = cipher.encrypt(translation.translatedText);
                        byte[] encryptedLanguage = cipher.encrypt(translation.detectedLanguage);
                        SQLiteDatabase writableDatabase = ((SQLiteOpenHelper) TranslationCache.databaseHelper.getValue())
                                .getWritableDatabase();
                        // One transaction covers the insert and both prunes. They commit together
                        // only if setTransactionSuccessful is reached; otherwise endTransaction
                        // rolls everything back.
                        writableDatabase.beginTransaction();
                        try {
                            long currentTimeMillis = System.currentTimeMillis();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("cache_key", cacheKey);
                            contentValues.put("translated_text", encryptedText);
                            contentValues.put("detected_language", encryptedLanguage);
                            contentValues.put("timestamp", Long.valueOf(currentTimeMillis));
                            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
                            // that conflicts on a unique constraint is replaced.
                            writableDatabase.insertWithOnConflict("translations", null, contentValues, 5);
                            // Cutoff example: with a current time of 3,000,000,000,000 ms, rows
                            // with a timestamp below 2,997,408,000,000 are deleted.
                            writableDatabase.delete("translations", "timestamp < ?", new String[]{String.valueOf(currentTimeMillis - 2592000000L)});
                            // Runs after the insert, so the new row counts toward the 500 newest
                            // kept by timestamp.
                            writableDatabase.execSQL("DELETE FROM translations WHERE cache_key NOT IN (SELECT cache_key FROM translations ORDER BY timestamp DESC LIMIT 500)");
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } catch (Exception e) {
                        // Any Exception from encryption or SQLite is logged with its message and
                        // swallowed, so the caller still receives the unit result.
                        Log.e(StringUtils2.append("[Translation Cache] Failed to encrypt and write translation to disk cache: ",
                                e.getMessage()));
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            // Lets checked exceptions from the file modes, such as IOException, leave a method
            // that does not declare them.
            throw sneakyThrow(error);
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
