/*
 * Binds an account creation view model and several click handlers to the views of a sign-up form,
 * including an embedded progress layout. Setters and onFieldChange record each change as a bit in
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the view model values whose bits are set, registers for their changes, and writes the results
 * into the views. Bit 0x10000 (set by invalidateAll) and bit 0x4000 (set when the view model is
 * replaced) are in every mask that reads a view model value, so either one refreshes all
 * view-model-driven views. handleCallback acts on the view model for ids 1 and 2, the ids the two
 * click callbacks are built with.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


public final class AccountFormBinding extends ViewDataBindingBase implements BindingAware {
    /**
     * Include table sized for the 28 binding slots; the static block registers the
     * operation_in_progress layout under slot 0, with its binding placed in slot 19.
     */
    public static final LayoutIncludes includes = new LayoutIncludes(28);
    /**
     * Maps view ids to binding slots 20 to 27 so mapBindings can place views that are looked up by
     * id; of these slots the constructor reads only slot 21.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The three text watchers are built with this binding and attached to the password, phone
     * number and username fields only during a full rebind (bit 0x10000).
     */
    public final BindingTextListener passwordTextWatcher = new BindingTextListener(10, this);
    public final BindingInputListener phoneNumberTextWatcher = new BindingInputListener(13, this);
    public final BindingChangeListener usernameTextWatcher = new BindingChangeListener(10, this);
    /**
     * Bits 0x1 to 0x400 mark the eleven observed view model values (registration ids 0 to 10),
     * 0x800 the click handler, 0x2000 the back listener, 0x4000 the view model, 0x8000 the
     * secondary click handler and 0x10000 a full invalidation; the start value -1 has every bit
     * set.
     */
    public long dirtyFlags = -1L;
    public final OperationInProgressBinding operationInProgress;
    public final Group pushAvailableGroup;
    public final Group noPushGroup;
    /**
     * Built in the constructor with ids 2 and 1, the two values handleCallback acts on.
     */
    public final BindingClickListener createAccountClickCallback;
    public final BindingClickListener passwordToggleClickCallback;

    static {
        includes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{19},
                new int[]{org.linphone.R.layout.operation_in_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(org.linphone.R.id.subscribe_barrier, 20);
        viewsWithIds.put(org.linphone.R.id.title, 21);
        viewsWithIds.put(org.linphone.R.id.no_push, 22);
        viewsWithIds.put(org.linphone.R.id.no_push_label, 23);
        viewsWithIds.put(org.linphone.R.id.prefix_caret, 24);
        viewsWithIds.put(org.linphone.R.id.create_email_account_label, 25);
        viewsWithIds.put(org.linphone.R.id.already_an_account, 26);
        viewsWithIds.put(org.linphone.R.id.mountains, 27);
    }

    public AccountFormBinding(View root) {
        // Fills a 28-slot array from the root's view tree using the include table and the id map;
        // the casts below fix which slot holds which view, for example slot 13 is the password
        // field and slot 10 the phone number field.
        Object[] bindings = DataBindingBase.mapBindings(root, 28, includes, viewsWithIds);
        ImageView backButton = (ImageView) bindings[3];
        AppCompatTextView createAccountButton = (AppCompatTextView) bindings[16];
        AppCompatTextView loginButton = (AppCompatTextView) bindings[17];
        ImageView passwordToggle = (ImageView) bindings[15];
        AppCompatTextView emailAccountButton = (AppCompatTextView) bindings[18];
        AppCompatEditText passwordField = (AppCompatEditText) bindings[13];
        AppCompatTextView passwordError = (AppCompatTextView) bindings[14];
        AppCompatTextView passwordLabel = (AppCompatTextView) bindings[12];
        AppCompatEditText phoneNumberField = (AppCompatEditText) bindings[10];
        ImageView phoneNumberBackground = (ImageView) bindings[8];
        AppCompatTextView phoneNumberError = (AppCompatTextView) bindings[11];
        AppCompatTextView phoneNumberLabel = (AppCompatTextView) bindings[7];
        AppCompatSpinner prefixSpinner = (AppCompatSpinner) bindings[9];
        AppCompatTextView title = (AppCompatTextView) bindings[21];
        super(null, root, backButton, createAccountButton, loginButton, null, passwordToggle, emailAccountButton,
                passwordField, passwordError, passwordLabel, phoneNumberField, phoneNumberBackground, phoneNumberError,
                phoneNumberLabel, prefixSpinner, (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4]);
        this.backButton.setTag(null);
        this.createAccountButton.setTag(null);
        this.loginButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.emailAccountButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.operationInProgress = (OperationInProgressBinding) bindings[19];
        if (this.operationInProgress != null) {
            this.operationInProgress.containingBinding = this;
        }
        this.pushAvailableGroup = (Group) bindings[1];
        this.pushAvailableGroup.setTag(null);
        this.noPushGroup = (Group) bindings[2];
        this.noPushGroup.setTag(null);
        this.passwordField.setTag(null);
        this.passwordError.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneNumberField.setTag(null);
        this.phoneNumberBackground.setTag(null);
        this.phoneNumberError.setTag(null);
        this.phoneNumberLabel.setTag(null);
        this.prefixSpinner.setTag(null);
        this.usernameField.setTag(null);
        this.usernameError.setTag(null);
        this.usernameLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // again from that view.
        root.setTag(org.linphone.R.id.dataBinding, this);
        // Both callbacks and the field-initialized text watchers must exist before invalidateAll
        // below, because the full rebind it requests attaches them to the views.
        this.createAccountClickCallback = new BindingClickListener(2, 0, this);
        this.passwordToggleClickCallback = new BindingClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void setBackListener(View.OnClickListener listener) {
        this.backListener = listener;
        synchronized (this) {
            // 0x2000 is tested only by the mask 0x12000, so a new back listener rewires the login
            // button and nothing else.
            dirtyFlags |= 8192L;
        }
        // Property id 136 is the same id setVariable dispatches to this setter.
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void setViewModel(AccountCreationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4000 is part of every mask that reads a view model value, so replacing the view
            // model re-reads and re-registers all eleven observed values on the next pass.
            dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override
    public final void handleCallback(int which) {
        // Id 1 passes the current showPassword value and Boolean.FALSE to
        // KotlinHelpers.setIfChanged; id 2 posts a ViewModelTask for the view model to the core
        // thread. Any other id, or a null view model, does nothing.
        if (which != 1) {
            if (which == 2) {
                AccountCreationViewModel vm = viewModel;
                if (vm != null) {
                    AppUtils.getCoreContext().postOnCoreThread(new ViewModelTask(vm, 8));
                    return;
                }
            }
        } else {
            AccountCreationViewModel vm = viewModel;
            if (vm != null) {
                ObservableValue field = vm.showPassword;
                KotlinHelpers.setIfChanged(field.getValue(), Boolean.FALSE, field);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long bits;
        // Flags are copied and reset inside the lock, so a change reported while the views are
        // being updated sets bits for the next pass instead of being lost.
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener listener = clickHandler;
        View.OnClickListener back = backListener;
        AccountCreationViewModel vm = viewModel;
        View.OnClickListener secondaryClick = secondaryClickHandler;

        String passwordValue = null;
        ObservableValue operationInProgressData = null;
        boolean fieldsEnabled;
        Drawable passwordToggleDrawable;
        int passwordInputType;
        String usernameErrorValue;
        int usernameErrorVisibility;
        int pushAvailableVisibility;
        int noPushVisibility;
        String phoneNumberErrorValue;
        boolean createEnabled;
        String usernameValue;
        boolean pushAvailable;
        int phoneNumberErrorVisibility;
        Drawable usernameBackground;
        Drawable phoneNumberBackgroundDrawable;
        Boolean inProgress;
        String phoneNumberValue;
        String passwordErrorValue;
        int passwordErrorVisibility;

        // 0x147ff is the union of every view model mask: the eleven value bits, the view model bit
        // and the full-invalidation bit. Example: when only the click handler changed (bits
        // 0x800), this whole block is skipped and the defaults in the else branch are used.
        if ((bits & 0x147ffL) != 0L) {
            if ((bits & 0x14001L) != 0L) {
                ObservableValue usernameData = vm != null ? vm.username : null;
                // The registration id passed here must equal the onFieldChange case that sets this
                // value's bit; here 0 pairs with bit 0x1.
                this.updateRegistration(0, usernameData);
                if (usernameData != null) {
                    usernameValue = (String) usernameData.getValue();
                } else {
                    usernameValue = null;
                }
            } else {
                usernameValue = null;
            }
            // The mask includes 0x200, so a change in operationInProgress also re-evaluates
            // whether the create button may be enabled.
            long createEnabledBits = bits & 0x14202L;
            if (createEnabledBits != 0L) {
                MediatorValue createEnabledData = vm != null ? vm.createEnabled : null;
                this.updateRegistration(1, createEnabledData);
                createEnabled = DataBindingBase.isTrue(createEnabledData != null ? (Boolean) createEnabledData.getValue() : null);
                if (createEnabledBits != 0L) {
                    // Bit 0x100000 is set only when creation is allowed; the step after this block
                    // tests it to read operationInProgress.
                    bits |= createEnabled ? 0x100000L : 0x80000L;
                }
            } else {
                createEnabled = false;
            }
            long usernameErrorBits = bits & 0x14004L;
            if (usernameErrorBits != 0L) {
                ObservableValue usernameErrorData = vm != null ? vm.usernameError : null;
                this.updateRegistration(2, usernameErrorData);
                if (usernameErrorData != null) {
                    usernameErrorValue = (String) usernameErrorData.getValue();
                } else {
                    usernameErrorValue = null;
                }

                // A null message counts as length 0, so null and an empty string both mean no
                // error; for a 5-character message the length is 5, the label is shown and the
                // error background is used.
                int length = usernameErrorValue != null ? usernameErrorValue.length() : 0;
                boolean noUsernameError = length == 0;
                boolean hasUsernameError = length > 0;
                if (usernameErrorBits != 0L) {
                    bits |= noUsernameError ? 1073741824L : 536870912L;
                }
                if ((bits & 0x14004L) != 0L) {
                    bits |= hasUsernameError ? 68719476736L : 34359738368L;
                }
                // The error label is hidden when there is no error.
                usernameErrorVisibility = noUsernameError ? View.GONE : View.VISIBLE;

                // Drawables are resolved with the username field's context, the view they will be
                // set on.
                View root = usernameField;
                usernameBackground = hasUsernameError
                        ? ContextUtils.getDrawable(root.getContext(), org.linphone.R.drawable.shape_edit_text_error_background)
                        : ContextUtils.getDrawable(root.getContext(), org.linphone.R.drawable.edit_text_background);
            } else {
                usernameErrorValue = null;
                usernameBackground = null;
                // These defaults are not applied, since the username error views are written only
                // under the same mask 0x14004.
                usernameErrorVisibility = View.VISIBLE;
            }
            if ((bits & 0x14008L) != 0L) {
                ObservableValue fieldsLockedData = vm != null ? vm.fieldsLocked : null;
                this.updateRegistration(3, fieldsLockedData);
                // The value is inverted: a true fieldsLocked disables the password and username
                // fields, while the phone number field is not touched by it.
                fieldsEnabled = !DataBindingBase.isTrue(fieldsLockedData != null ? (Boolean) fieldsLockedData.getValue() : null);
            } else {
                fieldsEnabled = false;
            }
            long passwordErrorBits = bits & 0x14010L;
            if (passwordErrorBits != 0L) {
                ObservableValue passwordErrorData = vm != null ? vm.passwordError : null;
                this.updateRegistration(4, passwordErrorData);
                if (passwordErrorData != null) {
                    passwordErrorValue = (String) passwordErrorData.getValue();
                } else {
                    passwordErrorValue = null;
                }

                // Same length rule as the username error: null or empty hides the password error
                // label.
                boolean noPasswordError = (passwordErrorValue != null ? passwordErrorValue.length() : 0) == 0;
                if (passwordErrorBits != 0L) {
                    bits |= noPasswordError ? 17179869184L : 8589934592L;
                }
                passwordErrorVisibility = noPasswordError ? View.GONE : View.VISIBLE;
            } else {
                passwordErrorValue = null;
                passwordErrorVisibility = View.VISIBLE;
            }
            long showPasswordBits = bits & 0x14020L;
            if (showPasswordBits != 0L) {
                ObservableValue showPasswordData = vm != null ? vm.showPassword : null;
                this.updateRegistration(5, showPasswordData);
                boolean showPassword = DataBindingBase.isTrue(showPasswordData != null ? (Boolean) showPasswordData.getValue() : null);
                if (showPasswordBits != 0L) {
                    bits |= showPassword ? 17039360L : 8519680L;
                }
                // visible password text (145) or hidden password text (129)
                passwordInputType = showPassword ? 145 : 129;
                View root = passwordToggle;
                Context context;
                int drawableId;
                if (showPassword) {
                    context = root.getContext();
                    drawableId = org.linphone.R.drawable.eye_slash;
                } else {
                    context = root.getContext();
                    drawableId = org.linphone.R.drawable.eye;
                }
                passwordToggleDrawable = ContextUtils.getDrawable(context, drawableId);
            } else {
                passwordToggleDrawable = null;
                passwordInputType = 0;
            }
            if ((bits & 0x14040L) != 0L) {
                ObservableValue phoneNumberData = vm != null ? vm.phoneNumber : null;
                this.updateRegistration(6, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumberValue = (String) phoneNumberData.getValue();
                } else {
                    phoneNumberValue = null;
                }
            } else {
                phoneNumberValue = null;
            }
            long phoneNumberErrorBits = bits & 0x14080L;
            if (phoneNumberErrorBits != 0L) {
                ObservableValue phoneNumberErrorData = vm != null ? vm.phoneNumberError : null;
                this.updateRegistration(7, phoneNumberErrorData);
                if (phoneNumberErrorData != null) {
                    phoneNumberErrorValue = (String) phoneNumberErrorData.getValue();
                } else {
                    phoneNumberErrorValue = null;
                }

                // A non-empty phone number error swaps the background image to the error shape and
                // shows the message; null or empty restores edit_text_background and hides the
                // label.
                int length = phoneNumberErrorValue != null ? phoneNumberErrorValue.length() : 0;
                boolean hasPhoneNumberError = length > 0;
                boolean noPhoneNumberError = length == 0;
                if (phoneNumberErrorBits != 0L) {
                    bits |= hasPhoneNumberError ? 67108864L : 33554432L;
                }
                if ((bits & 0x14080L) != 0L) {
                    bits |= noPhoneNumberError ? 268435456L : 134217728L;
                }

                View root = phoneNumberBackground;
                Context context;
                int drawableId;
                if (hasPhoneNumberError) {
                    context = root.getContext();
                    drawableId = org.linphone.R.drawable.shape_edit_text_error_background;
                } else {
                    context = root.getContext();
                    drawableId = org.linphone.R.drawable.edit_text_background;
                }
                phoneNumberBackgroundDrawable = ContextUtils.getDrawable(context, drawableId);

                phoneNumberErrorVisibility = noPhoneNumberError ? View.GONE : View.VISIBLE;
            } else {
                phoneNumberBackgroundDrawable = null;
                phoneNumberErrorValue = null;
                phoneNumberErrorVisibility = View.VISIBLE;
            }
            long pushAvailableBits = bits & 0x14100L;
            if (pushAvailableBits != 0L) {
                ObservableValue pushAvailableData = vm != null ? vm.pushNotificationsAvailable : null;
                this.updateRegistration(8, pushAvailableData);
                pushAvailable = DataBindingBase.isTrue(pushAvailableData != null ? (Boolean) pushAvailableData.getValue() : null);
                // The two groups get opposite visibilities and the prefix spinner follows the
                // flag: for true, pushAvailableGroup is VISIBLE, noPushGroup is GONE and the
                // spinner is enabled.
                pushAvailableVisibility = pushAvailable ? View.VISIBLE : View.GONE;
                noPushVisibility = pushAvailable ? View.GONE : View.VISIBLE;
                bits = pushAvailableBits != 0L ? bits | (pushAvailable ? 4299161600L : 2149580800L) : bits;
            } else {
                pushAvailable = false;
                pushAvailableVisibility = View.VISIBLE;
                noPushVisibility = View.VISIBLE;
            }
            if ((bits & 0x14200L) != 0L) {
                // Declared outside this block because the create-button step below may reuse it.
                operationInProgressData = vm != null ? vm.operationInProgress : null;
                this.updateRegistration(9, operationInProgressData);
                if (operationInProgressData != null) {
                    inProgress = (Boolean) operationInProgressData.getValue();
                } else {
                    inProgress = null;
                }
            } else {
                operationInProgressData = null;
                inProgress = null;
            }
            if ((bits & 0x14400L) != 0L) {
                ObservableValue passwordData = vm != null ? vm.password : null;
                this.updateRegistration(10, passwordData);
                if (passwordData != null) {
                    // passwordValue stays null when its bit is clear or the view model is null.
                    passwordValue = (String) passwordData.getValue();
                }
            }
        } else {
            // No view model bit is dirty, so none of these defaults reaches a view: every write
            // that uses them is guarded by a mask inside 0x147ff.
            passwordValue = null;
            passwordErrorValue = null;
            passwordToggleDrawable = null;
            phoneNumberValue = null;
            phoneNumberBackgroundDrawable = null;
            usernameBackground = null;
            usernameValue = null;
            phoneNumberErrorValue = null;
            inProgress = null;
            usernameErrorValue = null;
            pushAvailableVisibility = View.VISIBLE;
            noPushVisibility = View.VISIBLE;
            pushAvailable = false;
            passwordErrorVisibility = View.VISIBLE;
            fieldsEnabled = false;
            passwordInputType = 0;
            createEnabled = false;
            phoneNumberErrorVisibility = View.VISIBLE;
            usernameErrorVisibility = View.VISIBLE;
        }

        long secondaryClickBits = bits & 0x18000L;
        // the create button is only enabled when creation is allowed and no operation is running
        boolean createButtonEnabled;
        // When only createEnabled changed (bit 0x2), the operationInProgress step above did not
        // run, so the value is read and registered here to compute the button state from its
        // current value.
        if ((bits & 0x100000L) != 0L) {
            if (vm != null) {
                operationInProgressData = vm.operationInProgress;
            }
            this.updateRegistration(9, operationInProgressData);
            if (operationInProgressData != null) {
                inProgress = (Boolean) operationInProgressData.getValue();
            }
            // Example: creation allowed and inProgress true gives a disabled button; inProgress
            // false enables it.
            createButtonEnabled = !DataBindingBase.isTrue(inProgress);
        } else {
            createButtonEnabled = false;
        }
        long createEnabledBits = bits & 0x14202L;
        // Forces false whenever creation is not allowed, whatever the progress state.
        if (createEnabledBits == 0L || !createEnabled) {
            createButtonEnabled = false;
        }

        // 0x10800 means the click handler changed or a full rebind was requested; the back button
        // receives clickHandler.
        if ((bits & 0x10800L) != 0L) {
            backButton.setOnClickListener(listener);
        }
        // Runs only on a full rebind, since listeners, text watchers and label texts don't depend
        // on the view model; each label gets its string resource followed by an asterisk.
        if ((bits & 0x10000L) != 0L) {
            createAccountButton.setOnClickListener(createAccountClickCallback);
            passwordToggle.setOnClickListener(passwordToggleClickCallback);

            BindingAdapters.setTextWatcher(passwordField, passwordTextWatcher);
            BindingAdapters.setText(passwordLabel, passwordLabel.getResources().getString(org.linphone.R.string.password) + "*");
            BindingAdapters.setTextWatcher(phoneNumberField, phoneNumberTextWatcher);
            BindingAdapters.setText(phoneNumberLabel, phoneNumberLabel.getResources().getString(org.linphone.R.string.phone_number) + "*");
            BindingAdapters.setTextWatcher(usernameField, usernameTextWatcher);
            BindingAdapters.setText(usernameLabel, usernameLabel.getResources().getString(org.linphone.R.string.username) + "*");
        }
        if (createEnabledBits != 0L) {
            createAccountButton.setEnabled(createButtonEnabled);
        }
        // 0x12000 means the back listener changed or a full rebind was requested; the login button
        // receives the back listener.
        if ((bits & 0x12000L) != 0L) {
            loginButton.setOnClickListener(back);
        }
        // Icon and input type are updated together under the showPassword mask, so both follow the
        // same value.
        if ((bits & 0x14020L) != 0L) {
            passwordToggle.setImageDrawable(passwordToggleDrawable);
            AppUtils.setInputType(passwordField, passwordInputType);
        }
        // 0x18000 means the secondary click handler changed or a full rebind was requested.
        if (secondaryClickBits != 0L) {
            emailAccountButton.setOnClickListener(secondaryClick);
        }
        if ((bits & 0x14200L) != 0L) {
            // The included progress binding receives the Boolean as read, which is null when the
            // view model or its value is null.
            operationInProgress.setInProgress(inProgress);
        }
        if ((bits & 0x14100L) != 0L) {
            pushAvailableGroup.setVisibility(pushAvailableVisibility);
            noPushGroup.setVisibility(noPushVisibility);
            prefixSpinner.setEnabled(pushAvailable);
        }
        if ((bits & 0x14008L) != 0L) {
            passwordField.setEnabled(fieldsEnabled);
            usernameField.setEnabled(fieldsEnabled);
        }
        if ((bits & 0x14400L) != 0L) {
            BindingAdapters.setText(passwordField, passwordValue);
        }
        if ((bits & 0x14010L) != 0L) {
            passwordError.setVisibility(passwordErrorVisibility);
            BindingAdapters.setText(passwordError, passwordErrorValue);
        }
        if ((bits & 0x14040L) != 0L) {
            BindingAdapters.setText(phoneNumberField, phoneNumberValue);
        }
        if ((bits & 0x14080L) != 0L) {
            phoneNumberBackground.setImageDrawable(phoneNumberBackgroundDrawable);
            phoneNumberError.setVisibility(phoneNumberErrorVisibility);
            BindingAdapters.setText(phoneNumberError, phoneNumberErrorValue);
        }
        if ((bits & 0x14001L) != 0L) {
            BindingAdapters.setText(usernameField, usernameValue);
        }
        if ((bits & 0x14004L) != 0L) {
            usernameField.setBackground(usernameBackground);
            usernameError.setVisibility(usernameErrorVisibility);
            BindingAdapters.setText(usernameError, usernameErrorValue);
        }

        // The included binding is flushed at the end of every pass, after setInProgress above, so
        // its views pick up this pass's progress value.
        operationInProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included progress binding has its
        // own.
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (operationInProgress.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 alone is enough because every mask in
            // executeBindings contains it, so the next pass rewrites every view.
            dirtyFlags = 65536L;
        }
        // The included binding is invalidated too, so the full rebind reaches its views.
        operationInProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Case k sets bit 1 << k, matching the registration id used in executeBindings; for
        // example case 9 (operationInProgress) sets 0x200. Only fieldId 0 counts as a change; any
        // other field id, or an unknown local id, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                MediatorValue value = (MediatorValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                ObservableValue value = (ObservableValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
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
    public final void setLifecycleOwner(LifecycleOwnerHandle lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included binding so both bindings use one
        // owner.
        operationInProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 12, 136, 198 and 111 go to the matching setters, each of which notifies with that
        // same id; unknown ids return false.
        if (12 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
            return true;
        }
        if (36 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) value;
            return true;
        }
        if (136 == variableId) {
            this.setBackListener((View.OnClickListener) value);
            return true;
        }
        if (198 == variableId) {
            this.setViewModel((AccountCreationViewModel) value);
            return true;
        }
        if (111 == variableId) {
            this.setSecondaryClickHandler((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickHandler(View.OnClickListener listener) {
        this.clickHandler = listener;
        synchronized (this) {
            // 0x800 is tested only by the mask 0x10800, which rewires the back button.
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSecondaryClickHandler(View.OnClickListener listener) {
        this.secondaryClickHandler = listener;
        synchronized (this) {
            // 0x8000 is tested only by the mask 0x18000, which rewires the email account button.
            dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }
}
