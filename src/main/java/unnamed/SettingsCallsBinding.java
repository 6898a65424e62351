/*
 * Binds a calls settings screen to an AdvancedCallsViewModel and an optional click listener. Seven
 * observable values of the view model drive switch states, one text, the dialer role title and two
 * visibilities. Setters and onFieldChange only raise bits in dirtyFlags under the object lock; the
 * setters and invalidateAll also call requestRebind. executeBindings takes and clears the bits and
 * updates only the views whose mask matches. Thirteen click callbacks route through
 * onCallbackClick, which either calls the view model directly or posts a task to the core thread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.linphone.R;
import org.linphone.core.tools.Log;

public final class SettingsCallsBinding extends DataBindingBase implements BindingAware {
    /**
     * These three views are found by resource id rather than by binding tag, in slots 16 to 18.
     * The constructor reads slot 18 as routeSpinner.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set through setListener (variable id 5). It is applied only as the click listener of
     * autoAnswerDescription.
     */
    public View.OnClickListener listener;
    /**
     * Set through setViewModel (variable id 198). It is read fresh on every click and every
     * binding pass, and while it is null clicks do nothing.
     */
    public AdvancedCallsViewModel viewModel;

    public final MaterialSwitch autoAnswerSwitch;

    public final AppCompatTextView autoAnswerTitle;

    public final AppCompatTextView autoAnswerDescription;

    public final MaterialSwitch videoSwitch;

    public final AppCompatTextView videoTitle;

    public final AppCompatTextView videoDescription;

    public final AppCompatTextView micSwitchTitle;

    public final AppCompatTextView micSwitchDescription;

    public final AppCompatTextView speakerTitle;

    public final MaterialSwitch speakerSwitch;

    public final AppCompatTextView ringtoneTitle;

    public final AppCompatSpinner routeSpinner;

    public final AppCompatTextView dialerRoleDescription;

    public final AppCompatTextView dialerRoleTitle;

    public final MaterialSwitch notificationSwitch;

    public final AppCompatTextView notificationDescription;

    /**
     * The bits mean: 1 notificationEnabled, 2 isDefaultDialer, 4 autoAnswerEnabled, 8
     * videoEnabled, 16 micSwitchLabel, 32 speakerEnabled, 64 notificationOptionVisible, 128
     * listener, 256 view model and 512 full invalidation. Bits 0 to 6 match localFieldIds 0 to 6
     * in onFieldChange and updateRegistration.
     */
    public long dirtyFlags;
    /**
     * Each listener carries its own id, which comes back as callbackId in onCallbackClick. The
     * view each one goes on is chosen in executeBindings.
     */
    public final BindingClickListener clickCallback10;
    public final BindingClickListener clickCallback5;
    public final BindingClickListener clickCallback1;
    public final BindingClickListener clickCallback11;
    public final BindingClickListener clickCallback7;
    public final BindingClickListener clickCallback6;
    public final BindingClickListener clickCallback2;
    public final BindingClickListener clickCallback8;
    public final BindingClickListener clickCallback3;
    public final BindingClickListener clickCallback12;
    public final BindingClickListener clickCallback9;
    public final BindingClickListener clickCallback4;
    public final BindingClickListener clickCallback13;

    static {
        sViewsWithIds = new SparseIntArray();
        SettingsCallsBinding.sViewsWithIds.put(R.id.system_dialer_role_title, 16);
        SettingsCallsBinding.sViewsWithIds.put(R.id.phone_numbers_route_title, 17);
        SettingsCallsBinding.sViewsWithIds.put(R.id.phone_numbers_route_spinner, 18);
    }

    public SettingsCallsBinding(View view) {
        // Nineteen slots are mapped, 0 to 18. Slot 0 is the root ConstraintLayout, and 16 to 18
        // come from sViewsWithIds.
        this(view, DataBindingBase.mapBindings(view, 19, null, SettingsCallsBinding.sViewsWithIds));
    }

    private SettingsCallsBinding(View view, Object[] bindings) {
        // Seven observed values, matching localFieldIds 0 to 6.
        super(7, view, null);
        // Slot numbers must match the layout. If a slot holds a different view type, the cast
        // throws ClassCastException here.
        MaterialSwitch autoAnswerSwitchView = (MaterialSwitch)bindings[7];
        AppCompatTextView autoAnswerTitleView = (AppCompatTextView)bindings[6];
        AppCompatTextView autoAnswerDescriptionView = (AppCompatTextView)bindings[15];
        MaterialSwitch videoSwitchView = (MaterialSwitch)bindings[11];
        AppCompatTextView videoTitleView = (AppCompatTextView)bindings[10];
        AppCompatTextView videoDescriptionView = (AppCompatTextView)bindings[4];
        AppCompatTextView micSwitchTitleView = (AppCompatTextView)bindings[5];
        AppCompatTextView micSwitchDescriptionView = (AppCompatTextView)bindings[14];
        AppCompatTextView speakerTitleView = (AppCompatTextView)bindings[2];
        MaterialSwitch speakerSwitchView = (MaterialSwitch)bindings[3];
        AppCompatTextView ringtoneTitleView = (AppCompatTextView)bindings[1];
        AppCompatSpinner routeSpinnerView = (AppCompatSpinner)bindings[18];
        AppCompatTextView dialerRoleDescriptionView = (AppCompatTextView)bindings[13];
        AppCompatTextView dialerRoleTitleView = (AppCompatTextView)bindings[12];
        MaterialSwitch notificationSwitchView = (MaterialSwitch)bindings[9];
        AppCompatTextView notificationDescriptionView = (AppCompatTextView)bindings[8];
        // invalidateAll at the end of the constructor replaces the -1 with 512.
        this.dirtyFlags = -1;
        this.autoAnswerSwitch = autoAnswerSwitchView;
        this.autoAnswerTitle = autoAnswerTitleView;
        this.autoAnswerDescription = autoAnswerDescriptionView;
        this.videoSwitch = videoSwitchView;
        this.videoTitle = videoTitleView;
        this.videoDescription = videoDescriptionView;
        this.micSwitchTitle = micSwitchTitleView;
        this.micSwitchDescription = micSwitchDescriptionView;
        this.speakerTitle = speakerTitleView;
        this.speakerSwitch = speakerSwitchView;
        this.ringtoneTitle = ringtoneTitleView;
        this.routeSpinner = routeSpinnerView;
        this.dialerRoleDescription = dialerRoleDescriptionView;
        this.dialerRoleTitle = dialerRoleTitleView;
        this.notificationSwitch = notificationSwitchView;
        this.notificationDescription = notificationDescriptionView;
        this.autoAnswerSwitch.setTag(null);
        this.autoAnswerTitle.setTag(null);
        this.autoAnswerDescription.setTag(null);
        this.videoSwitch.setTag(null);
        this.videoTitle.setTag(null);
        this.videoDescription.setTag(null);
        this.micSwitchTitle.setTag(null);
        this.micSwitchDescription.setTag(null);
        this.speakerTitle.setTag(null);
        this.speakerSwitch.setTag(null);
        this.ringtoneTitle.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.dialerRoleDescription.setTag(null);
        dialerRoleTitleView.setTag(null);
        notificationSwitchView.setTag(null);
        this.notificationDescription.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be read back with
        // getTag on that key.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback10 = new BindingClickListener(10, 0, this);
        this.clickCallback5 = new BindingClickListener(5, 0, this);
        this.clickCallback1 = new BindingClickListener(1, 0, this);
        this.clickCallback11 = new BindingClickListener(11, 0, this);
        this.clickCallback7 = new BindingClickListener(7, 0, this);
        this.clickCallback6 = new BindingClickListener(6, 0, this);
        this.clickCallback2 = new BindingClickListener(2, 0, this);
        this.clickCallback8 = new BindingClickListener(8, 0, this);
        this.clickCallback3 = new BindingClickListener(3, 0, this);
        this.clickCallback12 = new BindingClickListener(12, 0, this);
        this.clickCallback9 = new BindingClickListener(9, 0, this);
        this.clickCallback4 = new BindingClickListener(4, 0, this);
        this.clickCallback13 = new BindingClickListener(13, 0, this);
        // Called last, once every field and callback is assigned, so the first pass sees a
        // complete object.
        this.invalidateAll();
    }

    @Override  // unnamed.BindingAware
    public final void onCallbackClick(int callbackId) {
        switch(callbackId) {
            // Id 1 comes from ringtoneTitle and ids 2 and 3 from the speaker title and switch; all
            // three call toggleOption directly on the click thread.
            case 1: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    model.toggleOption();
                }

                break;
            }
            case 2: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    model.toggleOption();
                }

                break;
            }
            case 3: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    model.toggleOption();
                }

                break;
            }
            // Ids 4 and 5 come from videoDescription and micSwitchTitle. Both post the same
            // SettingsTask with 10 to the core thread instead of running it here.
            case 4: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    CoreManager.getCoreContext().postOnCoreThread(new SettingsTask(model, 10));
                }

                break;
            }
            case 5: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    CoreManager.getCoreContext().postOnCoreThread(new SettingsTask(model, 10));
                }

                break;
            }
            case 6: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    // enable is computed from the current autoAnswerEnabled value on the click
                    // thread before posting. The task therefore gets the value as it stood at
                    // click time, not when it runs.
                    boolean enable = ps1.b(model.autoAnswerEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingSwitchTask(enable, model, 0));
                }

                break;
            }
            case 7: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    boolean enable = ps1.b(model.autoAnswerEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingSwitchTask(enable, model, 0));
                }

                break;
            }
            case 8: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    // Ids 8 and 9 come from notificationDescription and notificationSwitch and
                    // work like the auto-answer pair, using notificationEnabled and a
                    // SettingToggleTask with 5.
                    boolean enable = ps1.b(model.notificationEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingToggleTask(enable, model, 5));
                }

                break;
            }
            case 9: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    boolean enable = ps1.b(model.notificationEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingToggleTask(enable, model, 5));
                }

                break;
            }
            case 10: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    // Ids 10 and 11 come from videoTitle and videoSwitch, using videoEnabled and a
                    // SettingToggleTask with 2.
                    boolean enable = ps1.b(model.videoEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingToggleTask(enable, model, 2));
                }

                break;
            }
            case 11: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    boolean enable = ps1.b(model.videoEnabled.getValue(), Boolean.FALSE);
                    CoreManager.getCoreContext().postOnCoreThread(new SettingToggleTask(enable, model, 2));
                }

                break;
            }
            case 12: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    // Id 12 comes from dialerRoleDescription. Nothing is posted to the core
                    // thread; the overlay is shown first, then a one-time event asks for the
                    // dialer role.
                    Log.i("[Settings ViewModel] Requesting default dialer role");
                    model.showProgress(R.string.operation_in_progress_overlay, R.drawable.phone);
                    model.requestDialerRoleEvent.postValue(new ConsumableEvent(Boolean.TRUE));
                }

                break;
            }
            case 13: {
                AdvancedCallsViewModel model = this.viewModel;
                if(model != null) {
                    // Id 13 comes from micSwitchDescription and posts a SettingsTask with 6.
                    CoreManager.getCoreContext().postOnCoreThread(new SettingsTask(model, 6));
                }

                break;
            }
        }
    }

    @Override  // unnamed.DataBindingBase
    public final void executeBindings() {
        long dirty;
        View.OnClickListener clickListener;
        AdvancedCallsViewModel model;
        boolean notificationChecked;
        boolean videoChecked;
        String micSwitchText;
        boolean speakerChecked;
        int dialerRoleVisibility;
        boolean autoAnswerChecked;
        String dialerRoleText;
        int notificationVisibility;
        // The bits are read and cleared in one locked step. A change arriving while views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        clickListener = this.listener;
        model = this.viewModel;
        // Mask 895 is every bit except 128. With only the listener bit set (dirty is 128), no
        // value is computed here, and only the 640 block below runs. The fallback values set in
        // this branch never reach a view, because each setter below is guarded by a mask inside
        // 895.
        if((dirty & 895) == 0L) {
            autoAnswerChecked = false;
            dialerRoleVisibility = View.VISIBLE;
            notificationVisibility = View.VISIBLE;
            notificationChecked = false;
            dialerRoleText = null;
            videoChecked = false;
            micSwitchText = null;
            speakerChecked = false;
        }
        else {
            // Mask 769 is bits 1, 256 and 512, so the notification state is recomputed when it
            // changes, the view model is replaced, or all is invalidated.
            if((dirty & 769) != 0) {
                ObservableValue notificationValue;
                if(model != null) {
                    notificationValue = model.notificationEnabled;
                }
                else {
                    notificationValue = null;
                }

                // Moves observation slot 0 to the current value, or to null when there is no view
                // model. Later changes then come back through onFieldChange as bit 1.
                this.updateRegistration(0, notificationValue);
                notificationChecked = DataBindingBase.safeUnbox(notificationValue != null ? (Boolean)notificationValue.getValue() : null);
            }
            else {
                notificationChecked = false;
            }

            // Mask 770 covers a change of isDefaultDialer, a new view model, or a full
            // invalidation.
            if((dirty & 770) != 0) {
                ObservableValue dialerRoleValue;
                if(model != null) {
                    dialerRoleValue = model.isDefaultDialer;
                }
                else {
                    dialerRoleValue = null;
                }

                this.updateRegistration(1, dialerRoleValue);
                boolean isDefault = DataBindingBase.safeUnbox(dialerRoleValue != null ? (Boolean)dialerRoleValue.getValue() : null);
                if((dirty & 770) != 0) {
                    // Adds 2048 and 8192 when isDefault is true, or 1024 and 4096 otherwise. Only
                    // the local copy changes; dirtyFlags is left as cleared above.
                    long branchFlags = isDefault ? 10240L : 5120L;
                    dirty |= branchFlags;
                }

                AppCompatTextView titleView = this.dialerRoleTitle;
                // The title's own resources supply the text. For example, isDefault true gives the
                // role_default string and the description GONE; false gives role_not_default and
                // VISIBLE.
                dialerRoleText = isDefault ? titleView.getResources().getString(R.string.settings_calls_system_dialer_role_default) : titleView.getResources().getString(R.string.settings_calls_system_dialer_role_not_default);
                // The description is hidden while isDefaultDialer is true.
                dialerRoleVisibility = isDefault ? View.GONE : View.VISIBLE;
            }
            else {
                dialerRoleVisibility = View.VISIBLE;
                dialerRoleText = null;
            }

            // Mask 772 covers a change of autoAnswerEnabled, a new view model, or a full
            // invalidation; the value is re-observed in slot 2.
            if((dirty & 772) != 0) {
                ObservableValue autoAnswerValue;
                if(model != null) {
                    autoAnswerValue = model.autoAnswerEnabled;
                }
                else {
                    autoAnswerValue = null;
                }

                this.updateRegistration(2, autoAnswerValue);
                autoAnswerChecked = DataBindingBase.safeUnbox(autoAnswerValue != null ? (Boolean)autoAnswerValue.getValue() : null);
            }
            else {
                autoAnswerChecked = false;
            }

            // Mask 776 covers videoEnabled, re-observed in slot 3.
            if((dirty & 776) != 0) {
                ObservableValue videoValue;
                if(model != null) {
                    videoValue = model.videoEnabled;
                }
                else {
                    videoValue = null;
                }

                this.updateRegistration(3, videoValue);
                videoChecked = DataBindingBase.safeUnbox(videoValue != null ? (Boolean)videoValue.getValue() : null);
            }
            else {
                videoChecked = false;
            }

            // Mask 784 covers micSwitchLabel, re-observed in slot 4. The text stays null when
            // there is no view model or no value object.
            if((dirty & 784) != 0) {
                ObservableValue micSwitchValue;
                if(model != null) {
                    micSwitchValue = model.micSwitchLabel;
                }
                else {
                    micSwitchValue = null;
                }

                this.updateRegistration(4, micSwitchValue);
                if(micSwitchValue != null) {
                    micSwitchText = (String)micSwitchValue.getValue();
                }
                else {
                    micSwitchText = null;
                }
            }
            else {
                micSwitchText = null;
            }

            // Mask 800 covers speakerEnabled, re-observed in slot 5.
            if((dirty & 800) != 0) {
                ObservableValue speakerValue;
                if(model != null) {
                    speakerValue = model.speakerEnabled;
                }
                else {
                    speakerValue = null;
                }

                this.updateRegistration(5, speakerValue);
                speakerChecked = DataBindingBase.safeUnbox(speakerValue != null ? (Boolean)speakerValue.getValue() : null);
            }
            else {
                speakerChecked = false;
            }

            // Mask 832 covers notificationOptionVisible, re-observed in slot 6.
            if((dirty & 832) != 0) {
                ObservableValue visibleValue;
                if(model != null) {
                    visibleValue = model.notificationOptionVisible;
                }
                else {
                    visibleValue = null;
                }

                this.updateRegistration(6, visibleValue);
                boolean visible = DataBindingBase.safeUnbox(visibleValue != null ? (Boolean)visibleValue.getValue() : null);
                if((dirty & 832) != 0) {
                    // Adds 32768 when visible is true, or 16384 otherwise, to the local copy only.
                    long branchFlags = visible ? 32768L : 16384L;
                    dirty |= branchFlags;
                }

                // Opposite sense to the dialer block: true maps to View.VISIBLE, otherwise
                // View.GONE.
                notificationVisibility = visible ? View.VISIBLE : View.GONE;
            }
            else {
                notificationVisibility = View.VISIBLE;
            }
        }

        // Bit 512 is only set by invalidateAll(), so click callbacks are attached once.
        if((dirty & 512) != 0L) {
            this.autoAnswerSwitch.setOnClickListener(this.clickCallback7);
            this.autoAnswerTitle.setOnClickListener(this.clickCallback6);
            this.videoSwitch.setOnClickListener(this.clickCallback11);
            this.videoTitle.setOnClickListener(this.clickCallback10);
            this.videoDescription.setOnClickListener(this.clickCallback4);
            this.micSwitchTitle.setOnClickListener(this.clickCallback5);
            this.micSwitchDescription.setOnClickListener(this.clickCallback13);
            this.speakerTitle.setOnClickListener(this.clickCallback2);
            this.speakerSwitch.setOnClickListener(this.clickCallback3);
            this.ringtoneTitle.setOnClickListener(this.clickCallback1);
            this.dialerRoleDescription.setOnClickListener(this.clickCallback12);
            this.notificationSwitch.setOnClickListener(this.clickCallback9);
            this.notificationDescription.setOnClickListener(this.clickCallback8);
        }

        // Each setter below uses the same mask that computed its value, so a view is written only
        // when its value was just recomputed.
        if((dirty & 772) != 0L) {
            CompoundButtonAdapters.setChecked(this.autoAnswerSwitch, autoAnswerChecked);
        }

        // Mask 640 is the listener bit plus full invalidation; the view model bit does not touch
        // this listener. Whatever listener is held, null included, is passed as is.
        if((dirty & 640) != 0L) {
            this.autoAnswerDescription.setOnClickListener(clickListener);
        }

        if((dirty & 776) != 0L) {
            CompoundButtonAdapters.setChecked(this.videoSwitch, videoChecked);
        }

        if((dirty & 784) != 0L) {
            BindingAdapters.setText(this.micSwitchTitle, micSwitchText);
        }

        if((dirty & 800) != 0L) {
            CompoundButtonAdapters.setChecked(this.speakerSwitch, speakerChecked);
        }

        // Visibility and title text share mask 770, since both come from the single
        // isDefaultDialer value.
        if((dirty & 770) != 0L) {
            this.dialerRoleDescription.setVisibility(dialerRoleVisibility);
            BindingAdapters.setText(this.dialerRoleTitle, dialerRoleText);
        }

        // The switch and its description always get the same visibility.
        if((dirty & 832) != 0L) {
            this.notificationSwitch.setVisibility(notificationVisibility);
            this.notificationDescription.setVisibility(notificationVisibility);
        }

        if((dirty & 769) != 0L) {
            CompoundButtonAdapters.setChecked(this.notificationSwitch, notificationChecked);
        }
    }

    @Override  // unnamed.DataBindingBase
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.dirtyFlags;
            if(flags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override  // unnamed.DataBindingBase
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 512 lies inside every mask used in executeBindings, so a
            // single bit drives a full pass.
            this.dirtyFlags = 512;
        }

        this.requestRebind();
    }

    @Override  // unnamed.DataBindingBase
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                    }

                    return true;
                }

                break;
            }
            case 1: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                    }

                    return true;
                }

                break;
            }
            case 2: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }

                    return true;
                }

                break;
            }
            case 3: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8;
                    }

                    return true;
                }

                break;
            }
            case 4: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16;
                    }

                    return true;
                }

                break;
            }
            case 5: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32;
                    }

                    return true;
                }

                break;
            }
            case 6: {
                ObservableValue value = (ObservableValue)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 64;
                    }

                    return true;
                }

                break;
            }
        }

        return false;
    }

    @Override  // unnamed.DataBindingBase
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if(5 == variableId) {
            this.setListener(((View.OnClickListener)variable));
            handled = true;
        }
        else if(198 == variableId) {
            this.setViewModel(((AdvancedCallsViewModel)variable));
            handled = true;
        }
        else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 128 feeds only mask 640, so a new listener reapplies just the autoAnswerDescription
     * listener.
     */
    public final void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            this.dirtyFlags |= 0x80;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * Bit 256 feeds every value mask but not 640, so a new view model recomputes all values and
     * re-observes all seven slots without touching the listener.
     */
    public final void setViewModel(AdvancedCallsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 256;
        }

        this.notifyPropertyChanged(198);
        this.requestRebind();
    }
}
