/*
 * Binds the long-press menu layout to a ChatMessageLongPressViewModel. The constructor pulls the
 * menu's text views, separators, two included bindings and two bubble ViewStubs out of the mapped
 * views array, and wires ten click callbacks whose ids route into handleAction. Each observed
 * view-model value owns one bit of mDirtyFlags, and onFieldChange and setViewModel set those bits.
 * executeBindings takes and clears the bits under the object lock, recomputes only the values they
 * touch, and pushes visibilities, backgrounds, offsets and the message model into the views and
 * child bindings. handleAction turns a click into a view-model call, a one-shot event or a
 * core-thread task, and most actions then dismiss the menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.linphone.LinphoneApplication;
import org.linphone.core.tools.Log;

/**
 * Data binding for the menu shown when a chat message is long pressed.
 */
public final class ChatMessageLongPressBinding extends DataBindingBase implements ClickActionListener {
    /**
     * Describes which of the 22 binding slots come from included layouts; the static block below
     * fills in the two entries.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(22);
    /**
     * Maps three view ids to binding slots 2, 3 and 21, so mapBindings can place those views in
     * the array it returns.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Supplied by setViewModel. While it is null, every handleAction case does nothing, and
     * executeBindings registers null observables and uses default values.
     */
    public ChatMessageLongPressViewModel mViewModel;
    public final AppCompatTextView copyTextView;
    public final AppCompatTextView deleteTextView;
    public final AppCompatTextView editTextView;
    public final AppCompatTextView forwardTextView;
    public final AppCompatTextView deliveryInfoTextView;
    public final AppCompatTextView replyTextView;
    public final AppCompatTextView resendTextView;
    public final AppCompatTextView translateTextView;
    /**
     * Moved at the end of executeBindings by the view model's actionsOffset, by the same amount as
     * the reaction picker root.
     */
    public final LinearLayout actionsLayout;
    public final EmojiPickerBottomSheetBinding emojiPickerBottomSheet;
    public final ChatEmojiReactionPickerBinding emojiReactionPicker;
    /**
     * Per Android, setting a ViewStub to VISIBLE inflates it. For that reason executeBindings
     * hands variables to a bubble's binding only once its holder reports the stub as inflated, and
     * before that it sets only the stub's visibility.
     */
    public final ViewStubHolder incomingBubbleStub;
    public final ViewStubHolder outgoingBubbleStub;
    /**
     * Bits 0 to 11 mark changes of the observables registered under the same local field id, where
     * id n is bit 1<<n; for example isInError is id 9, so bit 0x200. Bit 0x1000 marks a new view
     * model and bit 0x2000 a full invalidate. Higher bits are only ever set on the local copy
     * inside executeBindings, to record which branch a value took during that pass.
     */
    public long mDirtyFlags;
    public final CoordinatorLayout rootLayout;
    /**
     * Each separator is shown or hidden together with the action row it follows, using the same
     * visibility value.
     */
    public final View replySeparator;
    public final View copySeparator;
    public final View forwardSeparator;
    public final View translateSeparator;
    public final View resendSeparator;
    public final View editSeparator;
    /**
     * Each callback carries a source id that matches one handleAction case: 1 dismiss, 2 emoji
     * picker, 3 resend, 4 delivery info, 5 edit, 6 reply, 7 copy, 8 forward, 9 translate, 10
     * delete.
     */
    public final ClickCallback editCallback;
    public final ClickCallback dismissCallback;
    public final ClickCallback translateCallback;
    public final ClickCallback emojiPickerCallback;
    public final ClickCallback deleteCallback;
    public final ClickCallback replyCallback;
    public final ClickCallback resendCallback;
    public final ClickCallback copyCallback;
    public final ClickCallback deliveryInfoCallback;
    public final ClickCallback forwardCallback;

    static {
        // Slot 0, the root, includes the emoji picker bottom sheet layout, whose binding lands in
        // slot 20. Slot 1, the reaction picker container, includes the reaction picker layout,
        // whose binding lands in slot 19.
        INCLUDES.setIncludes(0, new String[]{"chat_bubble_emoji_picker_bottom_sheet"}, new int[]{20}, new int[]{org.linphone.R.layout.chat_bubble_emoji_picker_bottom_sheet});
        INCLUDES.setIncludes(1, new String[]{"chat_emoji_reaction_picker"}, new int[]{19}, new int[]{org.linphone.R.layout.chat_emoji_reaction_picker});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(org.linphone.R.id.outgoing_bubble, 2);
        VIEW_ID_MAP.put(org.linphone.R.id.incoming_bubble, 3);
        VIEW_ID_MAP.put(org.linphone.R.id.bubbles, 21);
    }

