/*
 * Binds an avatar list item. A view model's avatar model is pushed into an included medium-avatar
 * binding, and its observable display name is shown in a text view. Clicks on the included avatar
 * or on the image both hand the view model to its onClicked function. setVariable and
 * onFieldChange only raise bits in dirtyFlags under the object lock. executeBindings takes and
 * clears those bits, refreshes just the views whose bits are set, then always runs the included
 * binding's own pending work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

public final class ContactAvatarBinding2 extends DataBindingBase implements BindingAware {
    /**
     * The include name, slot 3 and layout resource given in the static block match the cast of
     * bindings[3] to ContactAvatarMediumBinding in the constructor.
     */
    public static final yb2 sIncludes = new yb2(4);
    public AvatarItemModel viewModel;
    public final ContactAvatarMediumBinding avatarBinding;
    public final AppCompatTextView nameText;
    public final ImageView avatarImage;
    /**
     * The bits mean: 1 is a change reported for the included binding, 2 the display name value, 4
     * the view model and 8 a full invalidation. Bit 1 is in no mask used by executeBindings; it
     * only makes hasPendingBindings return true.
     */
    public long dirtyFlags;
    public final BindingClickListener callback2;
    public final BindingClickListener callback1;

    static {
        ContactAvatarBinding2.sIncludes.y(0,
                new String[]{"contact_avatar_medium"},
                new int[]{3},
                new int[]{R.layout.contact_avatar_medium});
    }

    public ContactAvatarBinding2(View view) {
        // Four slots are mapped: 0 is the root layout, 1 the image, 2 the name text and 3 the
        // included binding.
        this(view, DataBindingBase.mapBindings(view, 4, ContactAvatarBinding2.sIncludes, null));
    }

    private ContactAvatarBinding2(View view, Object[] bindings) {
        super(2, view, null);
        ContactAvatarMediumBinding avatar = (ContactAvatarMediumBinding) bindings[3];
        AppCompatTextView name = (AppCompatTextView) bindings[2];
        ImageView image = (ImageView) bindings[1];
        this.avatarBinding = avatar;
        this.nameText = name;
        this.avatarImage = image;
        // invalidateAll at the end of the constructor replaces the -1, leaving only bit 8.
        this.dirtyFlags = -1L;
        if(this.avatarBinding != null) {
            avatar.containingBinding = this;
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback2 = new BindingClickListener(2, 0, this);
        this.callback1 = new BindingClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override  // unnamed.BindingAware
    public final void onCallbackClick(int callbackId) {
        switch(callbackId) {
            case 1: {
                AvatarItemModel model = this.viewModel;
                if(model != null) {
                    model.onClicked.invoke(model);
                }

                break;
            }
            case 2: {
                AvatarItemModel model = this.viewModel;
                if(model != null) {
                    model.onClicked.invoke(model);
                }
            }
        }
    }

    @Override  // unnamed.DataBindingBase
    public final void executeBindings() {
        long dirty;
        AvatarItemModel model;
        String name;
        ContactAvatar avatar = null;
        ObservableValue nameValue;
        // The bits are read and cleared in one locked step. A change arriving while views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        model = this.viewModel;
        // Mask 14 is bits 2, 4 and 8. For example, setVariable alone leaves dirty at 4: the name
        // is recomputed and the avatar model pushed (4 & 12), but listeners are not attached again
        // (4 & 8 is 0).
        if((dirty & 14L) == 0L) {
            name = null;
        }
        else {
            if(model != null) {
                avatar = model.avatarModel;
            }

            if(avatar != null) {
                nameValue = avatar.displayName;
            }
            else {
                nameValue = null;
            }

            // Moves observation slot 1 to the current display name value, or to null when there is
            // no model or avatar. onFieldChange later turns a change in it into bit 2.
            this.updateRegistration(1, nameValue);
            if(nameValue != null) {
                name = (String)nameValue.getValue();
            }
            else {
                name = null;
            }
        }

        // Bit 8 is only set by invalidateAll(), so listeners are attached once.
        if((dirty & 8L) != 0) {
            this.avatarBinding.avatar.setOnClickListener(this.callback1);
            this.avatarImage.setOnClickListener(this.callback2);
        }

        if((dirty & 12L) != 0) {
            this.avatarBinding.setModel(avatar);
        }

        if((dirty & 14L) != 0) {
            BindingAdapters.setText(this.nameText, name);
        }

        this.avatarBinding.executePendingBindings();
    }

    @Override  // unnamed.DataBindingBase
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.avatarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override  // unnamed.DataBindingBase
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 8 falls inside every mask in executeBindings.
            this.dirtyFlags = 8;
        }

        this.avatarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // unnamed.DataBindingBase
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0: {
                ContactAvatarMediumBinding binding = (ContactAvatarMediumBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                    }

                    return true;
                }

                break;
            }
            case 1: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                    }

                    return true;
                }

                break;
            }
        }

        return false;
    }

    @Override  // unnamed.DataBindingBase
    public final void setLifecycleOwner(ny1 owner) {
        super.setLifecycleOwner(owner);
        this.avatarBinding.setLifecycleOwner(owner);
    }

    @Override  // unnamed.DataBindingBase
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 118 is accepted; any other id returns false and changes nothing.
        if(118 == variableId) {
            this.viewModel = (AvatarItemModel)variable;
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            this.notifyPropertyChanged(118);
            this.requestRebind();
            return true;
        }

        return false;
    }
}
