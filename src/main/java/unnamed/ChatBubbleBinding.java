/*
 * Binds one chat message bubble layout to a ChatMessage2 view model, several click listeners, an
 * outgoing flag and an index, and keeps its child views' text, visibility, margins, tint and
 * listeners in step with the model's observable values. Setters and onFieldChange record each
 * change as a bit in two 64-bit masks guarded by the object's lock and then request a rebind.
 * executeBindings later takes and clears those masks in one step, recomputes only the values whose
 * bits are set, and writes them to the matching views. Observables are registered through
 * updateRegistration under a local field id, and onFieldChange turns a change of field id n into
 * bit n, so bits 0 to 24 follow observables and the avatar binding, while bits 25 to 32 follow the
 * seven variables and a full invalidation. Four optional sections sit in ViewStub holders that
 * take values only once inflated, and the included avatar binding and each inflated stub binding
 * are executed at the end of each pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import org.linphone.ui.main.chat.view.ChatBubbleTextView;

/**
 * Implements BindingAware so that translateClickHandler, the one BindingClickListener created
 * here, can call back into onBindingClick when the translate label is tapped.
 */
public final class ChatBubbleBinding extends DataBindingBase implements BindingAware {
    /**
     * Sized 28 to match the binding array that mapBindings fills in the public constructor; slot
     * 25 is reserved for the included contact_avatar_small layout, which the private constructor
     * reads back as a ContactAvatarBinding.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(28);
    /**
     * Maps view ids to binding array slots for views that are located by id: slots 9 to 12 are the
     * four ViewStubs that the constructor wraps in EvalContext holders, and slot 27 is the reply
     * background view.
     */
    public static final SparseIntArray sViewsWithIds;
    public View.OnLongClickListener longClickListener;
    public View.OnClickListener avatarClickListener;
    public View.OnClickListener contentClickListener;
    public View.OnClickListener actionClickListener;
    /**
     * May be null; executeBindings then finds no observable to read or register, and
     * onBindingClick does nothing.
     */
    public ChatMessage2 viewModel;
    /**
     * Set only through setVariable with id 88; an index of zero shows the root layout and any
     * other value hides it.
     */
    public Integer indexValue;
    /**
     * Set through setVariable with id 181; true makes both the top and the bottom margin take
     * their grouped values and skips reading groupedWithNext.
     */
    public Boolean outgoing;
    public final ContactAvatarBinding avatar;
    public final LinearLayout bubbleLayout;
    public final ImageView infoIcon;
    public final AppCompatTextView contentText;
    public final ImageView forwardIcon;
    public final AppCompatTextView indicatorText;
    public final AppCompatTextView timeText;
    public final FlexboxLayout contentGrid;
    public final ImageView errorIcon;
    public final AppCompatTextView detailText;
    /**
     * meetingInfo, singleFile, singleMedia and voiceRecord are holders around ViewStubs: until a
     * stub is inflated its visibility is set directly, and afterwards values go to the inflated
     * child binding through setVariable.
     */
    public final EvalContext meetingInfo;
    public final AppCompatTextView senderName;
    public final AppCompatTextView actionText;
    public final AppCompatTextView replyText;
    public final View replyBackground;
    public final Group headerGroup;
    public final AppCompatTextView headerText;
    public final ChatBubbleTextView alternateText;
    public final EvalContext singleFile;
    public final EvalContext singleMedia;
    public final ChatBubbleTextView messageText;
    public final AppCompatTextView translateLabel;
    public final LinearLayout bottomContainer;
    public final LinearLayout reactionContainer;
    public final AppCompatTextView translatedText;
    public final EvalContext voiceRecord;
    /**
     * Pending-change bits: 0 to 24 come from onFieldChange, 25 to 31 from the variable setters and
     * 32 from invalidateAll. Every update mask in executeBindings includes bit 32, so a full
     * invalidation recomputes and rewrites everything. Read and written only under the object's
     * lock.
     */
    public long mDirtyFlags;
    /**
     * Second mask; outside the constructor it is only ever cleared here, because its bits serve as
     * branch markers that executeBindings sets on its local copy and never writes back.
     */
    public long mDirtyFlags1;
    public final ConstraintLayout rootLayout;
    /**
     * Attached to translateLabel only in passes where bit 32 is set, which is the full
     * invalidation the constructor ends with.
     */
    public final BindingClickListener translateClickHandler;