    public ChatMessageLongPressBinding(View view) {
        // Maps the whole view tree into 22 slots in one pass, then hands the array to the private
        // constructor, which casts each slot to its view or binding type.
        this(view, DataBindingBase.mapBindings(view, 22, INCLUDES, VIEW_ID_MAP));
    }

    private ChatMessageLongPressBinding(View view, Object[] bindings) {
        // The 12 passed up equals the number of local field ids, 0 through 11, that onFieldChange
        // dispatches.
        super(12, view, null);
        AppCompatTextView copyView = (AppCompatTextView) bindings[12];
        AppCompatTextView deleteView = (AppCompatTextView) bindings[18];
        AppCompatTextView editView = (AppCompatTextView) bindings[8];
        AppCompatTextView forwardView = (AppCompatTextView) bindings[14];
        AppCompatTextView deliveryInfoView = (AppCompatTextView) bindings[7];
        AppCompatTextView replyView = (AppCompatTextView) bindings[10];
        AppCompatTextView resendView = (AppCompatTextView) bindings[5];
        AppCompatTextView translateView = (AppCompatTextView) bindings[17];
        LinearLayout layout = (LinearLayout) bindings[4];
        View reactionPickerContainer = (ConstraintLayout) bindings[1];
        EmojiPickerBottomSheetBinding bottomSheet = (EmojiPickerBottomSheetBinding) bindings[20];
        ChatEmojiReactionPickerBinding reactionPicker = (ChatEmojiReactionPickerBinding) bindings[19];
        // Slot 3 holds the incoming bubble stub and slot 2 the outgoing one, as VIEW_ID_MAP
        // assigns them. The holders expose whether the stub has inflated and the binding it
        // produced.
        ViewStubHolder incomingStub = new ViewStubHolder((ViewStub) bindings[3]);
        ViewStubHolder outgoingStub = new ViewStubHolder((ViewStub) bindings[2]);
        copyTextView = copyView;
        deleteTextView = deleteView;
        editTextView = editView;
        forwardTextView = forwardView;
        deliveryInfoTextView = deliveryInfoView;
        replyTextView = replyView;
        resendTextView = resendView;
        translateTextView = translateView;
        actionsLayout = layout;
        emojiPickerBottomSheet = bottomSheet;
        emojiReactionPicker = reactionPicker;
        incomingBubbleStub = incomingStub;
        outgoingBubbleStub = outgoingStub;
        // This all-ones value does not last: invalidateAll at the end of the constructor replaces
        // it with 0x2000.
        mDirtyFlags = -1L;
        copyTextView.setTag(null);
        deleteTextView.setTag(null);
        editTextView.setTag(null);
        forwardTextView.setTag(null);
        deliveryInfoTextView.setTag(null);
        replyTextView.setTag(null);
        resendTextView.setTag(null);
        translateTextView.setTag(null);
        actionsLayout.setTag(null);
        reactionPickerContainer.setTag(null);
        // Links both included bindings, and later both stub holders, back to this binding as their
        // containing binding. The null checks cover the included bindings only.
        if (emojiPickerBottomSheet != null) {
            emojiPickerBottomSheet.containingBinding = this;
        }
        if (emojiReactionPicker != null) {
            emojiReactionPicker.containingBinding = this;
        }
        incomingBubbleStub.containingBinding = this;
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        replySeparator = (View) bindings[11];
        replySeparator.setTag(null);
        copySeparator = (View) bindings[13];
        copySeparator.setTag(null);
        forwardSeparator = (View) bindings[15];
        forwardSeparator.setTag(null);
        translateSeparator = (View) bindings[16];
        translateSeparator.setTag(null);
        resendSeparator = (View) bindings[6];
        resendSeparator.setTag(null);
        editSeparator = (View) bindings[9];
        editSeparator.setTag(null);
        outgoingStub.containingBinding = this;
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // fetched from the view later.
        view.setTag(org.linphone.R.id.dataBinding, this);
        editCallback = new ClickCallback(5, 0, this);
        dismissCallback = new ClickCallback(1, 0, this);
        translateCallback = new ClickCallback(9, 0, this);
        emojiPickerCallback = new ClickCallback(2, 0, this);
        deleteCallback = new ClickCallback(10, 0, this);
        replyCallback = new ClickCallback(6, 0, this);
        resendCallback = new ClickCallback(3, 0, this);
        copyCallback = new ClickCallback(7, 0, this);
        deliveryInfoCallback = new ClickCallback(4, 0, this);
        forwardCallback = new ClickCallback(8, 0, this);
        // Runs last, after every field is assigned. It sets only bit 0x2000, which every 0x3xxx
        // mask and the listener-wiring check include, so the next executeBindings computes and
        // applies everything.
        invalidateAll();
    }

