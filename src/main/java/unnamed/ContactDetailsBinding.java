/*
 * Keeps a contact-details view tree in step with a ContactDetailsViewModel and five click-listener
 * variables. Setters and onFieldChange only set bits in two dirty words under the object lock and
 * ask for a rebind. executeBindings later snapshots and clears those words, then re-reads only the
 * observables behind the set bits and re-registers each one under a numbered slot. From those
 * values it derives visibilities, colours, drawables and texts, and writes only to the views whose
 * mask matched. Taps on twelve views come back through handleClick, which edits view-model
 * observables or runs a ContactActionCommand. The big-avatar and operation-in-progress includes
 * are linked as children and follow invalidation, lifecycle owner and execution.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import org.linphone.R;
import org.linphone.core.ConsolidatedPresence;

/**
 * Two long words, mDirtyFlags and mDirtyFlagsExtra, hold pending work. Bits 0 to 25 stand for the
 * observable slots reported by onFieldChange, and bits 26 to 31 for the listener variables and the
 * view model. Bit 0x100000000 means a full refresh. Every mask tied to an observable in
 * executeBindings also contains 0x100000000 and 0x10000000, so a full invalidation or a new view
 * model rewrites every observable-driven view.
 */
public final class ContactDetailsBinding extends ContactDetailsBindingBase implements BindingAware {

    /**
     * Slot table for mapBindings, sized 47. Slots 0 to 39 are views cast in the constructor, 40
     * and 41 are the two includes, and 42 to 46 are views located by id.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(47);

    /**
     * Maps the resource id of each view located by id alone to its slot (42 to 46), so mapBindings
     * can place it in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with
     * 0x100000000. It is read and written only inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * Second dirty word. invalidateAll resets it to zero, and executeBindings seeds its local
     * extraFlags from it before deriving further bits for the current pass.
     */
    public long mDirtyFlagsExtra = -1L;

    /**
     * Child binding for the included operation_in_progress layout in slot 41. executeBindings
     * passes it the view model's isEditable value, and invalidateAll, setLifecycleOwner and
     * hasPendingBindings are forwarded to it.
     */
    public final OperationBinding operationInProgressBinding;

    /**
     * Slot 3. Its visibility follows the subtitle and turns GONE only when the subtitle is a
     * non-null empty string.
     */
    public final Group visibilityGroup;

    /**
     * Slot 37. It shares contactActionsVisibility with dividerBottom, the contact action rows and
     * the contact action button.
     */
    public final View dividerTop;

    /**
     * Slot 38. It is hidden together with dividerTop when contact actions are not allowed.
     */
    public final View dividerBottom;

    /**
     * Slot 39. It is visible only when actions are allowed and actionsVisible is false.
     */
    public final View actionsBackground;

    /**
     * Attached to devicesToggle. Its code 10 makes handleClick pass viewModel.favourite, that
     * observable's current value and Boolean.FALSE to StringUtils2.setDefaultIfNull. The same
     * favourite observable decides the devices caret and whether the devices section counts as
     * expanded.
     */
    public final BindingClickListener devicesToggleCallback;

    /**
     * Code 12, attached to favouriteToggleRow; it runs ContactActionCommand with argument 0.
     */
    public final BindingClickListener favouriteToggleCallback;

    /**
     * Code 1, attached to contactActionButton; it shares ContactActionCommand argument 2 with
     * contactActionRowCallback.
     */
    public final BindingClickListener contactActionButtonCallback;

    /**
     * Code 11, attached to contactActionRow; it uses the same command argument, 2, as the action
     * button.
     */
    public final BindingClickListener contactActionRowCallback;

    /**
     * Code 4 on secondCallActionIcon. The label's code 5 runs the same ContactActionCommand
     * argument 3, so tapping the icon or the label does the same thing.
     */
    public final BindingClickListener secondCallActionIconCallback;

    /**
     * Code 5 on secondCallActionLabel, command argument 3.
     */
    public final BindingClickListener secondCallActionLabelCallback;

    /**
     * Code 2 on firstCallActionIcon, command argument 4, which it shares with the label.
     */
    public final BindingClickListener firstCallActionIconCallback;

    /**
     * Code 3 on firstCallActionLabel, command argument 4.
     */
    public final BindingClickListener firstCallActionLabelCallback;

    /**
     * Code 8 on numbersToggle. handleClick passes viewModel.blocked to setDefaultIfNull, and
     * blocked is the value that turns the numbers caret up or down.
     */
    public final BindingClickListener numbersToggleCallback;

    /**
     * Code 9 on devicesEventButton. handleClick posts a new ConsumableEvent holding TRUE.
     */
    public final BindingClickListener devicesEventCallback;

    /**
     * Code 6 on thirdCallActionIcon, command argument 8, which it shares with the label.
     */
    public final BindingClickListener thirdCallActionIconCallback;

    /**
     * Code 7 on thirdCallActionLabel, command argument 8.
     */
    public final BindingClickListener thirdCallActionLabelCallback;

    static {
        // operation_in_progress goes into slot 41 and contact_avatar_big into slot 40. The first
        // arguments, 0 and 4, match the slots of the root CoordinatorLayout and the avatar
        // container. These slot numbers must agree with the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{41}, new int[]{R.layout.operation_in_progress});
        sIncludes.setIncludes(4, new String[]{"contact_avatar_big"}, new int[]{40}, new int[]{R.layout.contact_avatar_big});
        // Slots 42 to 46 are filled by id lookup. Slot 46, media_documents_separator, reaches the
        // base constructor as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invisible_title, 42);
        sViewsWithIds.put(R.id.scrollView, 43);
        sViewsWithIds.put(R.id.call_actions, 44);
        sViewsWithIds.put(R.id.media_documents_actions, 45);
        sViewsWithIds.put(R.id.media_documents_separator, 46);
    }

    /**
     * Lets mapBindings walk the inflated view and return a 47-entry array indexed by slot, then
     * hands that array to the private constructor.
     */
    public ContactDetailsBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Wires every slot to its field, clears view tags, links both child bindings back to this one
     * and builds the twelve click callbacks. It ends with invalidateAll so the first
     * executeBindings does a full pass.
     */
    private ContactDetailsBinding(View view, Object[] binds) {
        // Slot numbers and the base constructor's parameter order must agree. A view whose type
        // differs from its cast fails here with ClassCastException.
        super(null, view,
                (AppCompatTextView) binds[36],
                (AppCompatTextView) binds[31],
                (AppCompatTextView) binds[33],
                (AppCompatTextView) binds[34],
                (AppCompatTextView) binds[30],
                (AppCompatTextView) binds[35],
                (AppCompatTextView) binds[32],
                (ContactAvatarBigBinding) binds[40],
                (ConstraintLayout) binds[4],
                (ImageView) binds[1],
                (ImageView) binds[7],
                (AppCompatTextView) binds[8],
                (ImageView) binds[9],
                (AppCompatTextView) binds[10],
                (AppCompatTextView) binds[17],
                (AppCompatTextView) binds[16],
                (ConstraintLayout) binds[15],
                (LinearLayout) binds[28],
                (ConstraintLayout) binds[22],
                (ImageView) binds[2],
                (View) binds[46],
                (AppCompatTextView) binds[5],
                (AppCompatTextView) binds[29],
                (LinearLayout) binds[14],
                (AppCompatTextView) binds[13],
                (AppCompatTextView) binds[6],
                (AppCompatTextView) binds[19],
                (AppCompatTextView) binds[18],
                (AppCompatTextView) binds[20],
                (AppCompatTextView) binds[21],
                (AppCompatTextView) binds[23],
                (LinearProgressIndicator) binds[25],
                (View) binds[24],
                (AppCompatTextView) binds[27],
                (View) binds[26],
                (ImageView) binds[11],
                (AppCompatTextView) binds[12]);

        // Tags on the bound views are set to null; only the root gets a tag afterwards, under
        // R.id.dataBinding.
        extraActionRow.setTag(null);
        mainActionRow.setTag(null);
        contactActionRow.setTag(null);
        favouriteToggleRow.setTag(null);
        favouriteActionRow.setTag(null);
        callActionRow.setTag(null);
        callActionTitle.setTag(null);

        // containingBinding points each include back at this binding. The null checks skip the
        // link when a slot came back empty.
        DataBindingBase avatar = this.avatarBinding;
        if (avatar != null) {
            avatar.containingBinding = this;
        }

        avatarContainer.setTag(null);
        headerButton.setTag(null);
        firstCallActionIcon.setTag(null);
        firstCallActionLabel.setTag(null);
        secondCallActionIcon.setTag(null);
        secondCallActionLabel.setTag(null);
        sipAddressValue.setTag(null);
        sipAddressTitle.setTag(null);
        infoContainer.setTag(null);
        devicesList.setTag(null);
        devicesContainer.setTag(null);
        contactActionButton.setTag(null);

        // Slot 0 is the root CoordinatorLayout.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binds[0];
        coordinatorLayout.setTag(null);

        this.operationInProgressBinding = (OperationBinding) binds[41];
        if (operationInProgressBinding != null) {
            operationInProgressBinding.containingBinding = this;
        }

        this.visibilityGroup = (Group) binds[3];
        visibilityGroup.setTag(null);

        this.dividerTop = (View) binds[37];
        dividerTop.setTag(null);

        this.dividerBottom = (View) binds[38];
        dividerBottom.setTag(null);

        this.actionsBackground = (View) binds[39];
        actionsBackground.setTag(null);

        nameText.setTag(null);
        noDevicesLabel.setTag(null);
        numbersList.setTag(null);
        numbersToggle.setTag(null);
        presenceText.setTag(null);
        addressValue.setTag(null);
        addressTitle.setTag(null);
        devicesEventButton.setTag(null);
        devicesToggle.setTag(null);
        trustTitle.setTag(null);
        trustProgress.setTag(null);
        trustProgressBackground.setTag(null);
        trustPercentage.setTag(null);
        trustMarker.setTag(null);
        thirdCallActionIcon.setTag(null);
        thirdCallActionLabel.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can find the binding.
        view.setTag(R.id.dataBinding, this);

        // The first argument of each BindingClickListener matches a case in handleClick.
        // executeBindings attaches these listeners to views only on a pass with bit 0x100000000
        // set.
        this.devicesToggleCallback = new BindingClickListener(10, 0, this);
        this.favouriteToggleCallback = new BindingClickListener(12, 0, this);
        this.contactActionButtonCallback = new BindingClickListener(1, 0, this);
        this.contactActionRowCallback = new BindingClickListener(11, 0, this);
        this.secondCallActionIconCallback = new BindingClickListener(4, 0, this);
        this.secondCallActionLabelCallback = new BindingClickListener(5, 0, this);
        this.firstCallActionIconCallback = new BindingClickListener(2, 0, this);
        this.firstCallActionLabelCallback = new BindingClickListener(3, 0, this);
        this.numbersToggleCallback = new BindingClickListener(8, 0, this);
        this.devicesEventCallback = new BindingClickListener(9, 0, this);
        this.thirdCallActionIconCallback = new BindingClickListener(6, 0, this);
        this.thirdCallActionLabelCallback = new BindingClickListener(7, 0, this);
        // Marks a full refresh and requests a rebind. invalidateAll dereferences avatarBinding and
        // operationInProgressBinding, so it must run after both are assigned above.
        invalidateAll();
    }

