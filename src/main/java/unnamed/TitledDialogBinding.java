/*
 * Binds a dialog layout to a DialogViewModel: its title LiveValue fills messageText, and click
 * callbacks on the root and on three buttons dismiss the dialog. Three of those callbacks also
 * trigger an action. Setters and onFieldChange set dirtyFlags bits (1 for a title change, 2 for a
 * new model, 4 for full invalidation) and request a rebind. executeBindings then takes and clears
 * the bits under the lock and writes only the views they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

public final class TitledDialogBinding extends DataBindingBase implements BindingAware {
   /**
    * Views found by id rather than by tag, paired with the slots 5 to 7 that mapBindings fills for
    * them.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public DialogViewModel model;
   public final AppCompatTextView buttonOne;
   public final View anchorView;
   public final AppCompatTextView messageText;
   public final AppCompatTextView buttonTwo;
   public final AppCompatTextView buttonThree;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final BindingClickListener callbackFour;
   public final BindingClickListener callbackTwo;
   public final BindingClickListener callbackThree;
   public final BindingClickListener callbackOne;

   static {
      VIEWS_WITH_IDS.put(R.id.dialog_background, 5);
      VIEWS_WITH_IDS.put(R.id.title, 6);
      VIEWS_WITH_IDS.put(R.id.anchor, 7);
   }

   public TitledDialogBinding(View root) {
      // There are 8 slots: 0 to 4 are tagged views cast in the private constructor, and 5 to 7
      // come from VIEWS_WITH_IDS.
      this(root, DataBindingBase.mapBindings(root, 8, null, VIEWS_WITH_IDS));
   }

   private TitledDialogBinding(View root, Object[] bindings) {
      super(1, root, null);
      AppCompatTextView firstButton = (AppCompatTextView) bindings[4];
      View anchor = (View) bindings[7];
      AppCompatTextView message = (AppCompatTextView) bindings[1];
      AppCompatTextView secondButton = (AppCompatTextView) bindings[2];
      AppCompatTextView thirdButton = (AppCompatTextView) bindings[3];
      this.buttonOne = firstButton;
      this.anchorView = anchor;
      this.messageText = message;
      this.buttonTwo = secondButton;
      this.buttonThree = thirdButton;
      // Starts as all ones; the invalidateAll call at the end narrows it to 4.
      this.dirtyFlags = -1L;
      this.buttonOne.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.messageText.setTag(null);
      this.buttonTwo.setTag(null);
      this.buttonThree.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.callbackFour = new BindingClickListener(4, 0, this);
      this.callbackTwo = new BindingClickListener(2, 0, this);
      this.callbackThree = new BindingClickListener(3, 0, this);
      this.callbackOne = new BindingClickListener(1, 0, this);
      this.invalidateAll();
   }

   /**
    * Source 1 (the root) only dismisses. Source 2 (buttonTwo) also triggers oneAction, 3
    * (buttonThree) twoAction and 4 (buttonOne) threeAction, each after dismissDialog. Without a
    * model, nothing happens.
    */
   @Override
   public final void handleCallback(int sourceId) {
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  DialogViewModel dialogModel = this.model;
                  if (dialogModel != null) {
                     dialogModel.dismissDialog();
                     dialogModel.threeAction.trigger();
                     return;
                  }
               }
            } else {
               DialogViewModel dialogModel = this.model;
               if (dialogModel != null) {
                  dialogModel.dismissDialog();
                  dialogModel.twoAction.trigger();
                  return;
               }
            }
         } else {
            DialogViewModel dialogModel = this.model;
            if (dialogModel != null) {
               dialogModel.dismissDialog();
               dialogModel.oneAction.trigger();
               return;
            }
         }
      } else {
         DialogViewModel dialogModel = this.model;
         if (dialogModel != null) {
            dialogModel.dismissDialog();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DialogViewModel dialogModel = this.model;
      // Mask 7 covers a title change (1), a new model (2) and a full invalidation (4). With no
      // model or no title value, the text is set to null.
      long titleDirty = 7L & dirty;
      String title = null;
      if (titleDirty != 0L) {
         LiveValue titleData;
         if (dialogModel != null) {
            titleData = dialogModel.title;
         } else {
            titleData = null;
         }

         // Registers local field 0 on the current title LiveValue, so its later changes arrive
         // through onFieldChange as bit 1.
         this.updateRegistration(0, titleData);
         if (titleData != null) {
            title = (String) titleData.get();
         }
      }

      // Only invalidateAll sets bit 4, so the four listeners are attached once.
      if ((dirty & 4L) != 0L) {
         this.buttonOne.setOnClickListener(this.callbackFour);
         this.rootLayout.setOnClickListener(this.callbackOne);
         this.buttonTwo.setOnClickListener(this.callbackTwo);
         this.buttonThree.setOnClickListener(this.callbackThree);
      }

      if (titleDirty != 0L) {
         BindingAdapters.setText(this.messageText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, because bit 4 lies in both masks of executeBindings and
         // forces every write.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only local field 0, the title LiveValue, is observed, and only its fieldId 0 sets bit 1.
      if (localFieldId == 0) {
         LiveValue value = (LiveValue) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 198 is the only variable id handled; setModel notifies the same id.
      if (198 == variableId) {
         this.setModel((DialogViewModel) value);
         return true;
      }
      return false;
   }

   public final void setModel(DialogViewModel model) {
      this.model = model;
      synchronized (this) {
         // Bit 2 makes the next pass reread the title from the new model and move the registration
         // to that model's title value.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(198);
      this.requestRebind();
   }
}
