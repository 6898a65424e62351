/*
 * Binds a card that shows a playback item: a play or pause button, a title and a progress bar fed
 * by four observable values of the ChatMessage2 set as playbackViewModel, plus a long-click
 * listener and an unread count that sets the card's visibility. Variable setters and observer
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then writes only the views whose bits are set. invalidateAll sets bit 0x80,
 * which makes the next pass re-read everything and run the one-time setup. A play-button click
 * reaches onPlayClick through clickHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

public final class ClickableCardBinding extends DataBindingBase implements BindingAware {
    public View.OnLongClickListener longClickListener;
    public ChatMessage2 playbackViewModel;
    public Integer unreadCount;
    public final ImageView playButton;
    public final AppCompatTextView titleText;
    public final ProgressBar progressBar;
    /**
     * Bits: 0x1 progress max changed, 0x2 progress changed, 0x4 playing changed, 0x8 title
     * changed, 0x10 view model set, 0x20 long-click listener set, 0x40 unread count set, 0x80 full
     * rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final BindingClickListener clickHandler;

    public ClickableCardBinding(View view) {
        super(4, view, null);
        // Index 0 is the root ConstraintLayout, 1 the progress bar, 2 the play button and 3 the
        // title text.
        Object[] bindings = DataBindingBase.mapBindings(view, 4, null, null);
        ImageView playButton = (ImageView) bindings[2];
        AppCompatTextView titleText1 = (AppCompatTextView) bindings[3];
        ProgressBar progressBar1 = (ProgressBar) bindings[1];
        this.playButton = playButton;
        this.titleText = titleText1;
        this.progressBar = progressBar1;
        this.dirtyFlags = -1L;
        ConstraintLayout cardView = (ConstraintLayout) bindings[0];
        this.rootLayout = cardView;
        cardView.setTag(null);
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        // The root view is tagged with this binding under R.id.dataBinding after its child tags
        // are cleared.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new BindingClickListener(1, 0, this);
        // invalidateAll replaces the -1 stored above with just 0x80.
        invalidateAll();
    }

    @Override
    public final void onPlayClick(int viewId) {
        ChatMessage2 playbackViewModel1 = this.playbackViewModel;
        if (playbackViewModel1 != null) {
            CoreManager.getCoreContext().postOnCoreThread(new MessageAction(playbackViewModel1, 5));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessage2 playbackViewModel1 = this.playbackViewModel;
        View.OnLongClickListener longClickListener1 = this.longClickListener;
        Integer unreadCount1 = this.unreadCount;
        String title = null;
        int max;
        int progress;
        Drawable icon;
        // Mask 0x9f covers bits 0x1 to 0x10 and 0x80. Each block below also tests 0x10 and 0x80,
        // so a new view model or a full pass re-reads all four values; a lone progress change
        // (0x2) runs only the 0x92 block.
        if ((0x9fL & flags) != 0L) {
            if ((flags & 0x91L) != 0L) {
                ObservableValue progressMaxValue;
                if (playbackViewModel1 != null) {
                    progressMaxValue = playbackViewModel1.progressMaxValue;
                } else {
                    progressMaxValue = null;
                }
                // The slot number matches the localFieldId that onFieldChange maps back to this
                // value's dirty bit.
                updateLiveDataRegistration(0, progressMaxValue);
                // With no view model the source is null, so max unboxes to 0.
                max = DataBindingBase.safeUnboxInt(progressMaxValue != null ? (Integer) progressMaxValue.getValue() : null);
            } else {
                max = 0;
            }
            if ((flags & 0x92L) != 0L) {
                ObservableValue progressValue;
                if (playbackViewModel1 != null) {
                    progressValue = playbackViewModel1.progressValue;
                } else {
                    progressValue = null;
                }
                updateLiveDataRegistration(1, progressValue);
                progress = DataBindingBase.safeUnboxInt(progressValue != null ? (Integer) progressValue.getValue() : null);
            } else {
                progress = 0;
            }
            long playingFlags = flags & 0x94L;
            if (playingFlags != 0L) {
                ObservableValue playingValue;
                if (playbackViewModel1 != null) {
                    playingValue = playbackViewModel1.playingValue;
                } else {
                    playingValue = null;
                }
                updateLiveDataRegistration(2, playingValue);
                boolean playing = DataBindingBase.safeUnboxBoolean(playingValue != null ? (Boolean) playingValue.getValue() : null);
                if (playingFlags != 0L) {
                    flags |= playing ? 512L : 256L;
                }
                Context context = this.playButton.getContext();
                // Playing shows pause_fill; otherwise play_fill.
                icon = playing ? ContextUtils.getDrawable(context, R.drawable.pause_fill)
                        : ContextUtils.getDrawable(context, R.drawable.play_fill);
            } else {
                icon = null;
            }
            if ((flags & 0x98L) != 0L) {
                ObservableValue titleValue;
                if (playbackViewModel1 != null) {
                    titleValue = playbackViewModel1.titleValue;
                } else {
                    titleValue = null;
                }
                updateLiveDataRegistration(3, titleValue);
                // The title stays null when no view model is set.
                if (titleValue != null) {
                    title = (String) titleValue.getValue();
                }
            }
        } else {
            title = null;
            icon = null;
            progress = 0;
            max = 0;
        }
        long visibilityFlags = flags & 0xc0L;
        int visibility;
        if (visibilityFlags != 0L) {
            // A null count unboxes to 0. The card is VISIBLE only when the count is 0,
            // otherwise GONE.
            boolean both = (DataBindingBase.safeUnboxInt(unreadCount1) == 0);
            if (visibilityFlags != 0L) {
                flags |= both ? 2048L : 1024L;
            }
            visibility = both ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        // Each view is written only when its mask matches, so views not covered keep what an
        // earlier pass wrote.
        if ((flags & 0xa0L) != 0L) {
            this.rootLayout.setOnLongClickListener(longClickListener1);
        }
        if ((flags & 0xc0L) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
        // Only a full pass sets up the root view and attaches the click handler to the play
        // button.
        if ((0x80L & flags) != 0L) {
            CoreManager.setupRootView(this.rootLayout);
            this.playButton.setOnClickListener(this.clickHandler);
        }
        if ((flags & 0x94L) != 0L) {
            this.playButton.setImageDrawable(icon);
        }
        if ((flags & 0x98L) != 0L) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((flags & 0x92L) != 0L) {
            this.progressBar.setProgress(progress);
        }
        if ((flags & 0x91L) != 0L) {
            this.progressBar.setMax(max);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object viewModel) {
        ObservableValue progressMaxValue;
        ObservableValue progressValue;
        switch (localFieldId) {
            case 0:
                progressMaxValue = (ObservableValue) viewModel;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                progressValue = (ObservableValue) viewModel;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                progressValue = (ObservableValue) viewModel;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                progressValue = (ObservableValue) viewModel;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (118 == variableId) {
            playbackViewModel = (ChatMessage2) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            notifyPropertyChanged(118);
            requestRebind();
            return true;
        }
        if (130 == variableId) {
            longClickListener = (View.OnLongClickListener) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            notifyPropertyChanged(130);
            requestRebind();
            return true;
        }
        if (88 == variableId) {
            unreadCount = (Integer) viewModel;
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(88);
            requestRebind();
            return true;
        }
        return false;
    }
}
