/*
 * Holds one conversation item's views and twelve bound values (eight click listeners and four
 * Booleans), and pushes those values onto the views. Each setter stores its value, sets its own
 * bit in dirtyFlags under the object lock, then calls markDirty and notifyChange. setVariable
 * routes a numeric id to the same setters. executeBindings later takes and clears the flags,
 * derives visibilities and the auto-translate label from the Booleans, and touches only the views
 * whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

/**
 * Relies on DataBindingBase for mapBindings, markDirty and notifyChange, which carry a change from
 * a setter to the next executeBindings pass.
 */
public final class ConversationItemBinding extends DataBindingBase {
    /**
     * Registers only the bottom anchor's view id, at slot 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_anchor, 9);
    }

    /**
     * Read from the bindings array once in the constructor and fixed for the life of this binding.
     */
    public final View bottomAnchor;
    public final AppCompatTextView closeButton;
    public final AppCompatTextView collapseButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView mediaView;
    public final AppCompatTextView disableTranslateView;
    public final AppCompatTextView moreView;
    public final AppCompatTextView autoTranslateView;
    public final AppCompatTextView actionView;
    /**
     * Holds one bit per variable, from 0x1 (title listener) to 0x800 (collapse listener), plus
     * 0x1000 for a full refresh. Bits above 0x1000 are only ever set on the local copy inside
     * executeBindings. Always read and written under synchronized(this).
     */
    public long dirtyFlags;
    public View.OnClickListener titleClickListener;
    public Boolean isExpanded;
    public View.OnClickListener mediaClickListener;
    public View.OnClickListener moreClickListener;
    public Boolean isMuted;
    public View.OnClickListener closeClickListener;
    public View.OnClickListener disableClickListener;
    public Boolean isAutoTranslateEnabled;
    public View.OnClickListener autoClickListener;
    public Boolean isAutoTranslateVisible;
    public View.OnClickListener retryClickListener;
    public View.OnClickListener collapseClickListener;

    public ConversationItemBinding(View root) {
        super(0, root, null);
        // Fills ten slots: slot 0 is the ConstraintLayout root of the item and slot 9 is the
        // bottom anchor.
        Object[] bindings = mapBindings(root, 10, null, sViewsWithIds);
        this.bottomAnchor = (View) bindings[9];
        this.closeButton = (AppCompatTextView) bindings[8];
        this.collapseButton = (AppCompatTextView) bindings[5];
        this.titleView = (AppCompatTextView) bindings[1];
        this.mediaView = (AppCompatTextView) bindings[7];
        this.disableTranslateView = (AppCompatTextView) bindings[3];
        this.moreView = (AppCompatTextView) bindings[2];
        this.autoTranslateView = (AppCompatTextView) bindings[6];
        this.actionView = (AppCompatTextView) bindings[4];
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with
        // 0x1000.
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.collapseButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mediaView.setTag(null);
        this.disableTranslateView.setTag(null);
        this.moreView.setTag(null);
        this.autoTranslateView.setTag(null);
        this.actionView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Requests a first full pass so every view gets its initial listener, visibility and text.
        invalidateAll();
    }

