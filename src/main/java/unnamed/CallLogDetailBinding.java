/*
 * Binds a contact detail screen's views to a ContactDetailViewModel, three click listeners and two
 * included layouts: a large contact avatar and an operation-in-progress overlay. Setters and
 * LiveValue change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, reads the current model values and derives visibilities, text and
 * colour. It then writes only the views whose input bits are set. The action buttons and labels
 * are wired in pairs to CallbackClickListener objects that route back into handleCallback, which
 * posts a ViewModelTask to the core context. The constructor ends with invalidateAll so the first
 * pass writes every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.ConsolidatedPresence;

/**
 * Dirty bits used throughout: 0x1 to 0x1000 are the thirteen local field ids in onFieldChange
 * order, 0x2000 is the chat listener, 0x4000 the exit listener, 0x8000 the call listener, 0x10000
 * the view model and 0x20000 a full invalidation; higher bits exist only in the local copy inside
 * executeBindings.
 */
public final class CallLogDetailBinding extends AbstractCallLogDetailBinding implements BindingAware {
    /**
     * Describes 24 view slots; the two setIncludes calls place the included layouts in slots 19
     * and 18, under the views in slots 0 and 3.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    /**
     * Maps resource ids to slots 20 to 23 so those views are found by id; slot 23 becomes the call
     * history RecyclerView passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces this with the
     * single bit 0x20000. Every later read and write happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Included overlay from slot 19; lifecycle, invalidation, pending-binding checks and the final
     * flush are all forwarded to it alongside contactAvatar.
     */
    public final OperationBinding mOperationInProgress;

    /**
     * Ten listeners, one per action view, each created once with its own callback id from 1 to 10;
     * handleCallback maps the ids in button/label pairs to the same task.
     */
    public final CallbackClickListener mCallback2, mCallback6, mCallback3, mCallback7, mCallback1, mCallback5, mCallback10, mCallback4, mCallback8, mCallback9;

