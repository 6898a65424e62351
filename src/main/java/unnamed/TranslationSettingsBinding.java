/*
 * Binds a translation settings screen to an AdvancedCallsViewModel: nine observable values drive
 * six switches and two text inputs, and twelve click listeners route switch and label taps into
 * handleClick. Changes are tracked in the dirtyFlags bit set. Observable callbacks and
 * setViewModel set bits, and executeBindings snapshots and clears them, then re-registers and
 * reads only the observables whose own bit, the view-model bit or the full-rebind bit is set. The
 * constructor looks up the views, builds the listeners and watchers, and ends with invalidateAll
 * so the first pass attaches listeners and applies every value. Taps either post a toggle built
 * from the inverted current value or call a view-model toggle method directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;

import org.linphone.LinphoneApplication;

public final class TranslationSettingsBinding extends DataBindingBase implements OnClickListener.Listener {
    /**
     * Views looked up by resource id, each mapped to its slot in the mapBindings array: slots 15
     * to 19, above the tagged views in slots 0 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * May be null; executeBindings then reads every value as null, and handleClick ignores taps.
     */
    public AdvancedCallsViewModel viewModel;
    public final MaterialSwitch serverUrlSwitch;
    public final AppCompatTextView serverUrlLabel;
    public final MaterialSwitch apiKeySwitch;
    public final AppCompatTextView apiKeyLabel;
    public final MaterialSwitch targetLanguageSwitch;
    public final AppCompatTextView targetLanguageLabel;
    public final MaterialSwitch autoDetectSwitch;
    public final AppCompatTextView autoDetectLabel;
    public final MaterialSwitch proxySwitch;
    public final AppCompatTextView proxyLabel;
    public final MaterialSwitch enabledSwitch;
    public final AppCompatTextView enabledLabel;
    public final AppCompatEditText serverUrlInput;
    public final AppCompatEditText apiKeyInput;
    /**
     * Taken from id-only slot 18; it gets no binding or listener here.
     */
    public final AppCompatSpinner targetLanguageSpinner;
    /**
     * Created in the constructor and attached to the two inputs only during the full-rebind pass.
     */
    public final UrlTextWatcher serverUrlTextWatcher;
    public final KeyTextWatcher apiKeyTextWatcher;
    /**
     * Bits 0 to 8 (values 1 to 256) each mark one observable, in the order of the localFieldId
     * cases in onFieldChange. Bit 9 (512) marks a new view model and bit 10 (1024) marks a full
     * rebind. Outside the constructor it is changed only under the object's lock.
     */
    public long dirtyFlags;
    public final OnClickListener enabledSwitchClickListener;
    public final OnClickListener serverUrlSwitchClickListener;
    public final OnClickListener autoDetectSwitchClickListener;
    public final OnClickListener proxyLabelClickListener;
    public final OnClickListener targetLanguageLabelClickListener;
    public final OnClickListener apiKeyLabelClickListener;
    public final OnClickListener proxySwitchClickListener;
    public final OnClickListener apiKeySwitchClickListener;
    public final OnClickListener targetLanguageSwitchClickListener;
    public final OnClickListener autoDetectLabelClickListener;
    public final OnClickListener enabledLabelClickListener;
    public final OnClickListener serverUrlLabelClickListener;

    static {
        sViewsWithIds.put(org.linphone.R.id.translation_server_url_label, 15);
        sViewsWithIds.put(org.linphone.R.id.translation_api_key_label, 16);
        sViewsWithIds.put(org.linphone.R.id.translation_target_language_label, 17);
        sViewsWithIds.put(org.linphone.R.id.translation_target_language_spinner, 18);
        sViewsWithIds.put(org.linphone.R.id.translation_target_language_spinner_caret, 19);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String url;
        String apiKey;
        boolean targetLanguageEnabled;
        boolean autoDetectEnabled;
        boolean apiKeyEnabled;
        boolean enabledChecked;
        boolean apiKeySwitchEnabled;
        boolean serverUrlEnabled;
        boolean proxyChecked;
        // Copying and clearing under the lock means changes that arrive while views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdvancedCallsViewModel viewModel = this.viewModel;
        // 2047 covers bits 0 to 10. Each per-value mask below is that value's own bit plus 512
        // plus 1024; for example, 1538 = 2 + 512 + 1024 for serverUrl. So a value is re-read when
        // it changed, when the view model was replaced, or on a full rebind.
        if ((2047L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 1537L) != 0L) {
                ObservableValue targetLanguageEnabledData = viewModel != null ? viewModel.targetLanguageEnabled : null;
                // Registers this observable under localFieldId 0, the id that onFieldChange maps
                // to onChangeViewModelTargetLanguageEnabled; it passes null when there is no view
                // model.
                updateLiveDataRegistration(0, targetLanguageEnabledData);
                // A missing view model, a missing observable and a null value all reach safeUnbox
                // as a null Boolean.
                targetLanguageEnabled = DataBindingBase.safeUnbox(targetLanguageEnabledData != null ? (Boolean) targetLanguageEnabledData.getValue() : null);
            } else {
                targetLanguageEnabled = false;
            }
            if ((dirtyFlags & 1538L) != 0L) {
                ObservableValue serverUrlData = viewModel != null ? viewModel.serverUrl : null;
                updateLiveDataRegistration(1, serverUrlData);
                url = serverUrlData != null ? (String) serverUrlData.getValue() : null;
            } else {
                url = null;
            }
            if ((dirtyFlags & 1540L) != 0L) {
                ObservableValue apiKeyData = viewModel != null ? viewModel.apiKey : null;
                updateLiveDataRegistration(2, apiKeyData);
                apiKey = apiKeyData != null ? (String) apiKeyData.getValue() : null;
            } else {
                apiKey = null;
            }
            if ((dirtyFlags & 1544L) != 0L) {
                ObservableValue autoDetectData = viewModel != null ? viewModel.autoDetectEnabled : null;
                updateLiveDataRegistration(3, autoDetectData);
                autoDetectEnabled = DataBindingBase.safeUnbox(autoDetectData != null ? (Boolean) autoDetectData.getValue() : null);
            } else {
                autoDetectEnabled = false;
            }
            if ((dirtyFlags & 1552L) != 0L) {
                ObservableValue apiKeyEnabledData = viewModel != null ? viewModel.apiKeyEnabled : null;
                updateLiveDataRegistration(4, apiKeyEnabledData);
                apiKeyEnabled = DataBindingBase.safeUnbox(apiKeyEnabledData != null ? (Boolean) apiKeyEnabledData.getValue() : null);
            } else {
                apiKeyEnabled = false;
            }
            if ((dirtyFlags & 1568L) != 0L) {
                ObservableValue enabledData = viewModel != null ? viewModel.enabledState : null;
                updateLiveDataRegistration(5, enabledData);
                enabledChecked = DataBindingBase.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                enabledChecked = false;
            }
            if ((dirtyFlags & 1600L) != 0L) {
                ObservableValue apiKeyDisabledData = viewModel != null ? viewModel.apiKeyDisabled : null;
                updateLiveDataRegistration(6, apiKeyDisabledData);
                // This is the only value negated before use, and the only one applied through
                // setEnabled rather than setChecked.
                apiKeySwitchEnabled = !DataBindingBase.safeUnbox(apiKeyDisabledData != null ? (Boolean) apiKeyDisabledData.getValue() : null);
            } else {
                apiKeySwitchEnabled = false;
            }
            if ((dirtyFlags & 1664L) != 0L) {
                ObservableValue serverUrlEnabledData = viewModel != null ? viewModel.serverUrlEnabled : null;
                updateLiveDataRegistration(7, serverUrlEnabledData);
                serverUrlEnabled = DataBindingBase.safeUnbox(serverUrlEnabledData != null ? (Boolean) serverUrlEnabledData.getValue() : null);
            } else {
                serverUrlEnabled = false;
            }
            if ((dirtyFlags & 1792L) != 0L) {
                ObservableValue proxyEnabledData = viewModel != null ? viewModel.proxyEnabled : null;
                updateLiveDataRegistration(8, proxyEnabledData);
                proxyChecked = DataBindingBase.safeUnbox(proxyEnabledData != null ? (Boolean) proxyEnabledData.getValue() : null);
            } else {
                proxyChecked = false;
            }
        } else {
            // None of these defaults reaches a view, because every view update below is guarded by
            // a mask that lies within 2047.
            proxyChecked = false;
            serverUrlEnabled = false;
            url = null;
            targetLanguageEnabled = false;
            autoDetectEnabled = false;
            apiKeyEnabled = false;
            enabledChecked = false;
            apiKeySwitchEnabled = false;
            apiKey = null;
        }
        // Listeners are only attached on the initial full binding
        if ((dirtyFlags & 1024L) != 0L) {
            // Bit 1024 is set by the constructor's invalidateAll and by any later invalidateAll
            // call, so these attachments run on each of those passes.
            this.serverUrlSwitch.setOnClickListener(this.serverUrlSwitchClickListener);
            this.serverUrlLabel.setOnClickListener(this.serverUrlLabelClickListener);
            this.apiKeySwitch.setOnClickListener(this.apiKeySwitchClickListener);
            this.apiKeyLabel.setOnClickListener(this.apiKeyLabelClickListener);
            this.targetLanguageSwitch.setOnClickListener(this.targetLanguageSwitchClickListener);
            this.targetLanguageLabel.setOnClickListener(this.targetLanguageLabelClickListener);
            this.autoDetectSwitch.setOnClickListener(this.autoDetectSwitchClickListener);
            this.autoDetectLabel.setOnClickListener(this.autoDetectLabelClickListener);
            this.proxySwitch.setOnClickListener(this.proxySwitchClickListener);
            this.proxyLabel.setOnClickListener(this.proxyLabelClickListener);
            this.enabledSwitch.setOnClickListener(this.enabledSwitchClickListener);
            this.enabledLabel.setOnClickListener(this.enabledLabelClickListener);
            BindingAdapters.setTextWatcher(this.serverUrlInput, this.serverUrlTextWatcher);
            BindingAdapters.setTextWatcher(this.apiKeyInput, this.apiKeyTextWatcher);
        }
        // Each view is updated under the same mask that guarded its read. The API-key switch gets
        // two updates: its enabled state from apiKeyDisabled and its checked state from
        // apiKeyEnabled.
        if ((dirtyFlags & 1664L) != 0L) {
            CompoundButtonAdapters.setChecked(this.serverUrlSwitch, serverUrlEnabled);
        }
        if ((dirtyFlags & 1600L) != 0L) {
            this.apiKeySwitch.setEnabled(apiKeySwitchEnabled);
        }
        if ((dirtyFlags & 1552L) != 0L) {
            CompoundButtonAdapters.setChecked(this.apiKeySwitch, apiKeyEnabled);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            CompoundButtonAdapters.setChecked(this.targetLanguageSwitch, targetLanguageEnabled);
        }
        if ((dirtyFlags & 1544L) != 0L) {
            CompoundButtonAdapters.setChecked(this.autoDetectSwitch, autoDetectEnabled);
        }
        if ((dirtyFlags & 1792L) != 0L) {
            CompoundButtonAdapters.setChecked(this.proxySwitch, proxyChecked);
        }
        if ((dirtyFlags & 1568L) != 0L) {
            CompoundButtonAdapters.setChecked(this.enabledSwitch, enabledChecked);
        }
        if ((dirtyFlags & 1538L) != 0L) {
            // The raw string is passed on, so it is null whenever the view model or its observable
            // is absent.
            BindingAdapters.setText(this.serverUrlInput, url);
        }
        if ((dirtyFlags & 1540L) != 0L) {
            BindingAdapters.setText(this.apiKeyInput, apiKey);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the full-rebind bit left by
            // construction.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 1024 alone is enough: every per-value mask
            // contains it, so all nine values are re-read and all views and listeners are set.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTargetLanguageEnabled((ObservableValue) object, fieldId);
            case 1:
                return onChangeViewModelServerUrl((ObservableValue) object, fieldId);
            case 2:
                return onChangeViewModelApiKey((ObservableValue) object, fieldId);
            case 3:
                return onChangeViewModelAutoDetectEnabled((ObservableValue) object, fieldId);
            case 4:
                return onChangeViewModelApiKeyEnabled((ObservableValue) object, fieldId);
            case 5:
                return onChangeViewModelEnabledState((ObservableValue) object, fieldId);
            case 6:
                return onChangeViewModelApiKeyDisabled((ObservableValue) object, fieldId);
            case 7:
                return onChangeViewModelServerUrlEnabled((ObservableValue) object, fieldId);
            case 8:
                return onChangeViewModelProxyEnabled((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 198 is the id that setViewModel reports through notifyPropertyChanged; any other id is
        // not handled here and returns false.
        if (198 == variableId) {
            setViewModel((AdvancedCallsViewModel) variable);
            return true;
        }
        return false;
    }

    public TranslationSettingsBinding(View view) {
        // 9 equals the number of observable slots, localFieldId 0 to 8, that executeBindings
        // registers.
        super(9, view, null);
        // Collects 20 views into slots. Slots 0 to 14 are the tagged views assigned below, and 15
        // to 19 come from sViewsWithIds, of which only slot 18 is kept.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 20, null, sViewsWithIds);
        this.serverUrlTextWatcher = new UrlTextWatcher(24, this);
        this.apiKeyTextWatcher = new KeyTextWatcher(15, this);
        // Setting -1 turns on every bit, but invalidateAll at the end of the constructor
        // overwrites it with 1024.
        this.dirtyFlags = -1L;
        this.serverUrlSwitch = (MaterialSwitch) mapBindings[2];
        // Each bound view's tag is cleared after it is looked up.
        this.serverUrlSwitch.setTag(null);
        this.serverUrlLabel = (AppCompatTextView) mapBindings[1];
        this.serverUrlLabel.setTag(null);
        this.apiKeySwitch = (MaterialSwitch) mapBindings[4];
        this.apiKeySwitch.setTag(null);
        this.apiKeyLabel = (AppCompatTextView) mapBindings[3];
        this.apiKeyLabel.setTag(null);
        this.targetLanguageSwitch = (MaterialSwitch) mapBindings[12];
        this.targetLanguageSwitch.setTag(null);
        this.targetLanguageLabel = (AppCompatTextView) mapBindings[11];
        this.targetLanguageLabel.setTag(null);
        this.autoDetectSwitch = (MaterialSwitch) mapBindings[10];
        this.autoDetectSwitch.setTag(null);
        this.autoDetectLabel = (AppCompatTextView) mapBindings[9];
        this.autoDetectLabel.setTag(null);
        this.proxySwitch = (MaterialSwitch) mapBindings[8];
        this.proxySwitch.setTag(null);
        this.proxyLabel = (AppCompatTextView) mapBindings[7];
        this.proxyLabel.setTag(null);
        this.enabledSwitch = (MaterialSwitch) mapBindings[6];
        this.enabledSwitch.setTag(null);
        this.enabledLabel = (AppCompatTextView) mapBindings[5];
        this.enabledLabel.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.serverUrlInput = (AppCompatEditText) mapBindings[14];
        this.serverUrlInput.setTag(null);
        this.apiKeyInput = (AppCompatEditText) mapBindings[13];
        this.apiKeyInput.setTag(null);
        this.targetLanguageSpinner = (AppCompatSpinner) mapBindings[18];
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        view.setTag(org.linphone.R.id.dataBinding, this);
        // Each listener's first argument equals its view's mapBindings slot and a case in
        // handleClick. Labels take the odd numbers 1 to 11 and switches the even numbers 2 to 12,
        // and each label/switch pair triggers the same action.
        this.enabledSwitchClickListener = new OnClickListener(6, 0, this);
        this.serverUrlSwitchClickListener = new OnClickListener(2, 0, this);
        this.autoDetectSwitchClickListener = new OnClickListener(10, 0, this);
        this.proxyLabelClickListener = new OnClickListener(7, 0, this);
        this.targetLanguageLabelClickListener = new OnClickListener(11, 0, this);
        this.apiKeyLabelClickListener = new OnClickListener(3, 0, this);
        this.proxySwitchClickListener = new OnClickListener(8, 0, this);
        this.apiKeySwitchClickListener = new OnClickListener(4, 0, this);
        this.targetLanguageSwitchClickListener = new OnClickListener(12, 0, this);
        this.autoDetectLabelClickListener = new OnClickListener(9, 0, this);
        this.enabledLabelClickListener = new OnClickListener(5, 0, this);
        this.serverUrlLabelClickListener = new OnClickListener(1, 0, this);
        // Leaves only bit 1024 set, so the first executeBindings attaches every listener and
        // watcher and applies every value.
        invalidateAll();
    }

    private boolean onChangeViewModelTargetLanguageEnabled(ObservableValue vm, int field) {
        // Only fieldId 0 marks the value dirty; any other fieldId leaves the flags untouched and
        // returns false, as in each handler below.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelServerUrl(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelApiKey(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelAutoDetectEnabled(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelApiKeyEnabled(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelEnabledState(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelApiKeyDisabled(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelServerUrlEnabled(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelProxyEnabled(ObservableValue vm, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    public final void setViewModel(AdvancedCallsViewModel viewModel) {
        // The field is assigned outside the lock. Bit 512 is in every per-value mask, so the next
        // pass re-reads and re-registers all nine observables from the new model, or registers
        // null for each when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        // Reports the change under the same id that setVariable accepts, then requests a rebind.
        notifyPropertyChanged(198);
        requestRebind();
    }

    // Each toggle posts the inverse of the current value to the core thread
    @Override
    public final void handleClick(int click) {
        // A null view model turns every case into a no-op. For cases 1 to 8, newValue is true only
        // when the current value is exactly Boolean.FALSE: FALSE gives true, TRUE gives false, and
        // null also gives false because Intrinsics.areEqual(null, FALSE) is false.
        switch (click) {
            case 1: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = Intrinsics.areEqual(vm.serverUrlEnabled.getValue(), Boolean.FALSE);
                    SettingsHolder settingsHolder = LinphoneApplication.settingsHolder;
                    // The third ToggleRunnable argument differs per setting (15 server URL, 19 API
                    // key, 21 enabled state, 16 proxy) and is shared by the label and switch of
                    // each pair.
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm, 15));
                }
                return;
            }
            case 2: {
                AdvancedCallsViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    boolean newValue = Intrinsics.areEqual(vm2.serverUrlEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm2, 15));
                    return;
                }
                return;
            }
            case 3: {
                AdvancedCallsViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    boolean newValue = Intrinsics.areEqual(vm3.apiKeyEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm3, 19));
                    return;
                }
                return;
            }
            case 4: {
                AdvancedCallsViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    boolean newValue = Intrinsics.areEqual(vm4.apiKeyEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm4, 19));
                    return;
                }
                return;
            }
            case 5: {
                AdvancedCallsViewModel vm5 = this.viewModel;
                if (vm5 != null) {
                    boolean newValue = Intrinsics.areEqual(vm5.enabledState.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm5, 21));
                    return;
                }
                return;
            }
            case 6: {
                AdvancedCallsViewModel vm6 = this.viewModel;
                if (vm6 != null) {
                    boolean newValue = Intrinsics.areEqual(vm6.enabledState.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm6, 21));
                    return;
                }
                return;
            }
            case 7: {
                AdvancedCallsViewModel vm7 = this.viewModel;
                if (vm7 != null) {
                    boolean newValue = Intrinsics.areEqual(vm7.proxyEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm7, 16));
                    return;
                }
                return;
            }
            case 8: {
                AdvancedCallsViewModel vm8 = this.viewModel;
                if (vm8 != null) {
                    boolean newValue = Intrinsics.areEqual(vm8.proxyEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().execute(new ToggleRunnable(newValue, vm8, 16));
                    return;
                }
                return;
            }
            case 9: {
                AdvancedCallsViewModel vm10 = this.viewModel;
                if (vm10 != null) {
                    // Auto-detect and target-language taps do not build a ToggleRunnable; they
                    // call the view model's own toggle method directly on the calling thread.
                    vm10.toggleAutoDetect();
                    return;
                }
                return;
            }
            case 10: {
                AdvancedCallsViewModel vm9 = this.viewModel;
                if (vm9 != null) {
                    vm9.toggleAutoDetect();
                    return;
                }
                return;
            }
            case 11: {
                AdvancedCallsViewModel vm11 = this.viewModel;
                if (vm11 != null) {
                    vm11.toggleTargetLanguage();
                    return;
                }
                return;
            }
            case 12: {
                AdvancedCallsViewModel vm12 = this.viewModel;
                if (vm12 != null) {
                    vm12.toggleTargetLanguage();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