    static {
        // Declares the single included layout: contact_avatar_small goes into binding slot 25
        // under the root at slot 0.
        includedLayouts.setIncludes(0, new String[]{"contact_avatar_small"}, new int[]{25},
                new int[]{org.linphone.R.layout.contact_avatar_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.linphone.R.id.single_media, 9);
        sViewsWithIds.put(org.linphone.R.id.single_file, 10);
        sViewsWithIds.put(org.linphone.R.id.meeting_info, 11);
        sViewsWithIds.put(org.linphone.R.id.voice_record, 12);
        sViewsWithIds.put(org.linphone.R.id.reply_icon, 26);
        sViewsWithIds.put(org.linphone.R.id.reply_background, 27);
    }

    public ChatBubbleBinding(View view) {
        // mapBindings walks the inflated hierarchy once and returns an array indexed by slot; the
        // casts in the private constructor throw ClassCastException if a slot does not hold the
        // expected view type.
        this(view, DataBindingBase.mapBindings(view, 28, includedLayouts, sViewsWithIds));
    }

    private ChatBubbleBinding(View view, Object[] bindings) {
        // The 25 matches the number of local field ids, 0 to 24, that onFieldChange handles.
        super(25, view, null);
        // Slot numbers must match those mapBindings filled: slot 25 holds the included avatar
        // binding and slot 0 the root ConstraintLayout read further down.
        ContactAvatarBinding contactAvatarBinding = (ContactAvatarBinding) bindings[25];
        LinearLayout bubble = (LinearLayout) bindings[7];
        ImageView info = (ImageView) bindings[22];
        AppCompatTextView content = (AppCompatTextView) bindings[19];
        ImageView forward = (ImageView) bindings[21];
        AppCompatTextView indicator = (AppCompatTextView) bindings[20];
        AppCompatTextView time = (AppCompatTextView) bindings[23];
        FlexboxLayout grid = (FlexboxLayout) bindings[8];
        ImageView error = (ImageView) bindings[6];
        AppCompatTextView detail = (AppCompatTextView) bindings[5];
        // Each ViewStub is wrapped at construction, before any inflation, so the holder can later
        // report whether the stub is inflated and hand out its child binding.
        EvalContext meetingInfoStub = new EvalContext((ViewStub) bindings[11]);
        AppCompatTextView sender = (AppCompatTextView) bindings[1];
        AppCompatTextView action = (AppCompatTextView) bindings[24];
        AppCompatTextView reply = (AppCompatTextView) bindings[4];
        View replyBackgroundView = (View) bindings[27];
        Group group = (Group) bindings[2];
        AppCompatTextView header = (AppCompatTextView) bindings[3];
        ChatBubbleTextView alternate = (ChatBubbleTextView) bindings[14];
        EvalContext singleFileStub = new EvalContext((ViewStub) bindings[10]);
        EvalContext singleMediaStub = new EvalContext((ViewStub) bindings[9]);
        ChatBubbleTextView message = (ChatBubbleTextView) bindings[13];
        AppCompatTextView translate = (AppCompatTextView) bindings[17];
        LinearLayout bottom = (LinearLayout) bindings[15];
        LinearLayout reactions = (LinearLayout) bindings[18];
        AppCompatTextView translated = (AppCompatTextView) bindings[16];
        EvalContext voiceRecordStub = new EvalContext((ViewStub) bindings[12]);
        avatar = contactAvatarBinding;
        bubbleLayout = bubble;
        infoIcon = info;
        contentText = content;
        forwardIcon = forward;
        indicatorText = indicator;
        timeText = time;
        contentGrid = grid;
        errorIcon = error;
        detailText = detail;
        meetingInfo = meetingInfoStub;
        senderName = sender;
        actionText = action;
        replyText = reply;
        replyBackground = replyBackgroundView;
        headerGroup = group;
        headerText = header;
        alternateText = alternate;
        singleFile = singleFileStub;
        singleMedia = singleMediaStub;
        messageText = message;
        translateLabel = translate;
        bottomContainer = bottom;
        reactionContainer = reactions;
        translatedText = translated;
        voiceRecord = voiceRecordStub;
        // These all-ones values do not survive: invalidateAll at the end of the constructor leaves
        // only bit 32 in the first mask and clears the second.
        mDirtyFlags = -1L;
        mDirtyFlags1 = -1L;
        // Links the included binding back to this one as its containing binding.
        if (avatar != null) {
            avatar.containingBinding = this;
        }
        // Tags on the bound views are cleared after mapping; only the root view keeps a tag, set
        // below to point at this binding.
        bubbleLayout.setTag(null);
        infoIcon.setTag(null);
        contentText.setTag(null);
        forwardIcon.setTag(null);
        indicatorText.setTag(null);
        timeText.setTag(null);
        contentGrid.setTag(null);
        errorIcon.setTag(null);
        detailText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Each stub holder is given this binding as its container as well.
        meetingInfo.containingBinding = this;
        senderName.setTag(null);
        action.setTag(null);
        replyText.setTag(null);
        group.setTag(null);
        header.setTag(null);
        alternate.setTag(null);
        singleFileStub.containingBinding = this;
        singleMediaStub.containingBinding = this;
        message.setTag(null);
        translate.setTag(null);
        bottom.setTag(null);
        reactions.setTag(null);
        translated.setTag(null);
        voiceRecordStub.containingBinding = this;
        // Stores this binding on the root view under the dataBinding id, so code that holds only
        // the view can get back to its binding.
        view.setTag(org.linphone.R.id.dataBinding, this);
        translateClickHandler = new BindingClickListener(1, 0, this);
        // Marks everything dirty and requests the first executeBindings pass, so the views reflect
        // the defaults before any variable is set.
        invalidateAll();
    }

    /**
     * Stores the listener, sets bit 25 under the lock, notifies observers with the same id 158
     * that setVariable accepts, and requests a rebind; the next pass attaches the listener to
     * replyText.
     */
    public final void setContentClickListener(View.OnClickListener listener) {
        contentClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    /**
     * Bit 27; the next pass attaches this listener to both contentText and forwardIcon.
     */
    public final void setAvatarClickListener(View.OnClickListener listener) {
        avatarClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Bit 26; the next pass attaches this listener to actionText.
     */
    public final void setActionClickListener(View.OnClickListener listener) {
        actionClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void onBindingClick(int sourceId) {
        ChatMessage2 model = viewModel;
        if (model != null) {
            model.toggleTranslation();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Takes and zeroes both masks in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Variables are copied into locals once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        View.OnClickListener contentClick = contentClickListener;
        View.OnClickListener actionClick = actionClickListener;
        View.OnClickListener avatarClick = avatarClickListener;
        Boolean outgoingValue = outgoing;
        ChatMessage2 model = viewModel;
        View.OnLongClickListener longClick = longClickListener;
        Integer index = indexValue;
        boolean outgoingFlag;
        // 0x130200020 covers bits 32, 29, 28, 21 and 5: full invalidation, new model, new outgoing
        // value, groupedWithPrevious or groupedWithNext. Outgoing is unboxed only then; otherwise
        // it stays false and no margin that depends on it is written.
        if ((0x130200020L & dirtyFlags) != 0L) {
            outgoingFlag = DataBindingBase.safeUnbox(outgoingValue);
            // Top margin marker: bit 36 when outgoing, bit 35 when not. Bit 35 later makes the
            // pass read groupedWithPrevious, which only incoming messages need for this margin.
            if ((dirtyFlags & 0x130200000L) != 0L) {
                if (outgoingFlag) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Bottom margin marker in the second mask: bit 34 when outgoing, bit 33 when not. Bit
            // 33 later makes the pass read groupedWithNext.
            if ((dirtyFlags & 0x130000020L) != 0L) {
                if (outgoingFlag) {
                    dirtyFlags1 |= 0x400000000L;
                } else {
                    dirtyFlags1 |= 0x200000000L;
                }
            }
        } else {
            outgoingFlag = false;
        }
        // Starts at zero because it is assigned only under the bottom margin mask, and it is
        // written to the view only under that same mask.
        float bottomMargin = 0.0F;
        String translationLanguage;
        int hasTranslationLanguage;
        boolean translationAvailable;
        Boolean translationInProgressValue;
        int hasText;
        int hasSingleFile;
        boolean inGroupChat;
        boolean notInGroupChat;
        Boolean groupedWithPreviousValue;
        Spannable replyContent;
        int alternateTextVisibility;
        float textSize;
        int bottomContainerVisibility;
        boolean includeFontPadding;
        String infoLabel;
        CharSequence text;
        boolean selected;
        String translateLabelText;
        float startMargin;
        ContactAvatarModel avatarModel;
        String actionLabel;
        int timeVisibility;
        Drawable bubbleBackground;
        int headerVisibility;
        String senderNameText;
        int detailsVisibility;
        int actionLabelVisibility;
        Boolean showAlternateTextValue;
        String headerString;
        int contentGridVisibility;
        ArrayList files;
        boolean grouped;
        ObservableValue showAlternateTextData;
        ObservableValue translationInProgressData;
        MediatorValue firstFileModelData;
        ObservableValue groupedWithPreviousData;
        int indicatorVisibility;
        String time;
        int statusTint;
        int meetingInfoVisibility;
        FileModel fileModel;
        int voiceRecordVisibility;
        // 0x161bfffdf covers bits 0 to 4, 6 to 21, 23, 24, 29, 30 and 32. Each write of a value
        // computed only inside this block is guarded by a subset of these bits, so when the block
        // is skipped its default values never reach a view.
        if ((dirtyFlags & 0x161bfffdfL) != 0L) {
            // showAlternateText decides whether alternateText is VISIBLE (true) or GONE; the raw
            // value is kept so the message text step further down can fall back on it.
            long alternateTextFlags = dirtyFlags & 0x120000001L;
            if (alternateTextFlags != 0L) {
                if (model != null) {
                    showAlternateTextData = model.showAlternateText;
                } else {
                    showAlternateTextData = null;
                }
                // Ties local field id 0 to the observable the current model holds, so its later
                // changes arrive in onFieldChange case 0 and set bit 0.
                updateRegistration(0, showAlternateTextData);
                if (showAlternateTextData != null) {
                    showAlternateTextValue = (Boolean) showAlternateTextData.getValue();
                } else {
                    showAlternateTextValue = null;
                }
                boolean value = DataBindingBase.safeUnbox(showAlternateTextValue);
                if (alternateTextFlags != 0L) {
                    if (value) {
                        dirtyFlags1 |= 0x1000000L;
                    } else {
                        dirtyFlags1 |= 0x800000L;
                    }
                }
                if (value) {
                    alternateTextVisibility = View.VISIBLE;
                } else {
                    alternateTextVisibility = View.GONE;
                }
            } else {
                alternateTextVisibility = View.VISIBLE;
                showAlternateTextData = null;
                showAlternateTextValue = null;
            }
            // replyContent is read as a Spannable and written unchanged to replyText; bit 1
            // follows its changes.
            if ((dirtyFlags & 0x120000002L) != 0L) {
                ObservableValue replyContentData;
                if (model != null) {
                    replyContentData = model.replyContent;
                } else {
                    replyContentData = null;
                }
                updateRegistration(1, replyContentData);
                if (replyContentData != null) {
                    replyContent = (Spannable) replyContentData.getValue();
                } else {
                    replyContent = null;
                }
            } else {
                replyContent = null;
            }
            // A null or empty language counts as absent. Second-mask marker bit 8 is set when a
            // language is present and bit 7 when not; bit 8 later selects the formatted translated
            // label.
            long translationLanguageFlags = dirtyFlags & 0x120000004L;
            if (translationLanguageFlags != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.translationLanguage;
                } else {
                    data = null;
                }
                updateRegistration(2, data);
                if (data != null) {
                    translationLanguage = (String) data.getValue();
                } else {
                    translationLanguage = null;
                }
                if ((translationLanguage != null ? translationLanguage.length() : 0) > 0) {
                    hasTranslationLanguage = 1;
                } else {
                    hasTranslationLanguage = 0;
                }
                if (translationLanguageFlags != 0L) {
                    if (hasTranslationLanguage != 0) {
                        dirtyFlags1 |= 0x100L;
                    } else {
                        dirtyFlags1 |= 0x80L;
                    }
                }
            } else {
                translationLanguage = null;
                hasTranslationLanguage = 0;
            }
            // Chooses between the emoji-only and the normal text size resource and turns font
            // padding off for emoji-only messages; both are applied to messageText in the same
            // write.
            long emojiOnlyFlags = dirtyFlags & 0x120000008L;
            if (emojiOnlyFlags != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.isEmojiOnly;
                } else {
                    data = null;
                }
                updateRegistration(3, data);
                boolean value = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (emojiOnlyFlags != 0L) {
                    // Second-mask markers: bit 30 for emoji-only, bit 29 otherwise.
                    dirtyFlags1 |= value ? 1073741824L : 536870912L;
                }
                boolean notEmojiOnly = !value;
                View view = messageText;
                Resources resources;
                int resId;
                if (value) {
                    resources = view.getResources();
                    resId = org.linphone.R.dimen.chat_bubble_emoji_only_text_size;
                } else {
                    resources = view.getResources();
                    resId = org.linphone.R.dimen.chat_bubble_text_size;
                }
                textSize = resources.getDimension(resId);
                includeFontPadding = DataBindingBase.safeUnbox(notEmojiOnly);
            } else {
                textSize = 0.0F;
                includeFontPadding = false;
            }
            // The avatar model and its name form a chain registered as field ids 4 and 9, so
            // either a new avatar model or a changed name recomputes senderNameText; the mask
            // holds both bits.
            if ((dirtyFlags & 0x120000210L) != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.getAvatarModel();
                } else {
                    data = null;
                }
                updateRegistration(4, data);
                if (data != null) {
                    avatarModel = (ContactAvatarModel) data.getValue();
                } else {
                    avatarModel = null;
                }
                ObservableValue nameData;
                if (avatarModel != null) {
                    nameData = avatarModel.name;
                } else {
                    nameData = null;
                }
                updateRegistration(9, nameData);
                if (nameData != null) {
                    senderNameText = (String) nameData.getValue();
                } else {
                    senderNameText = null;
                }
            } else {
                senderNameText = null;
                avatarModel = null;
            }
            long translationAvailableFlags = dirtyFlags & 0x120000140L;
            // None of these masks has bit 63 set, so the AND is never negative and the three-way
            // sign test only ever gives zero or one.
            int translationAvailableChanged = translationAvailableFlags < 0L ? -1 : translationAvailableFlags == 0L ? 0 : 1;
            if (translationAvailableChanged != 0) {
                ObservableValue data;
                if (model != null) {
                    data = model.getTranslationAvailable();
                } else {
                    data = null;
                }
                updateRegistration(6, data);
                // Second-mask bit 32 is set when a translation is available, which later makes the
                // pass read translationInProgress for the reactionContainer.
                translationAvailable = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (translationAvailableChanged != 0) {
                    if (translationAvailable) {
                        dirtyFlags1 |= 0x100000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000L;
                    }
                }
            } else {
                translationAvailable = false;
            }
            // showMeetingInfo gives VISIBLE only when true and GONE otherwise; the value goes to
            // the meeting info stub or its inflated binding.
            long meetingInfoFlags = dirtyFlags & 0x120000080L;
            int meetingInfoChanged = meetingInfoFlags < 0L ? -1 : meetingInfoFlags == 0L ? 0 : 1;
            if (meetingInfoChanged != 0) {
                ObservableValue data;
                if (model != null) {
                    data = model.showMeetingInfo;
                } else {
                    data = null;
                }
                updateRegistration(7, data);
                boolean value = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                meetingInfoVisibility = value ? View.VISIBLE : View.GONE;
                dirtyFlags = meetingInfoChanged != 0 ? dirtyFlags | (value ? 274877906944L : 137438953472L) : dirtyFlags;
            } else {
                meetingInfoVisibility = View.VISIBLE;
            }
            // bottomContainer is VISIBLE only while a translation is in progress. The raw value is
            // kept so the reactionContainer step can fall back on it.
            long translationInProgressFlags = dirtyFlags & 0x120000100L;
            if (translationInProgressFlags != 0L) {
                if (model != null) {
                    translationInProgressData = model.translationInProgress;
                } else {
                    translationInProgressData = null;
                }
                updateRegistration(8, translationInProgressData);
                if (translationInProgressData != null) {
                    translationInProgressValue = (Boolean) translationInProgressData.getValue();
                } else {
                    translationInProgressValue = null;
                }
                boolean value = DataBindingBase.safeUnbox(translationInProgressValue);
                if (translationInProgressFlags != 0L) {
                    if (value) {
                        dirtyFlags1 |= 0x10000000L;
                    } else {
                        dirtyFlags1 |= 0x8000000L;
                    }
                }
                if (!value) {
                    bottomContainerVisibility = View.GONE;
                } else {
                    bottomContainerVisibility = View.VISIBLE;
                }
            } else {
                translationInProgressData = null;
                translationInProgressValue = null;
                bottomContainerVisibility = View.VISIBLE;
            }
            // infoLabel and hasDetails are plain fields on the model, not observables, so they
            // refresh only when the model is replaced or everything is invalidated (bits 29 and
            // 32). hasDetails drives both errorIcon and detailText.
            long modelFlags = dirtyFlags & 0x120000000L;
            if (modelFlags != 0L) {
                boolean hasDetails;
                if (model != null) {
                    infoLabel = model.infoLabel;
                    hasDetails = model.hasDetails;
                } else {
                    infoLabel = null;
                    hasDetails = false;
                }
                if (modelFlags != 0L) {
                    dirtyFlags |= hasDetails ? 4398046511104L : 2199023255552L;
                }
                if (!hasDetails) {
                    detailsVisibility = View.GONE;
                } else {
                    detailsVisibility = View.VISIBLE;
                }
            } else {
                infoLabel = null;
                detailsVisibility = View.VISIBLE;
            }
            // showVoiceRecord gives VISIBLE only when true; the value goes to the voice record
            // stub or its binding.
            long voiceRecordFlags = dirtyFlags & 0x120000400L;
            if (voiceRecordFlags != 0L) {
                ObservableValue showVoiceRecord;
                if (model != null) {
                    showVoiceRecord = model.showVoiceRecord;
                } else {
                    showVoiceRecord = null;
                }
                updateRegistration(10, showVoiceRecord);
                boolean value = DataBindingBase.safeUnbox(showVoiceRecord != null ? (Boolean) showVoiceRecord.getValue() : null);
                if (voiceRecordFlags != 0L) {
                    dirtyFlags |= value ? 18014398509481984L : 9007199254740992L;
                }
                if (!value) {
                    voiceRecordVisibility = View.GONE;
                } else {
                    voiceRecordVisibility = View.VISIBLE;
                }
            } else {
                voiceRecordVisibility = View.VISIBLE;
            }
            // showTime drives both infoIcon and timeText, which are shown or hidden together.
            long timeFlags = dirtyFlags & 0x120000800L;
            int timeChanged = timeFlags < 0L ? -1 : timeFlags == 0L ? 0 : 1;
            if (timeChanged != 0) {
                ObservableValue data;
                if (model != null) {
                    data = model.showTime;
                } else {
                    data = null;
                }
                updateRegistration(11, data);
                boolean value = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (timeChanged != 0) {
                    dirtyFlags1 |= value ? 16384L : 8192L;
                }
                if (!value) {
                    timeVisibility = View.GONE;
                } else {
                    timeVisibility = View.VISIBLE;
                }
            } else {
                timeVisibility = View.VISIBLE;
            }
            // showHeader shows or hides the whole headerGroup; the header text itself comes from a
            // separate observable, field id 20.
            long headerFlags = dirtyFlags & 0x120001000L;
            int headerChanged = headerFlags < 0L ? -1 : headerFlags == 0L ? 0 : 1;
            if (headerChanged != 0) {
                ObservableValue showHeader;
                if (model != null) {
                    showHeader = model.showHeader;
                } else {
                    showHeader = null;
                }
                updateRegistration(12, showHeader);
                boolean value = DataBindingBase.safeUnbox(showHeader != null ? (Boolean) showHeader.getValue() : null);
                if (headerChanged != 0) {
                    if (value) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if (!value) {
                    headerVisibility = View.GONE;
                } else {
                    headerVisibility = View.VISIBLE;
                }
            } else {
                headerVisibility = View.VISIBLE;
            }
            // The mask also has bit 0 because messageText's visibility depends on both the text
            // and showAlternateText. hasText is 1 only for text with at least one character; its
            // second-mask marker bit 18 makes the pass read showAlternateText again below.
            long textFlags = dirtyFlags & 0x120002001L;
            int textChanged = textFlags < 0L ? -1 : textFlags == 0L ? 0 : 1;
            if (textChanged != 0) {
                ObservableValue data;
                if (model != null) {
                    data = model.text;
                } else {
                    data = null;
                }
                updateRegistration(13, data);
                if (data != null) {
                    text = (Spannable) data.getValue();
                } else {
                    text = null;
                }
                if ((text != null ? text.length() : 0) > 0) {
                    hasText = 1;
                } else {
                    hasText = 0;
                }
                if (textChanged != 0) {
                    if (hasText != 0) {
                        dirtyFlags1 |= 0x40000L;
                    } else {
                        dirtyFlags1 |= 0x20000L;
                    }
                }
            } else {
                text = null;
                hasText = 0;
            }
            // A null or empty label hides actionText; any other label shows it with that text.
            long actionLabelFlags = dirtyFlags & 0x120004000L;
            if (actionLabelFlags != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.actionLabel;
                } else {
                    data = null;
                }
                updateRegistration(14, data);
                if (data != null) {
                    actionLabel = (String) data.getValue();
                } else {
                    actionLabel = null;
                }
                int hasActionLabel;
                if ((actionLabel != null ? actionLabel.length() : 0) > 0) {
                    hasActionLabel = 1;
                } else {
                    hasActionLabel = 0;
                }
                if (actionLabelFlags != 0L) {
                    dirtyFlags |= hasActionLabel != 0 ? 72057594037927936L : 36028797018963968L;
                }
                if (hasActionLabel == 0) {
                    actionLabelVisibility = View.GONE;
                } else {
                    actionLabelVisibility = View.VISIBLE;
                }
            } else {
                actionLabel = null;
                actionLabelVisibility = View.VISIBLE;
            }
            // firstFileModel is a MediatorValue registered as field id 15; its value goes to the
            // single file and single media bindings and decides which of the two is shown.
            if ((dirtyFlags & 0x120008000L) != 0L) {
                if (model != null) {
                    firstFileModelData = model.firstFileModel;
                } else {
                    firstFileModelData = null;
                }
                updateRegistration(15, firstFileModelData);
                if (firstFileModelData != null) {
                    fileModel = (FileModel) firstFileModelData.getValue();
                } else {
                    fileModel = null;
                }
            } else {
                firstFileModelData = null;
                fileModel = null;
            }
            // showIndicator gives VISIBLE only when true and GONE otherwise for indicatorText.
            long indicatorFlags = dirtyFlags & 0x120010000L;
            if (indicatorFlags != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.showIndicator;
                } else {
                    data = null;
                }
                updateRegistration(16, data);
                boolean value = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (indicatorFlags != 0L) {
                    dirtyFlags1 |= value ? 67108864L : 33554432L;
                }
                if (!value) {
                    indicatorVisibility = View.GONE;
                } else {
                    indicatorVisibility = View.VISIBLE;
                }
            } else {
                indicatorVisibility = View.VISIBLE;
            }
            // isSelected sets the selected state of bubbleLayout; it is false when there is no
            // observable.
            if ((dirtyFlags & 0x120020000L) != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.isSelected;
                } else {
                    data = null;
                }
                updateRegistration(17, data);
                selected = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                selected = false;
            }
            // When the original is showing the label offers the translation, and when the
            // translation is showing it offers the original; a tap calls toggleTranslation through
            // onBindingClick.
            long showingOriginalFlags = dirtyFlags & 0x120040000L;
            int showingOriginalChanged = showingOriginalFlags < 0L ? -1 : showingOriginalFlags == 0L ? 0 : 1;
            if (showingOriginalChanged != 0) {
                ObservableValue data;
                if (model != null) {
                    data = model.isShowingOriginal;
                } else {
                    data = null;
                }
                updateRegistration(18, data);
                boolean value = DataBindingBase.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (showingOriginalChanged != 0) {
                    dirtyFlags |= value ? 288230376151711744L : 144115188075855872L;
                }
                View view = translateLabel;
                Resources resources;
                int resId;
                if (value) {
                    resources = view.getResources();
                    resId = org.linphone.R.string.conversation_message_show_translation_label;
                } else {
                    resources = view.getResources();
                    resId = org.linphone.R.string.conversation_message_show_original_label;
                }
                translateLabelText = resources.getString(resId);
            } else {
                translateLabelText = null;
            }
            // Bit 30 is in this mask because setEntries below is passed both the file list and the
            // long click listener, so a new listener needs the list read again.
            if ((dirtyFlags & 0x160088000L) != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.files;
                } else {
                    data = null;
                }
                updateRegistration(19, data);
                if (data != null) {
                    files = (ArrayList) data.getValue();
                } else {
                    files = null;
                }
                long filesFlags = dirtyFlags & 0x120088000L;
                int filesChanged = filesFlags < 0L ? -1 : filesFlags == 0L ? 0 : 1;
                if (filesChanged != 0) {
                    int size;
                    if (files != null) {
                        size = files.size();
                    } else {
                        size = 0;
                    }
                    // Two or more files show contentGrid; fewer hide it. Example: three files give
                    // size 3, severalFiles 1 and a VISIBLE grid.
                    long gridFlags = dirtyFlags & 0x120080000L;
                    if (gridFlags != 0L) {
                        int severalFiles;
                        if (size >= 2) {
                            severalFiles = 1;
                        } else {
                            severalFiles = 0;
                        }
                        if (gridFlags != 0L) {
                            dirtyFlags1 |= severalFiles != 0 ? 64L : 32L;
                        }
                        contentGridVisibility = severalFiles != 0 ? View.VISIBLE : View.GONE;
                    } else {
                        contentGridVisibility = View.VISIBLE;
                    }
                    // Exactly one file sets hasSingleFile, and its markers (bit 62 here, bit 20 in
                    // the second mask) later make the pass read firstFileModel to pick between the
                    // single media and single file stubs. With zero files the grid and both stubs
                    // stay hidden.
                    if (size == 1) {
                        hasSingleFile = 1;
                    } else {
                        hasSingleFile = 0;
                    }
                    if (filesChanged != 0) {
                        if (hasSingleFile != 0) {
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags1 |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags1 |= 0x80000L;
                        }
                    }
                } else {
                    hasSingleFile = 0;
                    contentGridVisibility = View.VISIBLE;
                }
            } else {
                files = null;
                hasSingleFile = 0;
                contentGridVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x120100000L) != 0L) {
                ObservableValue header;
                if (model != null) {
                    header = model.header;
                } else {
                    header = null;
                }
                updateRegistration(20, header);
                if (header != null) {
                    headerString = (String) header.getValue();
                } else {
                    headerString = null;
                }
            } else {
                headerString = null;
            }
            // isInGroupChat is a method call, not an observable, so it is read again only for a
            // new model or full invalidation. Marker bit 50 records a group chat for the forward
            // icon step, bit 49 records the opposite.
            if ((dirtyFlags & 0x120200000L) != 0L) {
                if (model != null) {
                    groupedWithPreviousData = model.groupedWithPrevious;
                    inGroupChat = model.isInGroupChat();
                } else {
                    groupedWithPreviousData = null;
                    inGroupChat = false;
                }
                updateRegistration(21, groupedWithPreviousData);
                if ((dirtyFlags & 0x120000000L) != 0L) {
                    long groupChatFlags;
                    if (inGroupChat) {
                        dirtyFlags |= 0x4000000000000L;
                        groupChatFlags = 16L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        groupChatFlags = 8L;
                    }
                    dirtyFlags1 |= groupChatFlags;
                }
                if (groupedWithPreviousData != null) {
                    groupedWithPreviousValue = (Boolean) groupedWithPreviousData.getValue();
                } else {
                    groupedWithPreviousValue = null;
                }
                // Second-mask bits 35 and 21 are set only in a group chat and later enable the
                // avatar and sender name visibility steps; outside group chats both views are
                // hidden anyway.
                notInGroupChat = !inGroupChat;
                if ((dirtyFlags & 0x120200000L) != 0L) {
                    if (!inGroupChat) {
                        dirtyFlags1 |= 0x1000400000L;
                    } else {
                        dirtyFlags1 |= 0x800200000L;
                    }
                }
                // grouped is true when the message is grouped with the previous one; it drives the
                // background here and, later, the avatar, the sender name and the top margin.
                grouped = DataBindingBase.safeUnbox(groupedWithPreviousValue);
                if ((dirtyFlags1 & 0x800000000L) != 0L) {
                    if (grouped) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags1 & 0x200000L) != 0L) {
                    if (grouped) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x120200000L) != 0L) {
                    if (grouped) {
                        dirtyFlags1 |= 0x1000L;
                    } else {
                        dirtyFlags1 |= 0x800L;
                    }
                }
                // A message grouped with the previous one takes the full bubble background;
                // otherwise it takes the first background. Both drawables are loaded from
                // bubbleLayout's context.
                View bubble = bubbleLayout;
                Context context;
                int resId;
                if (grouped) {
                    context = bubble.getContext();
                    resId = org.linphone.R.drawable.chat_bubble_incoming_full_background;
                } else {
                    context = bubble.getContext();
                    resId = org.linphone.R.drawable.chat_bubble_incoming_first_background;
                }
                bubbleBackground = ContextUtils.getDrawable(context, resId);
                // In a group chat the bubble is pushed right by the dimension kept for a displayed
                // avatar; otherwise it uses the zero dimension.
                if ((dirtyFlags & 0x120000000L) != 0L) {
                    View bubbleView = bubbleLayout;
                    if (inGroupChat) {
                        startMargin = bubbleView.getResources()
                                .getDimension(org.linphone.R.dimen.chat_bubble_start_margin_when_avatar_displayed);
                    } else {
                        startMargin = bubbleView.getResources().getDimension(org.linphone.R.dimen.zero);
                    }
                } else {
                    startMargin = 0.0F;
                }
            } else {
                inGroupChat = false;
                notInGroupChat = false;
                grouped = false;
                groupedWithPreviousValue = null;
                groupedWithPreviousData = null;
                bubbleBackground = null;
                startMargin = 0.0F;
            }
            if ((dirtyFlags & 0x120800000L) != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.time;
                } else {
                    data = null;
                }
                updateRegistration(23, data);
                if (data != null) {
                    time = (String) data.getValue();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            // statusIconTint is an Integer observable whose value tints forwardIcon.
            if ((dirtyFlags & 0x121000000L) != 0L) {
                ObservableValue data;
                if (model != null) {
                    data = model.statusIconTint;
                } else {
                    data = null;
                }
                updateRegistration(24, data);
                statusTint = DataBindingBase.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                statusTint = 0;
            }
        } else {
            textSize = 0.0F;
            detailsVisibility = View.VISIBLE;
            contentGridVisibility = View.VISIBLE;
            infoLabel = null;
            avatarModel = null;
            timeVisibility = View.VISIBLE;
            selected = false;
            bubbleBackground = null;
            indicatorVisibility = View.VISIBLE;
            statusTint = 0;
            time = null;
            files = null;
            translationLanguage = null;
            headerString = null;
            headerVisibility = View.VISIBLE;
            hasTranslationLanguage = 0;
            showAlternateTextData = null;
            actionLabelVisibility = View.VISIBLE;
            translationAvailable = false;
            showAlternateTextValue = null;
            translationInProgressData = null;
            actionLabel = null;
            translationInProgressValue = null;
            senderNameText = null;
            meetingInfoVisibility = View.VISIBLE;
            hasText = 0;
            firstFileModelData = null;
            fileModel = null;
            hasSingleFile = 0;
            inGroupChat = false;
            notInGroupChat = false;
            grouped = false;
            groupedWithPreviousValue = null;
            groupedWithPreviousData = null;
            text = null;
            translateLabelText = null;
            voiceRecordVisibility = View.VISIBLE;
            includeFontPadding = false;
            replyContent = null;
            alternateTextVisibility = View.VISIBLE;
            bottomContainerVisibility = View.VISIBLE;
            startMargin = 0.0F;
        }
        // The root is only shown for the first index
        long rootFlags = dirtyFlags & 0x180000000L;
        int rootVisibility;
        if (rootFlags != 0L) {
            int isFirstIndex;
            // Example: index 0 gives isFirstIndex 1 and a VISIBLE root, index 3 gives GONE; the
            // root visibility is written only when the index changed or everything was invalidated
            // (bits 31 and 32).
            if (DataBindingBase.safeUnbox(index) == 0) {
                isFirstIndex = 1;
            } else {
                isFirstIndex = 0;
            }
            if (rootFlags != 0L) {
                dirtyFlags |= isFirstIndex != 0 ? 1099511627776L : 549755813888L;
            }
            rootVisibility = isFirstIndex != 0 ? View.VISIBLE : View.GONE;
        } else {
            rootVisibility = View.VISIBLE;
        }
        boolean fileIsMedia;
        boolean notShowingAlternateText;
        boolean groupedWithNextValue;
        boolean notTranslationInProgress;
        boolean fileIsNotMedia;
        int avatarVisibility;
        int senderNameVisibility;
        boolean canInteract;
        // Skips the dependent reads unless a marker asks for one: bits 62, 50 or 35 of the first
        // mask (single file, group chat, incoming top margin), or bits 35, 33, 32, 21, 20 or 18 of
        // the second (group chat, incoming bottom margin, translation available, single file,
        // non-empty text).
        if ((dirtyFlags & 0x4004000800000000L) == 0L && (dirtyFlags1 & 0xb00340000L) == 0L) {
            senderNameVisibility = View.VISIBLE;
            fileIsMedia = false;
            notShowingAlternateText = false;
            groupedWithNextValue = false;
            canInteract = false;
            notTranslationInProgress = false;
            fileIsNotMedia = false;
            avatarVisibility = View.VISIBLE;
        } else {
            if ((dirtyFlags1 & 0x40000L) != 0L) {
                // The observable is taken from the model again because the first block may have
                // been skipped in this pass; when it ran, field 0 is simply registered to the same
                // observable again.
                if (model != null) {
                    showAlternateTextData = model.showAlternateText;
                }
                updateRegistration(0, showAlternateTextData);
                boolean value = DataBindingBase.safeUnbox(showAlternateTextData != null
                        ? (Boolean) showAlternateTextData.getValue() : showAlternateTextValue);
                if ((dirtyFlags & 0x120000001L) != 0L) {
                    if (value) {
                        dirtyFlags1 |= 0x1000000L;
                    } else {
                        dirtyFlags1 |= 0x800000L;
                    }
                }
                notShowingAlternateText = !value;
            } else {
                notShowingAlternateText = false;
            }
            // groupedWithNext is read only for incoming messages (second-mask bit 33). It is field
            // id 5, which is in the bottom margin mask, so a change to it recomputes that margin.
            if ((dirtyFlags1 & 0x200000000L) != 0L) {
                ObservableValue groupedWithNext;
                if (model != null) {
                    groupedWithNext = model.groupedWithNext;
                } else {
                    groupedWithNext = null;
                }
                updateRegistration(5, groupedWithNext);
                groupedWithNextValue = DataBindingBase.safeUnbox(groupedWithNext != null ? (Boolean) groupedWithNext.getValue() : null);
            } else {
                groupedWithNextValue = false;
            }
            // translationInProgress is read again here only when a translation is available, since
            // reactionContainer is forced hidden otherwise.
            if ((dirtyFlags1 & 0x100000000L) != 0L) {
                if (model != null) {
                    translationInProgressData = model.translationInProgress;
                }
                updateRegistration(8, translationInProgressData);
                boolean value = DataBindingBase.safeUnbox(translationInProgressData != null
                        ? (Boolean) translationInProgressData.getValue() : translationInProgressValue);
                if ((dirtyFlags & 0x120000100L) != 0L) {
                    if (value) {
                        dirtyFlags1 |= 0x10000000L;
                    } else {
                        dirtyFlags1 |= 0x8000000L;
                    }
                }
                notTranslationInProgress = !value;
            } else {
                notTranslationInProgress = false;
            }
            // isReadOnly is a plain method call. Bit 50 is set only when isInGroupChat returned
            // true, so canInteract can become true only for group chat messages that are not
            // read-only.
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                canInteract = !(model != null ? model.isReadOnly() : false);
            } else {
                canInteract = false;
            }
            // Reads the first file's isMedia only when exactly one file was found; fileIsNotMedia
            // is its negation, and both stay false for any other count.
            if ((dirtyFlags & 0x4000000000000000L) == 0L && (dirtyFlags1 & 0x100000L) == 0L) {
                fileIsMedia = false;
                fileIsNotMedia = false;
            } else {
                if (model != null) {
                    firstFileModelData = model.firstFileModel;
                }
                updateRegistration(15, firstFileModelData);
                if (firstFileModelData != null) {
                    fileModel = (FileModel) firstFileModelData.getValue();
                }
                if (fileModel != null) {
                    fileIsMedia = fileModel.isMedia;
                } else {
                    fileIsMedia = false;
                }
                if ((dirtyFlags1 & 0x100000L) != 0L) {
                    fileIsNotMedia = !fileIsMedia;
                } else {
                    fileIsNotMedia = false;
                }
            }
            // grouped is read again when an incoming message needs it for the top margin (bit 35)
            // or a group chat needs it for the avatar and sender name (second-mask bits 35 and
            // 21). When the model has no observable it falls back on the value read in the first
            // block.
            if ((dirtyFlags & 0x800000000L) != 0L || (dirtyFlags1 & 0x800200000L) != 0L) {
                if (model != null) {
                    groupedWithPreviousData = model.groupedWithPrevious;
                }
                updateRegistration(21, groupedWithPreviousData);
                grouped = DataBindingBase.safeUnbox(groupedWithPreviousData != null
                        ? (Boolean) groupedWithPreviousData.getValue() : groupedWithPreviousValue);
                if ((dirtyFlags1 & 0x800000000L) != 0L) {
                    if (grouped) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags1 & 0x200000L) != 0L) {
                    dirtyFlags = grouped ? dirtyFlags | 0x10000000000000L : dirtyFlags | 0x8000000000000L;
                }
                if ((dirtyFlags & 0x120200000L) != 0L) {
                    dirtyFlags1 = grouped ? dirtyFlags1 | 0x1000L : dirtyFlags1 | 0x800L;
                }
                // INVISIBLE, not GONE, so the avatar keeps its space. This applies only in a group
                // chat when the message is grouped with the previous one. In every other case the
                // value is VISIBLE here, and avatarFinalVisibility turns it to GONE outside group
                // chats.
                avatarVisibility = (dirtyFlags1 & 0x800000000L) != 0L && grouped ? View.INVISIBLE : View.VISIBLE;
                // In a group chat, a message grouped with the previous one hides the sender name,
                // so only the first message of a run shows who sent it.
                if ((dirtyFlags1 & 0x200000L) != 0L) {
                    if (grouped) {
                        senderNameVisibility = View.GONE;
                    } else {
                        senderNameVisibility = View.VISIBLE;
                    }
                } else {
                    senderNameVisibility = View.VISIBLE;
                }
            } else {
                senderNameVisibility = View.VISIBLE;
                avatarVisibility = View.VISIBLE;
            }
        }
        String translatedLabel;
        // Marker bit 8 exists only when a non-empty language was found, so String.format always
        // receives that language here.
        if ((dirtyFlags1 & 0x100L) != 0L) {
            translatedLabel = String.format(
                    translatedText.getResources().getString(org.linphone.R.string.conversation_message_translated_label),
                    translationLanguage);
        } else {
            translatedLabel = null;
        }
        long topMarginFlags = dirtyFlags & 0x130200000L;
        float topMargin;
        if (topMarginFlags != 0L) {
            // Outgoing messages always take the grouped top margin; incoming ones take it only
            // when grouped with the previous message. Overwriting grouped here does not change the
            // background, avatar or sender name values, which were already computed from it.
            if (outgoingFlag) {
                grouped = true;
            }
            if (topMarginFlags != 0L) {
                dirtyFlags |= grouped ? 1152921504606846976L : 576460752303423488L;
            }
            View view = rootLayout;
            if (grouped) {
                topMargin = view.getResources().getDimension(org.linphone.R.dimen.chat_bubble_grouped_top_margin);
            } else {
                topMargin = view.getResources().getDimension(org.linphone.R.dimen.chat_bubble_top_margin);
            }
        } else {
            topMargin = 0.0F;
        }
        // Outside group chats canInteract is forced false, hiding forwardIcon and disabling
        // contentText. Example: a group chat with isReadOnly false gives canInteract true and a
        // VISIBLE icon.
        long interactFlags = dirtyFlags & 0x120000000L;
        int forwardIconVisibility;
        if (interactFlags != 0L) {
            if (!inGroupChat) {
                canInteract = false;
            }
            if (interactFlags != 0L) {
                dirtyFlags |= canInteract ? 281474976710656L : 140737488355328L;
            }
            forwardIconVisibility = canInteract ? View.VISIBLE : View.GONE;
        } else {
            canInteract = false;
            forwardIconVisibility = View.VISIBLE;
        }
        long singleFileFlags = dirtyFlags & 0x120088000L;
        int singleFileVisibility;
        int singleMediaVisibility;
        // Example: one media file gives singleMedia VISIBLE and singleFile GONE; one other file
        // gives the reverse; zero or several files hide both, the grid taking over at two or more.
        if (singleFileFlags != 0L) {
            if (hasSingleFile == 0) {
                fileIsMedia = false;
            }
            if (hasSingleFile == 0) {
                fileIsNotMedia = false;
            }
            if (singleFileFlags != 0L) {
                dirtyFlags |= fileIsMedia ? 70368744177664L : 35184372088832L;
            }
            singleMediaVisibility = fileIsMedia ? View.VISIBLE : View.GONE;
            singleFileVisibility = fileIsNotMedia ? View.VISIBLE : View.GONE;
        } else {
            singleFileVisibility = View.VISIBLE;
            singleMediaVisibility = View.VISIBLE;
        }
        // Without a language the formatted label is replaced by the no-language label; when this
        // mask is clear the label is reset to null and never written.
        if ((dirtyFlags & 0x120000004L) != 0L) {
            if (hasTranslationLanguage == 0) {
                translatedLabel = translatedText.getResources()
                        .getString(org.linphone.R.string.conversation_message_translated_no_language_label);
            }
        } else {
            translatedLabel = null;
        }
        int messageTextVisibility;
        // messageText is GONE when there is no text or the alternate text is shown. Example: text
        // "Hi" with showAlternateText false gives hasText 1 and notShowingAlternateText true, so
        // it stays VISIBLE.
        if ((dirtyFlags & 0x120002001L) != 0L && (hasText == 0 ? true : !notShowingAlternateText)) {
            messageTextVisibility = View.GONE;
        } else {
            messageTextVisibility = View.VISIBLE;
        }
        int senderNameFinalVisibility;
        int avatarFinalVisibility;
        if ((dirtyFlags & 0x120200000L) != 0L) {
            // Outside group chats the sender name and the avatar are GONE whatever grouped says.
            // In a group chat without grouping both are VISIBLE.
            senderNameFinalVisibility = notInGroupChat ? View.GONE : senderNameVisibility;
            avatarFinalVisibility = notInGroupChat ? View.GONE : avatarVisibility;
        } else {
            senderNameFinalVisibility = View.VISIBLE;
            avatarFinalVisibility = View.VISIBLE;
        }
        long reactionFlags = dirtyFlags & 0x120000140L;
        int reactionContainerVisibility;
        if (reactionFlags != 0L) {
            // reactionContainer is VISIBLE only when a translation is available and none is in
            // progress. Example: available true, in progress false gives VISIBLE; available false
            // forces GONE whatever the progress.
            if (!translationAvailable) {
                notTranslationInProgress = false;
            }
            if (reactionFlags != 0L && !notTranslationInProgress) {
                dirtyFlags |= 0x8000000000000000L;
            }
            reactionContainerVisibility = notTranslationInProgress ? View.VISIBLE : View.GONE;
        } else {
            reactionContainerVisibility = View.VISIBLE;
        }
        long bottomMarginFlags = dirtyFlags & 0x130000020L;
        if (bottomMarginFlags != 0L) {
            // Outgoing messages always take the grouped bottom margin; incoming ones take it only
            // when groupedWithNext is true. The dimension comes from rootLayout's resources.
            boolean groupedBottom = outgoingFlag ? true : groupedWithNextValue;
            View view = rootLayout;
            if (groupedBottom) {
                bottomMargin = view.getResources().getDimension(org.linphone.R.dimen.chat_bubble_grouped_bottom_margin);
            } else {
                bottomMargin = view.getResources().getDimension(org.linphone.R.dimen.chat_bubble_bottom_margin);
            }
        }
        // The avatar root, the bubble background and the sender name are written together because
        // all three derive from groupedWithPrevious and the group chat state.
        if ((dirtyFlags & 0x120200000L) != 0L) {
            avatar.getRoot().setVisibility(avatarFinalVisibility);
            ContextUtils.setBackground(bubbleLayout, bubbleBackground);
            senderName.setVisibility(senderNameFinalVisibility);
        }
        if ((dirtyFlags & 0x120000010L) != 0L) {
            // Passes the avatar model to the included binding, which renders it when it is
            // executed at the end of this pass.
            avatar.setModel(avatarModel);
        }
        if ((dirtyFlags & 0x140000000L) != 0L) {
            // The long click listener goes to each bubble view and, as variable id 130, to each
            // stub binding already inflated; a stub not yet inflated does not get it in this pass.
            bubbleLayout.setOnLongClickListener(longClick);
            BindingAdapters.setLongClickAccessibility(longClick, bubbleLayout);
            contentText.setOnLongClickListener(longClick);
            forwardIcon.setOnLongClickListener(longClick);
            contentGrid.setOnLongClickListener(longClick);
            if (meetingInfo.isInflated()) {
                meetingInfo.getBinding().setVariable(130, longClick);
            }
            alternateText.setOnLongClickListener(longClick);
            if (singleFile.isInflated()) {
                singleFile.getBinding().setVariable(130, longClick);
            }
            if (singleMedia.isInflated()) {
                singleMedia.getBinding().setVariable(130, longClick);
            }
            messageText.setOnLongClickListener(longClick);
            if (voiceRecord.isInflated()) {
                voiceRecord.getBinding().setVariable(130, longClick);
            }
        }
        if ((dirtyFlags & 0x120000000L) != 0L) {
            // Each value under bits 29 and 32 alone comes from a plain model field or method call,
            // which has no observable to watch.
            BindingAdapters.setStartMargin(bubbleLayout, startMargin);
            contentText.setEnabled(canInteract);
            TextBindings.setText(contentText, infoLabel);
            forwardIcon.setVisibility(forwardIconVisibility);
            errorIcon.setVisibility(detailsVisibility);
            detailText.setVisibility(detailsVisibility);
            if (meetingInfo.isInflated()) {
                // The model itself is passed as variable id 118 to the meeting info and voice
                // record bindings, but only once they are inflated.
                meetingInfo.getBinding().setVariable(118, model);
            }
            if (voiceRecord.isInflated()) {
                voiceRecord.getBinding().setVariable(118, model);
            }
        }
        if ((dirtyFlags & 0x120020000L) != 0L) {
            bubbleLayout.setSelected(selected);
        }
        if ((dirtyFlags & 0x120000800L) != 0L) {
            infoIcon.setVisibility(timeVisibility);
            timeText.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x108000000L) != 0L) {
            // avatarClickListener is set on both contentText and forwardIcon; contentText is
            // enabled only when canInteract is true.
            contentText.setOnClickListener(avatarClick);
            forwardIcon.setOnClickListener(avatarClick);
        }
        if ((dirtyFlags & 0x121000000L) != 0L) {
            BindingAdapters.setTint(forwardIcon, statusTint);
        }
        if ((dirtyFlags & 0x120010000L) != 0L) {
            indicatorText.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x120800000L) != 0L) {
            TextBindings.setText(timeText, time);
        }
        if ((dirtyFlags & 0x120080000L) != 0L) {
            contentGrid.setVisibility(contentGridVisibility);
        }
        if ((dirtyFlags & 0x160080000L) != 0L) {
            // The list, the cell layout and the long click listener are handed to setEntries
            // together, which is why this mask includes bit 30.
            BindingAdapters.setEntries(contentGrid, files, org.linphone.R.layout.chat_bubble_content_grid_cell, null, longClick);
        }
        if (bottomMarginFlags != 0L) {
            BindingAdapters.setBottomMargin(rootLayout, bottomMargin);
        }
        if ((dirtyFlags & 0x130200000L) != 0L) {
            BindingAdapters.setTopMargin(rootLayout, topMargin);
        }
        if ((dirtyFlags & 0x180000000L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // Bit 32 alone: the layout setup and the translate label's handler are attached only
            // on full invalidations, as neither depends on a variable or an observable.
            BindingAdapters.setupLayout(rootLayout);
            translateLabel.setOnClickListener(translateClickHandler);
        }
        if ((dirtyFlags & 0x120000080L) != 0L) {
            // While the stub is not inflated its own visibility is set; a ViewStub inflates itself
            // when made VISIBLE or INVISIBLE, so GONE keeps it uninflated. The second check is
            // separate, not an else, so that once the holder reports the stub as inflated the
            // value also goes to its binding as variable id 88.
            if (!meetingInfo.isInflated()) {
                meetingInfo.getViewStub().setVisibility(meetingInfoVisibility);
            }
            if (meetingInfo.isInflated()) {
                meetingInfo.getBinding().setVariable(88, meetingInfoVisibility);
            }
        }
        if ((dirtyFlags & 0x120000210L) != 0L) {
            TextBindings.setText(senderName, senderNameText);
        }
        if ((dirtyFlags & 0x104000000L) != 0L) {
            actionText.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x120004000L) != 0L) {
            TextBindings.setText(actionText, actionLabel);
            actionText.setVisibility(actionLabelVisibility);
        }
        if ((dirtyFlags & 0x102000000L) != 0L) {
            replyText.setOnClickListener(contentClick);
        }
        if ((dirtyFlags & 0x120000002L) != 0L) {
            TextBindings.setText(replyText, replyContent);
        }
        if ((dirtyFlags & 0x120001000L) != 0L) {
            headerGroup.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x120100000L) != 0L) {
            TextBindings.setText(headerText, headerString);
        }
        if ((dirtyFlags & 0x120000001L) != 0L) {
            alternateText.setVisibility(alternateTextVisibility);
        }
        if ((dirtyFlags & 0x120088000L) != 0L) {
            // Same two-step pattern for the single file and single media stubs; at most one of the
            // two is VISIBLE at a time, and with several files both stay GONE.
            if (!singleFile.isInflated()) {
                singleFile.getViewStub().setVisibility(singleFileVisibility);
            }
            if (singleFile.isInflated()) {
                singleFile.getBinding().setVariable(88, singleFileVisibility);
            }
            if (!singleMedia.isInflated()) {
                singleMedia.getViewStub().setVisibility(singleMediaVisibility);
            }
            if (singleMedia.isInflated()) {
                singleMedia.getBinding().setVariable(88, singleMediaVisibility);
            }
        }
        if ((dirtyFlags & 0x120008000L) != 0L) {
            if (singleFile.isInflated()) {
                // The first file's model is passed as variable id 118 to whichever of the two
                // stubs is inflated.
                singleFile.getBinding().setVariable(118, fileModel);
            }
            if (singleMedia.isInflated()) {
                singleMedia.getBinding().setVariable(118, fileModel);
            }
        }
        if ((dirtyFlags & 0x120002000L) != 0L) {
            TextBindings.setText(messageText, text);
        }
        if ((dirtyFlags & 0x120000008L) != 0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value that
            // getDimension returned.
            messageText.setTextSize(0, textSize);
            messageText.setIncludeFontPadding(includeFontPadding);
        }
        if ((dirtyFlags & 0x120002001L) != 0L) {
            messageText.setVisibility(messageTextVisibility);
        }
        if ((dirtyFlags & 0x120040000L) != 0L) {
            TextBindings.setText(translateLabel, translateLabelText);
        }
        if ((dirtyFlags & 0x120000100L) != 0L) {
            bottomContainer.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x120000140L) != 0L) {
            reactionContainer.setVisibility(reactionContainerVisibility);
        }
        if ((dirtyFlags & 0x120000004L) != 0L) {
            TextBindings.setText(translatedText, translatedLabel);
        }
        if ((dirtyFlags & 0x120000400L) != 0L) {
            // Same stub pattern for the voice record section, driven by showVoiceRecord.
            if (!voiceRecord.isInflated()) {
                voiceRecord.getViewStub().setVisibility(voiceRecordVisibility);
            }
            if (voiceRecord.isInflated()) {
                voiceRecord.getBinding().setVariable(88, voiceRecordVisibility);
            }
        }
        // Child bindings run after this binding's writes, so they see the variables just passed to
        // them; a stub with no binding yet is skipped.
        DataBindingBase.executeBindingsOn(avatar);
        if (meetingInfo.getBinding() != null) {
            DataBindingBase.executeBindingsOn(meetingInfo.getBinding());
        }
        if (singleFile.getBinding() != null) {
            DataBindingBase.executeBindingsOn(singleFile.getBinding());
        }
        if (singleMedia.getBinding() != null) {
            DataBindingBase.executeBindingsOn(singleMedia.getBinding());
        }
        if (voiceRecord.getBinding() != null) {
            DataBindingBase.executeBindingsOn(voiceRecord.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4294967296L;
            mDirtyFlags1 = 0L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            case 12:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                            return true;
                        }
                    }
                    break;
                }
            case 13:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                            return true;
                        }
                    }
                    break;
                }
            case 14:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                            return true;
                        }
                    }
                    break;
                }
            case 15:
                {
                    MediatorValue data = (MediatorValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8000L;
                            return true;
                        }
                    }
                    break;
                }
            case 16:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10000L;
                            return true;
                        }
                    }
                    break;
                }
            case 17:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20000L;
                            return true;
                        }
                    }
                    break;
                }
            case 18:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40000L;
                            return true;
                        }
                    }
                    break;
                }
            case 19:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
                            return true;
                        }
                    }
                    break;
                }
            case 20:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100000L;
                            return true;
                        }
                    }
                    break;
                }
            case 21:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200000L;
                            return true;
                        }
                    }
                    break;
                }
            case 22:
                {
                    // Case 22 is the included avatar binding rather than an observable value; it
                    // marks bit 22 like the others.
                    ContactAvatarBinding binding = (ContactAvatarBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400000L;
                            return true;
                        }
                    }
                    break;
                }
            case 23:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800000L;
                            return true;
                        }
                    }
                    break;
                }
            case 24:
                {
                    ObservableValue data = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (158 == variableId) {
            setContentClickListener((View.OnClickListener) value);
            return true;
        }
        if (177 == variableId) {
            setActionClickListener((View.OnClickListener) value);
            return true;
        }
        if (173 == variableId) {
            setAvatarClickListener((View.OnClickListener) value);
            return true;
        }
        if (181 == variableId) {
            outgoing = (Boolean) value;
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            notifyPropertyChanged(181);
            requestRebind();
            return true;
        }
        if (118 == variableId) {
            setViewModel((ChatMessage2) value);
            return true;
        }
        if (130 == variableId) {
            setLongClickListener((View.OnLongClickListener) value);
            return true;
        }
        if (88 == variableId) {
            indexValue = (Integer) value;
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            notifyPropertyChanged(88);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Bit 29 is in most masks of executeBindings, so a new model recomputes each model-derived
     * value and registers each field id against the new model's observables.
     */
    public final void setViewModel(ChatMessage2 model) {
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    /**
     * Bit 30; the next pass applies the listener to the bubble views, the inflated stubs and the
     * grid entries.
     */
    public final void setLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }
}
