/*
 * Binds a contact or conversation details screen to a ContactViewModel by recording changes as
 * bits in two dirty-flag words and later turning those bits into text, drawables, backgrounds,
 * visibilities and click listeners on the mapped views. Each observed LiveData is registered under
 * a slot number, and onFieldChange maps a value change in slot N to bit 1<<N of mDirtyFlags. Each
 * setter owns one higher bit, and invalidateAll sets bit 0x200000000 to force a full pass. Clicks
 * on the quick-action icons, labels and participants toggle return through onBindingClick, and a
 * long press on the header image through onBindingLongClick, both acting on the current view
 * model. An included big-avatar binding receives the avatar model, and its lifecycle owner,
 * invalidation and pending state are tied to this binding.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.LinphoneApplication;
import org.linphone.core.ConsolidatedPresence;

public final class ContactDetailsBinding2 extends ViewDataBindingBase2 implements BindingAware, ContactActionsHost {
   /**
    * Thirty-six binding slots. Slots 0–30 are views the constructor takes from the mapped array,
    * slot 31 is the included contact_avatar_big binding, and slots 32–35 are views known only by
    * their resource id.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(36);
   /**
    * Maps the resource ids of views that carry no binding expression to slots 32–35, so that
    * mapBindings still places them in the array.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, and the constructor's closing invalidateAll replaces that with the
    * single full-rebind bit. Bits 0–19 mirror the onFieldChange slots, bits 20–32 belong one each
    * to the setters, and bit 33 (0x200000000) is the full-rebind bit. executeBindings works on a
    * copy and clears the field.
    */
   public long mDirtyFlags = -1L;
   /**
    * Second dirty word. In this class the field is only reset to zero, by executeBindings and
    * invalidateAll. The bits that executeBindings ORs into its local copy steer later steps of the
    * same pass and are never stored back.
    */
   public long mDirtyFlagsExtra = -1L;
   /**
    * Divider views from slots 27–30, held here rather than in the base class. Their visibility
    * follows, respectively, the peer action, the direct action, the top action and the group-only
    * actions shown by executeBindings.
    */
   public final View peerActionDivider;
   public final View directActionDivider;
   public final View topActionDivider;
   public final View middleActionDivider;
   /**
    * Click callbacks are created once in the constructor and attached only on a full rebind. Each
    * one reports its fixed id back to onBindingClick.
    */
   public final OnClickCallback secondaryLabelClickCallback;
   public final OnClickCallback participantsToggleClickCallback;
   public final OnClickCallback primaryLabelClickCallback;
   public final OnClickCallback secondaryIconClickCallback;
   public final OnClickCallback muteLabelClickCallback;
   public final OnClickCallback primaryIconClickCallback;
   /**
    * Long-click callback for the header image, which routes to onBindingLongClick.
    */
   public final OnLongClickCallback headerImageLongClickCallback;
   public final OnClickCallback muteIconClickCallback;

   static {
      // Declares one include inside the view at slot 3: a contact_avatar_big layout whose binding
      // lands in slot 31. The constructor passes that binding to the base class as a
      // ContactAvatarBigBinding.
      sIncludes.setIncludes(3, new String[]{"contact_avatar_big"}, new int[]{31}, new int[]{org.linphone.R.layout.contact_avatar_big});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(org.linphone.R.id.invisible_title, 32);
      sViewsWithIds.put(org.linphone.R.id.scrollView, 33);
      sViewsWithIds.put(org.linphone.R.id.media_documents_actions, 34);
      sViewsWithIds.put(org.linphone.R.id.other_actions, 35);
   }

   /**
    * mapBindings walks root once and returns the 36-slot array laid out by sIncludes and
    * sViewsWithIds. The private constructor then unpacks that array into fields.
    */
   public ContactDetailsBinding2(View root) {
      this(root, BaseDataBinding.mapBindings(root, 36, sIncludes, sViewsWithIds));
   }

   // Takes the mapped views so they can be handed to the base constructor
   private ContactDetailsBinding2(View root, Object[] bindings) {
      // Slots 1 through 26 and slot 31 go to the base class's view fields in the order it declares
      // them. Slots 0 and 27–30 are handled below, and 32–35 are only looked up.
      super(null, root, (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[26], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[6], (ContactAvatarBigBinding)bindings[31], (ConstraintLayout)bindings[3], (ImageView)bindings[1], (ImageView)bindings[12], (ConstraintLayout)bindings[9], (AppCompatTextView)bindings[13], (ImageView)bindings[5], (ImageView)bindings[14], (AppCompatTextView)bindings[15], (ImageView)bindings[10], (AppCompatTextView)bindings[11], (RecyclerView)bindings[18], (AppCompatTextView)bindings[16], (ConstraintLayout)bindings[17], (AppCompatTextView)bindings[7], (ImageView)bindings[2], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4]);
      NestedScrollView scrollView = (NestedScrollView)bindings[33];
      // mapBindings located these views through the tags set in the layout. Resetting each tag to
      // null afterwards leaves getTag() on those views free for other code.
      this.peerActionView.setTag(null);
      this.lastActionView.setTag(null);
      this.documentsView.setTag(null);
      this.topActionView.setTag(null);
      this.middleActionView.setTag(null);
      this.mediaView.setTag(null);
      this.directActionView.setTag(null);
      this.leadingActionView.setTag(null);
      this.addressView.setTag(null);
      BaseDataBinding avatar = this.avatarBinding;
      if(avatar != null) {
         avatar.containingBinding = this;
      }
      this.headerLayout.setTag(null);
      this.backButton.setTag(null);
      this.primaryActionIcon.setTag(null);
      this.quickActionsLayout.setTag(null);
      this.primaryActionLabel.setTag(null);
      this.editButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.peerActionDivider = (View)bindings[27];
      this.peerActionDivider.setTag(null);
      this.directActionDivider = (View)bindings[28];
      this.directActionDivider.setTag(null);
      this.topActionDivider = (View)bindings[29];
      this.topActionDivider.setTag(null);
      this.middleActionDivider = (View)bindings[30];
      this.middleActionDivider.setTag(null);
      this.secondaryActionIcon.setTag(null);
      this.secondaryActionLabel.setTag(null);
      this.muteIcon.setTag(null);
      this.muteLabelView.setTag(null);
      this.participantsList.setTag(null);
      this.participantsToggle.setTag(null);
      this.addParticipantsLayout.setTag(null);
      this.contactActionView.setTag(null);
      this.headerImage.setTag(null);
      this.presenceView.setTag(null);
      this.titleView.setTag(null);
      // Storing this binding on the root view under R.id.dataBinding lets it be recovered later
      // from that view.
      root.setTag(org.linphone.R.id.dataBinding, this);
      // Ids 2 to 8 are the cases of onBindingClick's switch: 2 and 3 are the mute icon and label,
      // 4 and 5 the primary icon and label, 6 and 7 the secondary icon and label, and 8 the
      // participants toggle. The long-click callback gets 1.
      this.secondaryLabelClickCallback = new OnClickCallback(7, 0, this);
      this.participantsToggleClickCallback = new OnClickCallback(8, 0, this);
      this.primaryLabelClickCallback = new OnClickCallback(5, 0, this);
      this.secondaryIconClickCallback = new OnClickCallback(6, 0, this);
      this.muteLabelClickCallback = new OnClickCallback(3, 0, this);
      this.primaryIconClickCallback = new OnClickCallback(4, 0, this);
      this.headerImageLongClickCallback = new OnLongClickCallback(this, 1);
      this.muteIconClickCallback = new OnClickCallback(2, 0, this);
      // Replaces the all-ones initial flags with the full-rebind bit and invalidates the avatar
      // binding too. This way the first executeBindings pass computes and writes every expression.
      this.invalidateAll();
   }

   /**
    * Each listener setter follows the same pattern: store the field, set its own dirty bit under
    * the lock, announce the variable id that setVariable uses, and ask for a rebind. Here the bit
    * is 0x800000, and backButton is written under mask 0x200800000, so only this bit or a full
    * rebind touches it.
    */
   @Override
   public final void setBackClickListener(View.OnClickListener listener) {
      this.backClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x800000L;
      }
      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   /**
    * Bit 0x8000000, with view write mask 0x208000000. A new top-action listener reattaches only to
    * topActionView and does not re-read any LiveData.
    */
   @Override
   public final void setTopActionClickListener(View.OnClickListener listener) {
      this.topActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x8000000L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   /**
    * Bit 0x100000. contactActionView gets the listener under mask 0x200100000, separately from its
    * label and visibility, which depend on view-model data.
    */
   @Override
   public final void setContactActionClickListener(View.OnClickListener listener) {
      this.contactActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x100000L;
      }
      this.notifyPropertyChanged(33);
      this.requestRebind();
   }

   /**
    * Bit 0x40000000, applied to addressView under mask 0x240000000. The address row's text and
    * visibility come from other masks.
    */
   @Override
   public final void setAddressClickListener(View.OnClickListener listener) {
      this.addressClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x40000000L;
      }
      this.notifyPropertyChanged(34);
      this.requestRebind();
   }

   /**
    * Bit 0x10000000, applied to lastActionView under mask 0x210000000. Its background and
    * visibility come from the group and actionsHidden steps.
    */
   @Override
   public final void setLastActionClickListener(View.OnClickListener listener) {
      this.lastActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x10000000L;
      }
      this.notifyPropertyChanged(46);
      this.requestRebind();
   }

   /**
    * Bit 0x4000000, applied to editButton under mask 0x204000000. Visibility is decided separately
    * from isGroup, isReadOnly and isAdmin.
    */
   @Override
   public final void setEditClickListener(View.OnClickListener listener) {
      this.editClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x4000000L;
      }
      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   /**
    * Bit 0x200000, applied to directActionView under mask 0x200200000.
    */
   @Override
   public final void setDirectActionClickListener(View.OnClickListener listener) {
      this.directActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x200000L;
      }
      this.notifyPropertyChanged(68);
      this.requestRebind();
   }

   /**
    * Bit 0x100000000 lies above the 32-bit range, so the mask 0x300000000 that attaches it to
    * documentsView must stay a long literal.
    */
   @Override
   public final void setDocumentsClickListener(View.OnClickListener listener) {
      this.documentsClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x100000000L;
      }
      this.notifyPropertyChanged(71);
      this.requestRebind();
   }

   /**
    * Bit 0x400000, applied to mediaView under mask 0x200400000.
    */
   @Override
   public final void setMediaClickListener(View.OnClickListener listener) {
      this.mediaClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x400000L;
      }
      this.notifyPropertyChanged(72);
      this.requestRebind();
   }

   /**
    * Bit 0x1000000, applied to middleActionView under mask 0x201000000. The background and
    * visibility of that view are computed from other inputs.
    */
   @Override
   public final void setMiddleActionClickListener(View.OnClickListener listener) {
      this.middleActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x1000000L;
      }
      this.notifyPropertyChanged(107);
      this.requestRebind();
   }

   /**
    * Bit 0x80000000 is part of nearly every evaluation mask in executeBindings, namely the
    * 0x28000xxxx values. A new view model therefore re-reads all its LiveData and re-registers
    * each one under its slot. The listener-only masks, such as 0x200800000, leave this bit out and
    * are unaffected.
    */
   @Override
   public final void setViewModel(ContactViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 0x80000000L;
      }
      this.notifyPropertyChanged(198);
      this.requestRebind();
   }

   /**
    * Every case does nothing when no view model is set. Icon and label of one quick action trigger
    * the same work, each posted to the object from CoreContextAccess.get(): both mute callbacks
    * post a ContactViewModelRunnable with 4, both primary ones a ContactViewModelTask with 0, and
    * both secondary ones a ContactViewModelRunnable with 3.
    */
   @Override
   public final void onBindingClick(int sourceId) {
      switch(sourceId) {
      case 2:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelRunnable(viewModel, 4));
            }
            break;
         }
      case 3:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelRunnable(viewModel, 4));
               return;
            }
            break;
         }
      case 4:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelTask(viewModel, 0));
               return;
            }
            break;
         }
      case 5:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelTask(viewModel, 0));
               return;
            }
            break;
         }
      case 6:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelRunnable(viewModel, 3));
               return;
            }
            break;
         }
      case 7:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               LinphoneApplicationCompanion companion = LinphoneApplication.companion;
               CoreContextAccess.get().post(new ContactViewModelRunnable(viewModel, 3));
               return;
            }
            break;
         }
      case 8:
         {
            ContactViewModel viewModel = this.viewModel;
            if(viewModel != null) {
               // Unlike the other cases, the participants toggle acts on view-model state right
               // away instead of posting work. It passes the current expandParticipants value,
               // Boolean.FALSE and the LiveData itself to ObservableValues.update.
               ObservableValue expandParticipants = viewModel.expandParticipants;
               ObservableValues.update(expandParticipants.getValue(), Boolean.FALSE, expandParticipants);
               return;
            }
            break;
         }
      default:
         break;
      }
   }

   /**
    * The long press is consumed (true) once TRUE is posted to headerLongPressEvent. Without a view
    * model the method returns false, so the press is left to other handlers.
    */
   @Override
   public final boolean onBindingLongClick() {
      ContactViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.headerLongPressEvent.postValue(Boolean.TRUE);
         return true;
      }
      return false;
   }

   /**
    * Works in three stages. It snapshots and clears both dirty words, computes each bound value
    * only when its mask meets a changed bit, then writes each view under the same mask. Along the
    * way it ORs derived bits into the local words, for example 0x20 in dirtyFlagsExtra when
    * showContactAction is true. Later steps then read a LiveData such as contactFound only when
    * its value can change what a view shows.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlagsExtra;
      long dirtyFlags;
      // Reading and zeroing both words inside one lock means a change flagged while views are
      // being updated stays in the fields. It is then handled by a further pass rather than lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
         dirtyFlagsExtra = this.mDirtyFlagsExtra;
         this.mDirtyFlagsExtra = 0L;
      }
      // Listener fields and the view model are copied once, so the whole pass works from one set
      // of values even if a setter runs in the meantime.
      View.OnClickListener contactActionClickListener = this.contactActionClickListener;
      View.OnClickListener directActionClickListener = this.directActionClickListener;
      View.OnClickListener mediaClickListener = this.mediaClickListener;
      View.OnClickListener backClickListener = this.backClickListener;
      View.OnClickListener middleActionClickListener = this.middleActionClickListener;
      View.OnClickListener leadingActionClickListener = this.leadingActionClickListener;
      View.OnClickListener editClickListener = this.editClickListener;
      View.OnClickListener topActionClickListener = this.topActionClickListener;
      View.OnClickListener lastActionClickListener = this.lastActionClickListener;
      View.OnClickListener peerActionClickListener = this.peerActionClickListener;
      View.OnClickListener addressClickListener = this.addressClickListener;
      ContactViewModel viewModel = this.viewModel;
      View.OnClickListener documentsClickListener = this.documentsClickListener;
      Drawable noDrawable = null;
      boolean showContactAction;
      Boolean actionsHiddenValue;
      boolean showTopAction;
      boolean participantsExpanded;
      boolean isGroup;
      boolean notGroup;
      boolean peerActionHidden;
      Boolean peerActionHiddenValue;
      Boolean readOnlyValue;
      String presenceStatus;
      int presenceColor;
      Drawable caretDrawable;
      String participantsLabel;
      String contactActionLabel;
      Drawable muteDrawable;
      boolean actionsHidden;
      ConsolidatedPresence presence;
      boolean notExpanded;
      Boolean isGroupValue;
      String muteLabel;
      int actionsVisibility;
      String addressLabel;
      ObservableValue isGroupData;
      ObservableValue avatarModelData;
      ObservableValue presenceData;
      ObservableValue readOnlyData;
      boolean readOnly;
      ContactAvatar avatarModel;
      ObservableValue actionsHiddenData;
      ObservableValue peerActionHiddenData;
      int quickActionsVisibility;
      // 0x2800effff is the full-rebind bit, the view-model bit, slots 0–15 and slots 17–19. Slot
      // 16, the avatar binding, is excluded. Every view write below that depends on values from
      // this block uses a mask inside 0x2800effff.
      if((dirtyFlags & 0x2800effffL) != 0L) {
         // Mask 0x280000103 covers slots 0, 1 and 8 (showContactAction, actionsHidden,
         // contactFound) plus the view-model and full-rebind bits. Those are all the inputs of the
         // contact action's visibility.
         long contactActionBits = dirtyFlags & 0x280000103L;
         if(contactActionBits != 0L) {
            ObservableValue showContactActionData;
            if(viewModel != null) {
               showContactActionData = viewModel.getShowContactAction();
            } else {
               showContactActionData = null;
            }
            // Registering slot 0 makes a later change of this LiveData call onFieldChange(0),
            // which sets bit 1 and leads back into this branch on the next pass.
            this.updateLiveDataRegistration(0, showContactActionData);
            showContactAction = BaseDataBinding.safeUnbox(showContactActionData != null ? (Boolean)showContactActionData.getValue() : null);
            if(contactActionBits != 0L) {
               // Records the outcome for later steps: 0x20 makes the contactFound step read that
               // LiveData, and 0x10 marks it as not needed, since the contact action stays hidden
               // when showContactAction is false.
               dirtyFlagsExtra |= showContactAction ? 32L : 16L;
            }
         } else {
            showContactAction = false;
         }
         long actionsHiddenBits = dirtyFlags & 0x280000002L;
         if(actionsHiddenBits != 0L) {
            if(viewModel != null) {
               actionsHiddenData = viewModel.actionsHidden;
            } else {
               actionsHiddenData = null;
            }
            this.updateLiveDataRegistration(1, actionsHiddenData);
            if(actionsHiddenData != null) {
               actionsHiddenValue = (Boolean)actionsHiddenData.getValue();
            } else {
               actionsHiddenValue = null;
            }
            actionsHidden = BaseDataBinding.safeUnbox(actionsHiddenValue);
            if(actionsHiddenBits != 0L) {
               dirtyFlagsExtra |= actionsHidden ? 8L : 4L;
            }
            // GONE and VISIBLE are the only two visibilities used here. A null
            // actionsHidden unboxes to false and leaves the views visible.
            if(actionsHidden) {
               actionsVisibility = View.GONE;
            } else {
               actionsVisibility = View.VISIBLE;
            }
         } else {
            actionsHiddenData = null;
            actionsHiddenValue = null;
            actionsVisibility = View.VISIBLE;
            actionsHidden = false;
         }
         // Mask 0x68 covers slots 3, 5 and 6. presenceStatus and presence are read from the avatar
         // model, so a new avatar model (slot 3) re-reads and re-registers both of them.
         if((dirtyFlags & 0x280000068L) != 0L) {
            if(viewModel != null) {
               avatarModelData = viewModel.avatarModel;
            } else {
               avatarModelData = null;
            }
            this.updateLiveDataRegistration(3, avatarModelData);
            if(avatarModelData != null) {
               avatarModel = (ContactAvatar)avatarModelData.getValue();
            } else {
               avatarModel = null;
            }
            if((dirtyFlags & 0x280000028L) != 0L) {
               ObservableValue presenceStatusData;
               if(avatarModel != null) {
                  presenceStatusData = avatarModel.presenceStatus;
               } else {
                  presenceStatusData = null;
               }
               this.updateLiveDataRegistration(5, presenceStatusData);
               if(presenceStatusData != null) {
                  presenceStatus = (String)presenceStatusData.getValue();
               } else {
                  presenceStatus = null;
               }
            } else {
               presenceStatus = null;
            }
            long presenceBits = dirtyFlags & 0x280000048L;
            // The three-way sign is only a non-zero test. The mask is positive, so presenceSign is
            // always 0 or 1.
            int presenceSign = presenceBits < 0L ? -1 : presenceBits == 0L ? 0 : 1;
            if(presenceSign != 0) {
               if(avatarModel != null) {
                  presenceData = avatarModel.presence;
               } else {
                  presenceData = null;
               }
               this.updateLiveDataRegistration(6, presenceData);
               if(presenceData != null) {
                  presence = (ConsolidatedPresence)presenceData.getValue();
               } else {
                  presence = null;
               }
               int onlineFlag;
               // Only Online selects success_500 for the status text. Any other presence,
               // including a null one, gets warning_600. Whether the status is shown at all is
               // decided later from Offline and isGroup.
               if(presence == ConsolidatedPresence.Online) {
                  onlineFlag = 1;
               } else {
                  onlineFlag = 0;
               }
               if(presenceSign != 0) {
                  dirtyFlagsExtra |= onlineFlag != 0 ? 128L : 64L;
               }
               AppCompatTextView presenceTextView = this.presenceView;
               int colorRes;
               if(onlineFlag != 0) {
                  colorRes = org.linphone.R.color.success_500;
               } else {
                  colorRes = org.linphone.R.color.warning_600;
               }
               presenceColor = BaseDataBinding.getColorFromResource(presenceTextView, colorRes);
            } else {
               presenceData = null;
               presence = null;
               presenceColor = 0;
            }
         } else {
            presenceData = null;
            avatarModel = null;
            avatarModelData = null;
            presenceStatus = null;
            presence = null;
            presenceColor = 0;
         }
         // Mask 0x280020080 pairs showTopAction (slot 7) with isReadOnly (slot 17), the two inputs
         // of the top action's visibility.
         long showTopActionBits = dirtyFlags & 0x280020080L;
         if(showTopActionBits != 0L) {
            ObservableValue showTopActionData;
            if(viewModel != null) {
               showTopActionData = viewModel.getShowTopAction();
            } else {
               showTopActionData = null;
            }
            this.updateLiveDataRegistration(7, showTopActionData);
            showTopAction = BaseDataBinding.safeUnbox(showTopActionData != null ? (Boolean)showTopActionData.getValue() : null);
            if(showTopActionBits != 0L) {
               // When the top action is wanted, bit 2^53 is set so the step further down reads
               // isReadOnly into notReadOnly. When it is not wanted, that read is skipped because
               // the action stays hidden either way.
               dirtyFlags |= showTopAction ? 9007199254740992L : 4503599627370496L;
            }
         } else {
            showTopAction = false;
         }
         // Mask 0x25200 covers slots 9, 12, 14 and 17: participantsExpanded, isGroup, isAdmin and
         // isReadOnly. Together these are every input of the participant and leading-action views.
         if((dirtyFlags & 0x280025200L) != 0L) {
            ObservableValue expandedData;
            if(viewModel != null) {
               expandedData = viewModel.getParticipantsExpanded();
            } else {
               expandedData = null;
            }
            this.updateLiveDataRegistration(9, expandedData);
            participantsExpanded = BaseDataBinding.safeUnbox(expandedData != null ? (Boolean)expandedData.getValue() : null);
            if((dirtyFlags & 0x280021200L) != 0L) {
               // Expanded sets bit 63 (Long.MIN_VALUE), which triggers the isGroup read that
               // follows this block. Collapsed sets bit 62 instead.
               dirtyFlags |= participantsExpanded ? Long.MIN_VALUE : 4611686018427387904L;
            }
            long caretBits = dirtyFlags & 0x280000200L;
            if(caretBits != 0L) {
               dirtyFlagsExtra |= participantsExpanded ? 137438953472L : 68719476736L;
            }
            if(caretBits != 0L) {
               View toggleView = this.participantsToggle;
               if(participantsExpanded) {
                  // The caret points up while the participant list is expanded and down while it
                  // is collapsed. The drawable is fetched from the toggle view's own context.
                  caretDrawable = ResourceCompatHelper.getDrawable(toggleView.getContext(), org.linphone.R.drawable.caret_up);
               } else {
                  caretDrawable = ResourceCompatHelper.getDrawable(toggleView.getContext(), org.linphone.R.drawable.caret_down);
               }
            } else {
               caretDrawable = null;
            }
            // Expanded sets 2^34 (0x400000000), which the isAdmin read below tests. Collapsed sets
            // 2^35 instead, so admin status is only fetched while the list is open.
            dirtyFlags = (dirtyFlags & 0x280025200L) != 0L ? dirtyFlags | (!participantsExpanded ? 34359738368L : 17179869184L) : dirtyFlags;
            notExpanded = !participantsExpanded;
         } else {
            caretDrawable = null;
            participantsExpanded = false;
            notExpanded = false;
         }
         if((dirtyFlags & 0x280000800L) != 0L) {
            ObservableValue addressLabelData;
            if(viewModel != null) {
               addressLabelData = viewModel.getAddressLabel();
            } else {
               addressLabelData = null;
            }
            this.updateLiveDataRegistration(11, addressLabelData);
            if(addressLabelData != null) {
               addressLabel = (String)addressLabelData.getValue();
            } else {
               addressLabel = null;
            }
         } else {
            addressLabel = null;
         }
         // isGroup (slot 12) feeds many views, so its mask spans the slots of every expression
         // using it. Its value fans out into one pair of follow-up bits per consumer, which tells
         // later steps which extra LiveData they still need. The same fan-out is repeated wherever
         // isGroup may be read, so the follow-up bits get set whichever step reads it first.
         if((dirtyFlags & 0x28002755eL) != 0L) {
            if(viewModel != null) {
               isGroupData = viewModel.isGroup;
            } else {
               isGroupData = null;
            }
            this.updateLiveDataRegistration(12, isGroupData);
            if(isGroupData != null) {
               isGroupValue = (Boolean)isGroupData.getValue();
            } else {
               isGroupValue = null;
            }
            isGroup = BaseDataBinding.safeUnbox(isGroupValue);
            if((dirtyFlags & 0x280021000L) != 0L) {
               long extraBit;
               if(isGroup) {
                  // For a group, 2^51 here and 2048 in the extra word both make the readOnly step
                  // after the peer-action checks re-read isReadOnly. That value is needed for the
                  // group-only actions and the last action's background.
                  dirtyFlags |= 0x8000000000000L;
                  extraBit = 2048L;
               } else {
                  dirtyFlags |= 0x4000000000000L;
                  extraBit = 1024L;
               }
               dirtyFlagsExtra |= extraBit;
            }
            if((dirtyFlags & 0x28000101cL) != 0L) {
               // A group's title is its subject, and 2^59 triggers the subject read. Any other
               // title is the avatar's address, and 2^58 triggers the address read. Only the
               // source that will be shown gets observed.
               dirtyFlags |= isGroup ? 576460752303423488L : 288230376151711744L;
            }
            if((dirtyFlags & 0x280001048L) != 0L) {
               // 2^30 in the extra word is set only for non-groups. It makes the address/presence
               // step read presence to test for Offline, whereas a group hides presence
               // regardless.
               dirtyFlagsExtra |= isGroup ? 2147483648L : 1073741824L;
            }
            if((dirtyFlags & 0x280001102L) != 0L) {
               // 2^32 in the extra word, set only for non-groups, has contactFound re-read for the
               // address row. For a group the row is hidden without it.
               dirtyFlagsExtra |= isGroup ? 8589934592L : 4294967296L;
            }
            if((dirtyFlags & 0x280027402L) != 0L) {
               notGroup = !isGroup;
               if((dirtyFlags & 0x280025000L) != 0L) {
                  // For a group, 2^60 joins 2^51 in requesting isReadOnly, which the edit button's
                  // test needs.
                  dirtyFlags |= !isGroup ? 2305843009213693952L : 1152921504606846976L;
               }
               if((dirtyFlags & 0x280001402L) != 0L) {
                  // Bit 2, set for non-groups, makes the peerActionsAvailable step read that
                  // LiveData. 2^49 just below asks the same step to also derive
                  // peerActionsUnavailable. Groups skip both because their direct and peer actions
                  // are forced hidden.
                  dirtyFlagsExtra |= !isGroup ? 2L : 1L;
               }
               if((dirtyFlagsExtra & 0x4000000000000L) != 0L) {
                  dirtyFlagsExtra |= !isGroup ? 32768L : 16384L;
               }
               if((dirtyFlags & 0x280003400L) != 0L) {
                  dirtyFlagsExtra |= !isGroup ? 562949953421312L : 281474976710656L;
               }
            } else {
               notGroup = false;
            }
         } else {
            isGroupValue = null;
            isGroupData = null;
            isGroup = false;
            notGroup = false;
         }
         // Mask 0x280003000 pairs peerActionHidden (slot 13) with isGroup (slot 12), the inputs of
         // the peer action and the top action's background.
         long peerActionHiddenBits = dirtyFlags & 0x280003000L;
         if(peerActionHiddenBits != 0L) {
            if(viewModel != null) {
               peerActionHiddenData = viewModel.peerActionHidden;
            } else {
               peerActionHiddenData = null;
            }
            this.updateLiveDataRegistration(13, peerActionHiddenData);
            if(peerActionHiddenData != null) {
               peerActionHiddenValue = (Boolean)peerActionHiddenData.getValue();
            } else {
               peerActionHiddenValue = null;
            }
            peerActionHidden = BaseDataBinding.safeUnbox(peerActionHiddenValue);
            if(peerActionHiddenBits != 0L) {
               // When the peer action is not hidden, 2^50 asks for the isGroup-dependent
               // background of the top action, computed near the end.
               dirtyFlagsExtra |= peerActionHidden ? 2251799813685248L : 1125899906842624L;
            }
         } else {
            peerActionHiddenData = null;
            peerActionHiddenValue = null;
            peerActionHidden = false;
         }
         if((dirtyFlags & 0x280008000L) != 0L) {
            ObservableValue participantsLabelData;
            if(viewModel != null) {
               participantsLabelData = viewModel.getParticipantsLabel();
            } else {
               participantsLabelData = null;
            }
            this.updateLiveDataRegistration(15, participantsLabelData);
            if(participantsLabelData != null) {
               participantsLabel = (String)participantsLabelData.getValue();
            } else {
               participantsLabel = null;
            }
         } else {
            participantsLabel = null;
         }
         // Mask 0x280020002 pairs isReadOnly (slot 17) with actionsHidden (slot 1), the two inputs
         // of the primary action's visibility.
         long readOnlyBits = dirtyFlags & 0x280020002L;
         int readOnlySign = readOnlyBits < 0L ? -1 : readOnlyBits == 0L ? 0 : 1;
         if(readOnlySign != 0) {
            if(viewModel != null) {
               readOnlyData = viewModel.isReadOnly;
            } else {
               readOnlyData = null;
            }
            this.updateLiveDataRegistration(17, readOnlyData);
            if(readOnlyData != null) {
               readOnlyValue = (Boolean)readOnlyData.getValue();
            } else {
               readOnlyValue = null;
            }
            readOnly = BaseDataBinding.safeUnbox(readOnlyValue);
            if(readOnlySign != 0) {
               // 2^40 for not-read-only makes the actionsHidden re-read further down run. The
               // primary action's hidden state only depends on actionsHidden when readOnly is
               // false.
               dirtyFlags |= readOnly ? 2199023255552L : 1099511627776L;
            }
            if((dirtyFlags & 0x280020000L) != 0L) {
               dirtyFlags |= readOnly ? 35184372088832L : 17592186044416L;
            }
            // Read-only content hides the secondary action and both mute views together. Any other
            // state, including a null isReadOnly, leaves them visible.
            if((dirtyFlags & 0x280020000L) != 0L && readOnly) {
               quickActionsVisibility = View.GONE;
            } else {
               quickActionsVisibility = View.VISIBLE;
            }
         } else {
            readOnlyData = null;
            readOnlyValue = null;
            quickActionsVisibility = View.VISIBLE;
            readOnly = false;
         }
         if((dirtyFlags & 0x280040000L) != 0L) {
            ObservableValue contactActionLabelData;
            if(viewModel != null) {
               contactActionLabelData = viewModel.getContactActionLabel();
            } else {
               contactActionLabelData = null;
            }
            this.updateLiveDataRegistration(18, contactActionLabelData);
            if(contactActionLabelData != null) {
               contactActionLabel = (String)contactActionLabelData.getValue();
            } else {
               contactActionLabel = null;
            }
         } else {
            contactActionLabel = null;
         }
         long mutedBits = dirtyFlags & 0x280080000L;
         int mutedSign = mutedBits < 0L ? -1 : mutedBits == 0L ? 0 : 1;
         if(mutedSign != 0) {
            ObservableValue mutedData;
            if(viewModel != null) {
               mutedData = viewModel.getMuted();
            } else {
               mutedData = null;
            }
            this.updateLiveDataRegistration(19, mutedData);
            boolean muted = BaseDataBinding.safeUnbox(mutedData != null ? (Boolean)mutedData.getValue() : null);
            if(mutedSign != 0) {
               dirtyFlags |= muted ? 144115325514809344L : 72057662757404672L;
            }
            View iconView = this.muteIcon;
            // A muted state shows the bell drawable with the unmute string, and an unmuted one
            // shows bell_slash with the mute string. Both resources are resolved through the views
            // that display them.
            if(muted) {
               muteDrawable = ResourceCompatHelper.getDrawable(iconView.getContext(), org.linphone.R.drawable.bell);
            } else {
               muteDrawable = ResourceCompatHelper.getDrawable(iconView.getContext(), org.linphone.R.drawable.bell_slash);
            }
            View labelView = this.muteLabelView;
            if(muted) {
               muteLabel = labelView.getResources().getString(org.linphone.R.string.conversation_action_unmute);
            } else {
               muteLabel = labelView.getResources().getString(org.linphone.R.string.conversation_action_mute);
            }
         } else {
            muteDrawable = null;
            muteLabel = null;
         }
      } else {
         addressLabel = null;
         isGroupValue = null;
         avatarModel = null;
         actionsHiddenData = null;
         actionsHiddenValue = null;
         muteLabel = null;
         avatarModelData = null;
         presenceData = null;
         presence = null;
         muteDrawable = null;
         peerActionHiddenData = null;
         isGroupData = null;
         peerActionHiddenValue = null;
         readOnlyData = null;
         readOnlyValue = null;
         participantsLabel = null;
         contactActionLabel = null;
         caretDrawable = null;
         presenceStatus = null;
         actionsVisibility = View.VISIBLE;
         quickActionsVisibility = View.VISIBLE;
         participantsExpanded = false;
         showContactAction = false;
         notExpanded = false;
         actionsHidden = false;
         showTopAction = false;
         isGroup = false;
         notGroup = false;
         peerActionHidden = false;
         readOnly = false;
         presenceColor = 0;
      }
      boolean contactFound;
      boolean contactMissing;
      Boolean contactFoundValue;
      ObservableValue contactFoundData;
      // contactFound is fetched only when showContactAction was true (extra bit 0x20). Otherwise
      // contactMissing stays false and the contact action stays hidden.
      if((dirtyFlagsExtra & 0x20L) != 0L) {
         if(viewModel != null) {
            contactFoundData = viewModel.contactFound;
         } else {
            contactFoundData = null;
         }
         this.updateLiveDataRegistration(8, contactFoundData);
         if(contactFoundData != null) {
            contactFoundValue = (Boolean)contactFoundData.getValue();
         } else {
            contactFoundValue = null;
         }
         contactFound = BaseDataBinding.safeUnbox(contactFoundValue);
         contactMissing = !contactFound;
      } else {
         contactFoundData = null;
         contactFoundValue = null;
         contactFound = false;
         contactMissing = false;
      }
      // Bit 63 means the participant list is expanded, which needs isGroup for the list and
      // add-participants visibility. The read falls back to the values from the first block when
      // the view model is null.
      if((dirtyFlags & 0x8000000000000000L) != 0L) {
         if(viewModel != null) {
            isGroupData = viewModel.isGroup;
         }
         this.updateLiveDataRegistration(12, isGroupData);
         if(isGroupData != null) {
            isGroupValue = (Boolean)isGroupData.getValue();
         }
         isGroup = BaseDataBinding.safeUnbox(isGroupValue);
         if((dirtyFlags & 0x280021000L) != 0L) {
            long extraBit;
            if(isGroup) {
               dirtyFlags |= 0x8000000000000L;
               extraBit = 2048L;
            } else {
               dirtyFlags |= 0x4000000000000L;
               extraBit = 1024L;
            }
            dirtyFlagsExtra |= extraBit;
         }
         if((dirtyFlags & 0x28000101cL) != 0L) {
            dirtyFlags |= isGroup ? 576460752303423488L : 288230376151711744L;
         }
         if((dirtyFlags & 0x280001048L) != 0L) {
            dirtyFlagsExtra |= isGroup ? 2147483648L : 1073741824L;
         }
         if((dirtyFlags & 0x280001102L) != 0L) {
            dirtyFlagsExtra |= isGroup ? 8589934592L : 4294967296L;
         }
      }
      Boolean isAdminValue;
      ObservableValue isAdminData;
      boolean notAdmin;
      // isAdmin is read only while the list is expanded (2^34). Its negation feeds both the
      // leading action and the edit button.
      if((dirtyFlags & 0x400000000L) != 0L) {
         if(viewModel != null) {
            isAdminData = viewModel.isAdmin;
         } else {
            isAdminData = null;
         }
         this.updateLiveDataRegistration(14, isAdminData);
         if(isAdminData != null) {
            isAdminValue = (Boolean)isAdminData.getValue();
         } else {
            isAdminValue = null;
         }
         notAdmin = !BaseDataBinding.safeUnbox(isAdminValue);
      } else {
         isAdminData = null;
         isAdminValue = null;
         notAdmin = false;
      }
      boolean notReadOnly;
      // Reached only when showTopAction is true (2^53). It supplies notReadOnly for the top
      // action's visibility.
      if((dirtyFlags & 0x20000000000000L) != 0L) {
         if(viewModel != null) {
            readOnlyData = viewModel.isReadOnly;
         }
         this.updateLiveDataRegistration(17, readOnlyData);
         if(readOnlyData != null) {
            readOnlyValue = (Boolean)readOnlyData.getValue();
         }
         readOnly = BaseDataBinding.safeUnbox(readOnlyValue);
         if((dirtyFlags & 0x280020002L) != 0L) {
            dirtyFlags |= readOnly ? 2199023255552L : 1099511627776L;
         }
         if((dirtyFlags & 0x280020000L) != 0L) {
            dirtyFlags |= readOnly ? 35184372088832L : 17592186044416L;
         }
         notReadOnly = !readOnly;
      } else {
         notReadOnly = false;
      }
      // True when the list is collapsed or the user is not an admin. Otherwise 2^46 is set in the
      // extra word, asking the next isGroup read to finish the leading-action test.
      long expandedMask = dirtyFlags & 0x280025200L;
      boolean collapsedOrNotAdmin;
      if(expandedMask != 0L) {
         if(notExpanded) {
            collapsedOrNotAdmin = true;
         } else {
            collapsedOrNotAdmin = notAdmin;
         }
         if(expandedMask != 0L) {
            if(collapsedOrNotAdmin) {
               dirtyFlagsExtra |= 0x800000000000L;
            } else {
               dirtyFlagsExtra |= 0x400000000000L;
            }
         }
      } else {
         collapsedOrNotAdmin = false;
      }
      // The top action shows only when showTopAction is true and the content is not read-only. For
      // example, showTopAction true with readOnly false makes topActionView and its divider
      // VISIBLE and gives middleActionView the middle background. Any other combination hides both
      // and gives middleActionView the top background.
      long topActionMask = dirtyFlags & 0x280020080L;
      Drawable middleActionBackground;
      int topActionVisibility;
      if(topActionMask != 0L) {
         boolean topActionShown;
         if(showTopAction) {
            topActionShown = notReadOnly;
         } else {
            topActionShown = false;
         }
         if(topActionMask != 0L) {
            dirtyFlagsExtra |= topActionShown ? 34360262656L : 17180131328L;
         }
         topActionVisibility = topActionShown ? View.VISIBLE : View.GONE;
         View middleView = this.middleActionView;
         Context context;
         int backgroundRes;
         if(topActionShown) {
            context = middleView.getContext();
            backgroundRes = org.linphone.R.drawable.action_background_middle;
         } else {
            context = middleView.getContext();
            backgroundRes = org.linphone.R.drawable.action_background_top;
         }
         middleActionBackground = ResourceCompatHelper.getDrawable(context, backgroundRes);
      } else {
         middleActionBackground = null;
         topActionVisibility = View.VISIBLE;
      }
      // The participant list shows only for an expanded group. Extra bit 8192 then has isReadOnly
      // fetched, because the add-participants row also needs notReadOnly.
      long listMask = dirtyFlags & 0x280021200L;
      boolean expandedGroup;
      int listVisibility;
      if(listMask != 0L) {
         if(participantsExpanded) {
            expandedGroup = isGroup;
         } else {
            expandedGroup = false;
         }
         if(listMask != 0L) {
            dirtyFlagsExtra |= expandedGroup ? 8192L : 4096L;
         }
         long listVisibilityMask = dirtyFlags & 0x280001200L;
         if(listVisibilityMask != 0L) {
            dirtyFlagsExtra |= expandedGroup ? 8388608L : 4194304L;
         }
         if(listVisibilityMask != 0L) {
            listVisibility = expandedGroup ? View.VISIBLE : View.GONE;
         } else {
            listVisibility = View.VISIBLE;
         }
      } else {
         expandedGroup = false;
         listVisibility = View.VISIBLE;
      }
      // With showContactAction false, contactMissing is forced false so no further input is read.
      // Otherwise a missing contact sets 2^55, which triggers the actionsHidden read just below.
      long contactActionMask = dirtyFlags & 0x280000103L;
      if(contactActionMask != 0L) {
         if(!showContactAction) {
            contactMissing = false;
         }
         if(contactActionMask != 0L) {
            if(contactMissing) {
               dirtyFlags |= 0x80000000000000L;
            } else {
               dirtyFlags |= 0x40000000000000L;
            }
         }
      } else {
         contactMissing = false;
      }
      boolean actionsShown;
      if((dirtyFlags & 0x80000000000000L) != 0L) {
         if(viewModel != null) {
            actionsHiddenData = viewModel.actionsHidden;
         }
         this.updateLiveDataRegistration(1, actionsHiddenData);
         if(actionsHiddenData != null) {
            actionsHiddenValue = (Boolean)actionsHiddenData.getValue();
         }
         actionsHidden = BaseDataBinding.safeUnbox(actionsHiddenValue);
         if((dirtyFlags & 0x280000002L) != 0L) {
            dirtyFlagsExtra |= actionsHidden ? 8L : 4L;
         }
         actionsShown = !actionsHidden;
      } else {
         actionsShown = false;
      }
      // Reached only when the list is expanded and the user is an admin (2^46). isGroup then
      // decides the leading action, and the fan-out of follow-up bits is repeated for its other
      // consumers.
      if((dirtyFlagsExtra & 0x400000000000L) != 0L) {
         if(viewModel != null) {
            isGroupData = viewModel.isGroup;
         }
         this.updateLiveDataRegistration(12, isGroupData);
         isGroup = BaseDataBinding.safeUnbox(isGroupData != null ? (Boolean)isGroupData.getValue() : isGroupValue);
         if((dirtyFlags & 0x280021000L) != 0L) {
            long extraBit;
            if(isGroup) {
               dirtyFlags |= 0x8000000000000L;
               extraBit = 2048L;
            } else {
               dirtyFlags |= 0x4000000000000L;
               extraBit = 1024L;
            }
            dirtyFlagsExtra |= extraBit;
         }
         if((dirtyFlags & 0x28000101cL) != 0L) {
            dirtyFlags |= isGroup ? 576460752303423488L : 288230376151711744L;
         }
         if((dirtyFlags & 0x280001048L) != 0L) {
            dirtyFlagsExtra |= isGroup ? 2147483648L : 1073741824L;
         }
         if((dirtyFlags & 0x280001102L) != 0L) {
            dirtyFlagsExtra |= isGroup ? 8589934592L : 4294967296L;
         }
         notGroup = !isGroup;
         if((dirtyFlags & 0x280025000L) != 0L) {
            dirtyFlags |= !isGroup ? 2305843009213693952L : 1152921504606846976L;
         }
         if((dirtyFlags & 0x280001402L) != 0L) {
            dirtyFlagsExtra |= !isGroup ? 2L : 1L;
         }
         if((dirtyFlagsExtra & 0x4000000000000L) != 0L) {
            dirtyFlagsExtra |= !isGroup ? 32768L : 16384L;
         }
         if((dirtyFlags & 0x280003400L) != 0L) {
            dirtyFlagsExtra |= !isGroup ? 562949953421312L : 281474976710656L;
         }
      }
      // Extra bit 8192 comes from an expanded group. It refreshes notReadOnly for the
      // add-participants row.
      if((dirtyFlagsExtra & 0x2000L) != 0L) {
         if(viewModel != null) {
            readOnlyData = viewModel.isReadOnly;
         }
         this.updateLiveDataRegistration(17, readOnlyData);
         if(readOnlyData != null) {
            readOnlyValue = (Boolean)readOnlyData.getValue();
         }
         readOnly = BaseDataBinding.safeUnbox(readOnlyValue);
         if((dirtyFlags & 0x280020002L) != 0L) {
            dirtyFlags |= readOnly ? 2199023255552L : 1099511627776L;
         }
         if((dirtyFlags & 0x280020000L) != 0L) {
            dirtyFlags |= readOnly ? 35184372088832L : 17592186044416L;
         }
         notReadOnly = !readOnly;
      }
      // The contact action shows only when showContactAction is true, the contact is not found and
      // actions are not hidden. For example, true, false and false gives VISIBLE, and flipping any
      // one of the three gives GONE.
      long contactActionVisibilityMask = dirtyFlags & 0x280000103L;
      int contactActionVisibility;
      if(contactActionVisibilityMask != 0L) {
         boolean contactActionShown;
         if(contactMissing) {
            contactActionShown = actionsShown;
         } else {
            contactActionShown = false;
         }
         if(contactActionVisibilityMask != 0L) {
            dirtyFlagsExtra |= contactActionShown ? 134217728L : 67108864L;
         }
         if(!contactActionShown) {
            contactActionVisibility = View.GONE;
         } else {
            contactActionVisibility = View.VISIBLE;
         }
      } else {
         contactActionVisibility = View.VISIBLE;
      }
      // Add-participants shows only for an expanded group that is not read-only.
      long addParticipantsMask = dirtyFlags & 0x280021200L;
      int addParticipantsVisibility;
      if(addParticipantsMask != 0L) {
         boolean addParticipantsShown;
         if(expandedGroup) {
            addParticipantsShown = notReadOnly;
         } else {
            addParticipantsShown = false;
         }
         if(addParticipantsMask != 0L) {
            dirtyFlagsExtra |= addParticipantsShown ? 549755813888L : 274877906944L;
         }
         if(!addParticipantsShown) {
            addParticipantsVisibility = View.GONE;
         } else {
            addParticipantsVisibility = View.VISIBLE;
         }
      } else {
         addParticipantsVisibility = View.VISIBLE;
      }
      // The leading action is blocked when the list is collapsed, the user is not an admin, or the
      // content is not a group. When none of these holds, 2^42 in the extra word has isReadOnly
      // re-read for the last check.
      long leadingMask = dirtyFlags & 0x280025200L;
      boolean leadingActionBlocked;
      if(leadingMask != 0L) {
         if(collapsedOrNotAdmin) {
            leadingActionBlocked = true;
         } else {
            leadingActionBlocked = notGroup;
         }
         if(leadingMask != 0L) {
            dirtyFlagsExtra |= leadingActionBlocked ? 8796093022208L : 4398046511104L;
         }
      } else {
         leadingActionBlocked = false;
      }
      String subject;
      if((dirtyFlags & 0x800000000000000L) != 0L) {
         ObservableValue subjectData;
         if(viewModel != null) {
            subjectData = viewModel.getSubject();
         } else {
            subjectData = null;
         }
         this.updateLiveDataRegistration(2, subjectData);
         if(subjectData != null) {
            subject = (String)subjectData.getValue();
         } else {
            subject = null;
         }
      } else {
         subject = null;
      }
      // Entered when a non-group title needs the address (2^58) or a non-group needs its presence
      // checked (extra 2^30). The avatar model is re-read, and the value from the first block is
      // kept if the LiveData reference is null.
      long addressMask = dirtyFlags & 0x400000000000000L;
      int addressSign = addressMask < 0L ? -1 : addressMask == 0L ? 0 : 1;
      String address;
      int presenceHidden;
      if(addressSign == 0 && (dirtyFlagsExtra & 0x40000000L) == 0L) {
         presenceHidden = 0;
         address = null;
      } else {
         if(viewModel != null) {
            avatarModelData = viewModel.avatarModel;
         }
         this.updateLiveDataRegistration(3, avatarModelData);
         avatarModel = avatarModelData != null ? (ContactAvatar)avatarModelData.getValue() : avatarModel;
         if(addressSign != 0) {
            ObservableValue addressData;
            if(avatarModel != null) {
               addressData = avatarModel.address;
            } else {
               addressData = null;
            }
            this.updateLiveDataRegistration(4, addressData);
            if(addressData != null) {
               address = (String)addressData.getValue();
            } else {
               address = null;
            }
         } else {
            address = null;
         }
         if((dirtyFlagsExtra & 0x40000000L) != 0L) {
            if(avatarModel != null) {
               presenceData = avatarModel.presence;
            }
            this.updateLiveDataRegistration(6, presenceData);
            // Only Offline hides the presence line here. Online, other states and null leave it
            // visible unless the content is a group.
            presenceHidden = (presenceData != null ? (ConsolidatedPresence)presenceData.getValue() : presence) == ConsolidatedPresence.Offline ? 1 : 0;
         } else {
            presenceHidden = 0;
         }
      }
      // Re-reads contactFound for the address row of a non-group (extra 2^32). A null LiveData
      // falls back to the value read for the contact action.
      if((dirtyFlagsExtra & 0x100000000L) != 0L) {
         if(viewModel != null) {
            contactFoundData = viewModel.contactFound;
         }
         this.updateLiveDataRegistration(8, contactFoundData);
         contactFound = BaseDataBinding.safeUnbox(contactFoundData != null ? (Boolean)contactFoundData.getValue() : contactFoundValue);
      }
      boolean peerActionsAvailable;
      boolean peerActionsUnavailable;
      // Both derived bits come from the non-group branch. Bit 2 reads peerActionsAvailable for the
      // direct action, and 2^49 also derives its negation for the peer action.
      if((dirtyFlagsExtra & 0x2000000000002L) != 0L) {
         ObservableValue peerActionsData;
         if(viewModel != null) {
            peerActionsData = viewModel.getPeerActionsAvailable();
         } else {
            peerActionsData = null;
         }
         this.updateLiveDataRegistration(10, peerActionsData);
         peerActionsAvailable = BaseDataBinding.safeUnbox(peerActionsData != null ? (Boolean)peerActionsData.getValue() : null);
         if((dirtyFlagsExtra & 0x2000000000000L) != 0L) {
            peerActionsUnavailable = !peerActionsAvailable;
         } else {
            peerActionsUnavailable = false;
         }
      } else {
         peerActionsAvailable = false;
         peerActionsUnavailable = false;
      }
      // isReadOnly is re-read when the content is a group (2^51, 2^60, extra 2048) or the leading
      // action is not yet blocked (extra 2^42). notReadOnly is refreshed only in the group case,
      // for the group-only actions.
      if((dirtyFlags & 0x1008000000000000L) != 0L || (dirtyFlagsExtra & 0x40000000800L) != 0L) {
         if(viewModel != null) {
            readOnlyData = viewModel.isReadOnly;
         }
         this.updateLiveDataRegistration(17, readOnlyData);
         readOnly = BaseDataBinding.safeUnbox(readOnlyData != null ? (Boolean)readOnlyData.getValue() : readOnlyValue);
         if((dirtyFlags & 0x280020002L) != 0L) {
            dirtyFlags |= readOnly ? 2199023255552L : 1099511627776L;
         }
         if((dirtyFlags & 0x280020000L) != 0L) {
            dirtyFlags |= readOnly ? 35184372088832L : 17592186044416L;
         }
         if((dirtyFlags & 0x8000000000000L) != 0L) {
            notReadOnly = !readOnly;
         }
      }
      // Group-only actions: middleActionView, its divider and the participants toggle are visible
      // only for a group that is not read-only. lastActionView gets the full background for a
      // read-only group and the bottom one otherwise. A non-group therefore hides the three views
      // and keeps the bottom background.
      long lastActionMask = dirtyFlags & 0x280021000L;
      Drawable lastActionBackground;
      int groupActionsVisibility;
      if(lastActionMask != 0L) {
         if(!isGroup) {
            notReadOnly = false;
         }
         boolean groupReadOnly;
         if(isGroup) {
            groupReadOnly = readOnly;
         } else {
            groupReadOnly = false;
         }
         if(lastActionMask != 0L) {
            dirtyFlagsExtra |= notReadOnly ? 35184372088832L : 17592186044416L;
         }
         if(lastActionMask != 0L) {
            dirtyFlagsExtra |= groupReadOnly ? 536870912L : 268435456L;
         }
         if(notReadOnly) {
            groupActionsVisibility = View.VISIBLE;
         } else {
            groupActionsVisibility = View.GONE;
         }
         View lastView = this.lastActionView;
         Context context;
         int backgroundRes;
         if(groupReadOnly) {
            context = lastView.getContext();
            backgroundRes = org.linphone.R.drawable.action_background_full;
         } else {
            context = lastView.getContext();
            backgroundRes = org.linphone.R.drawable.action_background_bottom;
         }
         lastActionBackground = ResourceCompatHelper.getDrawable(context, backgroundRes);
      } else {
         lastActionBackground = null;
         groupActionsVisibility = View.VISIBLE;
      }
      // Non-groups show the avatar address as title and groups show the subject. Only the one
      // fetched through the 2^58 or 2^59 bit is non-null.
      String title = (dirtyFlags & 0x28000101cL) != 0L ? !isGroup ? address : subject : null;
      long editMask = dirtyFlags & 0x280025000L;
      boolean editBlocked;
      // Editing is blocked for non-groups and for read-only groups. When it is not blocked, extra
      // bit 65536 has isAdmin re-read for the final check.
      if(editMask != 0L) {
         if(notGroup) {
            editBlocked = true;
         } else {
            editBlocked = readOnly;
         }
         if(editMask != 0L) {
            dirtyFlagsExtra |= editBlocked ? 131072L : 65536L;
         }
      } else {
         editBlocked = false;
      }
      // Groups never offer the direct action, so peerActionsAvailable is forced false for them.
      // Available actions set 2^47, which makes actionsHidden be re-read as actionsShown.
      long directMask = dirtyFlags & 0x280001402L;
      if(directMask != 0L) {
         if(!notGroup) {
            peerActionsAvailable = false;
         }
         if(directMask != 0L) {
            if(peerActionsAvailable) {
               dirtyFlags |= 0x800000000000L;
            } else {
               dirtyFlags |= 0x400000000000L;
            }
         }
      } else {
         peerActionsAvailable = false;
      }
      // Groups always hide presence, whatever the Offline test gave.
      long presenceVisibilityMask = dirtyFlags & 0x280001048L;
      int presenceVisibility;
      if(presenceVisibilityMask != 0L) {
         if(isGroup) {
            presenceHidden = 1;
         }
         if(presenceVisibilityMask != 0L) {
            dirtyFlagsExtra |= presenceHidden != 0 ? 2097152L : 1048576L;
         }
         presenceVisibility = presenceHidden != 0 ? View.GONE : View.VISIBLE;
      } else {
         presenceVisibility = View.VISIBLE;
      }
      // A group is treated like a found contact so the address row hides. A missing contact sets
      // extra 2^40, which has actionsHidden re-read for the row.
      long addressViewMask = dirtyFlags & 0x280001102L;
      if(addressViewMask != 0L) {
         if(isGroup) {
            contactFound = true;
         }
         if(addressViewMask != 0L) {
            dirtyFlagsExtra |= contactFound ? 2199023255552L : 1099511627776L;
         }
      } else {
         contactFound = false;
      }
      // The leading action is visible only for an expanded list, an admin user, a group and
      // content that is not read-only. For example, all four favourable gives VISIBLE, and a
      // read-only group with everything else favourable gives GONE.
      long leadingVisibilityMask = dirtyFlags & 0x280025200L;
      int leadingActionVisibility;
      if(leadingVisibilityMask != 0L) {
         boolean leadingActionHidden;
         if(leadingActionBlocked) {
            leadingActionHidden = true;
         } else {
            leadingActionHidden = readOnly;
         }
         if(leadingVisibilityMask != 0L) {
            dirtyFlagsExtra |= leadingActionHidden ? 144115188075855872L : 72057594037927936L;
         }
         leadingActionVisibility = leadingActionHidden ? View.GONE : View.VISIBLE;
      } else {
         leadingActionVisibility = View.VISIBLE;
      }
      // Peer actions count as unavailable only for a non-group whose peerActionsAvailable is
      // false. The peer divider is visible exactly in that case, and extra 2^25 has
      // peerActionHidden re-read for the peer action itself.
      int peerDividerVisibility;
      if((dirtyFlags & 0x280003400L) != 0L) {
         if(!notGroup) {
            peerActionsUnavailable = false;
         }
         if((dirtyFlags & 0x280001400L) != 0L) {
            dirtyFlags |= peerActionsUnavailable ? 549755813888L : 274877906944L;
         }
         if((dirtyFlags & 0x280003400L) != 0L) {
            dirtyFlagsExtra |= peerActionsUnavailable ? 33554432L : 16777216L;
         }
         if((dirtyFlags & 0x280001400L) != 0L) {
            peerDividerVisibility = peerActionsUnavailable ? View.VISIBLE : View.GONE;
         } else {
            peerDividerVisibility = View.VISIBLE;
         }
      } else {
         peerActionsUnavailable = false;
         peerDividerVisibility = View.VISIBLE;
      }
      // actionsHidden is re-read for the direct action (2^47), the primary action (2^40) and the
      // address row (extra 2^40). actionsShown is refreshed only for the direct action.
      if((dirtyFlags & 0x810000000000L) != 0L || (dirtyFlagsExtra & 0x10000000000L) != 0L) {
         if(viewModel != null) {
            actionsHiddenData = viewModel.actionsHidden;
         }
         this.updateLiveDataRegistration(1, actionsHiddenData);
         actionsHidden = BaseDataBinding.safeUnbox(actionsHiddenData != null ? (Boolean)actionsHiddenData.getValue() : actionsHiddenValue);
         if((dirtyFlags & 0x280000002L) != 0L) {
            dirtyFlagsExtra |= actionsHidden ? 8L : 4L;
         }
         if((dirtyFlags & 0x800000000000L) != 0L) {
            actionsShown = !actionsHidden;
         }
      }
      boolean peerActionShown;
      if((dirtyFlagsExtra & 0x2000000L) != 0L) {
         if(viewModel != null) {
            peerActionHiddenData = viewModel.peerActionHidden;
         }
         this.updateLiveDataRegistration(13, peerActionHiddenData);
         peerActionHidden = BaseDataBinding.safeUnbox(peerActionHiddenData != null ? (Boolean)peerActionHiddenData.getValue() : peerActionHiddenValue);
         if((dirtyFlags & 0x280003000L) != 0L) {
            dirtyFlagsExtra |= peerActionHidden ? 2251799813685248L : 1125899906842624L;
         }
         peerActionShown = !peerActionHidden;
      } else {
         peerActionShown = false;
      }
      if((dirtyFlagsExtra & 0x10000L) != 0L) {
         if(viewModel != null) {
            isAdminData = viewModel.isAdmin;
         }
         this.updateLiveDataRegistration(14, isAdminData);
         notAdmin = !BaseDataBinding.safeUnbox(isAdminData != null ? (Boolean)isAdminData.getValue() : isAdminValue);
      }
      // The primary icon and label hide when the content is read-only or actions are hidden.
      long primaryMask = dirtyFlags & 0x280020002L;
      int primaryActionVisibility;
      if(primaryMask != 0L) {
         boolean primaryActionHidden;
         if(readOnly) {
            primaryActionHidden = true;
         } else {
            primaryActionHidden = actionsHidden;
         }
         if(primaryMask != 0L) {
            dirtyFlagsExtra |= primaryActionHidden ? 512L : 256L;
         }
         if(primaryActionHidden) {
            primaryActionVisibility = View.GONE;
         } else {
            primaryActionVisibility = View.VISIBLE;
         }
      } else {
         primaryActionVisibility = View.VISIBLE;
      }
      // The direct action and its divider show only for a non-group with peer actions available
      // and actions not hidden. For example, false, true and false gives VISIBLE.
      long directVisibilityMask = dirtyFlags & 0x280001402L;
      int directActionVisibility;
      if(directVisibilityMask != 0L) {
         if(!peerActionsAvailable) {
            actionsShown = false;
         }
         if(directVisibilityMask != 0L) {
            if(actionsShown) {
               dirtyFlagsExtra |= 0x80000000000000L;
            } else {
               dirtyFlagsExtra |= 0x40000000000000L;
            }
         }
         directActionVisibility = actionsShown ? View.VISIBLE : View.GONE;
      } else {
         directActionVisibility = View.VISIBLE;
      }
      // notAdmin is reused as the hidden flag: a blocked edit forces it true. The edit button
      // therefore shows only for a group that is not read-only and whose user is an admin.
      long editVisibilityMask = dirtyFlags & 0x280025000L;
      int editVisibility;
      if(editVisibilityMask != 0L) {
         if(editBlocked) {
            notAdmin = true;
         }
         if(editVisibilityMask != 0L) {
            dirtyFlags |= notAdmin ? 562949953421312L : 281474976710656L;
         }
         editVisibility = notAdmin ? View.GONE : View.VISIBLE;
      } else {
         editVisibility = View.VISIBLE;
      }
      // The peer action shows only for a non-group without peer actions available and with
      // peerActionHidden false. The derived unavailable state gates it first.
      long peerVisibilityMask = dirtyFlags & 0x280003400L;
      int peerActionVisibility;
      if(peerVisibilityMask != 0L) {
         if(!peerActionsUnavailable) {
            peerActionShown = false;
         }
         if(peerVisibilityMask != 0L) {
            dirtyFlagsExtra |= peerActionShown ? 9007199254740992L : 4503599627370496L;
         }
         peerActionVisibility = peerActionShown ? View.VISIBLE : View.GONE;
      } else {
         peerActionVisibility = View.VISIBLE;
      }
      // actionsHidden is reused as the row's hidden flag: a found contact, or any group, forces it
      // true. The address row is visible only for a non-group whose contact is missing and whose
      // actions are not hidden.
      long addressVisibilityMask = dirtyFlags & 0x280001102L;
      int addressVisibility;
      if(addressVisibilityMask != 0L) {
         if(contactFound) {
            actionsHidden = true;
         }
         if(addressVisibilityMask != 0L) {
            dirtyFlags |= actionsHidden ? 8796093022208L : 4398046511104L;
         }
         addressVisibility = actionsHidden ? View.GONE : View.VISIBLE;
      } else {
         addressVisibility = View.VISIBLE;
      }
      Drawable topActionFallback;
      // Requested by extra 2^50 (peer action not hidden). A non-group gives the top action the
      // middle background, because the peer action sits above it, and a group gives it the top
      // background.
      if((dirtyFlagsExtra & 0x4000000000000L) != 0L) {
         View topView = this.topActionView;
         if(notGroup) {
            topActionFallback = ResourceCompatHelper.getDrawable(topView.getContext(), org.linphone.R.drawable.action_background_middle);
         } else {
            topActionFallback = ResourceCompatHelper.getDrawable(topView.getContext(), org.linphone.R.drawable.action_background_top);
         }
      } else {
         topActionFallback = null;
      }
      // With the peer action hidden, the top action always takes the top background. Otherwise it
      // uses the isGroup-dependent fallback chosen just above.
      long topBackgroundMask = dirtyFlags & 0x280003000L;
      Drawable topActionBackground = topBackgroundMask != 0L
            ? peerActionHidden ? ResourceCompatHelper.getDrawable(this.topActionView.getContext(), org.linphone.R.drawable.action_background_top) : topActionFallback : noDrawable;
      // Views are written only under the masks their values were computed with. Each listener mask
      // pairs one setter's bit with the full-rebind bit and leaves out the view-model bit.
      if((dirtyFlags & 0x220000000L) != 0L) {
         this.peerActionView.setOnClickListener(peerActionClickListener);
      }
      if((dirtyFlags & 0x280003400L) != 0L) {
         this.peerActionView.setVisibility(peerActionVisibility);
      }
      if((dirtyFlags & 0x280021000L) != 0L) {
         ResourceCompatHelper.setBackground(this.lastActionView, lastActionBackground);
         this.middleActionView.setVisibility(groupActionsVisibility);
         this.middleActionDivider.setVisibility(groupActionsVisibility);
         this.participantsToggle.setVisibility(groupActionsVisibility);
      }
      if((dirtyFlags & 0x210000000L) != 0L) {
         this.lastActionView.setOnClickListener(lastActionClickListener);
      }
      // The last action and the quick-actions layout share one visibility, hidden together when
      // actionsHidden is true.
      if((dirtyFlags & 0x280000002L) != 0L) {
         this.lastActionView.setVisibility(actionsVisibility);
         this.quickActionsLayout.setVisibility(actionsVisibility);
      }
      if((dirtyFlags & 0x300000000L) != 0L) {
         this.documentsView.setOnClickListener(documentsClickListener);
      }
      if(topBackgroundMask != 0L) {
         ResourceCompatHelper.setBackground(this.topActionView, topActionBackground);
      }
      if((dirtyFlags & 0x208000000L) != 0L) {
         this.topActionView.setOnClickListener(topActionClickListener);
      }
      if((dirtyFlags & 0x280020080L) != 0L) {
         this.topActionView.setVisibility(topActionVisibility);
         ResourceCompatHelper.setBackground(this.middleActionView, middleActionBackground);
         this.topActionDivider.setVisibility(topActionVisibility);
      }
      if((dirtyFlags & 0x201000000L) != 0L) {
         this.middleActionView.setOnClickListener(middleActionClickListener);
      }
      if((dirtyFlags & 0x200400000L) != 0L) {
         this.mediaView.setOnClickListener(mediaClickListener);
      }
      if((dirtyFlags & 0x200200000L) != 0L) {
         this.directActionView.setOnClickListener(directActionClickListener);
      }
      if((dirtyFlags & 0x280001402L) != 0L) {
         this.directActionView.setVisibility(directActionVisibility);
         this.directActionDivider.setVisibility(directActionVisibility);
      }
      if((dirtyFlags & 0x202000000L) != 0L) {
         this.leadingActionView.setOnClickListener(leadingActionClickListener);
      }
      if((dirtyFlags & 0x280025200L) != 0L) {
         this.leadingActionView.setVisibility(leadingActionVisibility);
      }
      if((dirtyFlags & 0x240000000L) != 0L) {
         this.addressView.setOnClickListener(addressClickListener);
      }
      if((dirtyFlags & 0x280000800L) != 0L) {
         TextViewBindings.setText(this.addressView, addressLabel);
      }
      if((dirtyFlags & 0x280001102L) != 0L) {
         this.addressView.setVisibility(addressVisibility);
      }
      // The avatar model goes to the included binding. That binding's own pass at the end of this
      // method applies it to its views.
      if((dirtyFlags & 0x280000008L) != 0L) {
         this.avatarBinding.setContact(avatarModel);
      }
      if((dirtyFlags & 0x200800000L) != 0L) {
         this.backButton.setOnClickListener(backClickListener);
      }
      // The callbacks are final and never replaced, so they are attached only on a full rebind
      // (bit 0x200000000).
      if((dirtyFlags & 0x200000000L) != 0L) {
         this.primaryActionIcon.setOnClickListener(this.primaryIconClickCallback);
         this.primaryActionLabel.setOnClickListener(this.primaryLabelClickCallback);
         this.secondaryActionIcon.setOnClickListener(this.secondaryIconClickCallback);
         this.secondaryActionLabel.setOnClickListener(this.secondaryLabelClickCallback);
         this.muteIcon.setOnClickListener(this.muteIconClickCallback);
         this.muteLabelView.setOnClickListener(this.muteLabelClickCallback);
         this.participantsToggle.setOnClickListener(this.participantsToggleClickCallback);
         this.headerImage.setOnLongClickListener(this.headerImageLongClickCallback);
      }
      if((dirtyFlags & 0x280020002L) != 0L) {
         this.primaryActionIcon.setVisibility(primaryActionVisibility);
         this.primaryActionLabel.setVisibility(primaryActionVisibility);
      }
      if((dirtyFlags & 0x204000000L) != 0L) {
         this.editButton.setOnClickListener(editClickListener);
      }
      if((dirtyFlags & 0x280025000L) != 0L) {
         this.editButton.setVisibility(editVisibility);
      }
      if((dirtyFlags & 0x280001400L) != 0L) {
         this.peerActionDivider.setVisibility(peerDividerVisibility);
      }
      // The secondary action and both mute views are hidden together for read-only content.
      if((dirtyFlags & 0x280020000L) != 0L) {
         this.secondaryActionIcon.setVisibility(quickActionsVisibility);
         this.secondaryActionLabel.setVisibility(quickActionsVisibility);
         this.muteIcon.setVisibility(quickActionsVisibility);
         this.muteLabelView.setVisibility(quickActionsVisibility);
      }
      if((dirtyFlags & 0x280080000L) != 0L) {
         ImageViewBindings.setImageDrawable(this.muteIcon, muteDrawable);
         TextViewBindings.setText(this.muteLabelView, muteLabel);
      }
      if((dirtyFlags & 0x280001200L) != 0L) {
         this.participantsList.setVisibility(listVisibility);
      }
      if((dirtyFlags & 0x280000200L) != 0L) {
         TextViewBindings.setDrawable(this.participantsToggle, caretDrawable);
      }
      if((dirtyFlags & 0x280008000L) != 0L) {
         TextViewBindings.setText(this.participantsToggle, participantsLabel);
      }
      if((dirtyFlags & 0x280021200L) != 0L) {
         this.addParticipantsLayout.setVisibility(addParticipantsVisibility);
      }
      if((dirtyFlags & 0x200100000L) != 0L) {
         this.contactActionView.setOnClickListener(contactActionClickListener);
      }
      if((dirtyFlags & 0x280040000L) != 0L) {
         TextViewBindings.setText(this.contactActionView, contactActionLabel);
      }
      if((dirtyFlags & 0x280000103L) != 0L) {
         this.contactActionView.setVisibility(contactActionVisibility);
      }
      if((dirtyFlags & 0x280000028L) != 0L) {
         TextViewBindings.setText(this.presenceView, presenceStatus);
      }
      if((dirtyFlags & 0x280000048L) != 0L) {
         this.presenceView.setTextColor(presenceColor);
      }
      if((dirtyFlags & 0x280001048L) != 0L) {
         this.presenceView.setVisibility(presenceVisibility);
      }
      if((dirtyFlags & 0x28000101cL) != 0L) {
         TextViewBindings.setText(this.titleView, title);
      }
      // Runs the included avatar binding's pending work after setContact, so its views reflect the
      // model set above within the same pass.
      BaseDataBinding.executeBindingsOn(this.avatarBinding);
   }

   /**
    * Own dirty words are checked under the lock. The included avatar binding is asked afterwards,
    * outside it, so either one with pending work reports true.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L || this.mDirtyFlagsExtra != 0L) {
            return true;
         }
      }
      if(this.avatarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   /**
    * Both words are overwritten, not ORed, and the full-rebind bit alone suffices: every
    * evaluation and view-write mask in executeBindings contains 0x200000000. The other tests there
    * read bits derived during the pass. The avatar binding is invalidated as well.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8589934592L;
         this.mDirtyFlagsExtra = 0L;
      }
      this.avatarBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * localFieldId is the slot passed to updateLiveDataRegistration. A value change (fieldId 0) in
    * slot N sets bit 1<<N and returns true, so slot 12 (isGroup) sets 0x1000. Any other fieldId or
    * slot marks nothing and returns false. In slot 16 the notifying object is the included
    * ContactAvatarBigBinding, and it sets bit 0x10000.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch(localFieldId) {
      case 0:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         }
      case 1:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         }
      case 2:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         }
      case 3:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         }
      case 4:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         }
      case 5:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         }
      case 6:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x40L;
                  return true;
               }
            }
            break;
         }
      case 7:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x80L;
                  return true;
               }
            }
            break;
         }
      case 8:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x100L;
                  return true;
               }
            }
            break;
         }
      case 9:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x200L;
                  return true;
               }
            }
            break;
         }
      case 10:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x400L;
                  return true;
               }
            }
            break;
         }
      case 11:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x800L;
                  return true;
               }
            }
            break;
         }
      case 12:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x1000L;
                  return true;
               }
            }
            break;
         }
      case 13:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x2000L;
                  return true;
               }
            }
            break;
         }
      case 14:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x4000L;
                  return true;
               }
            }
            break;
         }
      case 15:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x8000L;
                  return true;
               }
            }
            break;
         }
      case 16:
         {
            ContactAvatarBigBinding binding = (ContactAvatarBigBinding)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x10000L;
                  return true;
               }
            }
            break;
         }
      case 17:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x20000L;
                  return true;
               }
            }
            break;
         }
      case 18:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x40000L;
                  return true;
               }
            }
            break;
         }
      case 19:
         {
            ObservableValue data = (ObservableValue)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 0x80000L;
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

   /**
    * The included avatar binding is given the same lifecycle owner as this one.
    */
   @Override
   public final void setLifecycleOwner(BindingLifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.avatarBinding.setLifecycleOwner(owner);
   }

   /**
    * Variable ids match those the setters announce through notifyPropertyChanged, such as 12 for
    * back, 3 for peer and 198 for the view model. An unknown id returns false and changes nothing,
    * and a value of the wrong type fails at its cast.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if(33 == variableId) {
         this.setContactActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(68 == variableId) {
         this.setDirectActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(72 == variableId) {
         this.setMediaClickListener((View.OnClickListener)variable);
         return true;
      }
      if(12 == variableId) {
         this.setBackClickListener((View.OnClickListener)variable);
         return true;
      }
      if(107 == variableId) {
         this.setMiddleActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(2 == variableId) {
         this.setLeadingActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(56 == variableId) {
         this.setEditClickListener((View.OnClickListener)variable);
         return true;
      }
      if(24 == variableId) {
         this.setTopActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(46 == variableId) {
         this.setLastActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(3 == variableId) {
         this.setPeerActionClickListener((View.OnClickListener)variable);
         return true;
      }
      if(34 == variableId) {
         this.setAddressClickListener((View.OnClickListener)variable);
         return true;
      }
      if(198 == variableId) {
         this.setViewModel((ContactViewModel)variable);
         return true;
      }
      if(71 == variableId) {
         this.setDocumentsClickListener((View.OnClickListener)variable);
         return true;
      }
      return false;
   }

   /**
    * Bit 0x2000000, applied to leadingActionView under mask 0x202000000. The view's visibility is
    * computed from participant, admin, group and read-only state instead.
    */
   @Override
   public final void setLeadingActionClickListener(View.OnClickListener listener) {
      this.leadingActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x2000000L;
      }
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   /**
    * Bit 0x20000000, applied to peerActionView under mask 0x220000000. Property id 3 is the one
    * setVariable maps to this setter.
    */
   @Override
   public final void setPeerActionClickListener(View.OnClickListener listener) {
      this.peerActionClickListener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 0x20000000L;
      }
      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