    /**
     * Each listener setter stores the value outside the lock, sets its own dirty bit under the
     * lock, notifies the property id that setVariable uses, and requests a rebind.
     * mainClickListener owns bit 0x80000000 and is applied to mainActionRow.
     */
    @Override
    public final void setOnMainClickListener(View.OnClickListener mainClickListener) {
        this.mainClickListener = mainClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Bit 0x20000000, property id 72. executeBindings applies it to favouriteActionRow;
     * favouriteToggleRow keeps its own internal callback.
     */
    @Override
    public final void setOnFavouriteClickListener(View.OnClickListener favouriteClickListener) {
        this.favouriteClickListener = favouriteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Bit 0x8000000, property 169; the listener lands on callActionRow.
     */
    @Override
    public final void setOnCallClickListener(View.OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * Bit 0x10000000 is part of every observable mask, so a new view model, or null, makes the
     * next pass re-read and re-register every slot. With a null model each observable read yields
     * null.
     */
    @Override
    public final void setViewModel(ContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    /**
     * Receives the code of the tapped view's BindingClickListener. Each case reads the viewModel
     * field once into a local and does nothing when that local is null; codes not listed are
     * ignored.
     */
    @Override
    public final void handleClick(int code) {
        switch (code) {
            // devicesToggle: passes favourite's current value, Boolean.FALSE and the favourite
            // observable itself to StringUtils2.setDefaultIfNull.
            case 10: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableValue<Boolean> favorite = viewModel.favourite;
                    StringUtils2.setDefaultIfNull(favorite.getValue(), Boolean.FALSE, favorite);
                }
                break;
            }
            case 12: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Each ContactActionCommand goes to CoreManager.getInstance().execute with the
                    // view model and an argument chosen by the tapped view. The argument is 0
                    // here, for favouriteToggleRow.
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 0));
                }
                break;
            }
            // contactActionButton and contactActionRow (cases 1 and 11) share argument 2.
            case 1: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 2));
                }
                break;
            }
            case 11: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 2));
                }
                break;
            }
            // Second call action icon and label (cases 4 and 5) share argument 3.
            case 4: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 3));
                }
                break;
            }
            case 5: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 3));
                }
                break;
            }
            // First call action icon and label (cases 2 and 3) share argument 4.
            case 2: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 4));
                }
                break;
            }
            case 3: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 4));
                }
                break;
            }
            // numbersToggle uses the same setDefaultIfNull pattern on blocked, which
            // executeBindings reads for the numbers caret and the numbers list.
            case 8: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableValue<Boolean> blocked = viewModel.blocked;
                    StringUtils2.setDefaultIfNull(blocked.getValue(), Boolean.FALSE, blocked);
                }
                break;
            }
            // devicesEventButton: the value held by deleteEvent is cast to an ObservableValue and
            // given a new ConsumableEvent carrying TRUE.
            case 9: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableValue<ConsumableEvent<Boolean>> deleteEvent =
                            (ObservableValue<ConsumableEvent<Boolean>>) viewModel.deleteEvent.getValue();
                    deleteEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
                }
                break;
            }
            // Third call action icon and label (cases 6 and 7) share argument 8.
            case 6: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 8));
                }
                break;
            }
            case 7: {
                ContactDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CoreManager.getInstance().execute(new ContactActionCommand(viewModel, 8));
                }
                break;
            }
        }
    }

    /**
     * Runs on each rebind. It takes both dirty words under the lock, zeroes them, and then works
     * only on the local copies, so changes that arrive mid-pass set fresh bits for the next pass.
     * The local flags also gain derived bits that record each boolean's outcome. Later sections
     * test these bits to decide whether a value they depend on must be read again.
     */
    @Override
    public final void executeBindings() {
        long flags, extraFlags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            extraFlags = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0L;
        }

        // Listener and model fields are read once, after the snapshot, so the whole pass uses one
        // consistent set of them.
        final View.OnClickListener extraActionClick = this.extraActionClickListener;
        final View.OnClickListener callClick = this.callClickListener;
        final ContactDetailsViewModel item = this.viewModel;
        final View.OnClickListener favouriteClick = this.favouriteClickListener;
        final View.OnClickListener headerClick = this.headerClickListener;
        final View.OnClickListener mainClick = this.mainClickListener;

        // Every derived local gets a value on each path. Each view write below is guarded by the
        // mask of the value it writes, so a default chosen for a clean bit is not pushed to the
        // screen.
        float alpha = 0.0F;
        boolean sipEnabled;
        boolean numbersShown;
        int subtitleVisibility;
        int sipAddressLength;
        int hasSipAddress;
        boolean verified;
        boolean devicesExpanded;
        Boolean devicesExpandedValue;
        int trustPercentageColor;
        int presenceVisibility;
        String presenceTextValue;
        String addressText;
        Drawable numbersCaret;
        Drawable favouriteIcon;
        int favouriteTint;
        int callActionVisibility;
        Drawable devicesCaret;
        int hasAddressText;
        boolean showNumbers;
        String favouriteLabel;
        Boolean editable;
        int presenceColor;
        String displayName;
        Boolean numbersHiddenValue;
        Boolean numbersExpandedValue;
        boolean numbersExpanded;
        ArrayList numberAddresses;
        int trustLevel;
        String trustPercentageText;
        int firstCallActionVisibility;
        ObservableValue numbersExpandedData;
        ObservableValue sipAddressData;
        String sipAddress;
        ObservableValue numbersHiddenData;
        int headerButtonVisibility;
        ObservableValue devicesExpandedData;
        ContactAvatar avatarModel;
        ArrayList devices;
        ObservableValue devicesData;
        boolean loadingFlag;
        int secondCallActionVisibility;
        int sipAddressVisibility;
        int addressVisibility;

        // This mask covers every observable slot plus the model and full-refresh bits. When none
        // of these is set, only listeners changed: the else branch gives every value a default,
        // and only listener writes can match below.
        if ((flags & 0x1137fffffL) != 0L) {

            // The avatar observable is read when the avatar, the display name or either presence
            // field is dirty, because those fields live on the avatar model. The nested masks then
            // choose which of its observables to re-read.
            if ((flags & 0x111400201L) != 0L) {
                ObservableValue avatarData = (item != null) ? item.getAvatar() : null;
                // Slot 0 pairs with case 0 of onFieldChange, which sets bit 0x1. Every
                // updateRegistration below follows the same rule: slot n maps to bit 1L << n.
                super.updateRegistration(0, avatarData);
                avatarModel = (avatarData != null) ? (ContactAvatar) avatarData.getValue() : null;

                if ((flags & 0x110000201L) != 0L) {
                    // The displayName observable uses slot 9 (bit 0x200). A null avatar model
                    // leaves the name null.
                    ObservableValue nameData = (avatarModel != null) ? avatarModel.displayName : null;
                    super.updateRegistration(9, nameData);
                    displayName = (nameData != null) ? (String) nameData.getValue() : null;
                } else {
                    displayName = null;
                }

                if ((flags & 0x110400001L) != 0L) {
                    // presenceText uses slot 22 (bit 0x400000).
                    ObservableValue presenceTextData = (avatarModel != null) ? avatarModel.presenceText : null;
                    super.updateRegistration(22, presenceTextData);
                    presenceTextValue = (presenceTextData != null) ? (String) presenceTextData.getValue() : null;
                } else {
                    presenceTextValue = null;
                }

                long presenceDirty = flags & 0x111000001L;
                if (presenceDirty != 0L) {
                    // presence uses slot 24 (bit 0x1000000). The enum is compared by identity, so
                    // a null presence matches neither Online nor Offline.
                    ObservableValue presenceData = (avatarModel != null) ? avatarModel.presence : null;
                    super.updateRegistration(24, presenceData);
                    ConsolidatedPresence presence = (presenceData != null)
                            ? (ConsolidatedPresence) presenceData.getValue() : null;

                    final boolean online = presence == ConsolidatedPresence.Online;
                    final boolean offline = presence == ConsolidatedPresence.Offline;

                    if (presenceDirty != 0L) {
                        if (online) {
                            extraFlags |= 1L;
                        } else {
                            flags |= 0x8000000000000000L;
                        }
                    }
                    if ((flags & 0x111000001L) != 0L) {
                        flags |= offline ? 0x4000000000000000L : 0x2000000000000000L;
                    }

                    presenceColor = DataBindingBase.getColorFromResource(
                            this.presenceText,
                            online ? R.color.success_500 : R.color.warning_600);
                    // Online uses the success colour; any other value, including null, uses the
                    // warning colour. Only Offline makes the text GONE.
                    presenceVisibility = offline ? View.GONE : View.VISIBLE;
                } else {
                    presenceColor = 0;
                    presenceVisibility = View.VISIBLE;
                }
            } else {
                presenceColor = 0;
                presenceVisibility = View.VISIBLE;
                displayName = null;
                presenceTextValue = null;
                avatarModel = null;
            }

            // The showNumbers mask also covers bit 0x2000 (numbersHidden), because the third call
            // action combines both values. A false result sets 0x2000000000000, which makes the
            // later section re-read numbersHidden for firstCallActionVisibility.
            long showNumbersDirty = flags & 0x110002002L;
            if (showNumbersDirty != 0L) {
                ObservableValue showNumbersData = (item != null) ? item.getShowNumbers() : null;
                super.updateRegistration(1, showNumbersData);
                showNumbers = DataBindingBase.safeUnboxBoolean(
                        showNumbersData != null ? (Boolean) showNumbersData.getValue() : null);
                if (showNumbersDirty != 0L) {
                    flags |= showNumbers ? 0x4000000000000L : 0x2000000000000L;
                }
            } else {
                showNumbers = false;
            }

            // Address text is read when the address (bit 0x4) or the SIP address (bit 0x8000) is
            // dirty, because infoContainer shows if either one is non-empty.
            if ((flags & 0x110008004L) != 0L) {
                ObservableValue addressData = (item != null) ? item.getAddressText() : null;
                super.updateRegistration(2, addressData);
                addressText = (addressData != null) ? (String) addressData.getValue() : null;
                // Null and empty both count as no address, because a null string is taken as
                // length 0. Example: "" gives 0 and "a" gives 1.
                hasAddressText = (addressText != null ? addressText.length() : 0) > 0 ? 1 : 0;

                if ((flags & 0x110000004L) != 0L) {
                    flags |= hasAddressText != 0 ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((flags & 0x110008004L) != 0L) {
                    // extraFlags bit 0x80000000 (no address text) tells the later section to
                    // re-read the SIP address, since only then does infoContainer depend on it.
                    extraFlags |= hasAddressText != 0 ? 0x100000000L : 0x80000000L;
                }
                // The address views hide only when the address itself is dirty and empty. If only
                // the SIP address triggered this read, the visibility stays VISIBLE and is not
                // written anyway.
                if ((flags & 0x110000004L) != 0L && hasAddressText == 0) {
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.VISIBLE;
                }
            } else {
                addressVisibility = View.VISIBLE;
                addressText = null;
                hasAddressText = 0;
            }

            // numbersExpanded comes from viewModel.blocked in slot 3 (bit 0x8). A true value
            // selects caret_up on numbersToggle; otherwise caret_down is used.
            long numbersExpandedDirty = flags & 0x110000008L;
            if (numbersExpandedDirty != 0L) {
                numbersExpandedData = (item != null) ? item.blocked : null;
                super.updateRegistration(3, numbersExpandedData);
                numbersExpandedValue = (numbersExpandedData != null)
                        ? (Boolean) numbersExpandedData.getValue() : null;
                numbersExpanded = DataBindingBase.safeUnboxBoolean(numbersExpandedValue);
                if (numbersExpandedDirty != 0L) {
                    extraFlags |= numbersExpanded ? 0x1000000L : 0x800000L;
                }

                numbersCaret = numbersExpanded
                        ? ContextUtils.getDrawable(this.numbersToggle.getContext(), R.drawable.caret_up)
                        : ContextUtils.getDrawable(this.numbersToggle.getContext(), R.drawable.caret_down);
            } else {
                numbersExpandedData = null;
                numbersCaret = null;
                numbersExpanded = false;
                numbersExpandedValue = null;
            }

            // Slot 4 alpha is applied to trustMarker through CoreManager.applyAlpha. It stays 0.0F
            // when this mask is clean.
            if ((flags & 0x110000010L) != 0L) {
                ObservableValue alphaData = (item != null) ? item.getAlpha() : null;
                super.updateRegistration(4, alphaData);
                alpha = DataBindingBase.safeUnboxFloat(alphaData != null ? (Float) alphaData.getValue() : null);
            }

            // isLoading in slot 5 drives headerButton: VISIBLE when true, GONE when false.
            long loadingDirty = flags & 0x110000020L;
            if (loadingDirty != 0L) {
                ObservableValue loadingData = (item != null) ? item.isLoading() : null;
                super.updateRegistration(5, loadingData);
                boolean loading = DataBindingBase.safeUnboxBoolean(
                        loadingData != null ? (Boolean) loadingData.getValue() : null);
                headerButtonVisibility = loading ? View.VISIBLE : View.GONE;
                flags |= loading ? 0x1000000000000000L : 0x800000000000000L;
            } else {
                headerButtonVisibility = View.VISIBLE;
            }

            // viewModel.numbers in slot 6 is the list given to devicesList. The same slot is read
            // again near the end to count entries for the devices visibility.
            if ((flags & 0x110000040L) != 0L) {
                devicesData = (item != null) ? item.numbers : null;
                super.updateRegistration(6, devicesData);
                devices = (devicesData != null) ? (ArrayList) devicesData.getValue() : null;
            } else {
                devicesData = null;
                devices = null;
            }

            // favouriteState in slot 7 picks the label, tint and heart icon for
            // favouriteToggleRow. Example: true gives the remove-from-favourites string,
            // danger_500 tint and heart_fill; false gives the add string, main2_500 and heart.
            long favouriteStateDirty = flags & 0x110000080L;
            if (favouriteStateDirty != 0L) {
                ObservableValue favouriteStateData = (item != null) ? item.getFavouriteState() : null;
                super.updateRegistration(7, favouriteStateData);
                boolean inFavourites = DataBindingBase.safeUnboxBoolean(
                        favouriteStateData != null ? (Boolean) favouriteStateData.getValue() : null);
                if (favouriteStateDirty != 0L) {
                    if (inFavourites) {
                        flags |= 0x400010000000000L;
                        extraFlags |= 0x1000000000000L;
                    } else {
                        flags |= 0x200008000000000L;
                        extraFlags |= 0x800000000000L;
                    }
                }

                favouriteLabel = inFavourites
                        ? this.favouriteToggleRow.getResources().getString(R.string.contact_details_remove_from_favourites)
                        : this.favouriteToggleRow.getResources().getString(R.string.contact_details_add_to_favourites);
                favouriteTint = DataBindingBase.getColorFromResource(this.favouriteToggleRow,
                        inFavourites ? R.color.danger_500 : R.color.main2_500);
                favouriteIcon = inFavourites
                        ? ContextUtils.getDrawable(this.favouriteToggleRow.getContext(), R.drawable.heart_fill)
                        : ContextUtils.getDrawable(this.favouriteToggleRow.getContext(), R.drawable.heart);
            } else {
                favouriteTint = 0;
                favouriteLabel = null;
                favouriteIcon = null;
            }

            // getLoadingFlag in slot 8 is read when it, blocked (0x8) or numbersHidden (0x2000) is
            // dirty, because the numbers toggle and list visibilities combine it with them. It
            // also enables or disables the six call action views.
            if ((flags & 0x110002108L) != 0L) {
                ObservableFlag loadingFlagData = (item != null) ? item.getLoadingFlag() : null;
                super.updateRegistration(8, loadingFlagData);
                loadingFlag = DataBindingBase.safeUnboxBoolean(
                        loadingFlagData != null ? (Boolean) loadingFlagData.getValue() : null);
                // A true value sets 0x40000000000, so numbersHidden is re-read below for the
                // toggle's visibility.
                if ((flags & 0x110002100L) != 0L) {
                    flags |= loadingFlag ? 0x40000000000L : 0x20000000000L;
                }
                if ((flags & 0x110002108L) != 0L) {
                    // A true value sets extraFlags 0x4000000, which makes the later section
                    // re-read blocked. This covers a pass where only the loading flag changed and
                    // blocked was left at its default.
                    extraFlags |= loadingFlag ? 0x4000000L : 0x2000000L;
                }
            } else {
                loadingFlag = false;
            }

            // isEditable in slot 10 is kept as a nullable Boolean and passed unchanged to the
            // included operation binding.
            if ((flags & 0x110000400L) != 0L) {
                ObservableValue editableData = (item != null) ? item.isEditable() : null;
                super.updateRegistration(10, editableData);
                editable = (editableData != null) ? (Boolean) editableData.getValue() : null;
            } else {
                editable = null;
            }

            // isSipEnabled in slot 12 is read when it, numbersHidden, favourite (0x2000000) or
            // numbers (0x40) changes, because the devices header and devices list visibilities
            // depend on it.
            if ((flags & 0x112003040L) != 0L) {
                ObservableValue sipEnabledData = (item != null) ? item.isSipEnabled() : null;
                super.updateRegistration(12, sipEnabledData);
                sipEnabled = DataBindingBase.safeUnboxBoolean(
                        sipEnabledData != null ? (Boolean) sipEnabledData.getValue() : null);
                if ((flags & 0x110003000L) != 0L) {
                    // A true value sets 0x4000000000, so numbersHidden is re-read for the devices
                    // header.
                    flags |= sipEnabled ? 0x4000000000L : 0x2000000000L;
                }
                if ((flags & 0x112001040L) != 0L) {
                    // A true value sets extraFlags 0x10000000. That bit later triggers a re-read
                    // of favourite and gates the devices-hidden test.
                    extraFlags |= sipEnabled ? 0x10000000L : 0x8000000L;
                }
            } else {
                sipEnabled = false;
            }

            // numbersHidden in slot 13 feeds the call action, numbers and devices visibilities.
            // The outer mask includes favourite because devicesContainer depends on both values.
            if ((flags & 0x112002000L) != 0L) {
                numbersHiddenData = (item != null) ? item.numbersHidden : null;
                super.updateRegistration(13, numbersHiddenData);
                numbersHiddenValue = (numbersHiddenData != null) ? (Boolean) numbersHiddenData.getValue() : null;
                boolean numbersHidden = DataBindingBase.safeUnboxBoolean(numbersHiddenValue);
                if ((flags & 0x2000110002000L) != 0L) {
                    extraFlags |= numbersHidden ? 0x1000L : 0x800L;
                }
                // numbersShown is the negation. A true value sets extraFlags 0x4000000000, which
                // later makes the devices container re-read favourite.
                numbersShown = !numbersHidden;
                if ((flags & 0x110002000L) != 0L) {
                    flags |= !numbersHidden ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((flags & 0x112002000L) != 0L) {
                    extraFlags |= !numbersHidden ? 0x4000000000L : 0x2000000000L;
                }
                // The call action views react only to numbersHidden, the model or a full refresh.
                // Hidden gives GONE for the call row and its title, but INVISIBLE for the first
                // action, which keeps its space.
                long numbersHiddenDirty = flags & 0x110002000L;
                callActionVisibility = (numbersHiddenDirty != 0L && numbersHidden) ? View.GONE : View.VISIBLE;
                firstCallActionVisibility = (numbersHiddenDirty != 0L && numbersHidden) ? View.INVISIBLE : View.VISIBLE;
            } else {
                firstCallActionVisibility = View.VISIBLE;
                numbersShown = false;
                callActionVisibility = View.VISIBLE;
                numbersHiddenValue = null;
                numbersHiddenData = null;
            }

            // Only a non-null empty subtitle hides visibilityGroup, because null counts as not
            // empty. Example: "" gives GONE, while null or "x" gives VISIBLE.
            long subtitleDirty = flags & 0x110004000L;
            if (subtitleDirty != 0L) {
                ObservableValue subtitleData = (item != null) ? item.getSubtitle() : null;
                super.updateRegistration(14, subtitleData);
                String subtitle = (subtitleData != null) ? (String) subtitleData.getValue() : null;
                boolean emptySubtitle = (subtitle != null) ? subtitle.isEmpty() : false;
                if (subtitleDirty != 0L) {
                    extraFlags |= emptySubtitle ? 0x10000000000L : 0x8000000000L;
                }
                subtitleVisibility = emptySubtitle ? View.GONE : View.VISIBLE;
            } else {
                subtitleVisibility = View.VISIBLE;
            }

            // sipAddress in slot 15: its value and title views are GONE when the address is null
            // or empty, and VISIBLE otherwise.
            long sipAddressDirty = flags & 0x110008000L;
            if (sipAddressDirty != 0L) {
                sipAddressData = (item != null) ? item.sipAddress : null;
                super.updateRegistration(15, sipAddressData);
                sipAddress = (sipAddressData != null) ? (String) sipAddressData.getValue() : null;
                sipAddressLength = (sipAddress != null) ? sipAddress.length() : 0;
                hasSipAddress = sipAddressLength > 0 ? 1 : 0;
                if (sipAddressDirty != 0L) {
                    extraFlags |= hasSipAddress != 0 ? 0x100000L : 0x80000L;
                }
                sipAddressVisibility = hasSipAddress != 0 ? View.VISIBLE : View.GONE;
            } else {
                sipAddressData = null;
                sipAddress = null;
                sipAddressVisibility = View.VISIBLE;
                sipAddressLength = 0;
                hasSipAddress = 0;
            }

            // isVerified in slot 17 is read whenever any input of the contact actions changes
            // (slots 11, 16, 17 and 19), since every one of those visibilities needs verified to
            // be true.
            long verifiedDirty = flags & 0x1100b0800L;
            if (verifiedDirty != 0L) {
                ObservableValue verifiedData = (item != null) ? item.isVerified() : null;
                super.updateRegistration(17, verifiedData);
                verified = DataBindingBase.safeUnboxBoolean(
                        verifiedData != null ? (Boolean) verifiedData.getValue() : null);
                if (verifiedDirty != 0L) {
                    // A true value sets extraFlags 0x40000000, which makes the later section read
                    // isFavouriteSelected.
                    extraFlags |= verified ? 0x40000000L : 0x20000000L;
                }
            } else {
                verified = false;
            }

            // isSecured in slot 18 hides the second call action icon and label with GONE when
            // true.
            long securedDirty = flags & 0x110040000L;
            if (securedDirty != 0L) {
                ObservableValue securedData = (item != null) ? item.isSecured() : null;
                super.updateRegistration(18, securedData);
                boolean isSecured = DataBindingBase.safeUnboxBoolean(
                        securedData != null ? (Boolean) securedData.getValue() : null);
                if (securedDirty != 0L) {
                    extraFlags |= isSecured ? 0x40000L : 0x20000L;
                }
                secondCallActionVisibility = isSecured ? View.GONE : View.VISIBLE;
            } else {
                secondCallActionVisibility = View.VISIBLE;
            }

            // getNumberAddresses in slot 20 is the list given to numbersList.
            if ((flags & 0x110100000L) != 0L) {
                ObservableValue numberAddressesData = (item != null) ? item.getNumberAddresses() : null;
                super.updateRegistration(20, numberAddressesData);
                numberAddresses = (numberAddressesData != null) ? (ArrayList) numberAddressesData.getValue() : null;
            } else {
                numberAddresses = null;
            }

            // getTrustLevel in slot 21 sets the progress value and the percentage text and colour.
            // Example: 15 gives red_danger_500_night and 16 gives bc_white, because the cut is
            // strictly greater than 15.
            long trustDirty = flags & 0x110200000L;
            if (trustDirty != 0L) {
                ObservableValue trustData = (item != null) ? item.getTrustLevel() : null;
                super.updateRegistration(21, trustData);
                trustLevel = DataBindingBase.safeUnboxInt(trustData != null ? (Integer) trustData.getValue() : null);
                String trustLevelText = String.valueOf(trustLevel);
                boolean trustHigh = trustLevel > 15;
                if (trustDirty != 0L) {
                    extraFlags |= trustHigh ? 0x400000L : 0x200000L;
                }
                // The level, as text, and "%" are passed to StringUtils2.appendSuffix.
                trustPercentageText = StringUtils2.appendSuffix(trustLevelText, "%");
                trustPercentageColor = DataBindingBase.getColorFromResource(this.trustPercentage,
                        trustHigh ? R.color.bc_white : R.color.red_danger_500_night);
            } else {
                trustLevel = 0;
                trustPercentageText = null;
                trustPercentageColor = 0;
            }

            // viewModel.favourite in slot 25 is read as the devices-expanded state. It drives
            // devicesToggle's caret, the no-devices label and the devices list. The nested checks
            // set the derived bits that the device count and the empty check below rely on.
            if ((flags & 0x112000040L) != 0L) {
                devicesExpandedData = (item != null) ? item.favourite : null;
                super.updateRegistration(25, devicesExpandedData);
                devicesExpandedValue = (devicesExpandedData != null)
                        ? (Boolean) devicesExpandedData.getValue() : null;
                devicesExpanded = DataBindingBase.safeUnboxBoolean(devicesExpandedValue);
                // Only when SIP is enabled (extraFlags 0x10000000) does an expanded state set
                // 0x400000000. That bit is what allows the devices count below.
                if ((extraFlags & 0x10000000L) != 0L) {
                    flags |= devicesExpanded ? 0x400000000L : 0x200000000L;
                }
                if ((flags & 0x112000000L) != 0L) {
                    flags |= devicesExpanded ? 0x100000000000000L : 0x80000000000000L;
                }
                // An expanded state sets extraFlags 0x40000000000, which enables the devices
                // isEmpty check for noDevicesLabel.
                if ((flags & 0x112000040L) != 0L) {
                    extraFlags |= devicesExpanded ? 0x40000000000L : 0x20000000000L;
                }
                if ((extraFlags & 0x4000000000L) != 0L) {
                    extraFlags |= devicesExpanded ? 0x400000000000L : 0x200000000000L;
                }
                if ((flags & 0x112000000L) != 0L) {
                    // devicesToggle shows caret_up when expanded and caret_down otherwise.
                    devicesCaret = devicesExpanded
                            ? ContextUtils.getDrawable(this.devicesToggle.getContext(), R.drawable.caret_up)
                            : ContextUtils.getDrawable(this.devicesToggle.getContext(), R.drawable.caret_down);
                } else {
                    devicesCaret = null;
                }
            } else {
                devicesCaret = null;
                devicesExpanded = false;
                devicesExpandedData = null;
                devicesExpandedValue = null;
            }
        } else {
            alpha = 0.0F;
            headerButtonVisibility = View.VISIBLE;
            avatarModel = null;
            loadingFlag = false;
            secondCallActionVisibility = View.VISIBLE;
            sipAddressVisibility = View.VISIBLE;
            callActionVisibility = View.VISIBLE;
            favouriteTint = 0;
            favouriteLabel = null;
            favouriteIcon = null;
            trustPercentageText = null;
            trustLevel = 0;
            devicesCaret = null;
            hasAddressText = 0;
            numbersExpandedData = null;
            presenceColor = 0;
            showNumbers = false;
            presenceVisibility = View.VISIBLE;
            numbersCaret = null;
            numberAddresses = null;
            numbersExpanded = false;
            numbersExpandedValue = null;
            numbersHiddenValue = null;
            devicesData = null;
            devices = null;
            numbersHiddenData = null;
            displayName = null;
            sipEnabled = false;
            firstCallActionVisibility = View.VISIBLE;
            numbersShown = false;
            subtitleVisibility = View.VISIBLE;
            editable = null;
            sipAddressLength = 0;
            hasSipAddress = 0;
            verified = false;
            sipAddressData = null;
            sipAddress = null;
            devicesExpanded = false;
            devicesExpandedData = null;
            devicesExpandedValue = null;
            trustPercentageColor = 0;
            presenceTextValue = null;
            addressText = null;
            addressVisibility = View.VISIBLE;
        }

        // Values that only some of the visibility branches depend on are re-read here
        long numbersHiddenCheck = flags & 0x2044000000000L;
        boolean actionsAllowed;
        // Nothing is re-read unless a derived bit asks for it. 0x2044000000000 covers showNumbers
        // false, loading flag true and SIP enabled. 0xd4000000 covers the extra bits for loading
        // flag true, verified, no address text and SIP enabled.
        if (numbersHiddenCheck == 0L && (extraFlags & 0xd4000000L) == 0L) {
            actionsAllowed = false;
        } else {
            // Re-reads blocked when the loading flag is true. The earlier value is the fallback if
            // the observable is null.
            if ((extraFlags & 0x4000000L) != 0L) {
                if (item != null) {
                    numbersExpandedData = item.blocked;
                }
                super.updateRegistration(3, numbersExpandedData);
                numbersExpanded = DataBindingBase.safeUnboxBoolean(
                        numbersExpandedData != null ? (Boolean) numbersExpandedData.getValue() : numbersExpandedValue);
                if ((flags & 0x110000008L) != 0L) {
                    extraFlags |= numbersExpanded ? 0x1000000L : 0x800000L;
                }
            }

            // actionsAllowed becomes true only when verified and isFavouriteSelected (slot 11) is
            // false; without verified it stays false.
            if ((extraFlags & 0x40000000L) != 0L) {
                ObservableValue favouriteSelectedData = (item != null) ? item.isFavouriteSelected() : null;
                super.updateRegistration(11, favouriteSelectedData);
                actionsAllowed = !DataBindingBase.safeUnboxBoolean(
                        favouriteSelectedData != null ? (Boolean) favouriteSelectedData.getValue() : null);
            } else {
                actionsAllowed = false;
            }

            // Re-reads numbersHidden when a derived bit needs numbersShown or
            // firstCallActionVisibility. Example: only isSipEnabled changed, to true, so the main
            // block skipped slot 13 and left numbersShown false. Bit 0x4000000000 is then set,
            // this block re-reads numbersHidden, and the devices header sees the current value.
            if (numbersHiddenCheck != 0L) {
                if (item != null) {
                    numbersHiddenData = item.numbersHidden;
                }
                super.updateRegistration(13, numbersHiddenData);
                if (numbersHiddenData != null) {
                    numbersHiddenValue = (Boolean) numbersHiddenData.getValue();
                }
                boolean numbersHidden = DataBindingBase.safeUnboxBoolean(numbersHiddenValue);
                if ((flags & 0x2000110002000L) != 0L) {
                    extraFlags |= numbersHidden ? 0x1000L : 0x800L;
                }
                if ((flags & 0x44000000000L) != 0L) {
                    numbersShown = !numbersHidden;
                    if ((flags & 0x110002000L) != 0L) {
                        flags |= !numbersHidden ? 0x10000000000000L : 0x8000000000000L;
                    }
                    if ((flags & 0x112002000L) != 0L) {
                        extraFlags |= !numbersHidden ? 0x4000000000L : 0x2000000000L;
                    }
                }
                // With showNumbers false, the third call action copies firstCallActionVisibility,
                // so that value is recomputed here.
                if ((flags & 0x2000000000000L) != 0L) {
                    firstCallActionVisibility = numbersHidden ? View.INVISIBLE : View.VISIBLE;
                }
            }

            // With no address text, infoContainer's visibility rests on the SIP address, so it is
            // read again. sipAddressLength is the fallback when the observable gives null.
            if ((extraFlags & 0x80000000L) != 0L) {
                if (item != null) {
                    sipAddressData = item.sipAddress;
                }
                super.updateRegistration(15, sipAddressData);
                if (sipAddressData != null) {
                    sipAddress = (String) sipAddressData.getValue();
                }
                hasSipAddress = (sipAddress != null ? sipAddress.length() : sipAddressLength) > 0 ? 1 : 0;
                if ((flags & 0x110008000L) != 0L) {
                    extraFlags |= hasSipAddress != 0 ? 0x100000L : 0x80000L;
                }
            }

            // With SIP enabled, favourite is re-read so the devices list visibility uses the
            // current expanded state. The same derived bits as in the main block are then set.
            long devicesExpandedDirty = extraFlags & 0x10000000L;
            if (devicesExpandedDirty != 0L) {
                if (item != null) {
                    devicesExpandedData = item.favourite;
                }
                super.updateRegistration(25, devicesExpandedData);
                if (devicesExpandedData != null) {
                    devicesExpandedValue = (Boolean) devicesExpandedData.getValue();
                }
                devicesExpanded = DataBindingBase.safeUnboxBoolean(devicesExpandedValue);
                if (devicesExpandedDirty != 0L) {
                    flags |= devicesExpanded ? 0x400000000L : 0x200000000L;
                }
                if ((flags & 0x112000000L) != 0L) {
                    flags |= devicesExpanded ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((flags & 0x112000040L) != 0L) {
                    extraFlags |= devicesExpanded ? 0x40000000000L : 0x20000000000L;
                }
                if ((extraFlags & 0x4000000000L) != 0L) {
                    extraFlags |= devicesExpanded ? 0x400000000000L : 0x200000000000L;
                }
            }
        }

        // devicesEventButton and devicesToggle show only when SIP is enabled and numbers are
        // shown. Example: sipEnabled true with numbersHidden false gives VISIBLE; if either fails
        // the result is GONE.
        long devicesHeaderDirty = flags & 0x110003000L;
        int devicesHeaderVisibility;
        if (devicesHeaderDirty != 0L) {
            boolean showDevicesHeader = sipEnabled ? numbersShown : false;
            if (devicesHeaderDirty != 0L) {
                extraFlags |= showDevicesHeader ? 0x40L : 0x20L;
            }
            devicesHeaderVisibility = showDevicesHeader ? View.VISIBLE : View.GONE;
        } else {
            devicesHeaderVisibility = View.VISIBLE;
        }

        // numbersToggle shows only when the loading flag is true and numbers are shown.
        long numbersToggleDirty = flags & 0x110002100L;
        int numbersToggleVisibility;
        if (numbersToggleDirty != 0L) {
            boolean showNumbersToggle = loadingFlag ? numbersShown : false;
            if (numbersToggleDirty != 0L) {
                flags |= showNumbersToggle ? 0x400000000000L : 0x200000000000L;
            }
            numbersToggleVisibility = showNumbersToggle ? View.VISIBLE : View.GONE;
        } else {
            numbersToggleVisibility = View.VISIBLE;
        }

        // The literals 8 and 0 are View.GONE and View.VISIBLE. Example: showNumbers true hides the
        // third action; showNumbers false with numbersHidden true gives INVISIBLE, copied from the
        // first action.
        int thirdCallActionVisibility = (flags & 0x110002002L) != 0L
                ? (showNumbers ? 8 : firstCallActionVisibility) : 0;

        // The numbers list may only expand while the loading flag is true; otherwise
        // numbersExpanded is forced false before it is combined with numbersShown.
        long numbersListDirty = flags & 0x110002108L;
        if (numbersListDirty != 0L) {
            if (!loadingFlag) {
                numbersExpanded = false;
            }
            if (numbersListDirty != 0L) {
                extraFlags |= numbersExpanded ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            numbersExpanded = false;
        }

        int contactActionsVisibility;
        if ((flags & 0x1100b0800L) != 0L) {
            // A false verified overrides whatever favouriteSelected gave.
            if (!verified) {
                actionsAllowed = false;
            }
            if ((flags & 0x110020800L) != 0L) {
                flags |= actionsAllowed ? 0x1000000000L : 0x800000000L;
            }
            if ((flags & 0x1100a0800L) != 0L) {
                extraFlags |= actionsAllowed ? 0x10L : 0x8L;
            }
            if ((flags & 0x110030800L) != 0L) {
                // Allowed actions set extraFlags 0x4100, which makes the code below read
                // actionsVisible for the extra action and the call row background. Bit 0x10
                // likewise enables the actions background read.
                extraFlags |= actionsAllowed ? 0x4100L : 0x2080L;
            }
            if ((flags & 0x110020800L) != 0L) {
                contactActionsVisibility = actionsAllowed ? View.VISIBLE : View.GONE;
            } else {
                contactActionsVisibility = View.VISIBLE;
            }
        } else {
            contactActionsVisibility = View.VISIBLE;
            actionsAllowed = false;
        }

        // infoContainer is VISIBLE when either the address text or the SIP address is non-empty; a
        // non-empty address forces hasSipAddress to 1 for this test. Example: address "" and SIP
        // "x" gives VISIBLE; both empty gives GONE.
        long infoDirty = flags & 0x110008004L;
        int infoVisibility;
        if (infoDirty != 0L) {
            if (hasAddressText != 0) {
                hasSipAddress = 1;
            }
            if (infoDirty != 0L) {
                extraFlags |= hasSipAddress != 0 ? 0x1000000000L : 0x800000000L;
            }
            infoVisibility = hasSipAddress != 0 ? View.VISIBLE : View.GONE;
        } else {
            infoVisibility = View.VISIBLE;
        }

        // extraFlags 0x100000000000 means the numbers list is expanded, so numbersHidden is read
        // again for numbersShown.
        if ((extraFlags & 0x100000000000L) != 0L) {
            if (item != null) {
                numbersHiddenData = item.numbersHidden;
            }
            super.updateRegistration(13, numbersHiddenData);
            boolean numbersHidden = DataBindingBase.safeUnboxBoolean(
                    numbersHiddenData != null ? (Boolean) numbersHiddenData.getValue() : numbersHiddenValue);
            if ((flags & 0x2000110002000L) != 0L) {
                extraFlags |= numbersHidden ? 0x1000L : 0x800L;
            }
            numbersShown = !numbersHidden;
            if ((flags & 0x110002000L) != 0L) {
                flags |= !numbersHidden ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((flags & 0x112002000L) != 0L) {
                extraFlags |= !numbersHidden ? 0x4000000000L : 0x2000000000L;
            }
        }

        // actionsVisible comes from slot 16. When actions are allowed, a true value picks
        // action_background_bottom for callActionRow and hides the extra action; false picks
        // action_background_middle and shows it.
        boolean showExtraAction;
        Drawable callActionBackground;
        if ((extraFlags & 0x4100L) != 0L) {
            ObservableValue actionsVisibleData = (item != null) ? item.actionsVisible : null;
            super.updateRegistration(16, actionsVisibleData);
            boolean actionsVisible = DataBindingBase.safeUnboxBoolean(
                    actionsVisibleData != null ? (Boolean) actionsVisibleData.getValue() : null);
            if ((extraFlags & 0x4000L) != 0L) {
                extraFlags |= actionsVisible ? 0x4L : 0x2L;
            }
            if ((extraFlags & 0x100L) != 0L) {
                showExtraAction = !actionsVisible;
            } else {
                showExtraAction = false;
            }
            if ((extraFlags & 0x4000L) != 0L) {
                callActionBackground = actionsVisible
                        ? ContextUtils.getDrawable(this.callActionRow.getContext(), R.drawable.action_background_bottom)
                        : ContextUtils.getDrawable(this.callActionRow.getContext(), R.drawable.action_background_middle);
            } else {
                callActionBackground = null;
            }
        } else {
            callActionBackground = null;
            showExtraAction = false;
        }

        int hasDevices;
        boolean showActionsBackground;
        // The same actionsVisible observable is also registered in slot 19, whose bit 0x80000
        // belongs to the actions background mask. The background shows when actionsVisible is
        // false.
        if ((extraFlags & 0x10L) != 0L) {
            ObservableValue actionsVisibleData = (item != null) ? item.actionsVisible : null;
            super.updateRegistration(19, actionsVisibleData);
            boolean actionsVisible = DataBindingBase.safeUnboxBoolean(
                    actionsVisibleData != null ? (Boolean) actionsVisibleData.getValue() : null);
            // hasDevices starts at 1 here. It is cut to 0 below unless an expanded, SIP-enabled
            // state meets a non-empty numbers list.
            hasDevices = 1;
            showActionsBackground = !actionsVisible;
        } else {
            hasDevices = 1;
            showActionsBackground = false;
        }

        // The background also needs allowed actions. Example: verified true, favouriteSelected
        // false and actionsVisible false give VISIBLE; any other mix gives GONE.
        long actionsBackgroundDirty = flags & 0x1100a0800L;
        int actionsBackgroundVisibility;
        if (actionsBackgroundDirty != 0L) {
            if (!actionsAllowed) {
                showActionsBackground = false;
            }
            if (actionsBackgroundDirty != 0L) {
                extraFlags |= showActionsBackground ? 0x10000L : 0x8000L;
            }
            actionsBackgroundVisibility = !showActionsBackground ? View.GONE : View.VISIBLE;
        } else {
            actionsBackgroundVisibility = View.VISIBLE;
        }

        // When actions are not allowed, the extra action hides and callActionRow gets
        // action_background_full, replacing the bottom or middle choice.
        long extraActionDirty = flags & 0x110030800L;
        int extraActionVisibility;
        if (extraActionDirty != 0L) {
            if (!actionsAllowed) {
                showExtraAction = false;
            }
            if (!actionsAllowed) {
                callActionBackground = ContextUtils.getDrawable(this.callActionRow.getContext(),
                        R.drawable.action_background_full);
            }
            if (extraActionDirty != 0L) {
                extraFlags |= showExtraAction ? 0x400L : 0x200L;
            }
            extraActionVisibility = !showExtraAction ? View.GONE : View.VISIBLE;
        } else {
            callActionBackground = null;
            extraActionVisibility = View.VISIBLE;
        }

        // numbersList shows only if it is expanded, which already requires the loading flag, and
        // numbers are shown. Example: loading flag true, blocked true and numbersHidden false give
        // VISIBLE.
        long numbersListVisibilityDirty = flags & 0x110002108L;
        int numbersListVisibility;
        if (numbersListVisibilityDirty != 0L) {
            boolean showNumbersList = numbersExpanded ? numbersShown : false;
            if (numbersListVisibilityDirty != 0L) {
                flags |= showNumbersList ? 0x1000000000000L : 0x800000000000L;
            }
            numbersListVisibility = showNumbersList ? View.VISIBLE : View.GONE;
        } else {
            numbersListVisibility = View.VISIBLE;
        }

        int devicesCollapsedVisibility;
        // When numbers are shown (extraFlags 0x4000000000), favourite is re-read so the devices
        // container can tell expanded from collapsed.
        if ((extraFlags & 0x4000000000L) != 0L) {
            if (item != null) {
                devicesExpandedData = item.favourite;
            }
            super.updateRegistration(25, devicesExpandedData);
            devicesExpanded = DataBindingBase.safeUnboxBoolean(
                    devicesExpandedData != null ? (Boolean) devicesExpandedData.getValue() : devicesExpandedValue);
            if ((extraFlags & 0x10000000L) != 0L) {
                flags |= devicesExpanded ? 0x400000000L : 0x200000000L;
            }
            if ((flags & 0x112000000L) != 0L) {
                flags |= devicesExpanded ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((flags & 0x112000040L) != 0L) {
                extraFlags |= devicesExpanded ? 0x40000000000L : 0x20000000000L;
            }
            if ((extraFlags & 0x4000000000L) != 0L) {
                extraFlags |= devicesExpanded ? 0x400000000000L : 0x200000000000L;
            }
            // Collapsed devices use INVISIBLE rather than GONE, so the container keeps its
            // space.
            devicesCollapsedVisibility = !devicesExpanded ? View.INVISIBLE : View.VISIBLE;
        } else {
            devicesCollapsedVisibility = View.VISIBLE;
        }

        int devicesContainerVisibility;
        if ((flags & 0x112002000L) != 0L) {
            // Hidden numbers remove the whole devices container with GONE; otherwise the container
            // takes the collapsed or expanded visibility.
            devicesContainerVisibility = !numbersShown ? View.GONE : devicesCollapsedVisibility;
        } else {
            devicesContainerVisibility = View.VISIBLE;
        }

        // The devices list is counted only when SIP is enabled and the state is expanded
        // (0x400000000). It is checked for emptiness only when expanded (0x40000000000). On any
        // other path hasDevices drops to 0.
        long devicesCheckDirty = flags & 0x400000000L;
        boolean devicesEmpty;
        if (devicesCheckDirty == 0L && (extraFlags & 0x40000000000L) == 0L) {
            devicesEmpty = false;
            hasDevices = 0;
        } else {
            if (item != null) {
                devicesData = item.numbers;
            }
            super.updateRegistration(6, devicesData);
            if (devicesData != null) {
                devices = (ArrayList) devicesData.getValue();
            }
            // hasDevices stays 1 only for a non-empty list on the counted path; a null list counts
            // as size 0.
            if (devicesCheckDirty == 0L || (devices != null ? devices.size() : 0) <= 0) {
                hasDevices = 0;
            }
            if ((extraFlags & 0x40000000000L) != 0L && devices != null) {
                devicesEmpty = devices.isEmpty();
            } else {
                devicesEmpty = false;
            }
        }

        // && binds tighter than ?:, so the test reads (SIP enabled and not (expanded with
        // devices)). Example: SIP on, expanded, two entries gives 0 (VISIBLE); SIP on and
        // collapsed gives 8 (GONE). With SIP off the result is 0 here, but devicesListVisibility
        // uses GONE.
        int devicesHiddenVisibility = (extraFlags & 0x10000000L) != 0L
                && (!devicesExpanded ? 0 : hasDevices) == 0 ? 8 : 0;

        // noDevicesLabel is VISIBLE only for an expanded state with a non-null, empty numbers
        // list; a null list keeps it GONE.
        long noDevicesDirty = flags & 0x112000040L;
        int noDevicesVisibility;
        if (noDevicesDirty != 0L) {
            if (!devicesExpanded) {
                devicesEmpty = false;
            }
            if (noDevicesDirty != 0L) {
                flags |= devicesEmpty ? 0x100000000000L : 0x80000000000L;
            }
            noDevicesVisibility = !devicesEmpty ? View.GONE : View.VISIBLE;
        } else {
            noDevicesVisibility = View.VISIBLE;
        }

        long devicesListDirty = flags & 0x112001040L;
        int devicesListVisibility;
        // devicesList and the four trust views share one visibility: GONE without SIP, otherwise
        // the result computed just above.
        if (devicesListDirty != 0L) {
            devicesListVisibility = sipEnabled ? devicesHiddenVisibility : View.GONE;
        } else {
            devicesListVisibility = View.VISIBLE;
        }

        // Listener variables are applied only when their own bit or a full refresh is set; the
        // extra action uses bit 0x4000000.
        if ((flags & 0x104000000L) != 0L) {
            this.extraActionRow.setOnClickListener(extraActionClick);
        }
        // Extra action visibility and the call row background are written together, because both
        // come from actionsAllowed and actionsVisible.
        if ((flags & 0x110030800L) != 0L) {
            this.extraActionRow.setVisibility(extraActionVisibility);
            ContextUtils.setBackground(this.callActionRow, callActionBackground);
        }
        if ((flags & 0x180000000L) != 0L) {
            this.mainActionRow.setOnClickListener(mainClick);
        }
        // The twelve internal callbacks depend on no variable, so they are attached only on a full
        // refresh (0x100000000), which invalidateAll sets.
        if ((flags & 0x100000000L) != 0L) {
            this.contactActionRow.setOnClickListener(contactActionRowCallback);
            this.favouriteToggleRow.setOnClickListener(favouriteToggleCallback);
            firstCallActionIcon.setOnClickListener(firstCallActionIconCallback);
            firstCallActionLabel.setOnClickListener(firstCallActionLabelCallback);
            secondCallActionIcon.setOnClickListener(secondCallActionIconCallback);
            secondCallActionLabel.setOnClickListener(secondCallActionLabelCallback);
            contactActionButton.setOnClickListener(contactActionButtonCallback);
            numbersToggle.setOnClickListener(numbersToggleCallback);
            devicesEventButton.setOnClickListener(devicesEventCallback);
            devicesToggle.setOnClickListener(devicesToggleCallback);
            thirdCallActionIcon.setOnClickListener(thirdCallActionIconCallback);
            thirdCallActionLabel.setOnClickListener(thirdCallActionLabelCallback);
        }
        // The contact action row, the favourite toggle row, the action button and both dividers
        // appear and disappear together.
        if ((flags & 0x110020800L) != 0L) {
            this.contactActionRow.setVisibility(contactActionsVisibility);
            this.favouriteToggleRow.setVisibility(contactActionsVisibility);
            contactActionButton.setVisibility(contactActionsVisibility);
            dividerTop.setVisibility(contactActionsVisibility);
            dividerBottom.setVisibility(contactActionsVisibility);
        }
        // The favourite label, top drawable and tint go to favouriteToggleRow through the shared
        // adapters.
        if ((flags & 0x110000080L) != 0L) {
            BindingAdapters.setText(this.favouriteToggleRow, favouriteLabel);
            BindingAdapters.setDrawableTop(this.favouriteToggleRow, favouriteIcon);
            CoreManager.setDrawableTintColor(this.favouriteToggleRow, favouriteTint);
        }
        if ((flags & 0x120000000L) != 0L) {
            this.favouriteActionRow.setOnClickListener(favouriteClick);
        }
        if ((flags & 0x108000000L) != 0L) {
            this.callActionRow.setOnClickListener(callClick);
        }
        // The call row and its title use GONE and the first action uses INVISIBLE; all come from
        // numbersHidden.
        if ((flags & 0x110002000L) != 0L) {
            this.callActionRow.setVisibility(callActionVisibility);
            this.callActionTitle.setVisibility(callActionVisibility);
            firstCallActionIcon.setVisibility(firstCallActionVisibility);
            firstCallActionLabel.setVisibility(firstCallActionVisibility);
        }
        // The avatar include receives the model itself. The name and presence observables on that
        // model are bound here to this binding's own views.
        if ((flags & 0x110000001L) != 0L) {
            this.avatarBinding.setModel(avatarModel);
        }
        if ((flags & 0x140000000L) != 0L) {
            headerButton.setOnClickListener(headerClick);
        }
        if ((flags & 0x110000020L) != 0L) {
            headerButton.setVisibility(headerButtonVisibility);
        }
        // The loading flag enables or disables all six call action views.
        if ((flags & 0x110000100L) != 0L) {
            firstCallActionIcon.setEnabled(loadingFlag);
            firstCallActionLabel.setEnabled(loadingFlag);
            secondCallActionIcon.setEnabled(loadingFlag);
            secondCallActionLabel.setEnabled(loadingFlag);
            thirdCallActionIcon.setEnabled(loadingFlag);
            thirdCallActionLabel.setEnabled(loadingFlag);
        }
        if ((flags & 0x110040000L) != 0L) {
            secondCallActionIcon.setVisibility(secondCallActionVisibility);
            secondCallActionLabel.setVisibility(secondCallActionVisibility);
        }
        // The SIP address text and both SIP views share the slot 15 mask.
        if ((flags & 0x110008000L) != 0L) {
            BindingAdapters.setText(sipAddressValue, sipAddress);
            sipAddressValue.setVisibility(sipAddressVisibility);
            sipAddressTitle.setVisibility(sipAddressVisibility);
        }
        if ((flags & 0x110008004L) != 0L) {
            infoContainer.setVisibility(infoVisibility);
        }
        if (devicesListDirty != 0L) {
            devicesList.setVisibility(devicesListVisibility);
            trustTitle.setVisibility(devicesListVisibility);
            trustProgress.setVisibility(devicesListVisibility);
            trustProgressBackground.setVisibility(devicesListVisibility);
            trustPercentage.setVisibility(devicesListVisibility);
        }
        // The list from slot 6 fills devicesList using the contact_device_trust_list_cell layout.
        if ((flags & 0x110000040L) != 0L) {
            CoreManager.setEntries(devicesList, devices, R.layout.contact_device_trust_list_cell);
        }
        if ((flags & 0x112002000L) != 0L) {
            devicesContainer.setVisibility(devicesContainerVisibility);
        }
        // Passes the nullable isEditable value to the included operation binding.
        if ((flags & 0x110000400L) != 0L) {
            operationInProgressBinding.setOperationInProgress(editable);
        }
        if ((flags & 0x110004000L) != 0L) {
            visibilityGroup.setVisibility(subtitleVisibility);
        }
        if ((flags & 0x1100a0800L) != 0L) {
            actionsBackground.setVisibility(actionsBackgroundVisibility);
        }
        if ((flags & 0x110000201L) != 0L) {
            BindingAdapters.setText(nameText, displayName);
        }
        if ((flags & 0x112000040L) != 0L) {
            noDevicesLabel.setVisibility(noDevicesVisibility);
        }
        if ((flags & 0x110002108L) != 0L) {
            numbersList.setVisibility(numbersListVisibility);
        }
        // Fills numbersList with contact_number_address_list_cell rows from slot 20.
        if ((flags & 0x110100000L) != 0L) {
            CoreManager.setEntries(numbersList, numberAddresses, R.layout.contact_number_address_list_cell);
        }
        if ((flags & 0x110000008L) != 0L) {
            BindingAdapters.setDrawableEnd(numbersToggle, numbersCaret);
        }
        if ((flags & 0x110002100L) != 0L) {
            numbersToggle.setVisibility(numbersToggleVisibility);
        }
        // Presence visibility and colour are written together under the presence mask; the text
        // has its own mask, slot 22.
        if ((flags & 0x111000001L) != 0L) {
            presenceText.setVisibility(presenceVisibility);
            presenceText.setTextColor(presenceColor);
        }
        if ((flags & 0x110400001L) != 0L) {
            BindingAdapters.setText(presenceText, presenceTextValue);
        }
        if ((flags & 0x110000004L) != 0L) {
            BindingAdapters.setText(addressValue, addressText);
            addressValue.setVisibility(addressVisibility);
            addressTitle.setVisibility(addressVisibility);
        }
        if ((flags & 0x110003000L) != 0L) {
            devicesEventButton.setVisibility(devicesHeaderVisibility);
            devicesToggle.setVisibility(devicesHeaderVisibility);
        }
        if ((flags & 0x112000000L) != 0L) {
            BindingAdapters.setDrawableEnd(devicesToggle, devicesCaret);
        }
        // The progress value, the percentage text and its colour all follow the trust level from
        // slot 21.
        if ((flags & 0x110200000L) != 0L) {
            trustProgress.setProgress(trustLevel);
            BindingAdapters.setText(trustPercentage, trustPercentageText);
            trustPercentage.setTextColor(trustPercentageColor);
        }
        if ((flags & 0x110000010L) != 0L) {
            CoreManager.applyAlpha(trustMarker, alpha);
        }
        // The third call action views take the combined showNumbers and numbersHidden result.
        if ((flags & 0x110002002L) != 0L) {
            thirdCallActionIcon.setVisibility(thirdCallActionVisibility);
            thirdCallActionLabel.setVisibility(thirdCallActionVisibility);
        }
        // Child bindings execute after this binding's own writes, which include the setModel and
        // setOperationInProgress calls above.
        DataBindingBase.executeBindingsOn(this.avatarBinding);
        DataBindingBase.executeBindingsOn(operationInProgressBinding);
    }

    /**
     * Reports pending work when either dirty word is non-zero or either include has pending work
     * of its own; the include checks run outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlagsExtra != 0L)
                return true;
        }
        if (avatarBinding.hasPendingBindings()) return true;
        if (operationInProgressBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit rather than OR-ing it in. Dropping other stored bits
            // loses nothing, because 0x100000000 is part of every mask that tests the stored bits
            // in executeBindings.
            mDirtyFlags = 0x100000000L;
            mDirtyFlagsExtra = 0L;
        }
        // The includes are invalidated too, so a full refresh reaches the avatar and operation
        // views.
        avatarBinding.invalidateAll();
        operationInProgressBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Maps a change in registration slot localIdx to dirty bit 1L << localIdx, for slots 0 to 25
     * and field id 0 only. Anything else returns false and marks nothing. Example: slot 13
     * (numbersHidden) sets 8192, which is 0x2000.
     */
    @Override
    public final boolean onFieldChange(int localIdx, int i, Object observable) {
        switch (localIdx) {
            case 0:
                ObservableValue value = (ObservableValue) observable;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                break;
            case 5:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                break;
            case 6:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                break;
            case 7:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                        return true;
                    }
                }
                break;
            case 8:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                        return true;
                    }
                }
                break;
            case 9:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                        return true;
                    }
                }
                break;
            case 10:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                        return true;
                    }
                }
                break;
            case 11:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                        return true;
                    }
                }
                break;
            case 12:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                        return true;
                    }
                }
                break;
            case 13:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                        return true;
                    }
                }
                break;
            case 14:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                        return true;
                    }
                }
                break;
            case 15:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768L;
                        return true;
                    }
                }
                break;
            case 16:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 65536L;
                        return true;
                    }
                }
                break;
            case 17:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 131072L;
                        return true;
                    }
                }
                break;
            case 18:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 262144L;
                        return true;
                    }
                }
                break;
            case 19:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 524288L;
                        return true;
                    }
                }
                break;
            case 20:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1048576L;
                        return true;
                    }
                }
                break;
            case 21:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2097152L;
                        return true;
                    }
                }
                break;
            case 22:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4194304L;
                        return true;
                    }
                }
                break;
            case 23:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8388608L;
                        return true;
                    }
                }
                break;
            case 24:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16777216L;
                        return true;
                    }
                }
                break;
            case 25:
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 33554432L;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to both includes after this binding.
     */
    @Override
    public final void setLifecycleOwner(BindingLifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        operationInProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its setter, using the ids each setter passes to
     * notifyPropertyChanged: 71 main, 169 call, 198 view model, 72 favourite, 12 header and 43
     * extra action. Any other id returns false and changes nothing. A value of the wrong type
     * fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (71 == variableId) {
            setOnMainClickListener((View.OnClickListener) value);
        } else if (169 == variableId) {
            setOnCallClickListener((View.OnClickListener) value);
        } else if (198 == variableId) {
            setViewModel((ContactDetailsViewModel) value);
        } else if (72 == variableId) {
            setOnFavouriteClickListener((View.OnClickListener) value);
        } else if (12 == variableId) {
            setOnHeaderClickListener((View.OnClickListener) value);
        } else if (43 == variableId) {
            setOnExtraActionClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40000000, property 12; the listener is applied to headerButton.
     */
    @Override
    public final void setOnHeaderClickListener(View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000, property 43; the listener is applied to extraActionRow.
     */
    @Override
    public final void setOnExtraActionClickListener(View.OnClickListener extraActionClickListener) {
        this.extraActionClickListener = extraActionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