    /**
     * Each setter writes its field first, then ORs in its bit under the same lock that
     * executeBindings uses to snapshot and clear the flags, so the change cannot be lost.
     * markDirty gets the same id that setVariable maps to this setter (54 here).
     */
    public final void setCloseClickListener(View.OnClickListener value) {
        this.closeClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x20L;
    }
        markDirty(54);
        notifyChange();
    }

    /**
     * Bit 0x200 feeds only the 0x1210 mask, so a change recomputes the collapse button's
     * visibility but not the action or disable views.
     */
    public final void setIsAutoTranslateVisible(Boolean value) {
        this.isAutoTranslateVisible = value;
        synchronized(this) {
        this.dirtyFlags |= 0x200L;
    }
        markDirty(58);
        notifyChange();
    }

    public final void setTitleClickListener(View.OnClickListener value) {
        this.titleClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x1L;
    }
        markDirty(70);
        notifyChange();
    }

    public final void setMediaClickListener(View.OnClickListener value) {
        this.mediaClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x4L;
    }
        markDirty(113);
        notifyChange();
    }

    public final void setDisableClickListener(View.OnClickListener value) {
        this.disableClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x40L;
    }
        markDirty(119);
        notifyChange();
    }

    /**
     * Bit 0x10 is in both 0x1012 and 0x1210, so a mute change recomputes the action, disable and
     * collapse visibilities together.
     */
    public final void setIsMuted(Boolean value) {
        this.isMuted = value;
        synchronized(this) {
        this.dirtyFlags |= 0x10L;
    }
        markDirty(151);
        notifyChange();
    }

    public final void setMoreClickListener(View.OnClickListener value) {
        this.moreClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x8L;
    }
        markDirty(160);
        notifyChange();
    }

    /**
     * This listener is the one autoTranslateView receives, under mask 0x1400.
     */
    public final void setRetryClickListener(View.OnClickListener value) {
        this.retryClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x400L;
    }
        markDirty(188);
        notifyChange();
    }

    /**
     * Bit 0x80 drives only the auto-translate view's text.
     */
    public final void setIsAutoTranslateEnabled(Boolean value) {
        this.isAutoTranslateEnabled = value;
        synchronized(this) {
        this.dirtyFlags |= 0x80L;
    }
        markDirty(191);
        notifyChange();
    }

    /**
     * Bit 0x100 only reattaches this listener, and it goes on actionView rather than on
     * autoTranslateView.
     */
    public final void setAutoClickListener(View.OnClickListener value) {
        this.autoClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x100L;
    }
        markDirty(193);
        notifyChange();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears the flags under the lock. A setter that runs after
            // this point sets its bit again and triggers another pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener localTitleClickListener = this.titleClickListener;
        Boolean localIsExpanded = this.isExpanded;
        View.OnClickListener localMediaClickListener = this.mediaClickListener;
        View.OnClickListener localMoreClickListener = this.moreClickListener;
        Boolean localIsMuted = this.isMuted;
        View.OnClickListener localCloseClickListener = this.closeClickListener;
        View.OnClickListener localDisableClickListener = this.disableClickListener;
        Boolean localIsAutoTranslateEnabled = this.isAutoTranslateEnabled;
        View.OnClickListener localAutoClickListener = this.autoClickListener;
        Boolean localIsAutoTranslateVisible = this.isAutoTranslateVisible;
        View.OnClickListener localRetryClickListener = this.retryClickListener;
        View.OnClickListener localCollapseClickListener = this.collapseClickListener;
        // Stays VISIBLE unless the collapse block below runs and hides the button; it is only
        // applied under that block's own mask.
        int localCollapseVisibility = View.VISIBLE;

        // the high bits of the flags record which branch each condition took
        boolean localExpanded;
        // Runs when expanded, muted or a full refresh is pending. Muted is in the mask because the
        // action and disable visibilities computed later combine both values.
        if ((localDirtyFlags & 0x1012L) != 0) {
            localExpanded = safeUnbox(localIsExpanded);
            if ((localDirtyFlags & 0x1012L) != 0) {
                // Expanded true sets 0x10000 (with 0x400000), and false sets 0x8000 (with
                // 0x200000). The bits 0x10000 and 0x200000 later decide whether muted is unboxed.
                localDirtyFlags |= localExpanded ? 0x410000L : 0x208000L;
            }
        } else {
            localExpanded = false;
        }
        String localAutoTranslateText;
        if ((localDirtyFlags & 0x1080L) != 0) {
            boolean localAutoTranslateEnabled = safeUnbox(localIsAutoTranslateEnabled);
            if ((localDirtyFlags & 0x1080L) != 0) {
                localDirtyFlags |= localAutoTranslateEnabled ? 0x4000L : 0x2000L;
            }
            // Enabled shows the disable label and disabled shows the auto-translate title, both
            // read from autoTranslateView's resources.
            localAutoTranslateText = this.autoTranslateView.getResources().getString(localAutoTranslateEnabled ? R.string.conversation_auto_translate_disable_label : R.string.conversation_auto_translate_title);
        } else {
            localAutoTranslateText = null;
        }
        boolean localAutoTranslateVisible;
        if ((localDirtyFlags & 0x1210L) != 0) {
            localAutoTranslateVisible = safeUnbox(localIsAutoTranslateVisible);
            if ((localDirtyFlags & 0x1210L) != 0) {
                // Visible sets 0x40000, one of the bits that lets the muted value be read below.
                localDirtyFlags |= localAutoTranslateVisible ? 0x40000L : 0x20000L;
            }
        } else {
            localAutoTranslateVisible = false;
        }
        boolean localMuted;
        boolean localNotMuted;
        // Muted is unboxed when expanded was evaluated either way (0x10000 or 0x200000) or when
        // auto translate came out visible (0x40000). Its negation is needed only on the expanded
        // or visible paths (0x50000). Example: with only setIsAutoTranslateVisible(true) pending,
        // the flags go from 0x200 to 0x40000, so both values are computed.
        if ((localDirtyFlags & 0x250000L) != 0) {
            localMuted = safeUnbox(localIsMuted);
            if ((localDirtyFlags & 0x50000L) != 0) {
                localNotMuted = !localMuted;
            } else {
                localNotMuted = false;
            }
        } else {
            localMuted = false;
            localNotMuted = false;
        }
        int localActionVisibility;
        int localDisableVisibility;
        if ((localDirtyFlags & 0x1012L) != 0) {
            // Expanded and not muted gives action VISIBLE and disable GONE. Expanded and muted
            // gives both GONE. Not expanded and muted gives both GONE. Not expanded and not muted
            // gives action GONE and disable VISIBLE.
            boolean localShowAction = localExpanded ? localNotMuted : false;
            boolean localHideDisable = localExpanded ? true : localMuted;
            if ((localDirtyFlags & 0x1012L) != 0) {
                localDirtyFlags |= localShowAction ? 0x4000000L : 0x2000000L;
            }
            if ((localDirtyFlags & 0x1012L) != 0) {
                localDirtyFlags |= localHideDisable ? 0x1000000L : 0x800000L;
            }
            localActionVisibility = localShowAction ? View.VISIBLE : View.GONE;
            localDisableVisibility = localHideDisable ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never pushed to the views, because the matching setVisibility
            // calls use the same 0x1012 mask.
            localActionVisibility = View.VISIBLE;
            localDisableVisibility = View.VISIBLE;
        }
        if ((localDirtyFlags & 0x1210L) != 0) {
            // The collapse button stays VISIBLE only when auto translate is visible and the
            // item is not muted. Otherwise it is GONE.
            boolean localShowCollapse = localAutoTranslateVisible ? localNotMuted : false;
            if ((localDirtyFlags & 0x1210L) != 0) {
                localDirtyFlags |= localShowCollapse ? 0x100000L : 0x80000L;
            }
            if (!localShowCollapse) {
                localCollapseVisibility = View.GONE;
            }
        }
        // Each listener is reattached only when its own bit or the full-refresh bit is set.
        if ((localDirtyFlags & 0x1020L) != 0) {
            this.closeButton.setOnClickListener(localCloseClickListener);
        }
        if ((localDirtyFlags & 0x1800L) != 0) {
            this.collapseButton.setOnClickListener(localCollapseClickListener);
        }
        // Uses the same mask that decided localCollapseVisibility, so the VISIBLE default is never
        // applied without having been evaluated.
        if ((localDirtyFlags & 0x1210L) != 0) {
            this.collapseButton.setVisibility(localCollapseVisibility);
        }
        if ((localDirtyFlags & 0x1001L) != 0) {
            this.titleView.setOnClickListener(localTitleClickListener);
        }
        if ((localDirtyFlags & 0x1004L) != 0) {
            this.mediaView.setOnClickListener(localMediaClickListener);
        }
        if ((localDirtyFlags & 0x1040L) != 0) {
            this.disableTranslateView.setOnClickListener(localDisableClickListener);
        }
        // Both values come from the 0x1012 block above, so they are pushed together.
        if ((localDirtyFlags & 0x1012L) != 0) {
            this.disableTranslateView.setVisibility(localDisableVisibility);
            this.actionView.setVisibility(localActionVisibility);
        }
        if ((localDirtyFlags & 0x1008L) != 0) {
            this.moreView.setOnClickListener(localMoreClickListener);
        }
        if ((localDirtyFlags & 0x1400L) != 0) {
            // autoTranslateView gets the retry listener, while the auto listener goes on
            // actionView further down.
            this.autoTranslateView.setOnClickListener(localRetryClickListener);
        }
        if ((localDirtyFlags & 0x1080L) != 0) {
            // Receives the string chosen from isAutoTranslateEnabled earlier in this method.
            BindingAdapters.setText(this.autoTranslateView, localAutoTranslateText);
        }
        if ((localDirtyFlags & 0x1100L) != 0) {
            this.actionView.setOnClickListener(localAutoClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        notifyChange();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int localFieldId1, Object localObject) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        if (70 == variable) {
            this.setTitleClickListener((View.OnClickListener) value);
            return true;
        }
        if (28 == variable) {
            this.setIsExpanded((Boolean) value);
            return true;
        }
        if (113 == variable) {
            this.setMediaClickListener((View.OnClickListener) value);
            return true;
        }
        if (160 == variable) {
            this.setMoreClickListener((View.OnClickListener) value);
            return true;
        }
        if (151 == variable) {
            this.setIsMuted((Boolean) value);
            return true;
        }
        if (54 == variable) {
            this.setCloseClickListener((View.OnClickListener) value);
            return true;
        }
        if (119 == variable) {
            this.setDisableClickListener((View.OnClickListener) value);
            return true;
        }
        if (191 == variable) {
            this.setIsAutoTranslateEnabled((Boolean) value);
            return true;
        }
        if (193 == variable) {
            this.setAutoClickListener((View.OnClickListener) value);
            return true;
        }
        if (58 == variable) {
            this.setIsAutoTranslateVisible((Boolean) value);
            return true;
        }
        if (188 == variable) {
            this.setRetryClickListener((View.OnClickListener) value);
            return true;
        }
        if (24 == variable) {
            this.setCollapseClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 only reattaches the collapse button's listener; the button's visibility is decided
     * under the 0x1210 mask.
     */
    public final void setCollapseClickListener(View.OnClickListener value) {
        this.collapseClickListener = value;
        synchronized(this) {
        this.dirtyFlags |= 0x800L;
    }
        markDirty(24);
        notifyChange();
    }

    /**
     * Bit 0x2 is in 0x1012, so expanding or collapsing recomputes the action and disable
     * visibilities.
     */
    public final void setIsExpanded(Boolean value) {
        this.isExpanded = value;
        synchronized(this) {
        this.dirtyFlags |= 0x2L;
    }
        markDirty(28);
        notifyChange();
    }
}
