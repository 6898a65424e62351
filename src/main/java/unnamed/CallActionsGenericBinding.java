/*
 * Binds a call-actions layout to a CallActionsModel, a CallViewModel and the speaker, hangup and
 * mute click listeners. It also passes the view model, lifecycle owner, invalidation and flushes
 * to the included binding in slot 18. Setters and onFieldChange only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * observed LiveValues, and derives texts, visibilities and enabled states. It writes only the
 * views whose masks meet the taken bits. Bits 1 to 2048 track the twelve local fields, 4096 to
 * 65536 the five variables and 131072 a full invalidation, while higher bits record which branch a
 * derived condition took within one pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CallActionsGenericBinding extends ViewDataBindingBase3 implements BindingAware {
   /**
    * Sized for the 19 slots that mapBindings fills; slot 18 holds the included layout registered
    * in the static block.
    */
   public static final LayoutIncludes INCLUDES = new LayoutIncludes(19);
   /**
    * Pending work as a bit set, guarded by synchronized(this). It starts as all ones, but the
    * constructor's invalidateAll call replaces it with 131072 before any binding runs.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   /**
    * Each of these listeners reports a fixed source id from 1 to 8 back to handleCallback. They
    * are attached only when the full-invalidation bit 0x20000 is pending.
    */
   public final BindingClickListener callbackOne;
   public final BindingClickListener callbackFive;
   public final BindingClickListener callbackTwo;
   public final BindingClickListener callbackSix;
   public final BindingClickListener callbackThree;
   public final BindingClickListener callbackSeven;
   public final BindingClickListener callbackFour;
   public final BindingClickListener callbackEight;

   static {
      // Registers the included call_actions_generic layout at slot 18, so mapBindings creates a
      // binding there that the constructor casts to IncludedActionsBinding.
      INCLUDES.setIncludes(0, new String[]{"call_actions_generic"}, new int[]{18},
              new int[]{org.linphone.R.layout.call_actions_generic});
   }

   public CallActionsGenericBinding(View root) {
      // mapBindings walks the root and returns the 19 slots that the private constructor casts by
      // index; slot 0 is the ConstraintLayout root.
      this(root, DataBindingBase.mapBindings(root, 19, INCLUDES, null));
   }

   private CallActionsGenericBinding(View root, Object[] bindings) {
      // Hands the mapped views to the base class by slot, which is why fields such as countText
      // and pauseIcon are read here without being assigned; a slot holding another type throws
      // ClassCastException at its cast.
      super(null, root, 12, (AppCompatTextView) bindings[4], (ImageView) bindings[3], (AppCompatTextView) bindings[13],
              (ImageView) bindings[6], (AppCompatTextView) bindings[15], (CircularProgressIndicator) bindings[7], null,
              (IncludedActionsBinding) bindings[18], (ImageView) bindings[2], (AppCompatTextView) bindings[12],
              (ImageView) bindings[5], (AppCompatTextView) bindings[14], (ImageView) bindings[9],
              (AppCompatTextView) bindings[16], (ImageView) bindings[10], (AppCompatTextView) bindings[17],
              (ImageView) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8]);
      this.countText.setTag(null);
      this.hangupIcon.setTag(null);
      this.hangupLabel.setTag(null);
      this.holdIcon.setTag(null);
      this.holdLabel.setTag(null);
      this.progressIndicator.setTag(null);
      // Links the included binding back to this one as its parent; this step is skipped when slot
      // 18 held nothing.
      DataBindingBase included = this.includedBinding;
      if (included != null) {
         included.parent = this;
      }

      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.speakerIcon.setTag(null);
      this.speakerLabel.setTag(null);
      this.recordIcon.setTag(null);
      this.recordLabel.setTag(null);
      this.pauseIcon.setTag(null);
      this.pauseLabel.setTag(null);
      this.videoIcon.setTag(null);
      this.videoLabel.setTag(null);
      this.muteIcon.setTag(null);
      this.muteLabel.setTag(null);
      this.durationText.setTag(null);
      // Stores this binding on the root under the dataBinding id, so it can be found from the
      // view.
      root.setTag(org.linphone.R.id.dataBinding, this);
      this.callbackOne = new BindingClickListener(1, 0, this);
      this.callbackFive = new BindingClickListener(5, 0, this);
      this.callbackTwo = new BindingClickListener(2, 0, this);
      this.callbackSix = new BindingClickListener(6, 0, this);
      this.callbackThree = new BindingClickListener(3, 0, this);
      this.callbackSeven = new BindingClickListener(7, 0, this);
      this.callbackFour = new BindingClickListener(4, 0, this);
      this.callbackEight = new BindingClickListener(8, 0, this);
      // Sets only the full-invalidation bit and requests a rebind, so the first pass writes every
      // view and attaches the callback listeners.
      this.invalidateAll();
   }

   /**
    * Stores the listener, sets bit 8192 under the lock, notifies property 120 (the id setVariable
    * maps to this setter) and requests a rebind. Mask 0x22000 then reattaches it to both speaker
    * views.
    */
   @Override
   public final void setOnSpeakerClickListener(View.OnClickListener listener) {
      this.speakerListener = listener;
      synchronized (this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(120);
      this.requestRebind();
   }

   /**
    * Same pattern with bit 32768 and id 189; mask 0x28000 then puts the listener on the mute icon
    * and label.
    */
   @Override
   public final void setOnMuteClickListener(View.OnClickListener listener) {
      this.muteListener = listener;
      synchronized (this) {
         this.dirtyFlags |= 32768L;
      }

      this.notifyPropertyChanged(189);
      this.requestRebind();
   }

   /**
    * Bit 65536 lies in 0x30ef7, so a new model rereads every observed CallViewModel value and is
    * handed to the included binding through mask 0x30000. The participant count (mask 0x21100) is
    * not recomputed.
    */
   @Override
   public final void setCallViewModel(CallViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 65536L;
      }

      this.notifyPropertyChanged(198);
      this.requestRebind();
   }

   /**
    * Maps a click source to a CallViewModel call: 1 and 5 call toggleMute, 2 and 6 toggleHold, 3
    * and 7 toggleRecord, and 4 and 8 toggleVideo. Each pair is an icon and its label as wired in
    * executeBindings. With no view model, or with an unknown id, the click does nothing.
    */
   @Override
   public final void handleCallback(int sourceId) {
      switch (sourceId) {
      case 1: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleMute();
         }
         break;
      }
      case 2: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleHold();
         }
         break;
      }
      case 3: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleRecord();
         }
         break;
      }
      case 4: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleVideo();
         }
         break;
      }
      case 5: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleMute();
         }
         break;
      }
      case 6: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleHold();
         }
         break;
      }
      case 7: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleRecord();
         }
         break;
      }
      case 8: {
         CallViewModel model = this.viewModel;
         if (model != null) {
            model.toggleVideo();
         }
         break;
      }
      default:
         break;
      }
   }

   // Each bit of dirtyFlags marks an input or a derived value that must be rebound.
   @Override
   public final void executeBindings() {
      long dirty;
      // Takes and clears the bits in one locked step, so inputs that change during this pass leave
      // fresh bits for the next pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Copies each variable into a local once, so the whole pass works from one value of each.
      CallActionsModel model = this.actionsModel;
      View.OnClickListener speaker = this.speakerListener;
      View.OnClickListener hangup = this.hangupListener;
      View.OnClickListener mute = this.muteListener;
      CallViewModel callModel = this.viewModel;
      // The count is recomputed on a full invalidation (0x20000), a new actions model (0x1000) or
      // a change of its count value (0x100). For example, setActionsModel leaves 0x1000 set, and
      // 0x21100 & 0x1000 is nonzero.
      long countDirty = dirty & 0x21100L;
      String countString;
      int countVisibility;
      if (countDirty != 0L) {
         LiveValue participants;
         if (model != null) {
            participants = model.participantCount;
         } else {
            participants = null;
         }

         // Registers local field 8 on the current count LiveValue, or on null when there is none,
         // so later changes come back through onFieldChange as bit 256.
         this.updateRegistration(8, participants);
         int count = DataBindingBase.unboxInt(participants != null ? (Integer) participants.get() : null);
         countString = String.valueOf(count);
         boolean several = count > 1;
         if (countDirty != 0L) {
            // Records which branch of count > 1 was taken, in bit 0x20000000 or 0x10000000.
            dirty |= several ? 536870912L : 268435456L;
         }

         // Visible only when more than one participant. For example, a count of 1 gives "1" with
         // the view gone, while a count of 3 gives "3" and visible.
         countVisibility = several ? View.VISIBLE : View.GONE;
      } else {
         // These are defaults for an untouched count; they are never written, because the count
         // views use the same mask 0x21100.
         countVisibility = View.VISIBLE;
         countString = null;
      }

      Boolean pausedValue;
      boolean notPaused;
      boolean speakerOn;
      Drawable pauseDrawable;
      boolean hold;
      String pauseLabelText;
      int progressVisibility;
      boolean micNotMuted;
      String pauseDescription;
      boolean recording;
      int durationVisibility;
      LiveValue pausedData;
      boolean paused;
      String durationString;
      boolean videoEnabled;
      // 0x30ef7 is the union of the view-model masks below. It covers a full invalidation, a new
      // view model, or a change in any observed value other than the participant count and the
      // included binding's bit 8.
      if ((dirty & 0x30ef7L) != 0L) {
         if ((dirty & 0x30002L) != 0L) {
            LiveValue videoData;
            if (callModel != null) {
               videoData = callModel.videoEnabledObservable;
            } else {
               videoData = null;
            }

            this.updateRegistration(1, videoData);
            videoEnabled = DataBindingBase.unboxBoolean(videoData != null ? (Boolean) videoData.get() : null);
         } else {
            videoEnabled = false;
         }

         // Recording is also reread when paused (0x800) or hangup (0x400) changes, because the
         // video buttons' enabled state combines all three.
         long recordingDirty = dirty & 0x30c04L;
         if (recordingDirty != 0L) {
            LiveValue recordingData;
            if (callModel != null) {
               recordingData = callModel.recordingObservable;
            } else {
               recordingData = null;
            }

            this.updateRegistration(2, recordingData);
            recording = DataBindingBase.unboxBoolean(recordingData != null ? (Boolean) recordingData.get() : null);
            if (recordingDirty != 0L) {
               if (recording) {
                  // 0x800000 asks for paused to be reread further down, which is needed only while
                  // recording is on.
                  dirty |= 0x800000L;
               } else {
                  dirty |= 0x400000L;
               }
            }
         } else {
            recording = false;
         }

         // Bit 16 is local field 4, the duration LiveValue, registered just below.
         long durationDirty = dirty & 0x30010L;
         if (durationDirty != 0L) {
            LiveValue durationData;
            if (callModel != null) {
               durationData = callModel.durationObservable;
            } else {
               durationData = null;
            }

            this.updateRegistration(4, durationData);
            int duration = DataBindingBase.unboxInt(durationData != null ? (Integer) durationData.get() : null);
            durationString = String.valueOf(duration);
            boolean positive = duration > 0;
            if (durationDirty != 0L) {
               // Records whether duration > 0, in 0x200000000 or 0x100000000.
               dirty |= positive ? 8589934592L : 4294967296L;
            }

            // The duration is shown only once it is positive: 0 gives "0" and GONE, while 42 gives
            // "42" and VISIBLE.
            if (positive) {
               durationVisibility = View.VISIBLE;
            } else {
               durationVisibility = View.GONE;
            }
         } else {
            durationVisibility = View.VISIBLE;
            durationString = null;
         }

         // Speaker is reread on a camera change (bit 1) as well, because both feed the root
         // visibility.
         long speakerDirty = dirty & 0x30021L;
         if (speakerDirty != 0L) {
            LiveValue speakerData;
            if (callModel != null) {
               speakerData = callModel.speakerObservable;
            } else {
               speakerData = null;
            }

            this.updateRegistration(5, speakerData);
            speakerOn = DataBindingBase.unboxBoolean(speakerData != null ? (Boolean) speakerData.get() : null);
            if (speakerDirty != 0L) {
               if (speakerOn) {
                  dirty |= 0x800000000L;
               } else {
                  // 0x400000000 marks the speaker as off, the only case in which the camera value
                  // is read below.
                  dirty |= 0x400000000L;
               }
            }
         } else {
            speakerOn = false;
         }

         // The mic state is reread on a holdAllowed change (0x40) too, since the hold buttons
         // combine both values.
         if ((dirty & 0x300c0L) != 0L) {
            LiveValue micMutedData;
            if (callModel != null) {
               micMutedData = callModel.micMutedObservable;
            } else {
               micMutedData = null;
            }

            this.updateRegistration(7, micMutedData);
            boolean micMuted = DataBindingBase.unboxBoolean(micMutedData != null ? (Boolean) micMutedData.get() : null);
            if ((dirty & 0x30080L) != 0L) {
               // For a mic change, records the muted branch in 0x8000000000 or 0x4000000000.
               dirty |= micMuted ? 549755813888L : 274877906944L;
            }

            micNotMuted = !micMuted;
            if ((dirty & 0x300c0L) != 0L) {
               if (!micMuted) {
                  // 0x200000 marks the mic as not muted, the only case in which holdAllowed is
                  // read below.
                  dirty |= 0x200000L;
               } else {
                  dirty |= 0x100000L;
               }
            }

            // The indicator is GONE while the mic is not muted and VISIBLE while it is muted. When
            // only holdAllowed changed, this keeps the VISIBLE default, but it is not written,
            // because the write uses mask 0x30080.
            if ((dirty & 0x30080L) != 0L && !micMuted) {
               progressVisibility = View.GONE;
            } else {
               progressVisibility = View.VISIBLE;
            }
         } else {
            micNotMuted = false;
            progressVisibility = View.VISIBLE;
         }

         // The hold value directly enables or disables the pause icon and label further down.
         if ((dirty & 0x30200L) != 0L) {
            LiveValue holdData;
            if (callModel != null) {
               holdData = callModel.holdObservable;
            } else {
               holdData = null;
            }

            this.updateRegistration(9, holdData);
            hold = DataBindingBase.unboxBoolean(holdData != null ? (Boolean) holdData.get() : null);
         } else {
            hold = false;
         }

         // Paused is read when paused or hangup changed, since the record buttons combine both
         // values.
         if ((dirty & 0x30c00L) != 0L) {
            if (callModel != null) {
               pausedData = callModel.pausedObservable;
            } else {
               pausedData = null;
            }

            this.updateRegistration(11, pausedData);
            if (pausedData != null) {
               pausedValue = (Boolean) pausedData.get();
            } else {
               pausedValue = null;
            }

            paused = DataBindingBase.unboxBoolean(pausedValue);
            // The icon, text and description depend only on paused, so they are rebuilt only when
            // 0x800, a new model or a full invalidation is pending.
            if ((dirty & 0x30800L) != 0L) {
               if (paused) {
                  dirty |= 0x22002000000L;
               } else {
                  dirty |= 0x11001000000L;
               }
            }

            if ((dirty & 0x30800L) != 0L) {
               View iconView = this.pauseIcon;
               Context context;
               int drawableId;
               // A paused call shows the play drawable and the resume text, while a running call
               // shows the pause drawable and the pause text. That text serves as both the label
               // and the icon's content description.
               if (paused) {
                  context = iconView.getContext();
                  drawableId = org.linphone.R.drawable.play;
               } else {
                  context = iconView.getContext();
                  drawableId = org.linphone.R.drawable.pause;
               }

               pauseDrawable = ThemedDrawables.getDrawable(context, drawableId);
               pauseDescription = this.pauseIcon.getResources()
                       .getString(!paused ? org.linphone.R.string.call_action_pause_call
                       : org.linphone.R.string.call_action_resume_call);
               View labelView = this.pauseLabel;
               Resources resources;
               int textId;
               if (paused) {
                  resources = labelView.getResources();
                  textId = org.linphone.R.string.call_action_resume_call;
               } else {
                  resources = labelView.getResources();
                  textId = org.linphone.R.string.call_action_pause_call;
               }

               pauseLabelText = resources.getString(textId);
            } else {
               pauseDrawable = null;
               pauseLabelText = null;
               pauseDescription = null;
            }

            notPaused = !paused;
            if ((dirty & 0x30c00L) != 0L) {
               if (!paused) {
                  // 0x8000000 marks the call as not paused, one of the two cases in which the
                  // hangup value is read below.
                  dirty |= 0x8000000L;
               } else {
                  dirty |= 0x4000000L;
               }
            }
         } else {
            pausedValue = null;
            paused = false;
            notPaused = false;
            pausedData = null;
            pauseDrawable = null;
            pauseLabelText = null;
            pauseDescription = null;
         }
      } else {
         // With no view-model input pending, these defaults are never shown, since every write
         // that uses them is guarded by a mask within 0x30ef7.
         durationVisibility = View.VISIBLE;
         progressVisibility = View.VISIBLE;
         pauseDrawable = null;
         pauseLabelText = null;
         durationString = null;
         hold = false;
         pauseDescription = null;
         videoEnabled = false;
         recording = false;
         micNotMuted = false;
         speakerOn = false;
         pausedValue = null;
         paused = false;
         notPaused = false;
         pausedData = null;
      }

      boolean cameraOn;
      // The camera value is read only on the speaker-off path flagged by 0x400000000. With the
      // speaker on it is not needed, because that alone makes the root INVISIBLE.
      if ((dirty & 0x400000000L) != 0L) {
         LiveValue cameraData;
         if (callModel != null) {
            cameraData = callModel.cameraObservable;
         } else {
            cameraData = null;
         }

         this.updateRegistration(0, cameraData);
         cameraOn = DataBindingBase.unboxBoolean(cameraData != null ? (Boolean) cameraData.get() : null);
      } else {
         cameraOn = false;
      }

      boolean holdAllowed;
      // holdAllowed is read only when the mic is not muted (0x200000); with the mic muted, the
      // hold buttons are disabled whatever its value.
      if ((dirty & 0x200000L) != 0L) {
         LiveValue holdAllowedData;
         if (callModel != null) {
            holdAllowedData = callModel.holdAllowedObservable;
         } else {
            holdAllowedData = null;
         }

         this.updateRegistration(6, holdAllowedData);
         holdAllowed = DataBindingBase.unboxBoolean(holdAllowedData != null ? (Boolean) holdAllowedData.get() : null);
      } else {
         holdAllowed = false;
      }

      // When recording is on, paused is read again so that notPaused is valid even if the paused
      // block above did not run, for example when only bit 4 changed. Without a view model, the
      // earlier pausedData is kept, and a null pausedData falls back to pausedValue.
      if ((dirty & 0x800000L) != 0L) {
         if (callModel != null) {
            pausedData = callModel.pausedObservable;
         }

         this.updateRegistration(11, pausedData);
         paused = DataBindingBase.unboxBoolean(pausedData != null ? (Boolean) pausedData.get() : pausedValue);
         if ((dirty & 0x30800L) != 0L) {
            if (paused) {
               dirty |= 0x22002000000L;
            } else {
               dirty |= 0x11001000000L;
            }
         }

         notPaused = !paused;
         if ((dirty & 0x30c00L) != 0L) {
            if (!paused) {
               dirty |= 0x8000000L;
            } else {
               dirty |= 0x4000000L;
            }
         }
      }

      boolean holdButtonsEnabled;
      if ((dirty & 0x300c0L) != 0L) {
         // Hold buttons are enabled only when the mic is not muted and holdAllowed is true. For
         // example, a muted mic gives false without holdAllowed ever being read.
         holdButtonsEnabled = !micNotMuted ? false : holdAllowed;
      } else {
         holdButtonsEnabled = false;
      }

      long recordingDirty = dirty & 0x30c04L;
      boolean recordingNotPaused;
      if (recordingDirty != 0L) {
         if (recording) {
            // This is true only while recording and not paused; through bit 0x80000 just below, it
            // also decides whether hangup is read.
            recordingNotPaused = notPaused;
         } else {
            recordingNotPaused = false;
         }

         if (recordingDirty != 0L) {
            dirty |= recordingNotPaused ? 524288L : 262144L;
         }
      } else {
         recordingNotPaused = false;
      }

      long speakerDirty = dirty & 0x30021L;
      int rootVisibility;
      if (speakerDirty != 0L) {
         // Speaker on counts as camera on, so the root becomes INVISIBLE; otherwise it follows
         // the camera value.
         if (speakerOn) {
            cameraOn = true;
         }

         if (speakerDirty != 0L) {
            dirty |= cameraOn ? 2147483648L : 1073741824L;
         }

         // For example, speaker off with camera on gives INVISIBLE, while both off gives VISIBLE.
         rootVisibility = cameraOn ? View.INVISIBLE : View.VISIBLE;
      } else {
         rootVisibility = View.VISIBLE;
      }

      boolean notHangup;
      // Hangup is read when the call is not paused (0x8000000) or is recording and not paused
      // (0x80000), the only cases whose enabled states use it. The value is stored negated.
      if ((dirty & 0x8080000L) != 0L) {
         LiveValue hangupData;
         if (callModel != null) {
            hangupData = callModel.hangupObservable;
         } else {
            hangupData = null;
         }

         this.updateRegistration(10, hangupData);
         notHangup = !DataBindingBase.unboxBoolean(hangupData != null ? (Boolean) hangupData.get() : null);
      } else {
         notHangup = false;
      }

      long videoDirty = dirty & 0x30c04L;
      boolean videoButtonsEnabled;
      if (videoDirty != 0L) {
         // Video buttons are enabled only while recording, not paused and not hung up. For
         // example, recording with hangup true gives false.
         videoButtonsEnabled = recordingNotPaused ? notHangup : false;
      } else {
         videoButtonsEnabled = false;
      }

      long recordDirty = dirty & 0x30c00L;
      boolean recordButtonsEnabled;
      if (recordDirty != 0L) {
         // Record buttons are enabled when the call is neither paused nor hung up, whatever the
         // recording state.
         recordButtonsEnabled = !notPaused ? false : notHangup;
      } else {
         recordButtonsEnabled = false;
      }

      // Each write below runs only when its mask meets the taken bits, so views whose inputs did
      // not change are left alone.
      if ((dirty & 0x21100L) != 0L) {
         BindingAdapters.setText(this.countText, countString);
         this.countText.setVisibility(countVisibility);
      }

      if ((dirty & 0x24000L) != 0L) {
         this.hangupIcon.setOnClickListener(hangup);
         this.hangupLabel.setOnClickListener(hangup);
      }

      // Only invalidateAll sets 0x20000, so these listeners are attached once. The hold views
      // report 2 and 6 (toggleHold), the record views 1 and 5 (toggleMute), the pause views 3 and
      // 7 (toggleRecord), and the video views 4 and 8 (toggleVideo).
      if ((dirty & 0x20000L) != 0L) {
         this.holdIcon.setOnClickListener(this.callbackTwo);
         this.holdLabel.setOnClickListener(this.callbackSix);
         this.recordIcon.setOnClickListener(this.callbackOne);
         this.recordLabel.setOnClickListener(this.callbackFive);
         this.pauseIcon.setOnClickListener(this.callbackThree);
         this.pauseLabel.setOnClickListener(this.callbackSeven);
         this.videoIcon.setOnClickListener(this.callbackFour);
         this.videoLabel.setOnClickListener(this.callbackEight);
      }

      if ((dirty & 0x300c0L) != 0L) {
         this.holdIcon.setEnabled(holdButtonsEnabled);
         this.holdLabel.setEnabled(holdButtonsEnabled);
      }

      if ((dirty & 0x30080L) != 0L) {
         this.progressIndicator.setVisibility(progressVisibility);
      }

      if ((dirty & 0x30000L) != 0L) {
         // The included binding receives the same view model whenever it is replaced or everything
         // is invalidated.
         this.includedBinding.setCallViewModel(callModel);
      }

      if ((dirty & 0x30021L) != 0L) {
         this.rootLayout.setVisibility(rootVisibility);
      }

      if ((dirty & 0x22000L) != 0L) {
         this.speakerIcon.setOnClickListener(speaker);
         this.speakerLabel.setOnClickListener(speaker);
      }

      if (recordDirty != 0L) {
         this.recordIcon.setEnabled(recordButtonsEnabled);
         this.recordLabel.setEnabled(recordButtonsEnabled);
      }

      if ((dirty & 0x30200L) != 0L) {
         this.pauseIcon.setEnabled(hold);
         this.pauseLabel.setEnabled(hold);
      }

      if ((dirty & 0x30800L) != 0L) {
         this.pauseIcon.setSelected(paused);
         this.pauseIcon.setImageDrawable(pauseDrawable);
         this.pauseLabel.setSelected(paused);
         BindingAdapters.setText(this.pauseLabel, pauseLabelText);
         // The content description is set only when the recorded SDK version is at least 4.
         if (DataBindingBase.sdkVersion >= 4) {
            this.pauseIcon.setContentDescription(pauseDescription);
         }
      }

      if (videoDirty != 0L) {
         this.videoIcon.setEnabled(videoButtonsEnabled);
         this.videoLabel.setEnabled(videoButtonsEnabled);
      }

      if ((dirty & 0x30002L) != 0L) {
         this.videoIcon.setSelected(videoEnabled);
      }

      if ((dirty & 0x28000L) != 0L) {
         this.muteIcon.setOnClickListener(mute);
         this.muteLabel.setOnClickListener(mute);
      }

      if ((dirty & 0x30010L) != 0L) {
         BindingAdapters.setText(this.durationText, durationString);
         this.durationText.setVisibility(durationVisibility);
      }

      // The included binding is flushed at the end of every pass, whatever bits were pending, so
      // its own changes are applied together with this one's.
      this.includedBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending work exists when any bit of this binding is set or when the included binding
      // reports pending work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs. 0x20000 lies in every write mask of executeBindings, so
         // this one bit forces every view to be written and makes the finer bits redundant.
         this.dirtyFlags = 131072L;
      }

      // Invalidates the included binding as well, so it is rewritten on the same rebind.
      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Maps local field n to bit 1 << n when fieldId is 0, and returns true. Local 3 is the
      // included binding; the others are the LiveValues registered in executeBindings. Any other
      // id returns false and changes nothing. For example, local 7 (mic muted) sets 128, which
      // meets masks 0x300c0 and 0x30080 on the next pass.
      switch (localFieldId) {
      case 0: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
         break;
      }
      case 1: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         break;
      }
      case 2: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }
         break;
      }
      case 3: {
         IncludedActionsBinding binding = (IncludedActionsBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }
         break;
      }
      case 4: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }
         break;
      }
      case 5: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
               return true;
            }
         }
         break;
      }
      case 6: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 64L;
               return true;
            }
         }
         break;
      }
      case 7: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 128L;
               return true;
            }
         }
         break;
      }
      case 8: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 256L;
               return true;
            }
         }
         break;
      }
      case 9: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 512L;
               return true;
            }
         }
         break;
      }
      case 10: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1024L;
               return true;
            }
         }
         break;
      }
      case 11: {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2048L;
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
   public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Gives the included binding the same lifecycle owner as this one.
      this.includedBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Dispatches by variable id: 18 to the actions model, 120 to speaker, 17 to hangup, 189 to
      // mute and 198 to the view model; any other id returns false. A value of the wrong type
      // throws ClassCastException at its cast.
      if (18 == variableId) {
         this.setActionsModel((CallActionsModel) value);
         return true;
      } else if (120 == variableId) {
         this.setOnSpeakerClickListener((View.OnClickListener) value);
         return true;
      } else if (17 == variableId) {
         this.setOnHangupClickListener((View.OnClickListener) value);
         return true;
      } else if (189 == variableId) {
         this.setOnMuteClickListener((View.OnClickListener) value);
         return true;
      } else if (198 != variableId) {
         return false;
      } else {
         this.setCallViewModel((CallViewModel) value);
         return true;
      }
   }

   /**
    * Bit 16384 is met only by mask 0x24000, which puts this listener on both the hangup icon and
    * the label.
    */
   @Override
   public final void setOnHangupClickListener(View.OnClickListener listener) {
      this.hangupListener = listener;
      synchronized (this) {
         this.dirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   /**
    * Bit 4096 is met only by 0x21100, so a new actions model only recomputes and rewrites the
    * participant count.
    */
   @Override
   public final void setActionsModel(CallActionsModel model) {
      this.actionsModel = model;
      synchronized (this) {
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