    static {
        // Slot 0, the root CoordinatorLayout, includes operation_in_progress bound into slot 19;
        // slot 3, avatarContainer, includes contact_avatar_big bound into slot 18.
        INCLUDES.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{19},
                new int[]{org.linphone.R.layout.operation_in_progress});
        INCLUDES.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{18},
                new int[]{org.linphone.R.layout.contact_avatar_big});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.linphone.R.id.invisible_title, 20);
        sViewsWithIds.put(org.linphone.R.id.scrollView, 21);
        sViewsWithIds.put(org.linphone.R.id.call_actions, 22);
        sViewsWithIds.put(org.linphone.R.id.call_history, 23);
    }

    public CallLogDetailBinding(View root) {
        // Collects all 24 slot views from the root in one pass, then hands the array to the
        // private constructor.
        this(root, DataBindingBase.bindings(root, 24, INCLUDES, sViewsWithIds));
    }

    private CallLogDetailBinding(View view, Object[] bindings) {
        // Casts each slot to its view type in the superclass parameter order; slots 0, 19, 20, 21
        // and 22 are not passed here, and slot 23 is the history list.
        super(null, view, (AppCompatTextView) bindings[5], (ContactAvatarBigBinding) bindings[18],
                (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[8],
                (RecyclerView) bindings[23], (AppCompatTextView) bindings[9],
                (ImageView) bindings[10], (AppCompatTextView) bindings[11],
                (ImageView) bindings[14], (ImageView) bindings[16],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15],
                (ImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (ImageView) bindings[12], (AppCompatTextView) bindings[13]);
        // Each bound view's tag is cleared to null; the root view instead gets this binding stored
        // under the dataBinding id at the end of the constructor.
        this.displayName.setTag(null);
        DataBindingBase avatarBinding = this.contactAvatar;
        if (avatarBinding != null) {
            // Links the included avatar binding to this one as its containing binding, the same
            // way the overlay is linked below.
            avatarBinding.containingBinding = this;
        }
        this.avatarContainer.setTag(null);
        this.headerActionButton.setTag(null);
        this.callButton.setTag(null);
        this.callLabel.setTag(null);
        this.chatButton.setTag(null);
        this.chatLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mOperationInProgress = (OperationBinding) bindings[19];
        if (mOperationInProgress != null) {
            mOperationInProgress.containingBinding = this;
        }
        this.videoCallButton.setTag(null);
        this.transferButton.setTag(null);
        this.transferLabel.setTag(null);
        this.videoCallLabel.setTag(null);
        this.exitButton.setTag(null);
        this.contactName.setTag(null);
        this.name.setTag(null);
        this.presenceText.setTag(null);
        this.removeButton.setTag(null);
        this.removeLabel.setTag(null);
        // Storing this binding on the root view under the dataBinding id lets code that holds only
        // the root view get back to this binding.
        view.setTag(org.linphone.R.id.dataBinding, this);

        // These ids are the callbackId values handleCallback switches on; the second argument is 0
        // for all ten listeners.
        mCallback2 = new CallbackClickListener(2, 0, this);
        mCallback6 = new CallbackClickListener(6, 0, this);
        mCallback3 = new CallbackClickListener(3, 0, this);
        mCallback7 = new CallbackClickListener(7, 0, this);
        mCallback1 = new CallbackClickListener(1, 0, this);
        mCallback5 = new CallbackClickListener(5, 0, this);
        mCallback10 = new CallbackClickListener(10, 0, this);
        mCallback4 = new CallbackClickListener(4, 0, this);
        mCallback8 = new CallbackClickListener(8, 0, this);
        mCallback9 = new CallbackClickListener(9, 0, this);

        // Must come last: it sets the full-invalidation bit and cascades to both included
        // bindings, which are assigned above, so the first executeBindings writes every view and
        // attaches the ten listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the flag read; the two child checks run outside it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller that asks before
        // flushing this binding sees their state too.
        if (contactAvatar.hasPendingBindings()) {
            return true;
        }
        if (mOperationInProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20000 is part of every view-writing gate in
            // executeBindings, so this one bit already forces every view to be recomputed and
            // written.
            mDirtyFlags = 0x20000L;
        }
        contactAvatar.invalidateAll();
        mOperationInProgress.invalidateAll();
        // Schedules executeBindings; the children are invalidated first so they are already dirty
        // when that pass flushes them at its end.
        requestRebind();
    }

    // Each local field id owns one dirty flag bit
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the index passed to updateRegistration in executeBindings; for example,
        // id 4 is viewModel.contactModel and sets 0x10. Any id not listed returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHideRemoveAction((LiveValue) object, fieldId);
            case 1:
                return onChangeViewModelAlternateActions((LiveValue) object, fieldId);
            case 2:
                return onChangeViewModelHideDisplayName((LiveValue) object, fieldId);
            case 3:
                return onChangeViewModelShowHeaderButton((LiveValue) object, fieldId);
            case 4:
                return onChangeViewModelContactModel((LiveValue) object, fieldId);
            case 5:
                return onChangeAvatarModelName((LiveValue) object, fieldId);
            case 6:
                return onChangeViewModelShowTransferAction((LiveValue) object, fieldId);
            case 7:
                return onChangeViewModelHideChatAction((LiveValue) object, fieldId);
            case 8:
                return onChangeAvatarModelPresenceStatus((LiveValue) object, fieldId);
            case 9:
                return onChangeViewModelOperationInProgress((LiveValue) object, fieldId);
            case 10:
                return onChangeContactAvatar((ContactAvatarBigBinding) object, fieldId);
            case 11:
                return onChangeAvatarModelPresence((LiveValue) object, fieldId);
            case 12:
                return onChangeViewModelShowUsername((LiveValue) object, fieldId);
        }
        return false;
    }

    /**
     * As in every handler below, only fieldId 0 marks the bit and returns true; any other fieldId
     * returns false and leaves mDirtyFlags unchanged. data is not read, because executeBindings
     * reads the value again itself.
     */
    private boolean onChangeViewModelHideRemoveAction(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlternateActions(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideDisplayName(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowHeaderButton(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactModel(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarModelName(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTransferAction(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideChatAction(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarModelPresenceStatus(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOperationInProgress(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactAvatar(ContactAvatarBigBinding data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarModelPresence(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowUsername(LiveValue data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        // Passes the same owner to both included bindings so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        contactAvatar.setLifecycleOwner(lifecycleOwner);
        mOperationInProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id is the one the matching setter also passes to notifyPropertyChanged; returning
        // false for any other id tells the caller that the variable does not belong to this
        // layout.
        switch (variableId) {
            case 114 -> {
                setExitClickListener((View.OnClickListener) variable);
            }
            case 198 -> {
                setViewModel((ContactDetailViewModel) variable);
            }
            case 12 -> {
                setCallClickListener((View.OnClickListener) variable);
            }
            case 33 -> {
                setChatClickListener((View.OnClickListener) variable);
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(ContactDetailViewModel viewModel) {
        // Bit 0x10000 is in every mask that reads a view model LiveValue, so a new model makes the
        // next pass read each observed value again and register it again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public final void setExitClickListener(View.OnClickListener listener) {
        // Only the exit button depends on this listener: bit 0x4000 gates it through mask 0x24000
        // and lies outside the 0x31bff block test, so a change to this listener alone skips all
        // model reads.
        this.exitListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setCallClickListener(View.OnClickListener listener) {
        // Used only by headerActionButton, through mask 0x28000; callButton always gets mCallback1
        // instead.
        this.callListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setChatClickListener(View.OnClickListener listener) {
        // Attached to displayName through mask 0x22000; chatButton and chatLabel keep mCallback3
        // and mCallback4.
        this.chatListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void handleCallback(int callbackId) {
        // Ids come in button/label pairs that post the same task code: 1 and 2 give 6 (call), 3
        // and 4 give 0 (chat), 5 and 6 give 3 (remove), 7 and 8 give 7 (video call), 9 and 10 give
        // 5 (transfer).
        switch (callbackId) {
            case 1 -> {
                // Read once into a local so a later setViewModel cannot swap it between the null
                // check and the post; with no model the click does nothing.
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    // The work is queued through the core context's postOnCoreThread instead of
                    // running inside the click handler.
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 6));
                }
            }
            case 2 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 6));
                }
            }
            case 3 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 0));
                }
            }
            case 4 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 0));
                }
            }
            case 5 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 3));
                }
            }
            case 6 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 3));
                }
            }
            case 7 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 7));
                }
            }
            case 8 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 7));
                }
            }
            case 9 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 5));
                }
            }
            case 10 -> {
                ContactDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LinphoneApplicationCompanion companion = LinphoneApplication.Companion;
                    CoreContextAccess.getCoreContext().postOnCoreThread(new ViewModelTask(viewModel, 5));
                }
            }
            // Ids outside 1 to 10 are ignored.
            default -> {
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Besides the bits copied from mDirtyFlags, the local flags gains higher bits that record
        // branch outcomes; for example, alternateActions true sets 0x800000 and false sets
        // 0x400000. Later gates test those bits to decide whether a value that is read only on
        // demand must still be read.
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock; anything marked dirty while this pass runs sets
            // fresh bits and triggers another pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener chatClickListener = this.chatListener;
        View.OnClickListener exitClickListener = this.exitListener;
        View.OnClickListener callClickListener = this.callListener;
        ContactDetailViewModel viewModel = this.viewModel;
        String username;
        int callActionsVisibility;
        boolean alternateActions;
        Boolean alternateActionsValue;
        String contactNameText;
        int headerButtonVisibility;
        String displayNameText;
        Boolean operationInProgress;
        boolean hideChat;
        ContactAvatarModel avatarModel;
        boolean hideRemove;
        String presenceStatusText;
        LiveValue alternateActionsData;
        int presenceColor;
        Boolean usernameOnlyValue;
        LiveValue usernameOnlyData;
        int presenceVisibility;
        boolean usernameOnly;
        int usernameVisibility;
        // 0x31bff covers every value-input bit except the three listener bits and 0x400; for
        // example, setChatClickListener alone leaves flags at 0x2000 and takes the default values
        // in the else branch.
        if ((flags & 0x31bffL) != 0L) {
            if ((flags & 0x31003L) != 0L) {
                LiveValue hideRemoveData;
                if (viewModel != null) {
                    hideRemoveData = viewModel.hideRemoveAction;
                } else {
                    hideRemoveData = null;
                }
                updateRegistration(0, hideRemoveData);
                hideRemove = DataBindingBase.safeUnbox(hideRemoveData != null ? (Boolean) hideRemoveData.getValue() : null);
                if ((flags & 0x31003L) != 0L) {
                    // Bit 43 is set when hideRemove is true and bit 42 when it is false; bit 42
                    // feeds the 0x440000000000L test below, which reads alternateActions again
                    // only when hideRemove did not already decide the result.
                    flags |= hideRemove ? 8796093022208L : 4398046511104L;
                }
            } else {
                hideRemove = false;
            }
            // Read here when its own bit, hideDisplayName (0x4) or showTransferAction (0x40) is
            // dirty, since the results for those two also need alternateActions.
            if ((flags & 0x31046L) != 0L) {
                if (viewModel != null) {
                    alternateActionsData = viewModel.alternateActions;
                } else {
                    alternateActionsData = null;
                }
                updateRegistration(1, alternateActionsData);
                if (alternateActionsData != null) {
                    alternateActionsValue = (Boolean) alternateActionsData.getValue();
                } else {
                    alternateActionsValue = null;
                }
                alternateActions = DataBindingBase.safeUnbox(alternateActionsValue);
                if ((flags & 0x31002L) != 0L) {
                    if (alternateActions) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
                if ((flags & 0x31006L) != 0L) {
                    if (alternateActions) {
                        flags |= 0x8000000L;
                    } else {
                        flags |= 0x4000000L;
                    }
                }
                if ((flags & 0x31042L) != 0L) {
                    if (alternateActions) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                if ((flags & 0x30002L) != 0L) {
                    if (alternateActions) {
                        flags |= 0x80000000000000L;
                    } else {
                        flags |= 0x40000000000000L;
                    }
                }
                // With alternateActions true the call button and its label are GONE; otherwise
                // they stay VISIBLE.
                if ((flags & 0x30002L) != 0L && alternateActions) {
                    callActionsVisibility = View.GONE;
                } else {
                    callActionsVisibility = View.VISIBLE;
                }
            } else {
                alternateActions = false;
                callActionsVisibility = View.VISIBLE;
                alternateActionsData = null;
                alternateActionsValue = null;
            }
            if ((flags & 0x30008L) != 0L) {
                LiveValue showHeaderButtonData;
                if (viewModel != null) {
                    showHeaderButtonData = viewModel.showHeaderButton;
                } else {
                    showHeaderButtonData = null;
                }
                updateRegistration(3, showHeaderButtonData);
                boolean showHeaderButton = DataBindingBase.safeUnbox(showHeaderButtonData != null ? (Boolean) showHeaderButtonData.getValue() : null);
                if ((flags & 0x30008L) != 0L) {
                    flags |= showHeaderButton ? 562949953421312L : 281474976710656L;
                }
                if (!showHeaderButton) {
                    headerButtonVisibility = View.GONE;
                } else {
                    headerButtonVisibility = View.VISIBLE;
                }
            } else {
                headerButtonVisibility = View.VISIBLE;
            }
            // 0x30930 joins the contactModel bit 0x10 with the avatar's name 0x20, presenceStatus
            // 0x100 and presence 0x800, because those three LiveValues hang off
            // contactModel.avatarModel and must be reached through it.
            if ((flags & 0x30930L) != 0L) {
                LiveValue contactModelData;
                if (viewModel != null) {
                    contactModelData = viewModel.contactModel;
                } else {
                    contactModelData = null;
                }
                updateRegistration(4, contactModelData);
                ContactViewModel contactModel;
                if (contactModelData != null) {
                    contactModel = (ContactViewModel) contactModelData.getValue();
                } else {
                    contactModel = null;
                }
                // A null contact model leaves avatarModel null, so name, status and presence below
                // are all read as null and the avatar binding receives null.
                if (contactModel != null) {
                    avatarModel = contactModel.avatarModel;
                } else {
                    avatarModel = null;
                }
                // Text for contactName, read again when the contact model or the name LiveValue
                // changes (mask 0x30030).
                if ((flags & 0x30030L) != 0L) {
                    LiveValue nameData;
                    if (avatarModel != null) {
                        nameData = avatarModel.name;
                    } else {
                        nameData = null;
                    }
                    updateRegistration(5, nameData);
                    if (nameData != null) {
                        contactNameText = (String) nameData.getValue();
                    } else {
                        contactNameText = null;
                    }
                } else {
                    contactNameText = null;
                }
                if ((flags & 0x30110L) != 0L) {
                    LiveValue presenceStatusData;
                    if (avatarModel != null) {
                        presenceStatusData = avatarModel.presenceStatus;
                    } else {
                        presenceStatusData = null;
                    }
                    updateRegistration(8, presenceStatusData);
                    if (presenceStatusData != null) {
                        presenceStatusText = (String) presenceStatusData.getValue();
                    } else {
                        presenceStatusText = null;
                    }
                } else {
                    presenceStatusText = null;
                }
                if ((flags & 0x30810L) != 0L) {
                    LiveValue presenceData;
                    if (avatarModel != null) {
                        presenceData = avatarModel.presence;
                    } else {
                        presenceData = null;
                    }
                    updateRegistration(11, presenceData);
                    ConsolidatedPresence presence;
                    if (presenceData != null) {
                        presence = (ConsolidatedPresence) presenceData.getValue();
                    } else {
                        presence = null;
                    }
                    // A null presence is neither Online nor Offline, so presenceText stays VISIBLE
                    // with the warning_600 colour; only Offline hides it, and only Online gets
                    // success_500.
                    boolean isOnline = presence == ConsolidatedPresence.Online;
                    boolean isOffline = presence == ConsolidatedPresence.Offline;
                    if ((flags & 0x30810L) != 0L) {
                        flags |= isOnline ? 9007199254740992L : 4503599627370496L;
                    }
                    if ((flags & 0x30810L) != 0L) {
                        flags |= isOffline ? 34359738368L : 17179869184L;
                    }
                    // The presenceText view supplies the context for resolving the colour
                    // resource.
                    presenceColor = DataBindingBase.getColorFromResource(presenceText,
                            isOnline ? org.linphone.R.color.success_500 : org.linphone.R.color.warning_600);
                    presenceVisibility = isOffline ? View.GONE : View.VISIBLE;
                } else {
                    presenceVisibility = View.VISIBLE;
                    presenceColor = 0;
                }
                // The display name text and the username come straight from plain fields of the
                // contact model, not from LiveValues, so they refresh only when contactModel
                // itself (0x10) changes or the model is replaced.
                if ((flags & 0x30010L) != 0L) {
                    Address address;
                    if (contactModel != null) {
                        address = contactModel.address;
                        displayNameText = contactModel.txtName;
                    } else {
                        address = null;
                        displayNameText = null;
                    }
                    if (address != null) {
                        // username is the Address's user part shown in the name view; a null
                        // address leaves it null.
                        username = address.getUsername();
                    } else {
                        username = null;
                    }
                } else {
                    displayNameText = null;
                    username = null;
                }
            } else {
                username = null;
                displayNameText = null;
                contactNameText = null;
                presenceVisibility = View.VISIBLE;
                presenceStatusText = null;
                avatarModel = null;
                presenceColor = 0;
            }
            if ((flags & 0x31082L) != 0L) {
                LiveValue hideChatData;
                if (viewModel != null) {
                    hideChatData = viewModel.hideChatAction;
                } else {
                    hideChatData = null;
                }
                updateRegistration(7, hideChatData);
                hideChat = DataBindingBase.safeUnbox(hideChatData != null ? (Boolean) hideChatData.getValue() : null);
                if ((flags & 0x31082L) != 0L) {
                    // Bit 47 is set when hideChat is true and bit 46 when it is false; bit 46 is
                    // the other half of the 0x440000000000L test below.
                    flags |= hideChat ? 140737488355328L : 70368744177664L;
                }
            } else {
                hideChat = false;
            }
            if ((flags & 0x30200L) != 0L) {
                LiveValue operationData;
                if (viewModel != null) {
                    operationData = viewModel.operationInProgress;
                } else {
                    operationData = null;
                }
                updateRegistration(9, operationData);
                if (operationData != null) {
                    // Kept as a possibly null Boolean and handed to the overlay binding without
                    // conversion.
                    operationInProgress = (Boolean) operationData.getValue();
                } else {
                    operationInProgress = null;
                }
            } else {
                operationInProgress = null;
            }
            if ((flags & 0x31000L) != 0L) {
                if (viewModel != null) {
                    usernameOnlyData = viewModel.showUsername;
                } else {
                    usernameOnlyData = null;
                }
                updateRegistration(12, usernameOnlyData);
                if (usernameOnlyData != null) {
                    usernameOnlyValue = (Boolean) usernameOnlyData.getValue();
                } else {
                    usernameOnlyValue = null;
                }
                usernameOnly = DataBindingBase.safeUnbox(usernameOnlyValue);
                if ((flags & 0x31000L) != 0L) {
                    if (usernameOnly) {
                        flags |= 0x200000000000L;
                    } else {
                        flags |= 0x100000000000L;
                    }
                }
                // The name view's visibility follows showUsername alone: VISIBLE when it is true,
                // GONE otherwise.
                usernameVisibility = usernameOnly ? View.VISIBLE : View.GONE;
            } else {
                usernameVisibility = View.VISIBLE;
                usernameOnly = false;
                usernameOnlyValue = null;
                usernameOnlyData = null;
            }
        } else {
            // No value-input bit is set, so every derived value takes its default; none of them is
            // written, because every view gate that would use them is also closed.
            presenceVisibility = View.VISIBLE;
            presenceStatusText = null;
            callActionsVisibility = View.VISIBLE;
            operationInProgress = null;
            avatarModel = null;
            username = null;
            displayNameText = null;
            presenceColor = 0;
            contactNameText = null;
            headerButtonVisibility = View.VISIBLE;
            usernameVisibility = View.VISIBLE;
            alternateActionsValue = null;
            alternateActions = false;
            usernameOnlyData = null;
            usernameOnlyValue = null;
            alternateActionsData = null;
            hideChat = false;
            hideRemove = false;
            usernameOnly = false;
        }
        // Taken when hideRemove or hideChat came out false, so the OR chains below need
        // alternateActions. For example, if only hideChatAction changed, flags is 0x80 and the
        // 0x31046 block was skipped; hideChat false sets bit 46 and this block fetches
        // alternateActions. It falls back to alternateActionsValue when no LiveValue is held.
        if ((flags & 0x440000000000L) != 0L) {
            if (viewModel != null) {
                alternateActionsData = viewModel.alternateActions;
            }
            updateRegistration(1, alternateActionsData);
            alternateActions = DataBindingBase.safeUnbox(alternateActionsData != null ? (Boolean) alternateActionsData.getValue() : alternateActionsValue);
            if ((flags & 0x31002L) != 0L) {
                if (alternateActions) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
            if ((flags & 0x31006L) != 0L) {
                if (alternateActions) {
                    flags |= 0x8000000L;
                } else {
                    flags |= 0x4000000L;
                }
            }
            if ((flags & 0x31042L) != 0L) {
                if (alternateActions) {
                    flags |= 0x20000000L;
                } else {
                    flags |= 0x10000000L;
                }
            }
            if ((flags & 0x30002L) != 0L) {
                if (alternateActions) {
                    flags |= 0x80000000000000L;
                } else {
                    flags |= 0x40000000000000L;
                }
            }
        }
        boolean hideRemoveOrAlternate;
        // Remove is hidden by hideRemoveAction, else by alternateActions, else (further down) by
        // showUsername; bit 32 (false) tells the showUsername read below that it is still needed.
        if ((flags & 0x31003L) != 0L) {
            if (hideRemove) {
                hideRemoveOrAlternate = true;
            } else {
                hideRemoveOrAlternate = alternateActions;
            }
            if ((flags & 0x31003L) != 0L) {
                flags |= hideRemoveOrAlternate ? 8589934592L : 4294967296L;
            }
        } else {
            hideRemoveOrAlternate = false;
        }
        boolean hideChatOrAlternate;
        // The chat chain works the same way: hideChatAction, then alternateActions, then
        // showUsername; bit 0x100000 (false) requests the showUsername read.
        if ((flags & 0x31082L) != 0L) {
            if (hideChat) {
                hideChatOrAlternate = true;
            } else {
                hideChatOrAlternate = alternateActions;
            }
            if ((flags & 0x31082L) != 0L) {
                flags |= hideChatOrAlternate ? 2097152L : 1048576L;
            }
        } else {
            hideChatOrAlternate = false;
        }
        boolean hideDisplayName;
        // hideDisplayName is read only when alternateActions was false (bit 0x4000000); when
        // alternateActions is true the display name is hidden anyway.
        if ((flags & 0x4000000L) != 0L) {
            LiveValue hideDisplayNameData;
            if (viewModel != null) {
                hideDisplayNameData = viewModel.hideDisplayName;
            } else {
                hideDisplayNameData = null;
            }
            updateRegistration(2, hideDisplayNameData);
            hideDisplayName = DataBindingBase.safeUnbox(hideDisplayNameData != null ? (Boolean) hideDisplayNameData.getValue() : null);
        } else {
            hideDisplayName = false;
        }
        boolean showTransfer;
        // showTransferAction matters only when alternateActions is true (bit 0x20000000);
        // otherwise transfer stays hidden without reading it.
        if ((flags & 0x20000000L) != 0L) {
            LiveValue showTransferData;
            if (viewModel != null) {
                showTransferData = viewModel.showTransferAction;
            } else {
                showTransferData = null;
            }
            updateRegistration(6, showTransferData);
            showTransfer = DataBindingBase.safeUnbox(showTransferData != null ? (Boolean) showTransferData.getValue() : null);
        } else {
            showTransfer = false;
        }
        boolean notUsernameOnly;
        // showUsername is needed here when remove or chat was not already hidden (bits 0x100000000
        // and 0x100000), or when alternateActions is true and the video-call visibility depends on
        // it (0x800000).
        if ((flags & 0x100900000L) != 0L) {
            if (viewModel != null) {
                usernameOnlyData = viewModel.showUsername;
            }
            updateRegistration(12, usernameOnlyData);
            if (usernameOnlyData != null) {
                usernameOnlyValue = (Boolean) usernameOnlyData.getValue();
            }
            usernameOnly = DataBindingBase.safeUnbox(usernameOnlyValue);
            if ((flags & 0x31000L) != 0L) {
                if (usernameOnly) {
                    flags |= 0x200000000000L;
                } else {
                    flags |= 0x100000000000L;
                }
            }
            // notUsernameOnly is computed here only for the video-call case; for example,
            // alternateActions true and showUsername false give true, so the video pair is
            // VISIBLE.
            if ((flags & 0x800000L) != 0L) {
                notUsernameOnly = !usernameOnly;
            } else {
                notUsernameOnly = false;
            }
        } else {
            notUsernameOnly = false;
        }
        int chatVisibility;
        // Example: hideChatAction false, alternateActions false and showUsername true give hidden
        // = true, so chat and its label are GONE.
        if ((flags & 0x31082L) != 0L) {
            boolean hidden;
            if (hideChatOrAlternate) {
                hidden = true;
            } else {
                hidden = usernameOnly;
            }
            if ((flags & 0x31082L) != 0L) {
                flags |= hidden ? 33554432L : 16777216L;
            }
            chatVisibility = hidden ? View.GONE : View.VISIBLE;
        } else {
            chatVisibility = View.VISIBLE;
        }
        int videoCallVisibility;
        // The video call pair is VISIBLE only when alternateActions is true and showUsername is
        // false; every other combination makes it GONE.
        if ((flags & 0x31002L) != 0L) {
            boolean shown;
            if (alternateActions) {
                shown = notUsernameOnly;
            } else {
                shown = false;
            }
            if ((flags & 0x31002L) != 0L) {
                flags |= shown ? 524288L : 262144L;
            }
            videoCallVisibility = shown ? View.VISIBLE : View.GONE;
        } else {
            videoCallVisibility = View.VISIBLE;
        }
        // hideDisplayName now means alternateActions or hideDisplayNameAction; bit 36 (false) asks
        // for the showUsername read below.
        if ((flags & 0x31006L) != 0L) {
            if (alternateActions) {
                hideDisplayName = true;
            }
            if ((flags & 0x31006L) != 0L) {
                flags |= hideDisplayName ? 137438953472L : 68719476736L;
            }
        } else {
            hideDisplayName = false;
        }
        // showTransfer now means alternateActions and showTransferAction together; bit
        // 0x8000000000000 (true) asks for the showUsername read below.
        if ((flags & 0x31042L) != 0L) {
            if (!alternateActions) {
                showTransfer = false;
            }
            if ((flags & 0x31042L) != 0L) {
                if (showTransfer) {
                    flags |= 0x8000000000000L;
                } else {
                    flags |= 0x4000000000000L;
                }
            }
        } else {
            showTransfer = false;
        }
        int removeVisibility;
        // Example: hideRemoveAction false and alternateActions true give hidden = true whatever
        // showUsername is, so remove and its label are GONE.
        if ((flags & 0x31003L) != 0L) {
            boolean hidden;
            if (hideRemoveOrAlternate) {
                hidden = true;
            } else {
                hidden = usernameOnly;
            }
            if ((flags & 0x31003L) != 0L) {
                flags |= hidden ? 2147483648L : 1073741824L;
            }
            removeVisibility = hidden ? View.GONE : View.VISIBLE;
        } else {
            removeVisibility = View.VISIBLE;
        }
        // Reads showUsername again for the display-name and transfer decisions when the earlier
        // reads were skipped, falling back to usernameOnlyValue if no LiveValue is held.
        if ((flags & 0x8001000000000L) != 0L) {
            if (viewModel != null) {
                usernameOnlyData = viewModel.showUsername;
            }
            updateRegistration(12, usernameOnlyData);
            usernameOnly = DataBindingBase.safeUnbox(usernameOnlyData != null ? (Boolean) usernameOnlyData.getValue() : usernameOnlyValue);
            if ((flags & 0x31000L) != 0L) {
                if (usernameOnly) {
                    flags |= 0x200000000000L;
                } else {
                    flags |= 0x100000000000L;
                }
            }
            if ((flags & 0x8000000000000L) != 0L) {
                notUsernameOnly = !usernameOnly;
            }
        }
        int displayNameVisibility;
        if ((flags & 0x31006L) != 0L) {
            if (hideDisplayName) {
                // From here usernameOnly serves as the combined hide flag for the display name: it
                // is true when alternateActions, hideDisplayName or showUsername is true.
                // usernameVisibility was computed earlier and is unaffected.
                usernameOnly = true;
            }
            if ((flags & 0x31006L) != 0L) {
                flags |= usernameOnly ? 2199023255552L : 1099511627776L;
            }
            if (usernameOnly) {
                displayNameVisibility = View.GONE;
            } else {
                displayNameVisibility = View.VISIBLE;
            }
        } else {
            displayNameVisibility = View.VISIBLE;
        }
        int transferVisibility;
        // Transfer is visible only when alternateActions and showTransferAction are true and
        // showUsername is false. With any one of them failing, both transfer views are GONE.
        if ((flags & 0x31042L) != 0L) {
            if (!showTransfer) {
                notUsernameOnly = false;
            }
            if ((flags & 0x31042L) != 0L) {
                flags |= notUsernameOnly ? 549755813888L : 274877906944L;
            }
            transferVisibility = notUsernameOnly ? View.VISIBLE : View.GONE;
        } else {
            transferVisibility = View.VISIBLE;
        }
        // From here each view is written only when one of its input bits is set, so views whose
        // inputs did not change are left untouched.
        if ((flags & 0x22000L) != 0L) {
            this.displayName.setOnClickListener(chatClickListener);
        }
        if ((flags & 0x30010L) != 0L) {
            TextBindings.setText(this.displayName, displayNameText);
            // The avatar binding receives the possibly null avatar model whenever the contact
            // model changes; its own pending work is flushed at the end of this method.
            this.contactAvatar.setViewModel(avatarModel);
            TextBindings.setText(this.name, username);
        }
        if ((flags & 0x31006L) != 0L) {
            this.displayName.setVisibility(displayNameVisibility);
        }
        if ((flags & 0x28000L) != 0L) {
            this.headerActionButton.setOnClickListener(callClickListener);
        }
        if ((flags & 0x30008L) != 0L) {
            this.headerActionButton.setVisibility(headerButtonVisibility);
        }
        // The ten fixed listeners are attached only on a full invalidation (0x20000), since they
        // never change after construction.
        if ((flags & 0x20000L) != 0L) {
            this.callButton.setOnClickListener(this.mCallback1);
            this.callLabel.setOnClickListener(this.mCallback2);
            this.chatButton.setOnClickListener(this.mCallback3);
            this.chatLabel.setOnClickListener(this.mCallback4);
            this.videoCallButton.setOnClickListener(this.mCallback7);
            this.transferButton.setOnClickListener(this.mCallback9);
            this.transferLabel.setOnClickListener(this.mCallback10);
            this.videoCallLabel.setOnClickListener(this.mCallback8);
            this.removeButton.setOnClickListener(this.mCallback5);
            this.removeLabel.setOnClickListener(this.mCallback6);
        }
        if ((flags & 0x30002L) != 0L) {
            this.callButton.setVisibility(callActionsVisibility);
            this.callLabel.setVisibility(callActionsVisibility);
        }
        if ((flags & 0x31082L) != 0L) {
            this.chatButton.setVisibility(chatVisibility);
            this.chatLabel.setVisibility(chatVisibility);
        }
        if ((flags & 0x30200L) != 0L) {
            // The overlay gets the raw Boolean whenever operationInProgress or the model changes.
            mOperationInProgress.setOperationInProgress(operationInProgress);
        }
        if ((flags & 0x31002L) != 0L) {
            this.videoCallButton.setVisibility(videoCallVisibility);
            this.videoCallLabel.setVisibility(videoCallVisibility);
        }
        if ((flags & 0x31042L) != 0L) {
            this.transferButton.setVisibility(transferVisibility);
            this.transferLabel.setVisibility(transferVisibility);
        }
        if ((flags & 0x24000L) != 0L) {
            this.exitButton.setOnClickListener(exitClickListener);
        }
        if ((flags & 0x30030L) != 0L) {
            TextBindings.setText(this.contactName, contactNameText);
        }
        if ((flags & 0x31000L) != 0L) {
            this.name.setVisibility(usernameVisibility);
        }
        if ((flags & 0x30810L) != 0L) {
            this.presenceText.setVisibility(presenceVisibility);
            // Colour and visibility share the presence gate 0x30810, so both always come from the
            // same presence value.
            this.presenceText.setTextColor(presenceColor);
        }
        if ((flags & 0x30110L) != 0L) {
            TextBindings.setText(this.presenceText, presenceStatusText);
        }
        if ((flags & 0x31003L) != 0L) {
            this.removeButton.setVisibility(removeVisibility);
            this.removeLabel.setVisibility(removeVisibility);
        }
        // Flushed last so the included layouts apply, in this same pass, whatever was set on them
        // above, such as the avatar's view model and the overlay's operationInProgress value.
        this.contactAvatar.executePendingBindings();
        mOperationInProgress.executePendingBindings();
    }
}
