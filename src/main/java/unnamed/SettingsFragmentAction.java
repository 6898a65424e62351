/*
 * Serves many settings-screen callbacks from one class. kind, fixed at construction, picks the
 * branch, and each branch casts obj to what it expects: a Core, a ConsumableEvent, a spinner value
 * or a Uri. Event branches act only on the first delivery, by checking and then setting the
 * event's handled flag. Spinner branches read the fragment's binding and go through
 * throwUninitialized when it is null. Any call that does not throw returns the unit instance.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;

import org.linphone.R;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.mediastream.Version;
import org.linphone.ui.main.settings.fragment.SettingsFragment;

public final class SettingsFragmentAction implements ActionCallback {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentAction(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object accept(Object obj) {
        boolean isDefaultDialer;
        int kind = this.kind;
        UnitInstance unitInstance = UnitInstance.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (kind) {
            case 0: {
                // The Core is only null-checked; the dialer status is read from system services.
                Core core = (Core) obj;
                core.getClass();
                Context context = settingsFragment.requireHostContext();
                // From API 29 the status comes from the dialer role held in RoleManager. Earlier
                // versions compare this app's package name with TelecomManager's default dialer
                // package.
                if (Version.sdkAboveOrEqual(29)) {
                    Object systemService = context.getSystemService("role");
                    systemService.getClass();
                    isDefaultDialer = RoleHelper.isDialerRoleHeld((RoleManager) systemService);
                } else {
                    Object systemService2 = context.getSystemService("telecom");
                    systemService2.getClass();
                    isDefaultDialer = RuntimeChecks.areEqual(context.getPackageName(), ((TelecomManager) systemService2).getDefaultDialerPackage());
                }
                Log.i("[Settings Fragment] Current default dialer status: " + isDefaultDialer);
                // Pushes the result into the view model so observers of isDefaultDialer update.
                settingsFragment.getSettingsViewModel().isDefaultDialer.updateValue(Boolean.valueOf(isDefaultDialer));
                break;
            }
            case 1: {
                ConsumableEvent event = (ConsumableEvent) obj;
                // The check-then-set makes repeated deliveries of the same event do nothing.
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((Boolean) event.content).getClass();
                    ((ObservableValue) settingsFragment.getSharedViewModel().sharedEvent.getValue()).updateValue(new ConsumableEvent(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                ConsumableEvent event = (ConsumableEvent) obj;
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((Boolean) event.content).booleanValue();
                    Log.w("[Settings Fragment] Recreate Activity");
                    // Recreates the host activity once per event.
                    settingsFragment.requireHostActivity().recreate();
                }
                break;
            }
            case 3:
                ((ConsumableEvent) obj).consume(new SettingsFragmentAction(settingsFragment, 9));
                break;
            case 4:
                ((ConsumableEvent) obj).consume(new SettingsFragmentAction(settingsFragment, 8));
                break;
            case 5: {
                Integer integer = (Integer) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // The spinner position is the value's index in selectionValues. A value
                    // missing from the list yields -1 and is passed through unchanged.
                    binding.selectionSection.spinner.setSelection(settingsFragment.getSettingsViewModel().selectionValues.indexOf(integer));
                    break;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 6: {
                Integer integer = (Integer) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // Unlike kind 5, a missing value is clamped to position 0, and false is passed
                    // to setSelection.
                    binding.defaultedSection.spinner.setSelection(Math.max(settingsFragment.getSettingsViewModel().defaultedValues.indexOf(integer), 0), false);
                    break;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 7: {
                String str = (String) obj;
                int indexOf = settingsFragment.getSettingsViewModel().textValues.indexOf(str);
                // A missing value leaves the spinner untouched instead of selecting anything.
                if (indexOf >= 0) {
                    SettingsFragmentBinding binding = settingsFragment.binding;
                    if (binding != null) {
                        binding.textSection.spinner.setSelection(indexOf, false);
                        break;
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            }
            case 8: {
                ((Boolean) obj).getClass();
                Log.i("[Settings Fragment] requestDefaultDialerRoleEvent received");
                Context context = settingsFragment.requireHostContext();
                Intent intent;
                // API 29 and above build the request through RoleManager and may yield null, hence
                // the check below. Older versions use the telecom change-dialer intent, which
                // names this package.
                if (Version.sdkAboveOrEqual(29)) {
                    Object systemService3 = context.getSystemService("role");
                    systemService3.getClass();
                    intent = RoleHelper.createDialerRoleRequest((RoleManager) systemService3);
                } else {
                    intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
                    intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context.getPackageName());
                }
                if (intent != null) {
                    try {
                        Log.i("[Settings Fragment] Starting request dialer role activity");
                        // Request code 90 identifies the dialer-role result. A failure to start
                        // the activity is only logged.
                        settingsFragment.launchForResult(90, intent);
                    } catch (Exception e) {
                        Log.e(StringUtils2.concat("[Settings Fragment] Failed to start request dialer role intent: ", e));
                    }
                } else {
                    Log.e("[Settings Fragment] Request dialer role intent is null");
                }
                break;
            }
            case 9: {
                Uri uri = (Uri) obj;
                try {
                    Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 1 is the phone ringtone type in RingtoneManager, and the current
                    // ringtone is preselected only when a Uri is given.
                    pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                    if (uri != null) {
                        pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                    }
                    String title = CoreManager.getCoreContext().context.getString(R.string.settings_calls_change_ringtone_pick_title);
                    title.getClass();
                    pickerIntent.putExtra("android.intent.extra.ringtone.TITLE", title);
                    // Request code 89 identifies the picker result. If any step throws, the error
                    // is logged and a warning toast is shown instead.
                    settingsFragment.launchForResult(89, pickerIntent);
                    break;
                } catch (Exception e) {
                    Log.e(StringUtils2.concat("[Settings Fragment] Failed start ringtone picker: ", e));
                    String message = settingsFragment.getStringResource(R.string.settings_calls_change_ringtone_picker_unavailable_toast);
                    message.getClass();
                    BaseActivity.showToast((BaseActivity) settingsFragment.requireHostActivity(), message, R.drawable.warning_circle);
                    break;
                }
            }
            case 10: {
                ConsumableEvent event = (ConsumableEvent) obj;
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((Boolean) event.content).booleanValue();
                    BackStackEntry current = NavigationHelper.findNavController(settingsFragment).backStack.currentEntry();
                    // Navigates only while the settings screen is the current destination, so a
                    // late or repeated event does not navigate from another screen. Kinds 10 and
                    // 12 pass no argument.
                    if (current != null && current.destination.id == R.id.settingsFragment) {
                        SettingsNavigation action = new SettingsNavigation(null);
                        NavigationHelper.findNavController(settingsFragment).navigate(action);
                    }
                }
                break;
            }
            case 11: {
                ConsumableEvent event = (ConsumableEvent) obj;
                if (!event.handled.get()) {
                    event.handled.set(true);
                    String content = (String) event.content;
                    content.getClass();
                    BackStackEntry current = NavigationHelper.findNavController(settingsFragment).backStack.currentEntry();
                    if (current != null && current.destination.id == R.id.settingsFragment) {
                        // Kinds 11 and 13 pass the event's String content, which must be non-null,
                        // as the navigation argument.
                        SettingsNavigation action = new SettingsNavigation(content);
                        NavigationHelper.findNavController(settingsFragment).navigate(action);
                    }
                }
                break;
            }
            case 12: {
                ConsumableEvent event = (ConsumableEvent) obj;
                if (!event.handled.get()) {
                    event.handled.set(true);
                    ((Boolean) event.content).booleanValue();
                    BackStackEntry current = NavigationHelper.findNavController(settingsFragment).backStack.currentEntry();
                    if (current != null && current.destination.id == R.id.settingsFragment) {
                        // Same guard as kind 10, but with the secondary navigation action.
                        SettingsSecondaryNavigation action = new SettingsSecondaryNavigation(null);
                        NavigationHelper.findNavController(settingsFragment).navigate(action);
                    }
                }
                break;
            }
            case 13: {
                ConsumableEvent event = (ConsumableEvent) obj;
                if (!event.handled.get()) {
                    event.handled.set(true);
                    String content = (String) event.content;
                    content.getClass();
                    BackStackEntry current = NavigationHelper.findNavController(settingsFragment).backStack.currentEntry();
                    if (current != null && current.destination.id == R.id.settingsFragment) {
                        SettingsSecondaryNavigation action = new SettingsSecondaryNavigation(content);
                        NavigationHelper.findNavController(settingsFragment).navigate(action);
                    }
                }
                break;
            }
            case 14: {
                Integer integer = (Integer) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // Same lookup as kind 5, using listValues.
                    binding.listSection.spinner.setSelection(settingsFragment.getSettingsViewModel().listValues.indexOf(integer));
                    break;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 15: {
                Integer integer = (Integer) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // The stored value is selected before the listener is attached, and the
                    // binding is read again before the listener is set.
                    binding.pairedSection.numberSpinner.setSelection(settingsFragment.getSettingsViewModel().pairedNumberValues.indexOf(integer));
                    SettingsFragmentBinding currentBinding = settingsFragment.binding;
                    if (currentBinding != null) {
                        currentBinding.pairedSection.numberSpinner.setOnItemSelectedListener(settingsFragment.pairedNumberListener);
                        break;
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 16: {
                String str = (String) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // Text counterpart of kind 15, matching against pairedTextValues and attaching
                    // pairedTextListener after the selection.
                    binding.pairedSection.textSpinner.setSelection(settingsFragment.getSettingsViewModel().pairedTextValues.indexOf(str));
                    SettingsFragmentBinding currentBinding = settingsFragment.binding;
                    if (currentBinding != null) {
                        currentBinding.pairedSection.textSpinner.setOnItemSelectedListener(settingsFragment.pairedTextListener);
                        break;
                    } else {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            default: {
                Integer integer = (Integer) obj;
                SettingsFragmentBinding binding = settingsFragment.binding;
                if (binding != null) {
                    // The Integer is used directly as the spinner position, with no lookup in a
                    // values list.
                    binding.indexSection.spinner.setSelection(integer.intValue());
                    break;
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        return unitInstance;
    }
}
