/*
 * Holds several unrelated roles in six shared Object slots whose meaning depends on which
 * constructor filled them, so each method works only on an instance built by the matching
 * constructor. Built from a ComponentDefinition, it sorts the declared dependencies into one key
 * set per kind and forwards a lookup to the wrapped container only if its key was declared. Other
 * constructors turn it into a key record checked by create, a call list tracker fed by onCallAdded
 * and onCallRemoved, an image loader builder, a URI builder that reads values set by setModule and
 * setPath, or a holder of entry sets or directories.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.linphone.core.tools.Log;

public final class DependencyScope implements DependencyContainer {
    /**
     * Under the component constructor, the keys that getDependency and getDependencyByKey let
     * through; other constructors keep a listener list, a Context, a label, a package name used as
     * URI authority, a type name or a directory source here.
     */
    public final Object declaredTypes;
    public Object providerTypes;
    public Object deferredTypes;
    public Object setTypes;
    public Object providerSetTypes;
    public Object delegate;
    /**
     * Events the scoped component may publish; passed to RestrictedEventPublisher each time an
     * EventPublisher is requested.
     */
    public Set publishedEvents;

    @SuppressWarnings("unchecked")
    public DependencyScope(ComponentDefinition origin, DependencyContainer container) {
        Set declaredTypes = new HashSet<>();
        Set providerTypes = new HashSet<>();
        Set deferredTypes = new HashSet<>();
        Set setTypes = new HashSet<>();
        Set providerSetTypes = new HashSet<>();

        // Each dependency lands in exactly one set: injection 0 is direct (type 2 goes to
        // setTypes, any other type to declaredTypes), injection 2 is deferred, and any other
        // injection is a provider, with type 2 going to providerSetTypes. For example, injection 1
        // with type 2 ends up in providerSetTypes.
        for (Dependency dependency : (Set<Dependency>) origin.dependencies) {
            boolean isDirect = dependency.injection == 0;
            DependencyKey key = dependency.key;

            if (isDirect) {
                if (dependency.type == 2) {
                    setTypes.add(key);
                } else {
                    declaredTypes.add(key);
                }
            } else if (dependency.injection == 2) {
                deferredTypes.add(key);
            } else if (dependency.type == 2) {
                providerSetTypes.add(key);
            } else {
                providerTypes.add(key);
            }
        }

        // Definitions with published events may also request the event publisher.
        if (!origin.publishedEvents.isEmpty()) {
            declaredTypes.add(DependencyKey.of(EventPublisher.class));
        }
        // Wrapping the sets as unmodifiable keeps the allowed keys fixed after construction, so
        // every later guard checks against the same sets.
        this.declaredTypes = Collections.unmodifiableSet(declaredTypes);
        this.providerTypes = Collections.unmodifiableSet(providerTypes);
        this.deferredTypes = Collections.unmodifiableSet(deferredTypes);
        this.setTypes = Collections.unmodifiableSet(setTypes);
        this.providerSetTypes = Collections.unmodifiableSet(providerSetTypes);
        this.delegate = container;
        this.publishedEvents = origin.publishedEvents;
    }

    /**
     * Checks how the output prefix type and the id requirement pair up before building: RAW needs
     * a null idRequirement and every other prefix type needs a non-null one. For example, RAW with
     * idRequirement 5 is reported through KeyErrors.fail and null is returned; no instance is
     * built in that case.
     */
    @Nullable
    public static DependencyScope create(
            String typeName,
            KeyParameters params,
            KeyMaterialType entryProvider,
            OutputPrefixType outputPrefixType,
            Integer idRequirement
    ) {
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                KeyErrors.fail("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else {
            if (idRequirement == null) {
                KeyErrors.fail(
                        "Keys with output prefix type different from raw should have an id requirement."
                );
                return null;
            }
        }
        // Only pairs that passed the checks above reach the five-argument constructor, which does
        // no checking of its own.
        return new DependencyScope(typeName, params, entryProvider, outputPrefixType, idRequirement);
    }

    @Nullable
    @Override
    public Object getDependency(Class type) {
        // The key is built from the class, so the class is allowed only if that same key was put
        // into declaredTypes by the constructor or by the event publisher rule.
        DependencyKey key = DependencyKey.of(type);
        if (!((Set) declaredTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency ", type, ".");
            return null;
        }

        Object result = ((DependencyContainer) delegate).getDependency(type);
        // The publisher coming from the delegate is wrapped so the component can publish only its
        // declared events; every other type is returned exactly as the delegate gave it.
        if (type.equals(EventPublisher.class)) {
            EventPublisher original = (EventPublisher) result;
            return new RestrictedEventPublisher(publishedEvents, original);
        } else {
            return result;
        }
    }

    @Override
    public Provider getProvider(Class type) {
        // Goes through getProviderByKey, so the providerTypes guard applies to class-based
        // requests as well.
        return getProviderByKey(DependencyKey.of(type));
    }

    @Override
    public Provider getProviderSet(DependencyKey key) {
        // Same guard as the other getters: an undeclared key is reported through
        // DependencyErrors.fail and null is returned without asking the delegate.
        if (!((Set) providerSetTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency Provider<Set<", key, ">>.");
            return null;
        }
        return ((DependencyContainer) delegate).getProviderSet(key);
    }

    @Override
    public Set getDependencySet(DependencyKey key) {
        if (!((Set) setTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency Set<", key, ">.");
            return null;
        }
        return ((DependencyContainer) delegate).getDependencySet(key);
    }

    @Override
    public Deferred getDeferred(DependencyKey key) {
        if (!((Set) deferredTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency Deferred<", key, ">.");
            return null;
        }
        return ((DependencyContainer) delegate).getDeferred(key);
    }

    /**
     * Builds the key from the class and passes it to getDeferred, which applies the deferredTypes
     * guard.
     */
    public Deferred getDeferredOf(Class type) {
        return getDeferred(DependencyKey.of(type));
    }

    @Override
    public Provider getProviderByKey(DependencyKey key) {
        if (!((Set) providerTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency Provider<", key, ">.");
            return null;
        }
        return ((DependencyContainer) delegate).getProviderByKey(key);
    }

    @Nullable
    @Override
    public Object getDependencyByKey(DependencyKey key) {
        if (!((Set) declaredTypes).contains(key)) {
            DependencyErrors.fail("Attempting to request an undeclared dependency ", key, ".");
            return null;
        }
        return ((DependencyContainer) delegate).getDependencyByKey(key);
    }

    public DependencyScope() {
        this.declaredTypes = new ArrayList<>();
        // providerTypes and deferredTypes share one observable that holds the call list and starts
        // from the empty list; setTypes and providerSetTypes share a second observable for the
        // selected call, which starts unset.
        deferredTypes = providerTypes = new ObservableValue(DefaultValues.EMPTY);
        providerSetTypes = setTypes = new ObservableValue();
        // The delegate is built around this scope, so it reads the same observables that the call
        // methods update.
        delegate = new LatestInCallConversation(this);

        // Posts a CoreThreadTask built with this scope to the background executor; it runs later,
        // so the constructor returns before that task runs.
        BackgroundExecutor.get().post(new CoreThreadTask(3, this));
    }

    public void onCallAdded(Call2 call) {
        BooleanLiveData currentCall = (ObservableValue) setTypes;
        Log.i(StringUtils2.concat("[App Call Manager] Adding call [", call.getId(), "] to list"));
        BooleanLiveData callList = (ObservableValue) providerTypes;
        // A list that was never set counts as empty.
        List list = (List) callList.getValue();
        if (list == null) {
            list = DefaultValues.EMPTY;
        }

        // Adds to a copy so the earlier list value is left untouched and setValue always gets a
        // new list object.
        ArrayList newCallList = new ArrayList<>(list);
        newCallList.add(call);
        callList.setValue(newCallList);

        // A call becomes selected only when none is selected yet; calls added after that leave the
        // selection alone.
        if (currentCall.getValue() == null) {
            currentCall.setValue(call);
        }

        ArrayList listeners = (ArrayList) declaredTypes;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object element = listeners.get(i);
            i++;
            NotificationsCallListener listener = (NotificationsCallListener) (CallManagerListener) element;
            Log.i(StringUtils2.concat("[Notifications Manager] onCallAdded: [", call.getId(), "]"));
            // Passive calls are logged for each listener but get no forwarder and no initial state
            // callback.
            if (call instanceof PassiveCall) {
                continue;
            }
            call.addListener(new CallStateForwarder(listener, call));
            // Sends the call's current state right away, with Idle when none is set, so the
            // listener does not have to wait for the next change.
            CallState state = (CallState) call.getState().getValue();
            if (state == null) {
                state = CallState.Idle;
            }
            listener.onCallStateChanged(call, state);
        }
    }

    public void onCallRemoved(String callId) {
        BooleanLiveData currentCall = (ObservableValue) setTypes;
        BooleanLiveData callList = (ObservableValue) providerTypes;
        Iterable calls = (List) callList.getValue();
        List emptyList = DefaultValues.EMPTY;
        Iterator iterator = (calls == null ? emptyList : calls).iterator();

        Object match;
        // Linear search for the first call whose id equals callId; if no call matches, match stays
        // null and the method changes nothing.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(((Call2) match).getId(), callId));

        Call2 removedCall = (Call2) match;
        if (removedCall != null) {
            Log.i(StringUtils2.concat("[App Call Manager] Removing call [", callId, "] from list"));
            List list = (List) callList.getValue();
            List currentList = list != null ? list : emptyList;
            ArrayList newCallList = new ArrayList<>(currentList);
            // Removes every call whose id matches, not only the first one found, and again
            // publishes a fresh copy.
            CollectionUtils.removeAll(newCallList, new CallIdFilter(callId, 0));
            callList.setValue(newCallList);

            Call2 selectedCall = (Call2) currentCall.getValue();
            // If the removed call was selected, the selection moves to the first remaining call,
            // or to null if none is left. For example, with [A, B] and A selected, removing A
            // leaves [B] with B selected.
            if (Intrinsics.areEqual(selectedCall != null ? selectedCall.getId() : null, callId)) {
                currentCall.setValue(ListUtils.firstOrNull(newCallList));
            }

            // Listeners are only logged on removal; none of their methods are called.
            ArrayList listeners = (ArrayList) declaredTypes;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object element = listeners.get(i);
                i++;
                NotificationsCallListener listener = (NotificationsCallListener) (CallManagerListener) element;
                Log.i(StringUtils2.concat("[Notifications Manager] onCallRemoved: [", removedCall.getId(), "]"));
            }
        }
    }

    public ImageLoaderImpl buildImageLoader() {
        Context context = (Context) declaredTypes;
        RequestDefaults defaults = (RequestDefaults) providerTypes;
        LoaderOptions options = (LoaderOptions) delegate;
        // Copies the default request options with a ConfigHolder that lazily wraps the loader
        // options' config.
        RequestDefaults requestDefaults = RequestDefaults.copy(defaults, null, new ConfigHolder(Lazies.of(options.config)), 8191);
        LazyValue builtInValue = new LazyValue(new DefaultComponentFactory(18));
        LazyValue firstValue = (LazyValue) deferredTypes;
        // Slots that the Context constructor leaves null fall back to freshly built lazy values or
        // to a registry of empty collections, so a loader can be built without setting them.
        if (firstValue == null) {
            firstValue = new LazyValue(new ScopeFactory(16, this));
        }
        LazyValue secondValue = (LazyValue) setTypes;
        if (secondValue == null) {
            secondValue = new LazyValue(new DefaultComponentFactory(19));
        }
        ComponentRegistry registry = (ComponentRegistry) providerSetTypes;
        if (registry == null) {
            DefaultValues empty = DefaultValues.EMPTY;
            registry = new ComponentRegistry(empty, empty, empty, empty, empty);
        }
        ImageLoaderConfig config = new ImageLoaderConfig(context, requestDefaults, builtInValue, firstValue, secondValue, registry);
        return new ImageLoaderImpl(config);
    }

    public void setModule(String module) {
        // The module is checked against UriRules.MODULE_PATTERN and then against the reserved
        // names, and Checks rejects any failure before the value buildUri reads is replaced.
        Checks.checkArgumentFormat(UriRules.MODULE_PATTERN.matcher(module).matches(), "Module must match [a-z]+(_[a-z]+)*: %s", module);
        Checks.checkArgumentFormat(
                !UriRules.RESERVED_MODULES.contains(module),
                "Module name is reserved and cannot be used: %s",
                module
        );
        deferredTypes = module;
    }

    public void setPath(String path) {
        // Strips a single leading slash because buildUri adds its own "/" before the path. For
        // example, "/a/b" is stored as "a/b", and "//a" is stored as "/a".
        path = path.startsWith("/") ? path.substring(1) : path;
        providerSetTypes = path;
    }

    @NonNull
    public Uri buildUri() {
        String typeName = (String) providerTypes;
        String module = (String) deferredTypes;
        Account account = (Account) setTypes;
        // ':' and '/' in the account type, and '/' in the name, would break the "type:name"
        // segment or the path segments, so they are rejected before the URI is built.
        Checks.checkArgument(account.type.indexOf(58) == -1, "Account type contains ':'.");
        Checks.checkArgument(account.type.indexOf(47) == -1, "Account type contains '/'.");
        Checks.checkArgument(account.name.indexOf(47) == -1, "Account name contains '/'.");
        String accountId;
        // The shared account becomes the literal segment "shared"; every other account becomes
        // "type:name".
        if (Accounts.SHARED.equals(account)) {
            accountId = "shared";
        } else {
            String type = account.type;
            String name = account.name;
            int accountCapacity = String.valueOf(type).length() + 1 + String.valueOf(name).length();
            accountId = ResourceFormatter.appendAndBuild(new StringBuilder(accountCapacity), type, ":", name);
        }
        String path = (String) providerSetTypes;

        // Presizes the builder from the segment lengths plus the four slashes; a path that is null
        // counts as the 4 characters of "null". A wrong estimate only causes the builder to grow
        // again.
        int capacity = typeName.length() + 2 + module.length() + 1 + accountId.length() + 1 + String.valueOf(path).length();
        StringBuilder urlBuilder = new StringBuilder(capacity);
        // Produces "/type/module/account/path". For example, type "files", module "common",
        // account type "t" with name "n", and path "a.txt" give "/files/common/t:n/a.txt".
        StringUtils2.appendAll(
                urlBuilder,
                "/",
                typeName,
                "/",
                module
        );
        String urlString = ResourceFormatter.appendAllAndBuild(
                urlBuilder,
                "/",
                accountId,
                "/",
                path
        );
        // The fragment parameters are encoded here and set as an already encoded fragment, so
        // Uri.Builder does not encode them a second time.
        String urlFragment = FragmentEncoder.encode(((FragmentParams) delegate).build());

        return new Uri.Builder().scheme("android").authority((String) declaredTypes).path(urlString).
                encodedFragment(urlFragment).build();
    }

    public DependencyScope(Set entries, String label, String tag) {
        Set fixedEntries;
        // Null entries become the empty set. providerTypes is an unmodifiable view of the caller's
        // set, while deferredTypes gets its own HashSet copy, so later changes to the caller's set
        // show through providerTypes but not through deferredTypes.
        if (entries == null) {
            fixedEntries = Collections.EMPTY_SET;
        } else {
            fixedEntries = Collections.unmodifiableSet(entries);
        }
        this.providerTypes = fixedEntries;
        Map extraEntries = Collections.EMPTY_MAP;
        this.declaredTypes = label;
        this.setTypes = tag;
        this.providerSetTypes = SignInDefaults.DEFAULT;
        HashSet allEntries = new HashSet<>(fixedEntries);
        Iterator iterator = extraEntries.values().iterator();
        // Any extra entry makes ExceptionFactory throw; otherwise only the fixed entries are
        // copied.
        if (iterator.hasNext()) {
            throw ExceptionFactory.unexpectedElement(iterator);
        }
        this.deferredTypes = Collections.unmodifiableSet(allEntries);
    }

    public DependencyScope(String typeName, KeyParameters params, KeyMaterialType entryProvider, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.declaredTypes = typeName;
        // Keeps the type name both as given and ASCII-encoded; nothing is checked here, and the
        // prefix and id pairing is checked only by create.
        this.providerTypes = AsciiEncoding.encode(typeName);
        this.deferredTypes = params;
        this.setTypes = entryProvider;
        this.providerSetTypes = outputPrefixType;
        this.delegate = idRequirement;
    }

    public DependencyScope(Context context, int module) {
        // Module 6 sets up the URI builder with type "files", module "common", the default
        // account, an empty path and fragment parameters; any other value sets up the image loader
        // builder with the application context, default request options and new loader options.
        switch (module) {
            case 6: {
                this.providerTypes = "files";
                this.deferredTypes = "common";
                this.setTypes = UriRules.DEFAULT_ACCOUNT;
                this.providerSetTypes = "";
                this.delegate = new FragmentParams(4);
                // In the URI branch, Checks rejects a null context before getPackageName is
                // called.
                Checks.checkArgument(context != null, "Context cannot be null");
                this.declaredTypes = context.getPackageName();
                return;
            }
            default: {
                this.declaredTypes = context.getApplicationContext();
                this.providerTypes = RequestDefaults.DEFAULT;
                this.deferredTypes = null;
                this.setTypes = null;
                this.providerSetTypes = null;
                this.delegate = new LoaderOptions();
                return;
            }
        }
    }

    public DependencyScope(DirectorySet components) {
        // Copies the source and five directories from the set; the casts fail fast if a component
        // has an unexpected type.
        this.declaredTypes = (DirectorySource) components.source;
        this.providerTypes = (File) components.rootDir;
        this.deferredTypes = (File) components.filesDir;
        this.setTypes = (File) components.cacheDir;
        this.providerSetTypes = (File) components.tempDir;
        this.delegate = (File) components.backupDir;
    }
}
