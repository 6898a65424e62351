/*
 * Binds an advanced call settings screen to an AdvancedCallsViewModel: six option switches with
 * labels, two expandable codec lists, two expandable included sections (early media, auto answer)
 * and a back button. executeBindings registers each observable of the view model under a fixed
 * index, and onFieldChange maps a change at that index to one dirty bit. The next executeBindings
 * pass takes and clears the bit mask under a lock and only updates views whose own bit, the
 * view-model bit or the initial-bind bit is set. Row clicks return through handleClick with a
 * per-listener flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;

public final class AdvancedCallsBinding extends SettingsBindingBase
    implements ClickCallback {
    /**
     * Describes the two included layouts hosted in slot 2, which mapBindings uses to fill slots 22
     * and 23 of the 29-slot view array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to their fixed slots 24 to 28 in
     * the view array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the
     * initial-bind bit alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per clickable row view; each carries a distinct flag from 1 to 17 that selects
     * a case in handleClick, with this binding passed as the callback.
     */
    public final BindingClickListener thirdOptionLabelClick;
    public final BindingClickListener fifthOptionLabelClick;
    public final BindingClickListener thirdOptionSwitchClick;
    public final BindingClickListener fifthOptionSwitchClick;
    public final BindingClickListener secondOptionSubtitleClick;
    public final BindingClickListener firstCodecsTitleClick;
    public final BindingClickListener fourthOptionLabelClick;
    public final BindingClickListener secondCodecsTitleClick;
    public final BindingClickListener secondOptionSwitchClick;
    public final BindingClickListener fourthOptionSwitchClick;
    public final BindingClickListener firstOptionSwitchClick;
    public final BindingClickListener earlyMediaTitleClick;
    public final BindingClickListener autoAnswerTitleClick;
    public final BindingClickListener secondOptionLabelClick;
    public final BindingClickListener sixthOptionLabelClick;
    public final BindingClickListener sixthOptionSwitchClick;
    public final BindingClickListener firstOptionLabelClick;

    static {
        // The 29 here must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new IncludedLayouts(29);
        // Slots 22 and 23 end up holding the early media and auto answer bindings, cast
        // accordingly in the private constructor.
        sIncludes.setIncludes(2,
            new String[] {"settings_advanced_calls_early_media", "settings_advanced_calls_auto_answer"},
            new int[] {22, 23},
            new int[] {org.linphone.R.layout.settings_advanced_calls_early_media,
                org.linphone.R.layout.settings_advanced_calls_auto_answer});
        sViewsWithIds = new SparseIntArray();
        // Slots 24 to 28 continue the numbering after the two include slots; only slot 27 is
        // handed to the base class.
        sViewsWithIds.put(org.linphone.R.id.title, 24);
        sViewsWithIds.put(org.linphone.R.id.main_section, 25);
        sViewsWithIds.put(org.linphone.R.id.media_encryption_label, 26);
        sViewsWithIds.put(org.linphone.R.id.media_encryption, 27);
        sViewsWithIds.put(org.linphone.R.id.media_encryption_caret, 28);
    }

    public AdvancedCallsBinding(View view) {
        // mapBindings walks the inflated view tree once and returns the views and included
        // bindings indexed by slot, which the private constructor casts by position.
        this(view, DataBindingBase.mapBindings(view, 29, sIncludes, sViewsWithIds));
    }

    private AdvancedCallsBinding(View view, Object[] args) {
        // The argument order must follow the base class constructor; each cast relies on the slot
        // numbering fixed by the static tables, so moving a view in the layout means updating
        // both.
        super(null, view, (LinearLayout) args[19], (AppCompatTextView) args[18], (AutoAnswerBinding) args[23],
            (AppCompatTextView) args[17], (ImageView) args[1], (EarlyMediaBinding) args[22],
            (AppCompatTextView) args[16], (MaterialSwitch) args[4], (AppCompatTextView) args[3],
            (AppCompatSpinner) args[27], (MaterialSwitch) args[9], (AppCompatTextView) args[8],
            (MaterialSwitch) args[15], (AppCompatTextView) args[14], (MaterialSwitch) args[11],
            (AppCompatTextView) args[10], (MaterialSwitch) args[13], (AppCompatTextView) args[12],
            (AppCompatTextView) args[6], (MaterialSwitch) args[7], (AppCompatTextView) args[5],
            (LinearLayout) args[21], (AppCompatTextView) args[20]);
        // Each bound view's tag is reset to null once it has been placed in its slot.
        this.firstCodecsList.setTag(null);
        this.firstCodecsTitle.setTag(null);
        // The included binding is given this binding as its container, guarded in case the include
        // slot came back empty.
        DataBindingBase autoAnswer = this.autoAnswer;
        if (autoAnswer != null) {
            autoAnswer.containedBinding = this;
        }
        this.autoAnswerTitle.setTag(null);
        this.back.setTag(null);
        DataBindingBase earlyMedia = this.earlyMedia;
        if (earlyMedia != null) {
            earlyMedia.containedBinding = this;
        }
        this.earlyMediaTitle.setTag(null);
        this.firstOptionSwitch.setTag(null);
        this.firstOptionLabel.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        ((ConstraintLayout) args[2]).setTag(null);
        this.thirdOptionSwitch.setTag(null);
        this.thirdOptionLabel.setTag(null);
        this.sixthOptionSwitch.setTag(null);
        this.sixthOptionLabel.setTag(null);
        this.fourthOptionSwitch.setTag(null);
        this.fourthOptionLabel.setTag(null);
        this.fifthOptionSwitch.setTag(null);
        this.fifthOptionLabel.setTag(null);
        this.secondOptionSubtitle.setTag(null);
        this.secondOptionSwitch.setTag(null);
        this.secondOptionLabel.setTag(null);
        this.secondCodecsList.setTag(null);
        this.secondCodecsTitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view later.
        view.setTag(org.linphone.R.id.dataBinding, this);
        // Listeners are created after the base constructor has assigned the view fields, and are
        // attached to views only in the first executeBindings pass.
        this.thirdOptionLabelClick = new BindingClickListener(6, 0, this);
        this.fifthOptionLabelClick = new BindingClickListener(10, 0, this);
        this.thirdOptionSwitchClick = new BindingClickListener(7, 0, this);
        this.fifthOptionSwitchClick = new BindingClickListener(11, 0, this);
        this.secondOptionSubtitleClick = new BindingClickListener(4, 0, this);
        this.firstCodecsTitleClick = new BindingClickListener(16, 0, this);
        this.fourthOptionLabelClick = new BindingClickListener(8, 0, this);
        this.secondCodecsTitleClick = new BindingClickListener(17, 0, this);
        this.secondOptionSwitchClick = new BindingClickListener(5, 0, this);
        this.fourthOptionSwitchClick = new BindingClickListener(9, 0, this);
        this.firstOptionSwitchClick = new BindingClickListener(2, 0, this);
        this.earlyMediaTitleClick = new BindingClickListener(14, 0, this);
        this.autoAnswerTitleClick = new BindingClickListener(15, 0, this);
        this.secondOptionLabelClick = new BindingClickListener(3, 0, this);
        this.sixthOptionLabelClick = new BindingClickListener(12, 0, this);
        this.sixthOptionSwitchClick = new BindingClickListener(13, 0, this);
        this.firstOptionLabelClick = new BindingClickListener(1, 0, this);
        // Marks the initial-bind bit, invalidates both included bindings and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change reported while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        AdvancedCallsViewModel vm = this.viewModel;
        int autoAnswerVisibility;
        boolean fifthOptionChecked;
        Drawable earlyMediaCaret;
        int earlyMediaVisibility;
        boolean firstOptionChecked;
        Drawable firstCodecsCaret;
        List firstCodecs;
        Drawable autoAnswerCaret;
        Drawable secondCodecsCaret;
        int secondCodecsVisibility;
        List secondCodecs;
        boolean fourthOptionChecked;
        boolean sixthOptionChecked;
        boolean thirdOptionChecked;
        int firstCodecsVisibility;
        boolean secondOptionChecked;
        // Dirty bits 0-13 track observed values and included bindings, 14 the click handler,
        // 15 the view model and 16 the initial bind.
        if ((dirtyFlags & 0x1afdfL) != 0L) {
            // 0x18000 is the view-model bit plus the initial-bind bit, so each per-value mask
            // below recomputes that value when its own bit changed, the view model was replaced,
            // or this is the first pass. Example: after invalidateAll the mask is 0x10000, and
            // 0x10000 & 0x18001 is nonzero.
            long autoAnswerFlags = dirtyFlags & 0x18001L;
            if (autoAnswerFlags != 0L) {
                ObservableValue autoAnswerExpanded = vm != null ? vm.autoAnswerExpanded : null;
                // Re-registering under index 0 ties future changes of this observable to
                // onChangeAutoAnswerExpanded; passing null when there is no view model drops the
                // registration.
                updateRegistration(0, autoAnswerExpanded);
                // With no view model or an empty value, safeUnbox receives null and the section is
                // treated as collapsed in the lines that follow.
                boolean expanded = DataBindingBase.safeUnbox(autoAnswerExpanded != null ? (Boolean) autoAnswerExpanded.getValue() : null);
                if (autoAnswerFlags != 0L) {
                    dirtyFlags |= expanded ? 272629760L : 136314880L;
                }
                // The caret is loaded from the title view's context: caret_up while the section is
                // open, caret_down while closed.
                Context context = this.autoAnswerTitle.getContext();
                if (expanded) {
                    autoAnswerCaret = ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_up);
                } else {
                    autoAnswerCaret = ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_down);
                }
                // A collapsed section hides its nested layout.
                autoAnswerVisibility = expanded ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied to views, since the matching update block below
                // checks the same mask.
                autoAnswerVisibility = View.VISIBLE;
                autoAnswerCaret = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableValue fourthOption = vm != null ? vm.fourthOption : null;
                updateRegistration(1, fourthOption);
                // The switch state is read from the view model on this pass; clicks change it only
                // indirectly through handleClick.
                fourthOptionChecked = DataBindingBase.safeUnbox(fourthOption != null ? (Boolean) fourthOption.getValue() : null);
            } else {
                fourthOptionChecked = false;
            }
            long secondCodecsFlags = dirtyFlags & 0x18004L;
            if (secondCodecsFlags != 0L) {
                ObservableValue secondCodecsExpanded = vm != null ? vm.secondCodecsExpanded : null;
                updateRegistration(2, secondCodecsExpanded);
                boolean expanded = DataBindingBase.safeUnbox(secondCodecsExpanded != null ? (Boolean) secondCodecsExpanded.getValue() : null);
                if (secondCodecsFlags != 0L) {
                    // The secondary list is shown only while its expansion value unboxes to true;
                    // the caret follows the same value.
                    dirtyFlags |= expanded ? 4311744512L : 2155872256L;
                }
                Context context = this.secondCodecsTitle.getContext();
                if (expanded) {
                    secondCodecsCaret = ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_up);
                } else {
                    secondCodecsCaret = ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_down);
                }
                if (!expanded) {
                    secondCodecsVisibility = View.GONE;
                } else {
                    secondCodecsVisibility = View.VISIBLE;
                }
            } else {
                secondCodecsCaret = null;
                secondCodecsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableValue fifthOption = vm != null ? vm.fifthOption : null;
                updateRegistration(3, fifthOption);
                fifthOptionChecked = DataBindingBase.safeUnbox(fifthOption != null ? (Boolean) fifthOption.getValue() : null);
            } else {
                fifthOptionChecked = false;
            }
            long earlyMediaFlags = dirtyFlags & 0x18010L;
            if (earlyMediaFlags != 0L) {
                // Index 4 is reserved for this observable; indexes 5 and 12 belong to the included
                // bindings in onFieldChange.
                ObservableValue earlyMediaExpanded = vm != null ? vm.earlyMediaExpanded : null;
                updateRegistration(4, earlyMediaExpanded);
                boolean expanded = DataBindingBase.safeUnbox(earlyMediaExpanded != null ? (Boolean) earlyMediaExpanded.getValue() : null);
                if (earlyMediaFlags != 0L) {
                    dirtyFlags |= expanded ? 1074003968L : 537001984L;
                }
                Context context = this.earlyMediaTitle.getContext();
                earlyMediaCaret = expanded ? ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_up)
                    : ContextUtils.getDrawable(context, org.linphone.R.drawable.caret_down);
                earlyMediaVisibility = expanded ? View.VISIBLE : View.GONE;
            } else {
                earlyMediaVisibility = View.VISIBLE;
                earlyMediaCaret = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableValue sixthOption = vm != null ? vm.sixthOption : null;
                updateRegistration(6, sixthOption);
                sixthOptionChecked = DataBindingBase.safeUnbox(sixthOption != null ? (Boolean) sixthOption.getValue() : null);
            } else {
                sixthOptionChecked = false;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableValue firstOption = vm != null ? vm.firstOption : null;
                updateRegistration(7, firstOption);
                firstOptionChecked = DataBindingBase.safeUnbox(firstOption != null ? (Boolean) firstOption.getValue() : null);
            } else {
                firstOptionChecked = false;
            }
            long firstCodecsFlags = dirtyFlags & 0x18100L;
            if (firstCodecsFlags != 0L) {
                ObservableValue firstCodecsExpanded = vm != null ? vm.firstCodecsExpanded : null;
                updateRegistration(8, firstCodecsExpanded);
                boolean expanded = DataBindingBase.safeUnbox(firstCodecsExpanded != null ? (Boolean) firstCodecsExpanded.getValue() : null);
                if (firstCodecsFlags != 0L) {
                    dirtyFlags |= expanded ? 68157440L : 34078720L;
                }
                // Both caret drawables come from the title view's context, the same view that
                // later receives the drawable.
                View title = this.firstCodecsTitle;
                firstCodecsCaret = expanded ? ContextUtils.getDrawable(title.getContext(), org.linphone.R.drawable.caret_up)
                    : ContextUtils.getDrawable(title.getContext(), org.linphone.R.drawable.caret_down);
                firstCodecsVisibility = expanded ? View.VISIBLE : View.GONE;
            } else {
                firstCodecsCaret = null;
                firstCodecsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                // The codec list is read as a raw List and passed unchanged to
                // CoreManager.setEntries, which receives null when there is no view model or no
                // value.
                ObservableValue secondCodecsValue = vm != null ? vm.secondCodecs : null;
                updateRegistration(9, secondCodecsValue);
                secondCodecs = secondCodecsValue != null ? (List) secondCodecsValue.getValue() : null;
            } else {
                secondCodecs = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableValue secondOption = vm != null ? vm.secondOption : null;
                updateRegistration(10, secondOption);
                secondOptionChecked = DataBindingBase.safeUnbox(secondOption != null ? (Boolean) secondOption.getValue() : null);
            } else {
                secondOptionChecked = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableValue thirdOption = vm != null ? vm.thirdOption : null;
                updateRegistration(11, thirdOption);
                thirdOptionChecked = DataBindingBase.safeUnbox(thirdOption != null ? (Boolean) thirdOption.getValue() : null);
            } else {
                thirdOptionChecked = false;
            }
            // Mask 0x1a000 is bit 13 plus the view-model and initial-bind bits; bit 12 between
            // them belongs to the auto answer binding, not to this list.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableValue firstCodecsValue = vm != null ? vm.firstCodecs : null;
                updateRegistration(13, firstCodecsValue);
                firstCodecs = firstCodecsValue != null ? (List) firstCodecsValue.getValue() : null;
            } else {
                firstCodecs = null;
            }
        } else {
            // Reached only when no value, view-model or initial-bind bit is set, so every update
            // block below that reads these locals is also skipped.
            firstCodecs = null;
            autoAnswerCaret = null;
            firstCodecsVisibility = View.VISIBLE;
            thirdOptionChecked = false;
            sixthOptionChecked = false;
            firstOptionChecked = false;
            earlyMediaVisibility = View.VISIBLE;
            autoAnswerVisibility = View.VISIBLE;
            fourthOptionChecked = false;
            secondOptionChecked = false;
            fifthOptionChecked = false;
            earlyMediaCaret = null;
            firstCodecsCaret = null;
            secondCodecsVisibility = View.VISIBLE;
            secondCodecsCaret = null;
            secondCodecs = null;
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.firstCodecsList.setVisibility(firstCodecsVisibility);
            BindingAdapters.setDrawable(this.firstCodecsTitle, firstCodecsCaret);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            // Each entry of the list is rendered with the settings_codec_list_cell layout inside
            // firstCodecsList.
            CoreManager.setEntries(this.firstCodecsList, firstCodecs, org.linphone.R.layout.settings_codec_list_cell);
        }
        // Row listeners are attached only on the initial bind; they stay fixed because each
        // listener reads the current view model when clicked.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.firstCodecsTitle.setOnClickListener(this.firstCodecsTitleClick);
            this.autoAnswerTitle.setOnClickListener(this.autoAnswerTitleClick);
            this.earlyMediaTitle.setOnClickListener(this.earlyMediaTitleClick);
            this.firstOptionSwitch.setOnClickListener(this.firstOptionSwitchClick);
            this.firstOptionLabel.setOnClickListener(this.firstOptionLabelClick);
            this.thirdOptionSwitch.setOnClickListener(this.thirdOptionSwitchClick);
            this.thirdOptionLabel.setOnClickListener(this.thirdOptionLabelClick);
            this.sixthOptionSwitch.setOnClickListener(this.sixthOptionSwitchClick);
            this.sixthOptionLabel.setOnClickListener(this.sixthOptionLabelClick);
            this.fourthOptionSwitch.setOnClickListener(this.fourthOptionSwitchClick);
            this.fourthOptionLabel.setOnClickListener(this.fourthOptionLabelClick);
            this.fifthOptionSwitch.setOnClickListener(this.fifthOptionSwitchClick);
            this.fifthOptionLabel.setOnClickListener(this.fifthOptionLabelClick);
            this.secondOptionSubtitle.setOnClickListener(this.secondOptionSubtitleClick);
            this.secondOptionSwitch.setOnClickListener(this.secondOptionSwitchClick);
            this.secondOptionLabel.setOnClickListener(this.secondOptionLabelClick);
            this.secondCodecsTitle.setOnClickListener(this.secondCodecsTitleClick);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // Visibility is applied to the root of the included binding, hiding the whole nested
            // section at once.
            this.autoAnswer.root.setVisibility(autoAnswerVisibility);
            BindingAdapters.setDrawable(this.autoAnswerTitle, autoAnswerCaret);
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            // Both included layouts share the same view model, pushed on the first pass and
            // whenever it is replaced.
            this.autoAnswer.setViewModel(vm);
            this.earlyMedia.setViewModel(vm);
        }
        // Mask 0x14000 rebinds the back button when the click handler changes or on the first
        // pass, but not on a view-model change.
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.back.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            this.earlyMedia.root.setVisibility(earlyMediaVisibility);
            BindingAdapters.setDrawable(this.earlyMediaTitle, earlyMediaCaret);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // CompoundButtonAdapters.setChecked applies the unboxed value; a missing view model
            // shows the switch unchecked.
            CompoundButtonAdapters.setChecked(this.firstOptionSwitch, firstOptionChecked);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            CompoundButtonAdapters.setChecked(this.thirdOptionSwitch, thirdOptionChecked);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            CompoundButtonAdapters.setChecked(this.sixthOptionSwitch, sixthOptionChecked);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            CompoundButtonAdapters.setChecked(this.fourthOptionSwitch, fourthOptionChecked);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            CompoundButtonAdapters.setChecked(this.fifthOptionSwitch, fifthOptionChecked);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            CompoundButtonAdapters.setChecked(this.secondOptionSwitch, secondOptionChecked);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            this.secondCodecsList.setVisibility(secondCodecsVisibility);
            BindingAdapters.setDrawable(this.secondCodecsTitle, secondCodecsCaret);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            CoreManager.setEntries(this.secondCodecsList, secondCodecs, org.linphone.R.layout.settings_codec_list_cell);
        }
        // The included bindings are flushed on every pass, after this binding has handed them the
        // view model, so their own pending changes are applied together with the parent's.
        this.earlyMedia.executePendingBindings();
        this.autoAnswer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read of this binding's own mask is locked; the included bindings are then
        // queried in turn, and any one with pending work makes the answer true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.earlyMedia.hasPendingBindings()) {
            return true;
        }
        if (this.autoAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, leaving only the initial-bind bit,
            // which every update block in executeBindings includes.
            this.mDirtyFlags = 65536L;
        }
        this.earlyMedia.invalidateAll();
        this.autoAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration index given to updateRegistration in executeBindings; 5
        // and 12 route to the included early media and auto answer bindings. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeAutoAnswerExpanded((ObservableValue) object, fieldId);
            case 1:
                return onChangeFourthOption((ObservableValue) object, fieldId);
            case 2:
                return onChangeSecondCodecsExpanded((ObservableValue) object, fieldId);
            case 3:
                return onChangeFifthOption((ObservableValue) object, fieldId);
            case 4:
                return onChangeEarlyMediaExpanded((ObservableValue) object, fieldId);
            case 5:
                return onChangeEarlyMedia((EarlyMediaBinding) object, fieldId);
            case 6:
                return onChangeSixthOption((ObservableValue) object, fieldId);
            case 7:
                return onChangeFirstOption((ObservableValue) object, fieldId);
            case 8:
                return onChangeFirstCodecsExpanded((ObservableValue) object, fieldId);
            case 9:
                return onChangeSecondCodecs((ObservableValue) object, fieldId);
            case 10:
                return onChangeSecondOption((ObservableValue) object, fieldId);
            case 11:
                return onChangeThirdOption((ObservableValue) object, fieldId);
            case 12:
                return onChangeAutoAnswer((AutoAnswerBinding) object, fieldId);
            case 13:
                return onChangeFirstCodecs((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAutoAnswerExpanded(ObservableValue value, int fieldId) {
        // Only fieldId 0 sets bit 0; any other field id is ignored and reported as unhandled by
        // returning false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCodecsExpanded(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEarlyMediaExpanded(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEarlyMedia(EarlyMediaBinding earlyMedia, int fieldId) {
        // Bit 5 lies outside the value mask of executeBindings, so setting it alone causes no
        // recomputation of views in this binding.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSixthOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstCodecsExpanded(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCodecs(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdOption(ObservableValue value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoAnswer(AutoAnswerBinding autoAnswer, int fieldId) {
        // Bit 12 is likewise outside the value mask checked in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstCodecs(ObservableValue value, int fieldId) {
        // Bit 13 drives only the first codec list update, whose mask is 0x1a000.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings so their observables share it
        // with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.earlyMedia.setLifecycleOwner(lifecycleOwner);
        this.autoAnswer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 12 is the click handler and 198 the view model; the same ids are passed to
        // notifyPropertyChanged by the setters below. Any other id leaves state untouched and
        // returns false.
        if (12 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (198 == variableId) {
            setViewModel((AdvancedCallsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        // Bit 14 alone is enough here: executeBindings rebinds only the back button for it,
        // through the 0x14000 check.
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AdvancedCallsViewModel viewModel) {
        // Setting bit 15 makes every 0x18000-based block recompute, so all values, registrations
        // and the included bindings switch to the new view model on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int clickFlag) {
        // Each label and its switch share one body, so a click on either has the same effect;
        // every case does nothing when no view model is set.
        switch (clickFlag) {
            case 17: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    ObservableValue secondCodecsExpanded = vm.secondCodecsExpanded;
                    // The current expansion value, Boolean.FALSE and the observable itself are
                    // handed to ObservableHelpers.setEqual; the observable's resulting change
                    // comes back through onFieldChange to update the caret and list visibility.
                    ObservableHelpers.setEqual(secondCodecsExpanded.getValue(), Boolean.FALSE, secondCodecsExpanded);
                }
                return;
            }
            case 16: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    ObservableValue firstCodecsExpanded = vm.firstCodecsExpanded;
                    ObservableHelpers.setEqual(firstCodecsExpanded.getValue(), Boolean.FALSE, firstCodecsExpanded);
                }
                return;
            }
            case 15: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    ObservableValue autoAnswerExpanded = vm.autoAnswerExpanded;
                    ObservableHelpers.setEqual(autoAnswerExpanded.getValue(), Boolean.FALSE, autoAnswerExpanded);
                }
                return;
            }
            case 14: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    ObservableValue earlyMediaExpanded = vm.earlyMediaExpanded;
                    ObservableHelpers.setEqual(earlyMediaExpanded.getValue(), Boolean.FALSE, earlyMediaExpanded);
                }
                return;
            }
            case 13: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    // The result of EqualityUtils.areEqual on the current sixth option value and
                    // Boolean.FALSE is computed here, then posted with the view model to the
                    // CoreManager instance inside a ValueRunnable tagged 3.
                    boolean newValue = EqualityUtils.areEqual(vm.sixthOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ValueRunnable(newValue, vm, 3));
                }
                return;
            }
            case 12: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.sixthOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ValueRunnable(newValue, vm, 3));
                }
                return;
            }
            case 11: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.fifthOption.getValue(), Boolean.FALSE);
                    // Same pattern as the other option rows: the compared value and the view model
                    // are posted to the CoreManager instance inside a ToggleRunnable, here tagged
                    // 26.
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 26));
                }
                return;
            }
            case 10: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.fifthOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 26));
                }
                return;
            }
            case 9: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.fourthOption.getValue(), Boolean.FALSE);
                    // Label click (8) and switch click (9) both post the same ToggleRunnable
                    // tagged 11 for the fourth option.
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 11));
                }
                return;
            }
            case 8: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.fourthOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 11));
                }
                return;
            }
            case 7: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.thirdOption.getValue(), Boolean.FALSE);
                    // Both third option flags (6 and 7) post a ToggleRunnable tagged 20 built from
                    // the current third option value.
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 20));
                }
                return;
            }
            case 6: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.thirdOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 20));
                }
                return;
            }
            case 5: {
                AdvancedCallsViewModel vmA = this.viewModel;
                if (vmA != null) {
                    // The second option is the only row handled directly by the view model instead
                    // of being posted; flags 3, 4 and 5 cover its label, subtitle and switch.
                    vmA.onSecondOptionClicked();
                }
                return;
            }
            case 4: {
                AdvancedCallsViewModel vmA = this.viewModel;
                if (vmA != null) {
                    vmA.onSecondOptionClicked();
                }
                return;
            }
            case 3: {
                AdvancedCallsViewModel vmA = this.viewModel;
                if (vmA != null) {
                    vmA.onSecondOptionClicked();
                }
                return;
            }
            case 2: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.firstOption.getValue(), Boolean.FALSE);
                    // Flags 1 and 2 both post a ToggleRunnable tagged 9 built from the current
                    // first option value.
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 9));
                }
                return;
            }
            case 1: {
                AdvancedCallsViewModel vm = this.viewModel;
                if (vm != null) {
                    boolean newValue = EqualityUtils.areEqual(vm.firstOption.getValue(), Boolean.FALSE);
                    CoreManager.getInstance().post(new ToggleRunnable(newValue, vm, 9));
                }
                return;
            }
        }
    }
}