    /**
     * Runs the menu action for a click source id coming from one of the ClickCallback fields. With
     * no view model, or with an id outside 1 to 10, nothing happens.
     */
    @Override
    public final void handleAction(int sourceId) {
        String text = null;
        switch (sourceId) {
            case 1: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Opening emoji-picker for reaction");
                    Log.i(logMessage.toString());
                    BottomSheetBehavior behavior = viewModel.emojiBottomSheetBehavior;
                    if (behavior == null) {
                        // The view model's behavior must be set before the picker is opened. When
                        // it is null, this throws Kotlin's uninitialized-property exception, so
                        // the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("emojiBottomSheetBehavior");
                        throw null;
                    }
                    // State 3 is BottomSheetBehavior's expanded state, so the emoji picker sheet
                    // opens fully. The method returns without calling dismiss, so the menu is not
                    // closed.
                    behavior.setState(3);
                    return;
                }
                break;
            }
            case 3: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Re-sending message in error state");
                    Log.i(logMessage.toString());
                    ChatMessageModel chatMessage = (ChatMessageModel) viewModel.chatMessageModel.getValue();
                    // With no current message nothing is posted, but the menu is still dismissed
                    // afterwards.
                    if (chatMessage != null) {
                        CoreContext coreContext = LinphoneApplication.coreContext;
                        // The work is posted to the core thread as a MessageAction with code 4,
                        // rather than run on the thread that handled the click.
                        CoreManager.instance().postOnCoreThread(new MessageAction(chatMessage, 4));
                    }
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 4: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                // Sets a one-shot ConsumableEvent carrying true on the holder that
                // showDeliveryInfoEvent returns, for whatever observes it, and then closes the
                // menu.
                if (viewModel != null) {
                    ((ObservableValue) viewModel.showDeliveryInfoEvent.getValue()).setValue(new ConsumableEvent(Boolean.TRUE));
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            // Edit, reply and forward all follow one pattern: log, set a one-shot true event on
            // the matching view-model holder, then dismiss.
            case 5: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Editing message");
                    Log.i(logMessage.toString());
                    ((ObservableValue) viewModel.editMessageEvent.getValue()).setValue(new ConsumableEvent(Boolean.TRUE));
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 6: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Replying to message");
                    Log.i(logMessage.toString());
                    ((ObservableValue) viewModel.replyToMessageEvent.getValue()).setValue(new ConsumableEvent(Boolean.TRUE));
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 7: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ChatMessageModel chatMessage = (ChatMessageModel) viewModel.chatMessageModel.getValue();
                    if (chatMessage != null) {
                        text = chatMessage.text;
                    }
                    // Example: a missing message or a null text leaves text as an empty string, so
                    // nothing reaches the clipboard, but the menu still closes.
                    if (text == null) {
                        text = "";
                    }
                    if (text.length() > 0) {
                        StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                        logMessage.append("Copying message text into clipboard");
                        Log.i(logMessage.toString());
                        CoreContext coreContext = LinphoneApplication.coreContext;
                        ClipboardHelper.copyToClipboard(CoreManager.instance().context, "Message", text);
                    }
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 8: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Forwarding message");
                    Log.i(logMessage.toString());
                    ((ObservableValue) viewModel.forwardMessageEvent.getValue()).setValue(new ConsumableEvent(Boolean.TRUE));
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 9: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Manually translating message");
                    Log.i(logMessage.toString());
                    ChatMessageModel chatMessage = (ChatMessageModel) viewModel.chatMessageModel.getValue();
                    if (chatMessage != null) {
                        CoreContext coreContext = LinphoneApplication.coreContext;
                        // Takes the same core-thread path as resend, with code 0 instead of 4, and
                        // dismisses even when there is no message.
                        CoreManager.instance().postOnCoreThread(new MessageAction(chatMessage, 0));
                    }
                    viewModel.dismiss();
                    return;
                }
                break;
            }
            case 10: {
                ChatMessageLongPressViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    StringBuilder logMessage = new StringBuilder("[Chat Message LongPress ViewModel] ");
                    logMessage.append("Deleting message");
                    Log.i(logMessage.toString());
                    ((ObservableValue) viewModel.deleteMessageEvent.getValue()).setValue(new ConsumableEvent(Boolean.TRUE));
                    // Unlike the other actions, delete sets its event and returns without calling
                    // dismiss, so the menu stays open.
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Recomputes only the values whose dirty bits are set, then applies them to the views. Each
     * mask joins a value's own bits with 0x1000 (new view model) and 0x2000 (invalidate). For
     * example, 0x3080 is hideCopy's bit 0x80 plus those two bits.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatMessageLongPressViewModel viewModel = mViewModel;
        float actionsOffset = 0.0F;
        boolean readOnly;
        boolean hideForward;
        ObservableValue isOutgoingValue;
        Boolean isOutgoingBoxed;
        boolean outgoing;
        int incomingBubbleVisibility;
        Drawable replyBackground;
        int outgoingVisibility;
        int copyVisibility;
        int translateVisibility;
        boolean inError;
        ChatMessageModel chatMessage;
        int reactionPickerVisibility;
        // 0x3bbf covers every low bit except 0x40 and 0x400, the two included bindings, because
        // nothing computed in this block depends on them.
        if ((0x3bbfL & dirtyFlags) != 0L) {
            // isReadOnly feeds reply (0x3003), edit (0x3011) and the reaction picker (0x3001). Any
            // of their bits pulls it in through 0x3013.
            if ((dirtyFlags & 0x3013L) != 0L) {
                ObservableValue readOnlyValue;
                if (viewModel != null) {
                    readOnlyValue = viewModel.isReadOnly;
                } else {
                    readOnlyValue = null;
                }
                // Registering under local id 0 routes later changes of this observable to
                // onFieldChange with id 0. Each later updateRegistration does the same for its own
                // id.
                updateRegistration(0, readOnlyValue);
                readOnly = DataBindingBase.unboxBoolean(readOnlyValue != null ? (Boolean) readOnlyValue.getValue() : null);
                if ((dirtyFlags & 0x3011L) != 0L) {
                    if (readOnly) {
                        // 0x10000 (not read-only) is tested further down to decide whether
                        // isEditable needs to be read at all. When the menu is read-only, edit is
                        // hidden regardless of isEditable.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3003L) != 0L) {
                    // 0x1000000 (not read-only) is one of the two bits that make the later block
                    // read hideReplyAndForward.
                    dirtyFlags |= readOnly ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= readOnly ? 34359738368L : 17179869184L;
                }
                // The reaction picker is GONE only when read-only, otherwise VISIBLE.
                if ((dirtyFlags & 0x3001L) != 0L && readOnly) {
                    reactionPickerVisibility = View.GONE;
                } else {
                    reactionPickerVisibility = View.VISIBLE;
                }
            } else {
                // readOnly is used only by the edit, reply and picker sections, and their masks
                // all fall inside 0x3013. So when 0x3013 is clear, none of them uses this default.
                readOnly = false;
                reactionPickerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableValue offsetValue;
                if (viewModel != null) {
                    offsetValue = viewModel.actionsOffset;
                } else {
                    offsetValue = null;
                }
                updateRegistration(2, offsetValue);
                // The offset is applied at the end to both the actions column and the reaction
                // picker root.
                actionsOffset = DataBindingBase.unboxFloat(offsetValue != null ? (Float) offsetValue.getValue() : null);
            }
            long hideForwardFlags = dirtyFlags & 0x300aL;
            if (hideForwardFlags != 0L) {
                ObservableValue hideForwardValue;
                if (viewModel != null) {
                    hideForwardValue = viewModel.hideForward;
                } else {
                    hideForwardValue = null;
                }
                updateRegistration(3, hideForwardValue);
                hideForward = DataBindingBase.unboxBoolean(hideForwardValue != null ? (Boolean) hideForwardValue.getValue() : null);
                if (hideForwardFlags != 0L) {
                    // 0x400000 (forward not hidden by hideForward) is the other bit that makes the
                    // later block read hideReplyAndForward. When hideForward is true, forward is
                    // hidden without it.
                    dirtyFlags |= hideForward ? 8388608L : 4194304L;
                }
            } else {
                hideForward = false;
            }
            long outgoingFlags = dirtyFlags & 0x3020L;
            if (outgoingFlags != 0L) {
                if (viewModel != null) {
                    isOutgoingValue = viewModel.isOutgoing;
                } else {
                    isOutgoingValue = null;
                }
                updateRegistration(5, isOutgoingValue);
                if (isOutgoingValue != null) {
                    isOutgoingBoxed = (Boolean) isOutgoingValue.getValue();
                } else {
                    isOutgoingBoxed = null;
                }
                outgoing = DataBindingBase.unboxBoolean(isOutgoingBoxed);
                if (outgoingFlags != 0L) {
                    if (outgoing) {
                        dirtyFlags |= 0x20000088000L;
                    } else {
                        dirtyFlags |= 0x10000044000L;
                    }
                }
                // Example: outgoing true makes the incoming bubble GONE, the outgoing bubble
                // VISIBLE and delivery info VISIBLE, and puts the reply row on the middle
                // background. Outgoing false flips each of these and puts reply on the top
                // background.
                if (outgoing) {
                    incomingBubbleVisibility = View.GONE;
                } else {
                    incomingBubbleVisibility = View.VISIBLE;
                }
                // The reply row's own context is used to load its background drawable.
                Context context = this.replyTextView.getContext();
                replyBackground = outgoing ? DrawableHelper.getDrawable(context, org.linphone.R.drawable.action_background_middle)
                        : DrawableHelper.getDrawable(context, org.linphone.R.drawable.action_background_top);
                if (outgoing) {
                    outgoingVisibility = View.VISIBLE;
                } else {
                    outgoingVisibility = View.GONE;
                }
            } else {
                // Of these defaults, only outgoing reaches a setter, through resend. When
                // isInError changed alone, outgoing is false here and is read again further down
                // if the message is in error.
                incomingBubbleVisibility = View.VISIBLE;
                isOutgoingValue = null;
                replyBackground = null;
                outgoingVisibility = View.VISIBLE;
                isOutgoingBoxed = null;
                outgoing = false;
            }
            long copyFlags = dirtyFlags & 0x3080L;
            if (copyFlags != 0L) {
                ObservableValue hideCopyValue;
                if (viewModel != null) {
                    hideCopyValue = viewModel.hideCopy;
                } else {
                    hideCopyValue = null;
                }
                updateRegistration(7, hideCopyValue);
                boolean hideCopy = DataBindingBase.unboxBoolean(hideCopyValue != null ? (Boolean) hideCopyValue.getValue() : null);
                if (copyFlags != 0L) {
                    dirtyFlags |= hideCopy ? 137438953472L : 68719476736L;
                }
                // hideCopy true removes both the copy row and its separator.
                if (hideCopy) {
                    copyVisibility = View.GONE;
                } else {
                    copyVisibility = View.VISIBLE;
                }
            } else {
                copyVisibility = View.VISIBLE;
            }
            long translateFlags = dirtyFlags & 0x3100L;
            if (translateFlags != 0L) {
                ObservableValue hideTranslateValue;
                if (viewModel != null) {
                    hideTranslateValue = viewModel.hideTranslate;
                } else {
                    hideTranslateValue = null;
                }
                updateRegistration(8, hideTranslateValue);
                boolean hideTranslate = DataBindingBase.unboxBoolean(hideTranslateValue != null ? (Boolean) hideTranslateValue.getValue() : null);
                if (translateFlags != 0L) {
                    dirtyFlags |= hideTranslate ? 8796093022208L : 4398046511104L;
                }
                if (hideTranslate) {
                    translateVisibility = View.GONE;
                } else {
                    translateVisibility = View.VISIBLE;
                }
            } else {
                translateVisibility = View.VISIBLE;
            }
            // 0x3220 also contains isOutgoing's bit 0x20, because resend depends on both values.
            long inErrorFlags = dirtyFlags & 0x3220L;
            if (inErrorFlags != 0L) {
                ObservableValue inErrorValue;
                if (viewModel != null) {
                    inErrorValue = viewModel.isInError;
                } else {
                    inErrorValue = null;
                }
                updateRegistration(9, inErrorValue);
                inError = DataBindingBase.unboxBoolean(inErrorValue != null ? (Boolean) inErrorValue.getValue() : null);
                if (inErrorFlags != 0L) {
                    if (inError) {
                        // 0x8000000000 (in error) makes the block after hideReplyAndForward
                        // register and read isOutgoing again, which covers a pass where isOutgoing
                        // was not computed above.
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                inError = false;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableValue chatMessageValue;
                if (viewModel != null) {
                    chatMessageValue = viewModel.chatMessageModel;
                } else {
                    chatMessageValue = null;
                }
                // The message model is passed unchanged to both included bindings and to whichever
                // bubble bindings are inflated.
                updateRegistration(11, chatMessageValue);
                if (chatMessageValue != null) {
                    chatMessage = (ChatMessageModel) chatMessageValue.getValue();
                } else {
                    chatMessage = null;
                }
            } else {
                chatMessage = null;
            }
        } else {
            actionsOffset = 0.0F;
            inError = false;
            readOnly = false;
            chatMessage = null;
            incomingBubbleVisibility = View.VISIBLE;
            hideForward = false;
            isOutgoingValue = null;
            replyBackground = null;
            outgoingVisibility = View.VISIBLE;
            copyVisibility = View.VISIBLE;
            translateVisibility = View.VISIBLE;
            isOutgoingBoxed = null;
            outgoing = false;
            reactionPickerVisibility = View.VISIBLE;
        }
        boolean hideReplyAndForward;
        // 0x1400000 is set when the menu is not read-only or hideForward is false. Example:
        // read-only with hideForward true skips this read entirely, since read-only already hides
        // reply and hideForward hides forward.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            ObservableValue hideReplyAndForwardValue;
            if (viewModel != null) {
                hideReplyAndForwardValue = viewModel.hideReplyAndForward;
            } else {
                hideReplyAndForwardValue = null;
            }
            updateRegistration(1, hideReplyAndForwardValue);
            hideReplyAndForward = DataBindingBase.unboxBoolean(hideReplyAndForwardValue != null ? (Boolean) hideReplyAndForwardValue.getValue() : null);
        } else {
            hideReplyAndForward = false;
        }
        boolean hideEdit;
        // Example: not read-only with isEditable false gives hideEdit true, so edit and its
        // separator become GONE.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ObservableValue editableValue;
            if (viewModel != null) {
                editableValue = viewModel.isEditable;
            } else {
                editableValue = null;
            }
            updateRegistration(4, editableValue);
            hideEdit = !DataBindingBase.unboxBoolean(editableValue != null ? (Boolean) editableValue.getValue() : null);
        } else {
            hideEdit = false;
        }
        // Example: only isInError flipped to true, so the flags were 0x200 and the isOutgoing
        // block above was skipped. isOutgoing is registered and read here instead, falling back to
        // isOutgoingBoxed when there is no observable.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (viewModel != null) {
                isOutgoingValue = viewModel.isOutgoing;
            }
            updateRegistration(5, isOutgoingValue);
            outgoing = DataBindingBase.unboxBoolean(isOutgoingValue != null ? (Boolean) isOutgoingValue.getValue() : isOutgoingBoxed);
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (outgoing) {
                    dirtyFlags |= 0x20000088000L;
                } else {
                    dirtyFlags |= 0x10000044000L;
                }
            }
        }
        long editFlags = dirtyFlags & 0x3011L;
        int editVisibility;
        // Edit is hidden when the menu is read-only or the message is not editable; read-only
        // overrides isEditable.
        if (editFlags != 0L) {
            if (readOnly) {
                hideEdit = true;
            }
            if (editFlags != 0L) {
                dirtyFlags |= hideEdit ? 2097152L : 1048576L;
            }
            if (hideEdit) {
                editVisibility = View.GONE;
            } else {
                editVisibility = View.VISIBLE;
            }
        } else {
            editVisibility = View.VISIBLE;
        }
        long forwardFlags = dirtyFlags & 0x300aL;
        int forwardVisibility;
        // Forward is hidden by either hideForward or hideReplyAndForward. isReadOnly is not part
        // of this mask.
        if (forwardFlags != 0L) {
            boolean hideForwardAction;
            if (hideForward) {
                hideForwardAction = true;
            } else {
                hideForwardAction = hideReplyAndForward;
            }
            if (forwardFlags != 0L) {
                dirtyFlags |= hideForwardAction ? 536870912L : 268435456L;
            }
            if (hideForwardAction) {
                forwardVisibility = View.GONE;
            } else {
                forwardVisibility = View.VISIBLE;
            }
        } else {
            forwardVisibility = View.VISIBLE;
        }
        long replyFlags = dirtyFlags & 0x3003L;
        int replyVisibility;
        // Reply is hidden when the menu is read-only or hideReplyAndForward is set, whatever that
        // flag holds.
        if (replyFlags != 0L) {
            if (readOnly) {
                hideReplyAndForward = true;
            }
            if (replyFlags != 0L) {
                dirtyFlags |= hideReplyAndForward ? 2147483648L : 1073741824L;
            }
            if (hideReplyAndForward) {
                replyVisibility = View.GONE;
            } else {
                replyVisibility = View.VISIBLE;
            }
        } else {
            replyVisibility = View.VISIBLE;
        }
        long resendFlags = dirtyFlags & 0x3220L;
        Drawable deliveryInfoBackground;
        int resendVisibility;
        if (resendFlags != 0L) {
            // Resending is only offered for outgoing messages in error state
            if (!inError) {
                outgoing = false;
            }
            if (resendFlags != 0L) {
                dirtyFlags |= outgoing ? 8724152320L : 4362076160L;
            }
            // The delivery info row uses the middle background only when the resend row is shown,
            // and the top background otherwise.
            deliveryInfoBackground = DrawableHelper.getDrawable(deliveryInfoTextView.getContext(),
                    outgoing ? org.linphone.R.drawable.action_background_middle
                    : org.linphone.R.drawable.action_background_top);
            resendVisibility = outgoing ? View.VISIBLE : View.GONE;
        } else {
            deliveryInfoBackground = null;
            resendVisibility = View.VISIBLE;
        }
        // Only invalidateAll sets 0x2000. Click listeners and stub variable 181 are therefore set
        // in the pass after an invalidate, not after ordinary value changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.copyTextView.setOnClickListener(copyCallback);
            this.deleteTextView.setOnClickListener(deleteCallback);
            this.editTextView.setOnClickListener(editCallback);
            this.forwardTextView.setOnClickListener(forwardCallback);
            deliveryInfoTextView.setOnClickListener(deliveryInfoCallback);
            this.replyTextView.setOnClickListener(replyCallback);
            resendTextView.setOnClickListener(resendCallback);
            translateTextView.setOnClickListener(translateCallback);
            emojiReactionPicker.setOpenEmojiPickerListener(emojiPickerCallback);
            if (incomingBubbleStub.isInflated()) {
                ((DataBindingBase) incomingBubbleStub.binding).setVariable(181, Boolean.TRUE);
            }
            rootLayout.setOnClickListener(dismissCallback);
            if (outgoingBubbleStub.isInflated()) {
                ((DataBindingBase) outgoingBubbleStub.binding).setVariable(181, Boolean.TRUE);
            }
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.copyTextView.setVisibility(copyVisibility);
            copySeparator.setVisibility(copyVisibility);
        }
        if ((dirtyFlags & 0x3011L) != 0L) {
            this.editTextView.setVisibility(editVisibility);
            editSeparator.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x300aL) != 0L) {
            this.forwardTextView.setVisibility(forwardVisibility);
            forwardSeparator.setVisibility(forwardVisibility);
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            deliveryInfoTextView.setBackground(deliveryInfoBackground);
            resendTextView.setVisibility(resendVisibility);
            resendSeparator.setVisibility(resendVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            deliveryInfoTextView.setVisibility(outgoingVisibility);
            this.replyTextView.setBackground(replyBackground);
            // Before inflation only the stub's own visibility is set. Setting VISIBLE inflates the
            // bubble for the message's direction, while the other stub is set GONE.
            if (!incomingBubbleStub.isInflated()) {
                ((ViewStub) incomingBubbleStub.viewStub).setVisibility(incomingBubbleVisibility);
            }
            if (incomingBubbleStub.isInflated()) {
                ((DataBindingBase) incomingBubbleStub.binding).setVariable(88, incomingBubbleVisibility);
            }
            if (!outgoingBubbleStub.isInflated()) {
                ((ViewStub) outgoingBubbleStub.viewStub).setVisibility(outgoingVisibility);
            }
            if (outgoingBubbleStub.isInflated()) {
                ((DataBindingBase) outgoingBubbleStub.binding).setVariable(88, outgoingVisibility);
            }
        }
        if ((dirtyFlags & 0x3003L) != 0L) {
            this.replyTextView.setVisibility(replyVisibility);
            replySeparator.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            translateTextView.setVisibility(translateVisibility);
            translateSeparator.setVisibility(translateVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Both the actions column and the reaction picker root move by the same offset value.
            CoreManager.applyOffset(this.actionsLayout, actionsOffset);
            CoreManager.applyOffset(emojiReactionPicker.root, actionsOffset);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            emojiPickerBottomSheet.setModel(chatMessage);
            emojiReactionPicker.setModel(chatMessage);
            if (incomingBubbleStub.isInflated()) {
                ((DataBindingBase) incomingBubbleStub.binding).setVariable(118, chatMessage);
            }
            if (outgoingBubbleStub.isInflated()) {
                ((DataBindingBase) outgoingBubbleStub.binding).setVariable(118, chatMessage);
            }
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            emojiReactionPicker.root.setVisibility(reactionPickerVisibility);
        }
        // Both included bindings are flushed on every pass, whether or not their inputs changed
        // here. A bubble binding is flushed only once it exists.
        emojiReactionPicker.executePendingBindings();
        emojiPickerBottomSheet.executePendingBindings();
        DataBindingBase incomingBinding = (DataBindingBase) incomingBubbleStub.binding;
        if (incomingBinding != null) {
            incomingBinding.executePendingBindings();
        }
        DataBindingBase outgoingBinding = (DataBindingBase) outgoingBubbleStub.binding;
        if (outgoingBinding != null) {
            outgoingBinding.executePendingBindings();
        }
    }

    /**
     * Reports pending when this binding's own flags are nonzero or either included binding is
     * pending; otherwise it returns the false held in pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.emojiReactionPicker.hasPendingBindings()) {
            return true;
        }

        if (this.emojiPickerBottomSheet.hasPendingBindings()) {
            return true;
        }

        return pending;
    }

    /**
     * Replaces the flags with 0x2000 alone, dropping any finer bits since the full pass recomputes
     * everything. It also invalidates both included bindings and then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }

        this.emojiReactionPicker.invalidateAll();
        this.emojiPickerBottomSheet.invalidateAll();
        this.requestRebind();
    }

    /**
     * Dispatches an observable change by the local field id given at registration. Ids 6 and 10
     * are the two included bindings, the rest are view-model observables, and unknown ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsReadOnly((ObservableValue) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelHideReplyAndForward((ObservableValue) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelActionsOffset((ObservableValue) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelHideForward((ObservableValue) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelIsEditable((ObservableValue) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelIsOutgoing((ObservableValue) object, fieldId);
            }
            case 6: {
                return this.onChangeEmojiPickerBottomSheet((EmojiPickerBottomSheetBinding) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelHideCopy((ObservableValue) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelHideTranslate((ObservableValue) object, fieldId);
            }
            case 9: {
                return this.onChangeViewModelIsInError((ObservableValue) object, fieldId);
            }
            case 10: {
                return this.onChangeEmojiReactionPicker((ChatEmojiReactionPickerBinding) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelChatMessageModel((ObservableValue) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each handler below marks bit 1<<id and reports true only for fieldId 0. Any other fieldId
     * returns false without marking.
     */
    private boolean onChangeViewModelIsReadOnly(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelHideReplyAndForward(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelActionsOffset(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelHideForward(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelIsEditable(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelIsOutgoing(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return changed;
            }
        }

        return false;
    }

    /**
     * Bit 0x40 here and bit 0x400 for the reaction picker are tested by no mask in
     * executeBindings. They only keep the flags nonzero until the next pass.
     */
    private boolean onChangeEmojiPickerBottomSheet(EmojiPickerBottomSheetBinding binding, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelHideCopy(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelHideTranslate(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelIsInError(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeEmojiReactionPicker(ChatEmojiReactionPickerBinding binding, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return changed;
            }
        }

        return false;
    }

    private boolean onChangeViewModelChatMessageModel(ObservableValue value, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return changed;
            }
        }

        return false;
    }

    /**
     * Passes the same owner down to both included bindings.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.emojiReactionPicker.setLifecycleOwner(owner);
        this.emojiPickerBottomSheet.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 198 is accepted, as the view model; every other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (198 == variableId) {
            this.setViewModel((ChatMessageLongPressViewModel) value);
            return true;
        }

        return false;
    }

    /**
     * Bit 0x1000 is in every 0x3xxx mask, so a new view model recomputes every value. Because
     * 0x2000 is not set, the click listeners are not wired again.
     */
    public final void setViewModel(ChatMessageLongPressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }

        this.notifyPropertyChanged(198);
        this.requestRebind();
    }
}
