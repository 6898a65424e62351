/*
 * Supplies view-model infrastructure for an OwnerActivity: a provider factory, creation extras,
 * the model store, a saved-state registry and a lifecycle tracker. The tracker and saved-state
 * component are built lazily by ensureInitialized, which the store, registry and tracker getters
 * call first, so whichever is requested first triggers setup and the ready callback once. Both the
 * factory and extras lookups walk the owner's application context down to an Application and pass
 * the owner's arguments bundle as default state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class ComponentViewModelHolder implements DefaultFactoryOwner, SavedStateOwner, ModelStoreOwner {
    public LifecycleTracker componentManager = null;
    public SavedStateComponent savedStateComponent = null;
    public final OwnerActivity owner;
    public final ModelStore viewModelStore;
    public final ReadyCallback readyCallback;
    /**
     * Holds the SavedStateFactory built on first need, or the last non-default factory the owner
     * reported.
     */
    public ViewModelProviderFactory cachedFactory;

    public ComponentViewModelHolder(OwnerActivity owner, ModelStore viewModelStore, ReadyCallback readyCallback) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.readyCallback = readyCallback;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        OwnerActivity owner = this.owner;
        ViewModelProviderFactory factory = owner.getDefaultViewModelProviderFactory();
        // A factory the owner overrides with is returned as-is and also cached, so if the owner
        // later reports its default again, this override is reused instead of a SavedStateFactory
        // being built.
        if (!factory.equals(owner.defaultFactory)) {
            cachedFactory = factory;
            return factory;
        }
        if (cachedFactory == null) {
            Context applicationContext = owner.requireContext().getApplicationContext();
            // Unwrap context wrappers until the Application is found
            while (true) {
                Application application;
                // Application extends ContextWrapper, so the loop stops at the first Application
                // in the chain; a context that is not a wrapper at all ends the walk with
                // application null.
                if (applicationContext instanceof ContextWrapper) {
                    application = applicationContext instanceof Application ? (Application)applicationContext : null;
                    if (application == null) {
                        applicationContext = ((ContextWrapper)applicationContext).getBaseContext();
                        continue;
                    }
                }
                else {
                    application = null;
                }
                cachedFactory = new SavedStateFactory(application, owner, owner.arguments);
                break;
            }
        }
        return cachedFactory;
    }

    @Override
    public final CreationExtrasMap getDefaultViewModelCreationExtras() {
        OwnerActivity owner = this.owner;
        Context applicationContext = owner.requireContext().getApplicationContext();
        Application application = null;
        while (true) {
            boolean b = applicationContext instanceof ContextWrapper;
            if (b) {
                if (applicationContext instanceof Application) {
                    application = (Application)applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper)applicationContext).getBaseContext();
            }
            else {
                break;
            }
        }
        // A new map is built on every call; the application and arguments entries are added only
        // when present, while both owner keys are always set.
        CreationExtrasMap extras = new CreationExtrasMap(0);
        Map map = extras.map;
        if (application != null) {
            map.put(FactoryKeys.APPLICATION_KEY, application);
        }
        map.put(SavedStateKeys.REGISTRY_OWNER_KEY, owner);
        map.put(SavedStateKeys.STORE_OWNER_KEY, this);
        Bundle bundle = owner.arguments;
        if (bundle != null) {
            map.put(SavedStateKeys.DEFAULT_ARGS_KEY, bundle);
        }
        return extras;
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final SavedStateComponent getSavedStateRegistry() {
        ensureInitialized();
        return (SavedStateComponent)this.savedStateComponent.registry;
    }

    /**
     * Uses componentManager directly without calling ensureInitialized, so one of the getters must
     * have run first; before that the field is still null.
     */
    public final void addComponentListener(ComponentListener observer) {
        this.componentManager.handle(observer);
    }

    public final void ensureInitialized() {
        // componentManager is assigned before the registry is attached and the callback runs, so a
        // nested call back into any getter sees it non-null and does not set up a second time.
        if (this.componentManager == null) {
            this.componentManager = new LifecycleTracker(this);
            StateRegistry provider = new StateRegistry(this, new AttachAction(1, this));
            SavedStateComponent component = new SavedStateComponent(provider, 25);
            this.savedStateComponent = component;
            component.attach();
            this.readyCallback.run();
        }
    }

    @Override
    public final LifecycleTracker getComponentManager() {
        ensureInitialized();
        return this.componentManager;
    }
}
