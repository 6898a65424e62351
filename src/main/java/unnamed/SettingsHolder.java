/*
 * A multi-purpose holder whose int type, set by the constructor, decides what the two untyped
 * slots primary and secondary contain and which methods may be called on it. Its roles include
 * deciding whether cached crash reports are sent or deleted, attaching emoji spans to text,
 * dispatching message intents to a service, holding a cross-process file lock, queuing async tasks
 * so they start one after another, parsing constraint sets from XML, tracking keyboard visibility
 * from window insets, rounding seek-bar drawables and forwarding action-mode callbacks. Most
 * getters read app and UI settings through getConfig2, which prefers a Config kept in secondary
 * and otherwise asks the core for its config. Two statics are shared by all instances: a lazily
 * created service binder guarded by registrarLock, and one log store used as the default session
 * log. Most methods cast the slots without checking, so each method must be called on a holder
 * built by the matching constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.linphone.LinphoneApplication;
import org.linphone.R;
import org.linphone.core.Config;
import org.xmlpull.v1.XmlPullParserException;

public class SettingsHolder implements ValueChangeListener, TaskContinuation, InsetsListener, CallbackTarget,
        EmojiProcessCallback, AsyncTaskCallable {

	/**
	 * Role tag fixed by the constructor; for example createFileLock builds type 18, scheduleTask
	 * builds 27 for its guarded task and getDevelopmentPlatform builds 22. Only toString and
	 * loadFromAttributes switch on it; the other methods rely on the caller having built the right
	 * role.
	 */
	public int type;

	/**
	 * Role-specific slots: for type 18 primary is the FileChannel and secondary the FileLock, for
	 * type 27 primary is the run-state reference and secondary the wrapped task, and the settings
	 * getters read a Config from secondary when one is set.
	 */
	public Object primary;
	public Object secondary;

	/**
	 * Created on the first bindToService call with that caller's Context and reused afterwards;
	 * read and written only inside registrarLock.
	 */
	public static ServiceIntentBinder registrar;
    /**
     * Order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index 1 as
     * the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public static final Object registrarLock = new Object();
    /**
     * One store shared by every instance: the FileStore constructor uses it as the default log
     * store, and the session constructor closes its log file before possibly replacing it with a
     * per-session store.
     */
    public static final InertLogStore cache = new InertLogStore(10);

    @Override
    public String toString() {
        // A type 27 guard prints as the task it wraps rather than as this holder.
        switch (type) {
            case 27:
                return ((AsyncTaskCallable) secondary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Continuation over the user's send decision, with primary the task to chain and secondary the
     * crash controller. False deletes every cached report, completes unsentReportsHandled and
     * returns an already completed task; true records explicit approval and chains primary on the
     * background worker.
     */
    @Override
    public PendingTask sendCrashReports(Object result) {
        Boolean bool = (Boolean) result;
        CrashReportController controller = (CrashReportController) secondary;
        // Unboxing here throws NullPointerException when the result is null.
        if (!bool) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            FileStore fileStore = controller.fileStore;
            SessionFileFilter filter = CrashReportController.SESSION_FILE_FILTER;
            // Deletes only the session files the shared filter matches in the files directory.
            for (File file : (List<File>) FileStore.safeList(((File) fileStore.filesDir).listFiles(filter))) {
                file.delete();
            }
            // Then clears the three report directories of the report persistence: regular,
            // priority and native.
            FileStore reportFiles = ((ReportPersistence) controller.sessionReportingCoordinator.reportPersistence).fileStore;
            ReportPersistence.deleteFiles(FileStore.safeList(((File) reportFiles.reportsDir).listFiles()));
            ReportPersistence.deleteFiles(FileStore.safeList(((File) reportFiles.priorityReportsDir).listFiles()));
            ReportPersistence.deleteFiles(FileStore.safeList(((File) reportFiles.nativeReportsDir).listFiles()));
            // Signalled only after every directory has been cleared.
            controller.unsentReportsHandled.trySetResult(null);
            return ContextUtils.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = bool;
        DataCollectionArbiter arbiter = controller.dataCollectionArbiter;
        if (booleanValue) {
            ((ResultSource) arbiter.dataCollectionExplicitlyApproved).trySetResult(null);
            // The chained step receives this holder through ClickCallback(21, this) and runs on
            // the background worker's executor.
            return ((TaskBase) primary).onSuccessTask((WorkerExecutor) controller.backgroundWorker.executor,
                    new ClickCallback(21, this));
        }
        arbiter.getClass();
        StateChecks.fail("An invalid data collection token was used.");
        return null;
    }

	/**
	 * Primary collects the spans and is created on the first emoji, so text without emoji never
	 * gets a span wrapper. Returns true in every case so processing continues past each emoji.
	 */
	@Override
	public boolean applySpan(CharSequence charSequence, int start, int end, TypefaceEmojiData emojiData) {
		// Emoji data with flag bit 4 set gets no span but still lets processing go on.
		if ((emojiData.flags & 4) > 0) {
			return true;
		}
		if (((EmojiSpannable) primary) == null) {
			// Input that is already Spannable is wrapped directly; other text is copied into a
			// SpannableString first.
			primary = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
		}
        SpanMaker spanMaker = (SpanMaker) secondary;
		spanMaker.getClass();
		((EmojiSpannable) primary).setSpan(new GlyphSpan(emojiData), start, end, 33);
		return true;
	}

	/**
	 * Delivers a message intent through the shared binder. Foreground delivery answers -1 at once
	 * without waiting for the binder; other delivery returns the binder's task mapped through
	 * IntentResultContinuation on a new background executor.
	 */
	public static PendingTask bindToService(Context context, Intent intent, boolean isForeground) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceIntentBinder binder;
        // Creating and reading the shared binder under registrarLock keeps concurrent first calls
        // from building two binders.
        synchronized (registrarLock) {
            if (registrar == null) {
                registrar = new ServiceIntentBinder(context);
            }
            binder = registrar;
        }
        if (isForeground) {
            if (EvalContext.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLockHolder.LOCK) {
                    WakeLockHolder.checkAndInitWakeLock(context);
                    // The wakeful extra marks an intent whose wake lock is already held, so
                    // resending the same intent acquires the lock only once.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire();
                    }
                    PendingTask task = binder.sendIntent(intent);
                    // Registered directly on the task's listener queue with the direct executor,
                    // then notifyIfComplete runs it at once if the send already finished, so the
                    // callback is not lost.
                    IntentCompletionCallback callback = new IntentCompletionCallback(27, intent);
                    task.getClass();
                    DirectTaskExecutor executor = TaskExecutorsHolder.DIRECT_EXECUTOR;
                    CompletionListener listener = new CompletionListener(executor, callback);
                    task.listenerQueue.add(listener);
                    task.notifyIfComplete();
                }
            } else {
                // Without wake-lock permission the intent is still sent, just with no wake lock.
                binder.sendIntent(intent);
            }
            return ContextUtils.forResult(-1);
        }
        return binder.sendIntent(intent).continueWith(new BackgroundExecutor(0), new IntentResultContinuation(14));
    }

	/**
	 * Takes a blocking exclusive lock on a file in the app files directory, visible across
	 * processes. Returns a type 18 holder (channel in primary, lock in secondary) that
	 * releaseFileLock undoes, or null on any IOException, Error or overlapping lock after
	 * releasing whatever was acquired, so callers must check for null.
	 */
	public static SettingsHolder createFileLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new SettingsHolder(fileChannel, fileLock, 18, false);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

	/**
	 * Listener callback kept as a no-op in this holder.
	 */
	@Override
	public void onValueChanged(int position, float value) {
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    /**
     * Primary must be a Context. Copies the named asset to path unless the file exists and
     * overwrite is false, in which case it only logs. Any Throwable, checked or not, leaves
     * through rethrow unchanged.
     */
    public void copyAssetToFile(String assetName, String path, boolean overwrite) {
        try {
            Context context = (Context) primary;
            boolean exists = new File(path).exists();
            // The app name string serves as the log tag.
            String tag = context.getString(R.string.app_name);
            if (exists && !overwrite) {
                Log.i(tag, "[Preferences] File " + path + " already exists");
            } else {
                Log.i(tag, StringConcat.concatAll("[Preferences] Overriding ", path, " by ", assetName, " asset"));
                FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
                InputStream input = context.getAssets().open(assetName);
                input.getClass();
                byte[] buffer = new byte[1024];
                // Reads 1024-byte chunks until read returns 0 or -1, writing exactly the bytes
                // read each time.
                for (int read = input.read(buffer); read > 0; read = input.read(buffer)) {
                    fileOutputStream.write(buffer, 0, read);
                }
                input.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Primary is the marker name and secondary a FileStore. createNewFile leaves an existing
     * marker untouched, and an IOException is only logged, so callers cannot tell whether the
     * marker was created.
     */
    public void createMarkerFile() {
        String markerName = (String) primary;
        try {
            ((FileStore) secondary).getClass();
            new File((File) ((FileStore) secondary).filesDir, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

	/**
	 * Type 27 guard built by scheduleTask: primary is the shared run state and secondary the real
	 * task.
	 */
	@Override
	public ListenableFuture call() {
        AtomicReference wrapper = (SequentialTaskState) primary;
        int marker = SequentialTaskState.stateMarker;
        // Only the first caller moves the state from NOT_RUN to STARTED and runs the task; any
        // later call, or a call after the state changed elsewhere, gets an empty completed future,
        // so the task runs at most once through this guard.
        if (!wrapper.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            CompletedFuture empty = CompletedFuture.EMPTY;
            return empty != null ? empty : new CompletedFuture();
        }
        return ((AsyncTaskCallable) secondary).call();
    }

	/**
	 * Type 22 development-platform probe over the Context in parent.primary. A present version
	 * resource gives a platform name in primary and the version string in secondary; otherwise a
	 * readable marker asset gives a platform name with a null version; otherwise both slots stay
	 * null.
	 */
	public SettingsHolder(SettingsHolder parent) {
		this.type = 22;
		Context context = (Context) parent.primary;
		// A result of 0 means the resource is absent.
		int resourceId = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
		if (resourceId != 0) {
			this.primary = "Unity";
			String version = context.getResources().getString(resourceId);
			this.secondary = version;
			String message = StringConcat.combine("Unity Editor version is: ", version);
			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
				Log.v("FirebaseCrashlytics", message, null);
			}
			return;
		}
		// Assets are probed only when the Context has an AssetManager.
		if (context.getAssets() != null) {
			boolean flutterAssetsFound;
			try {
				// The asset is opened only to test that it exists; any IOException counts as
				// absent.
				InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
				if (stream != null) {
					stream.close();
				}
				flutterAssetsFound = true;
			} catch (IOException e) {
				flutterAssetsFound = false;
			}
			if (flutterAssetsFound) {
				this.primary = "Flutter";
				this.secondary = null;
				if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
					Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
				}
				return;
			}
		}
		this.primary = null;
		this.secondary = null;
	}

	/**
	 * Type 19: client in primary and component name in secondary.
	 */
	public SettingsHolder(ComponentRegistry registry, ComponentClient client, ComponentName componentName) {
		this.type = 19;
		this.primary = client;
		this.secondary = componentName;
	}

	/**
	 * Type 2 log holder starting on the shared cache store.
	 */
	public SettingsHolder(FileStore fileStore) {
		this.type = 2;
		this.primary = fileStore;
		this.secondary = cache;
	}

	@Override
	public Object getSpannableText() {
		return (EmojiSpannable) primary;
	}

	/**
	 * Argument order is crossed: secondary comes first and primary last. The four-argument
	 * constructor takes them in order.
	 */
	public SettingsHolder(Object secondary, int type, Object primary) {
		this.type = type;
		this.secondary = secondary;
		this.primary = primary;
	}

	/**
	 * Type 24 builds the text-watching helper itself; any other type builds an outer holder whose
	 * secondary is a type 24 helper for the same EditText, which wrapInputConnection,
	 * wrapKeyListener and setEnabledState later read.
	 */
	public SettingsHolder(EditText editText, int type) {
		this.type = type;
		switch (type) {
			case 24:
				this.primary = editText;
				SettingsHolder2 watcher = new SettingsHolder2(editText);
				this.secondary = watcher;
				editText.addTextChangedListener(watcher);
				// Double-checked lazy init: the unlocked test skips the lock once the factory
				// exists, and the locked test stops two threads from both creating one.
				if (ChangeWatcherEditableFactory.instance == null) {
					synchronized (ChangeWatcherEditableFactory.LOCK) {
						if (ChangeWatcherEditableFactory.instance == null) {
							ChangeWatcherEditableFactory factory = new ChangeWatcherEditableFactory();
							// A failure to load the ChangeWatcher class is swallowed and the
							// factory is still installed.
							try {
								ChangeWatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
										ChangeWatcherEditableFactory.class.getClassLoader());
							} catch (Throwable th) {
							}
							ChangeWatcherEditableFactory.instance = factory;
						}
					}
				}
				// Every EditText set up this way shares the same factory instance.
				editText.setEditableFactory(ChangeWatcherEditableFactory.instance);
				break;
			default:
				this.primary = editText;
				this.secondary = new SettingsHolder(editText, 24);
				break;
		}
	}

	/**
	 * Type 25: anchor view in primary and a new non-focusable PopupWindow showing contentView in
	 * secondary; context is only null-checked.
	 */
	public SettingsHolder(Context context, PopupContentView contentView, View anchor) {
		this.type = 25;
		context.getClass();
		this.primary = anchor;
		this.secondary = new PopupWindow(contentView, -2, -2, false);
	}

	/**
	 * Type 6: report store in primary and the string in secondary.
	 */
	public SettingsHolder(String str, ReportStore reportStore, ReportListener reportListener) {
		this.type = 6;
		this.secondary = str;
		this.primary = reportStore;
	}

	/**
	 * Only sets the type; both slots start null.
	 */
	public SettingsHolder(int type, boolean z) {
		this.type = type;
	}

	/**
	 * Type 4: only secondary is set, to the host.
	 */
	public SettingsHolder(ComponentHost host) {
		this.type = 4;
		this.secondary = host;
	}

	/**
	 * Session log holder: starts on the shared cache, whose log file is closed first. With a
	 * session id, secondary becomes a queue store over that session's userlog file; without one
	 * the shared cache stays in use.
	 */
	public SettingsHolder(FileStore fileStore, String sessionId) {
		this(fileStore);
		SessionLogStore logStore = SettingsHolder.cache;
		logStore.closeLogFile();
		this.secondary = logStore;
		if (sessionId != null) {
			File userLogFile = fileStore.getSessionFile(sessionId, "userlog");
			this.secondary = new QueueLogStore(userLogFile);
		}
	}

	/**
	 * Type 9: the same text view fills both slots.
	 */
	public SettingsHolder(AppCompatTextView appCompatTextView) {
		this.type = 9;
		this.secondary = appCompatTextView;
		this.primary = appCompatTextView;
	}

	/**
	 * Type 21 loads recent emojis from shared preferences into secondary as a mutable list split
	 * on commas, empty if nothing is stored. Type 23 keeps only the Context. Any other type pairs
	 * the Context with a new BackgroundExecutor, the layout handleMessageIntent expects.
	 */
	public SettingsHolder(Context context, int type) {
		this.type = type;
		switch (type) {
			case 21:
				ArrayList recentEmojis;
				SharedPreferences sharedPreferences = context.getSharedPreferences("androidx.emoji2.emojipicker.preferences",
						0);
				this.primary = sharedPreferences;
				String value = sharedPreferences.getString("pref_key_recent_emoji", null);
				if (value != null) {
					List result = StringHelpers.split(value, new String[]{","}, 6);
					recentEmojis = new ArrayList(result);
				} else {
					recentEmojis = new ArrayList();
				}
				this.secondary = recentEmojis;
				break;
			case 23:
				this.primary = context;
				this.secondary = null;
				break;
			default:
				this.primary = context;
				this.secondary = new BackgroundExecutor(0);
				break;
		}
	}

	/**
	 * Sets only the type and primary; secondary stays null.
	 */
	public SettingsHolder(int type, Object obj) {
		this.type = type;
		this.primary = obj;
	}

	/**
	 * Type 12 holds a version pair starting at Integer.MIN_VALUE, plus a wrapper around that state
	 * in secondary. Type 28 starts the scheduleTask chain with a reference to an already completed
	 * future. Any other type captures the calling thread's Choreographer and Looper, so
	 * Choreographer.getInstance needs a Looper on that thread.
	 */
	public SettingsHolder(int type) {
		this.type = type;
		switch (type) {
			case 12:
				StateHolder pair = (StateHolder) CallCompatUtils.newState(new ValuePair(Integer.MIN_VALUE, null));
				this.primary = pair;
				this.secondary = new TaggedWrapper(19, pair);
				break;
			case 28:
				this.primary = new AtomicReference(ImmediateFutures.VOID);
				this.secondary = new EventLogger(18);
				break;
			default:
				this.primary = Choreographer.getInstance();
				this.secondary = Looper.myLooper();
				break;
		}
	}

	/**
	 * Parses one constraint set from the parser's current position into a new ConstraintSetData
	 * and stores it under the set's id in the SparseArray held in secondary. Only the first id
	 * attribute matters; if the tag has none, nothing is parsed or stored.
	 */
	public void loadConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSetData constraint = new ConstraintSetData();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            String attributeName = xmlResourceParser.getAttributeName(index);
            String attributeValue = xmlResourceParser.getAttributeValue(index);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int id;
                // A value with a slash is resolved by the part after the first slash as an id
                // resource of this package.
                if (attributeValue.contains("/")) {
                    id = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                } else {
                    id = -1;
                }
                if (id == -1) {
                    // Otherwise the text after the first character is parsed as a number, for
                    // example "x42" gives 42; a one-character value leaves id at -1 and only logs,
                    // and a non-numeric tail throws NumberFormatException.
                    if (attributeValue.length() > 1) {
                        id = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = xmlResourceParser.getEventType();
                    ConstraintEntry entry = null;
                    parsing:
                    for (; eventType != 1; eventType = xmlResourceParser.next()) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                // End tags are compared lower-cased; closing a guideline,
                                // constraint or override stores the current entry under its
                                // viewId, and closing the set ends the walk.
                                if (eventType == 3) {
                                    switch (xmlResourceParser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                        case "constraint":
                                        case "constraintoverride":
                                            constraint.constraints.put(entry.viewId, entry);
                                            entry = null;
                                            break;
                                        case "constraintset":
                                            break parsing;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                // Start tags are matched case-sensitively. Constraint,
                                // ConstraintOverride, Guideline and Barrier begin a new current
                                // entry; Layout, Motion, PropertySet, Transform and the custom
                                // tags fill the current one and throw if none is open.
                                switch (xmlResourceParser.getName()) {
                                    case "Layout":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        entry.layout.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "Motion":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        entry.motion.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "ConstraintOverride":
                                        entry = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), true);
                                        break;
                                    case "PropertySet":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        entry.propertySet.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "Transform":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        entry.transform.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "Guideline":
                                        entry = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        // Guideline and Barrier reuse the plain constraint parsing
                                        // and then mark their role on the layout.
                                        entry.layout.isGuideline = true;
                                        break;
                                    case "CustomMethod":
                                    case "CustomAttribute":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        CustomAttributeParser.parse(context, xmlResourceParser, entry.customAttributes);
                                        break;
                                    case "Barrier":
                                        entry = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        entry.layout.helperType = 1;
                                        break;
                                    case "Constraint":
                                        entry = ConstraintSetData.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            xmlResourceParser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors are only logged; the partly filled set is still stored below.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e2) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2);
                }
                ((SparseArray) secondary).put(id, constraint);
                return;
            }
        }
	}

	/**
	 * Primary holds the last known keyboard state and secondary the callback. The callback fires
	 * only when visibility changes, so repeated insets passes with the same state stay silent;
	 * missing root insets count as hidden.
	 */
	@Override
	public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
		view.getClass();
		WeakHashMap weakHashMap = ViewCompatHelper.viewTags;
        InsetsCompat rootInsets = RootInsetsHelper.getRootInsets(view);
        boolean keyboardVisible = rootInsets != null ? rootInsets.impl.isVisible(8) : false;
        KeyboardState keyboardState = (KeyboardState) primary;
        if (keyboardVisible != keyboardState.visible) {
            keyboardState.visible = keyboardVisible;
            // An IllegalStateException from the callback is logged so insets dispatch still goes
            // on.
            try {
                ((ActionCallback) secondary).invoke(keyboardVisible);
            } catch (IllegalStateException e) {
                org.linphone.core.tools.Log.e("[Data Binding Utils] Failed to called lambda after keyboard visibility changed: " + e);
            }
        }
        // Insets are always passed on to the view's default handling, whether or not the state
        // changed.
        return ViewCompatHelper.dispatchApplyWindowInsets(view, insets);
	}

	/**
	 * Primary is the font callback and secondary the executor it is called on. Result code 0
	 * delivers the typeface; any other code is passed to the failure task unchanged.
	 */
	public void applyFontResult(FontLoadResult result) {
		CallbackExecutor executor = (CallbackExecutor) secondary;
		FontCallback fontCallback = (FontCallback) primary;
		int resultCode = result.resultCode;
		if (resultCode == 0) {
			Typeface typeface = result.typeface;
			executor.execute(new TypefaceDeliveryTask(fontCallback, 4, typeface));
		} else {
			executor.execute(new FontFailureTask(resultCode, 0, fontCallback));
		}
	}

	/**
	 * Type 0 treats primary as an AbsSeekBar and rebuilds its drawables with rounded bitmaps;
	 * every other type treats primary as an EditText and applies attribute 14 of the text-view
	 * styleable as the emoji-enabled state, defaulting to true when absent.
	 */
	public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
		boolean defaultEnabled = true;
		switch (this.type) {
			case 0: {
				AbsSeekBar seekBar = (AbsSeekBar) this.primary;
				TintedAttributes attributes = TintedAttributes.obtain(defStyleAttr, 0, seekBar.getContext(), attributeSet, PROGRESS_ATTRS);
				Drawable drawable = attributes.getDrawableIfKnown(0);
				if (drawable != null) {
					// Each animation frame is rounded and clipped, then set to level 10000, the
					// full level of a clip drawable, so frames draw whole; one-shot mode and frame
					// durations are copied.
					if (drawable instanceof AnimationDrawable) {
						AnimationDrawable animation = (AnimationDrawable) drawable;
						int numberOfFrames = animation.getNumberOfFrames();
						AnimationDrawable roundedAnimation = new AnimationDrawable();
						roundedAnimation.setOneShot(animation.isOneShot());
						for (int frame = 0; frame < numberOfFrames; frame++) {
							Drawable frameDrawable = roundDrawable(animation.getFrame(frame), true);
							frameDrawable.setLevel(10000);
							roundedAnimation.addFrame(frameDrawable, animation.getDuration(frame));
						}
						roundedAnimation.setLevel(10000);
						drawable = roundedAnimation;
					}
					seekBar.setIndeterminateDrawable(drawable);
				}
				Drawable progressDrawable = attributes.getDrawableIfKnown(1);
				if (progressDrawable != null) {
					// The progress drawable is rounded without a top-level clip; only layers
					// chosen inside roundDrawable get clipped.
					seekBar.setProgressDrawable(roundDrawable(progressDrawable, false));
				}
				// Recycled after both reads; the default branch recycles in finally so an
				// exception does not leave the array unrecycled.
				attributes.recycle();
				return;
			}
			default: {
				TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleableIds.TEXT_VIEW, defStyleAttr, 0);
				boolean enabled;
				try {
					enabled = array.hasValue(14) ? array.getBoolean(14, true) : defaultEnabled;
				} finally {
					array.recycle();
				}
				setEnabledState(enabled);
				return;
			}
		}
	}

	/**
	 * Computed on the first call and cached in secondary; this.primary must be the Context the
	 * probe reads.
	 */
	public SettingsHolder getDevelopmentPlatform() {
		if ((SettingsHolder) secondary == null) {
			secondary = new SettingsHolder(this);
		}
		return (SettingsHolder) secondary;
	}

	/**
	 * Primary wraps the client ActionMode.Callback and secondary is the action-bar delegate. The
	 * client is told first, then any pending popup show is cancelled, the mode view fades to alpha
	 * 0 after cancelling an earlier fade, the mode is cleared and insets are requested again
	 * before updateActionModeState.
	 */
	public void onDestroyActionMode(Dismissable dismissable) {
		EvalContext callbackWrapper = (EvalContext) primary;
		((ActionMode.Callback) callbackWrapper.iterator).onDestroyActionMode(callbackWrapper.wrapActionMode(dismissable));
		ActionBarDelegate delegate = (ActionBarDelegate) secondary;
		if (delegate.actionModePopup != null) {
			delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
		}
		if (delegate.actionModeView != null) {
			ViewAnimator previousAnimation = delegate.fadeAnimation;
			if (previousAnimation != null) {
				previousAnimation.cancel();
			}
			ViewAnimator fadeOut = ViewCompatHelper.animate(delegate.actionModeView);
			fadeOut.alpha(0.0f);
			delegate.fadeAnimation = fadeOut;
			// Work after the fade ends is handed to AnimatorEndCallback with this holder.
			fadeOut.setListener(new AnimatorEndCallback(2, this));
		}
		delegate.actionMode = null;
		View view = delegate.subDecor;
		WeakHashMap weakHashMap = ViewCompatHelper.viewTags;
		view.requestApplyInsets();
		delegate.updateActionModeState();
	}

	/**
	 * Insets are requested before forwarding. Each framework Menu maps to one cached wrapper, so
	 * repeated prepare calls reuse that wrapper instead of building a new one.
	 */
	public boolean onPrepareActionMode(Dismissable dismissable, Menu menu) {
		View decorView = ((ActionBarDelegate) secondary).subDecor;
		WeakHashMap weakHashMap = ViewCompatHelper.viewTags;
		decorView.requestApplyInsets();
		EvalContext callbackWrapper = (EvalContext) primary;
		ActionMode.Callback callback = (ActionMode.Callback) callbackWrapper.iterator;
		ActionModeWrapper actionMode = callbackWrapper.wrapActionMode(dismissable);
		ArrayMapCompat menuCache = (ArrayMapCompat) callbackWrapper.menuCache;
		Menu wrappedMenu = (Menu) menuCache.get(menu);
		if (wrappedMenu == null) {
			wrappedMenu = new MenuWrapper((Context) callbackWrapper.context, (CompatMenu) menu);
			menuCache.put(menu, wrappedMenu);
		}
		return callback.onPrepareActionMode(actionMode, wrappedMenu);
	}

	/**
	 * Primary must hold the chain tail set up by the type 28 constructor. Swapping in a fresh
	 * placeholder makes the next call wait on this task, so tasks start in submission order. The
	 * task runs through a type 27 guard after the previous tail completes; callers get a future
	 * whose cancellation does not reach the inner one, and CompletionTrigger listens on both
	 * futures.
	 */
	public ListenableFuture scheduleTask(AsyncTaskCallable task, Executor executor) {
        executor.getClass();
        SequentialTaskState taskState = new SequentialTaskState(RunState.NOT_RUN);
        taskState.executor = executor;
        taskState.owner = this;
        SettingsHolder guardedTask = new SettingsHolder(taskState, task, 27, false);
        PlaceholderFuture nextPlaceholder = new PlaceholderFuture();
        ListenableFuture previousTask = (ListenableFuture) ((AtomicReference) primary).getAndSet(nextPlaceholder);
        
        TrustedTask resultFuture = new TrustedTask();
        resultFuture.runner = new AsyncRunner(resultFuture, guardedTask);
        // taskState, which carries the caller's executor and this owner, serves as the executor
        // that starts the task once previousTask completes.
        previousTask.addListener(resultFuture, taskState);
        ListenableFuture outputFuture = FutureUtils.nonCancellationPropagating(resultFuture);
        CompletionTrigger listener = new CompletionTrigger(resultFuture, nextPlaceholder, previousTask, outputFuture, taskState);
        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        outputFuture.addListener(listener, directExecutor);
        resultFuture.addListener(listener, directExecutor);
        return outputFuture;
    }

	/**
	 * Defaults to true when the app section has no keep_service_alive key.
	 */
	public boolean isKeepServiceAlive() {
		return getConfig2().getBool("app", "keep_service_alive", true);
	}

	/**
	 * Builds the next version from the current pair, so Integer.MIN_VALUE becomes
	 * Integer.MIN_VALUE + 1, paired with the new flag, and offers it through compareAndSet with
	 * null as the expected value.
	 */
	public void incrementVersion(Boolean bool) {
        StateHolder state = (StateHolder) primary;
        int version = ((Number) ((ValuePair) state.getValue()).first).intValue() + 1;
        state.compareAndSet(null, new ValuePair(version, bool));
    }

    /**
     * Uses the Config stored in secondary when present; otherwise it fetches the core's config on
     * every call without storing it, so each getter reads the core's current config.
     */
    public Config getConfig2() {
        Config config = (Config) secondary;
        if (config == null) {
            SettingsHolder preferences = LinphoneApplication.corePreferences;
            config = CoreManager.getInstance().getCore().getConfig();
            config.getClass();
        }
        return config;
    }

	/**
	 * Falls back to a built-in domain when unset; getClass here and in the later getters only
	 * null-checks the result.
	 */
	public String getDefaultDomain() {
		String string = getConfig2().getString("app", "default_domain", "sip.example");
		string.getClass();
		return string;
	}

	public boolean isChatFeatureDisabled() {
		return getConfig2().getBool("ui", "disable_chat_feature", false);
	}

	/**
	 * Stores both slots in argument order, unlike the three-argument constructor.
	 */
	public SettingsHolder(Object primary, Object secondary, int type, boolean z) {
		this.type = type;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Falls back to a fixed list name when unset.
	 */
	public String getFriendListName() {
		String string = getConfig2().getString("app", "friend_list_to_store_newly_created_contacts",
				"Linphone address-book");
		string.getClass();
		return string;
	}

	/**
	 * Primary must be a Context; the file sits directly in its files directory.
	 */
	public String getAuthStatePath() {
		return StringConcat.concat(((Context) primary).getFilesDir().getAbsolutePath(), "/auth_state.json");
	}

	/**
	 * A null value is treated as empty before trimming.
	 */
	public String getDeviceName() {
		String string = getConfig2().getString("app", "device", "");
		return StringHelpers.trim(string != null ? string : "").toString();
	}

	/**
	 * Primary is the Context and secondary the BackgroundExecutor set by the two-argument Context
	 * constructor. A base64 raw-data extra is decoded into bytes under rawData and removed. Apps
	 * targeting SDK 26 or later bind to the service unless the intent is foreground; older targets
	 * and foreground intents start the service on the executor and then run
	 * StartServiceContinuation.
	 */
	public PendingTask handleMessageIntent(Intent intent) {
		PendingTask task;
		String stringExtra = intent.getStringExtra("gcm.rawData64");
		if (stringExtra != null) {
			intent.putExtra("rawData", Base64.decode(stringExtra, 0));
			intent.removeExtra("gcm.rawData64");
		}
		Context context = (Context) primary;
		BackgroundExecutor executor = (BackgroundExecutor) secondary;
		boolean targetsOreo = context.getApplicationInfo().targetSdkVersion >= 26;
		// isForeground is read from a single flag bit of the intent.
		boolean isForeground = (intent.getFlags() & 268435456) != 0;
		if (!targetsOreo || isForeground) {
            task = ContextUtils.callAsync(executor,
                    new StartServiceCallable(
                            context,
                            intent));
            task = task.continueWithTask(
                    executor, new StartServiceContinuation(context, intent, isForeground));
        } else {
            task = bindToService(context, intent, isForeground);
        }
		return task;
	}

	/**
	 * These UI flags default to false when unset.
	 */
	public boolean isOnlyDisplaySipUsername() {
		return getConfig2().getBool("ui", "only_display_sip_uri_username", false);
	}

	public boolean isSipAddressHidden() {
		return getConfig2().getBool("ui", "hide_sip_addresses", false);
	}

	/**
	 * Secondary must be the type 24 helper; its EditText is handed to the wrapper. A null
	 * connection gives null, and one already wrapped is returned as is so wrappers never nest.
	 */
	public EmojiAwareInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
		SettingsHolder helper = (SettingsHolder) secondary;
		helper.getClass();
		if (inputConnection == null) {
			return null;
		}
		if (inputConnection instanceof EmojiAwareInputConnection) {
			return (EmojiAwareInputConnection) inputConnection;
		}
		return new EmojiAwareInputConnection(editorInfo, inputConnection, (EditText) helper.primary);
	}

	public String getThemeMainColor() {
		String string = getConfig2().getString("ui", "theme_main_color", "orange");
		string.getClass();
		return string;
	}

	/**
	 * Defaults to the device language. The stored or default code is kept only if it matches a
	 * supported language, ignoring case, else English: with nothing stored on a French device,
	 * "fr" is returned if listed, and an empty supported list always gives "en".
	 */
	public String getTranslationTargetLanguage() {
        String language = Locale.getDefault().getLanguage();
        String targetLanguage = getConfig2().getString("app", "translation_target_language", language);
        if (targetLanguage == null) {
            targetLanguage = "";
        }
        List languages = TranslationLanguages.SUPPORTED;
        boolean languageSupported = false;
        if (languages == null || !languages.isEmpty()) {
            Iterator it = languages.iterator();
            while (it.hasNext()) {
                if (((TranslationLanguage) it.next()).code.equalsIgnoreCase(targetLanguage)) {
                    languageSupported = true;
                    break;
                }
            }
        }
        if (languageSupported) {
            return targetLanguage;
        }
        return "en";
    }

	/**
	 * Null is rejected through getClass before writing.
	 */
	public void setContactsFilter(String filter) {
		filter.getClass();
		getConfig2().setString("ui", "contacts_filter", filter);
	}

	public boolean isAutoTranslateEnabled() {
		return getConfig2().getBool("app", "auto_translate_encrypted_messages", false);
	}

	/**
	 * Only messages with a name are forwarded. Params tagged with origin "clx" go to the
	 * EventLogger in primary and any other to the ClickCallback in secondary; missing params
	 * become an empty Bundle, and a null receiver drops the event.
	 */
	public void handleAnalyticsMessage(int id, Bundle bundle) {
		StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
		sb.append(id);
		sb.append(", Extras: ");
		sb.append(bundle);
		String message = sb.toString();
		if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
			Log.v("FirebaseCrashlytics", message, null);
		}
		String name = bundle.getString("name");
		if (name != null) {
			Bundle params = bundle.getBundle("params");
			if (params == null) {
				params = new Bundle();
			}
            AnalyticsEventReceiver receiver;
			if ("clx".equals(params.getString("_o"))) {
				receiver = (EventLogger) primary;
			} else {
				receiver = (ClickCallback) secondary;
			}
			if (receiver != null) {
                receiver.onEvent(name, params);
			}
		}
	}

	/**
	 * Releases the lock before closing its channel, undoing createFileLock; IOExceptions are
	 * logged, not thrown.
	 */
	public void releaseFileLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

	/**
	 * Primary must be a Context.
	 */
	public String getDefaultValuesPath() {
		return StringConcat.concat(((Context) primary).getFilesDir().getAbsolutePath(),
				"/assistant_linphone_default_values");
	}

	/**
	 * Pinned ids are stored as one |-separated string; empty pieces are dropped, so "a||b" gives
	 * [a, b] and an unset value gives an empty list.
	 */
	public ArrayList getPinnedConversations() {
		String string = getConfig2().getString("app", "pinned_conversations", "");
		Iterable parts = StringHelpers.split(string != null ? string : "", new String[]{"|"}, 6);
		ArrayList arrayList = new ArrayList();
		Iterator it = parts.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (((String) next).length() > 0) {
				arrayList.add(next);
			}
		}
		return arrayList;
	}

	/**
	 * Defaults to true when unset.
	 */
	public boolean isDeveloperSettingsShown() {
		return getConfig2().getBool("ui", "show_developer_settings", true);
	}

	/**
	 * Pinning an id already present, or unpinning an absent one, returns without writing.
	 * Otherwise the updated list is joined with |, so pinning b while a is pinned stores "a|b",
	 * and the config is synced.
	 */
	public void pinConversation(String conversationId, boolean pinned) {
		conversationId.getClass();
		ArrayList pinnedConversations = getPinnedConversations();
		ArrayList arrayList = new ArrayList(pinnedConversations);
		if (pinned) {
			if (!arrayList.contains(conversationId)) {
				arrayList.add(conversationId);
			} else {
				return;
			}
		} else if (!arrayList.remove(conversationId)) {
			return;
		}
		getConfig2().setString("app", "pinned_conversations",
				CollectionHelpers.joinToString(arrayList, "|", null, null, null, 62));
		getConfig2().sync();
	}

	public boolean isAddContactDisabled() {
		return getConfig2().getBool("ui", "disable_add_contact", false);
	}

	/**
	 * Layer drawables are rebuilt layer by layer, bitmap drawables become rounded shapes, and
	 * anything else comes back unchanged. The first bitmap seen is remembered in secondary.
	 */
	public Drawable roundDrawable(Drawable drawable, boolean clip) {
		int id;
		if (drawable instanceof LayerDrawable) {
			LayerDrawable layerDrawable = (LayerDrawable) drawable;
			int numberOfLayers = layerDrawable.getNumberOfLayers();
			Drawable[] layers = new Drawable[numberOfLayers];
			for (int i = 0; i < numberOfLayers; i++) {
				id = layerDrawable.getId(i);
				// Each child's clipping depends only on its own layer id; this call's clip
				// argument is not used for layer drawables.
				layers[i] = roundDrawable(layerDrawable.getDrawable(i),
						id == 16908301 || id == 16908303);
			}
			LayerDrawable layerDrawable2 = new LayerDrawable(layers);
			// Copies each layer's id, gravity, size and insets so the rebuilt stack lays out like
			// the original.
			for (int i = 0; i < numberOfLayers; i++) {
				layerDrawable2.setId(i, layerDrawable.getId(i));
				layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i));
				layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i));
				layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i));
				layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
				layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
				layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
				layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
				layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
				layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
			}
			return layerDrawable2;
		}
		if (!(drawable instanceof BitmapDrawable)) {
			return drawable;
		}
		BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
		Bitmap bitmap = bitmapDrawable.getBitmap();
		if (((Bitmap) secondary) == null) {
			secondary = bitmap;
		}
		// Eight radii, x and y for each of the four corners, all 5.
		float[] radii = new float[8];
		id = 0;
		while (id < 8) {
			radii[id] = 5.0f;
			id++;
		}
		ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
		// The bitmap repeats horizontally and clamps vertically, and the original color filter is
		// kept.
		Shader.TileMode tileMode = Shader.TileMode.REPEAT;
		shapeDrawable.getPaint()
				.setShader(new BitmapShader(bitmap, tileMode, Shader.TileMode.CLAMP));
		shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
		if (clip) {
			// Clipped shapes are wrapped in a ClipDrawable so they draw according to the
			// drawable's level.
			return new ClipDrawable(shapeDrawable, 3, 1);
		}
		return shapeDrawable;
	}

	/**
	 * A null value becomes empty first, and trailing '/' characters are trimmed, so a URL stored
	 * with a final slash comes back without it.
	 */
	public String getTranslationServerUrl() {
		String string = getConfig2().getString("app", "translation_server_url",
				"https://lang-service.example");
		if (string == null) {
			string = "";
		}
		return StringHelpers.trimEnd(string, '/');
	}

	/**
	 * Falls back to two built-in domains when unset.
	 */
	public String[] getPushNotificationDomains() {
		String[] stringList = getConfig2().getStringList("app", "push_notification_domains",
				new String[] { "sip.example", "push.example" });
		stringList.getClass();
		return stringList;
	}

	public String getContactsFilter() {
		String string = getConfig2().getString("ui", "contacts_filter", "");
		string.getClass();
		return string;
	}

	/**
	 * Secondary must be the type 24 helper, only null-checked here. Null listeners, number key
	 * listeners and already wrapped listeners come back unchanged; any other listener is wrapped
	 * once.
	 */
	public KeyListener wrapKeyListener(KeyListener keyListener) {
		if (!(keyListener instanceof NumberKeyListener)) {
			((SettingsHolder) secondary).getClass();
			if (!(keyListener instanceof EmojiAwareKeyListener)) {
				if (keyListener != null && !(keyListener instanceof NumberKeyListener)) {
					keyListener = new EmojiAwareKeyListener(keyListener);
				}
			}
		}
		return keyListener;
	}

	/**
	 * Null or empty domains are never known; otherwise the domain must equal the default domain or
	 * appear in the push-notification list.
	 */
	public boolean isKnownDomain(String domain) {
		if (domain != null && domain.length() != 0) {
			return ObjectUtils.areEqual(domain, getDefaultDomain()) || ArrayUtils.contains(getPushNotificationDomains(), domain);
		}
		return false;
	}

	/**
	 * Secondary is the type 24 helper whose secondary is the watcher. Nothing happens when the
	 * state is unchanged.
	 */
	public void setEnabledState(boolean enabled) {
		SettingsHolder helper = (SettingsHolder) secondary;
		SettingsHolder2 watcher = (SettingsHolder2) helper.secondary;
		if (watcher.enabled != enabled) {
			// The watcher's init callback is removed from the emoji manager under its write lock;
			// matching entries are collected first and removed afterwards so the set is not
			// modified while being iterated.
			if (watcher.initCallback != null) {
				EmojiManager emojiManager = EmojiManager.get();
				EmojiInitCallback initCallback = watcher.initCallback;
				CallbackSet callbacks = emojiManager.initCallbacks;
				CallCompatUtils.requireNonNull(initCallback, "initCallback cannot be null");
				ReentrantReadWriteLock reentrantReadWriteLock = emojiManager.initLock;
				reentrantReadWriteLock.writeLock().lock();
				try {
					ArrayList arrayList = new ArrayList();
					callbacks.getClass();
					SetIterator setIterator = new SetIterator(callbacks);
					while (setIterator.hasNext()) {
						CallbackEntry entry = (CallbackEntry) setIterator.next();
						if (entry.callback == initCallback) {
							arrayList.add(entry);
						}
					}
					Iterator it = arrayList.iterator();
					while (it.hasNext()) {
						callbacks.remove((CallbackEntry) it.next());
					}
				} finally {
					reentrantReadWriteLock.writeLock().unlock();
				}
			}
			watcher.enabled = enabled;
			// Enabling re-runs emoji processing on the text with the manager's current load state;
			// disabling leaves existing text as it is.
			if (enabled) {
				SettingsHolder2.updateText(watcher.editText, EmojiManager.get().getLoadState());
			}
		}
	}
}
