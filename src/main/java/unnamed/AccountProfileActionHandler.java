/*
 * Runs one of seven account-profile actions, chosen by the integer given at construction, against
 * the account held by the shared view model. Cases 0 and 5 expect a Core as the argument and case
 * 1 expects an ArrayList of dial plans; the other cases ignore it. The actions remove the account
 * and its data, record whether a list is empty, load settings flags and build the country list,
 * refresh the status presenter, apply a trimmed display name, toggle registration, and clear the
 * international prefix. Every path returns the unit instance, and any read of a null view-model
 * account past a guard throws an uninitialized-property exception naming account.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.DialPlan;
import org.linphone.core.Factory;
import org.linphone.core.tools.Log;

public final class AccountProfileActionHandler implements ActionCallback {
    /**
     * Action selector fixed at construction: 0 removes the account, 1 records dial-plan emptiness,
     * 2 loads settings and country names, 3 refreshes the status presenter, 4 applies the display
     * name, 5 toggles registration, and any other value clears the international prefix.
     */
    public final int switching;
    public final AccountProfileViewModel viewModel;

    public AccountProfileActionHandler(AccountProfileViewModel viewModel, int i) {
        this.switching = i;
        this.viewModel = viewModel;
    }

    /**
     * The argument is cast according to the selector, so passing the wrong type for the chosen
     * case throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.switching;
        Object object = obj;
        // Used only by case 4, as the fallback when the view model holds no display name.
        String emptyDisplayName = "";
        switch (i) {
            case 0: {
                Core core = (Core) object;
                Account account = this.viewModel.account;
                // With no account set, nothing is removed or logged and the unit value is returned
                // at once.
                if (account != null) {
                    Address identityAddress = account.getParams().getIdentityAddress();
                    Log.w("[Account Profile ViewModel] Removing account [" + (identityAddress != null ? identityAddress.asStringUriOnly() : null) + "] and all related data (auth info, conferences, conversations, call logs)");
                    Account account1 = this.viewModel.account;
                    // The account is read again here; if it is null on this read, the
                    // uninitialized-property exception is thrown instead of a
                    // NullPointerException.
                    if (account1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    core.removeAccountWithData(account1);
                    ((ObservableValue) this.viewModel.removeAccountEvent.getValue()).postValue(new ConsumableEvent(Boolean.TRUE));
                    // Only when the removal leaves the core with no accounts is the provisioning
                    // URI checked; null and empty both count as absent, so only a non-empty URI is
                    // cleared to null.
                    Account[] accountList = core.getAccountList();
                    if (accountList.length == 0) {
                        Log.w("[Account Profile ViewModel] No more account found in Core");
                        String provisioningUri = core.getProvisioningUri();
                        if (!(provisioningUri == null || provisioningUri.length() == 0)) {
                            Log.w("[Account Profile ViewModel] Removing remote provisioning URI");
                            core.setProvisioningUri(null);
                        }
                    }
                }
                return UnitInstance.INSTANCE;
            }
            case 1: {
                List list = (ArrayList) object;
                // A null list is swapped for the shared empty list, so dialPlansEmpty becomes true
                // for both null and empty input.
                this.viewModel.dialPlansEmpty.setBoolean((list == null ? DefaultValues.EMPTY_LIST : list).isEmpty());
                return UnitInstance.INSTANCE;
            }
            case 2: {
                ObservableValue hideAccountSettings = this.viewModel.hideAccountSettings;
                // Reads the boolean under section ui, key hide_account_settings, defaulting to
                // false, and posts the result into hideAccountSettings.
                ConfigHelper.postBoolean("ui", "hide_account_settings", false, hideAccountSettings);
                this.viewModel.accountSettingsState.postValue(CoreManager.getCorePreferences().getAccountSettingsState());
                ArrayList countryNames = this.viewModel.countryNames;
                // When both lists start empty, countryNames stays one ahead of dialPlans: entry
                // k+1 describes dial plan k. Each run appends, so running this case again adds
                // another blank entry and repeats every plan.
                countryNames.add("");
                DialPlan[] dialPlans = Factory.instance().getDialPlans();
                for (DialPlan dp2 : (List<DialPlan>) ArrayUtils.toList(dialPlans)) {
                    this.viewModel.dialPlans.add(dp2);
                    // Label format is flag, space, country, then " | +" and the calling code; a
                    // plan for France with code 33 gives its flag followed by "France | +33".
                    countryNames.add(dp2.getFlag() + " " + dp2.getCountry() + " | +" + dp2.getCountryCallingCode());
                }
                return UnitInstance.INSTANCE;
            }
            case 3: {
                StatusPresenter presenter = (StatusPresenter) this.viewModel.statusPresenter.getValue();
                // With no presenter set, this case does nothing.
                if (presenter != null) {
                    presenter.refresh();
                }
                return UnitInstance.INSTANCE;
            }
            case 4: {
                Account account = this.viewModel.account;
                if (account != null) {
                    AccountParams params = account.getParams();
                    // Edits go into a clone of the params, which replaces the account's params in
                    // one setParams call below.
                    AccountParams editedParams = params.clone();
                    Address oldIdentityAddress = params.getIdentityAddress();
                    Address identityAddressClone = oldIdentityAddress != null ? oldIdentityAddress.clone() : null;
                    // Without an identity address, the unchanged clone is still applied and
                    // registration still refreshed.
                    if (identityAddressClone != null) {
                        String displayName = (String) this.viewModel.displayName.getValue();
                        // A null display name becomes empty before trimming; "  Home  " is stored
                        // as "Home".
                        String trimmedDisplayName = StringsKt.trim(displayName != null ? displayName : emptyDisplayName).toString();
                        identityAddressClone.setDisplayName(trimmedDisplayName);
                        editedParams.setIdentityAddress(identityAddressClone);
                        // Read from the original params, so the logged URI is the address before
                        // the edit, while the logged name is the new one.
                        Address identityAddress = params.getIdentityAddress();
                        Log.i("[Account Profile ViewModel] Updated account [" + (identityAddress != null ? identityAddress.asStringUriOnly() : null) + "] identity address display name [" + trimmedDisplayName + "]");
                    }
                    Account account2 = this.viewModel.account;
                    if (account2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    // The params are set before refreshRegister so the refresh runs with the
                    // updated identity.
                    account2.setParams(editedParams);
                    Account account3 = this.viewModel.account;
                    if (account3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    account3.refreshRegister();
                }
                return UnitInstance.INSTANCE;
            }
            case 5: {
                Core core = (Core) object;
                Account account4 = this.viewModel.account;
                if (account4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                AccountParams params = account4.getParams();
                AccountParams clone = params.clone();
                // The clone gets the opposite of the current flag: a registered account gets false
                // and the log reads "disabled".
                clone.setRegisterEnabled(!params.isRegisterEnabled());
                String state = clone.isRegisterEnabled() ? "enabled" : "disabled";
                Account account5 = this.viewModel.account;
                if (account5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                Address identityAddress = account5.getParams().getIdentityAddress();
                Log.i("[Account Profile ViewModel] Account registration is now [" + state + "] for account [" + (identityAddress != null ? identityAddress.asStringUriOnly() : null) + "]");
                Account account6 = this.viewModel.account;
                if (account6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                account6.setParams(clone);
                BooleanLiveData registerEnabled = this.viewModel.registerEnabled;
                Account account7 = this.viewModel.account;
                if (account7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                // The posted value is read back from the account after setParams, not taken from
                // the clone.
                registerEnabled.postBoolean(account7.getParams().isRegisterEnabled());
                // Only when the core reports no network is the presenter asked to update its
                // registration state; a null presenter is skipped.
                if (!core.isNetworkReachable()) {
                    Log.w("[Account Profile ViewModel] Network is not reachable, updating registration state to reflect that");
                    StatusPresenter presenter = (StatusPresenter) this.viewModel.statusPresenter.getValue();
                    if (presenter != null) {
                        presenter.updateRegistrationState();
                    }
                }
                return UnitInstance.INSTANCE;
            }
            // Reached for any selector outside 0 to 5; throws at once if no account is set.
            default: {
                Account account7 = this.viewModel.account;
                if (account7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                AccountParams clone2 = account7.getParams().clone();
                // Both the prefix and its ISO country code are set to empty strings on the clone,
                // then applied together.
                clone2.setInternationalPrefix("");
                clone2.setInternationalPrefixIsoCountryCode("");
                Account account8 = this.viewModel.account;
                if (account8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                account8.setParams(clone2);
                Account account9 = this.viewModel.account;
                if (account9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                Address identityAddress = account9.getParams().getIdentityAddress();
                Log.i("[Account Profile ViewModel] Removed international prefix for account [" + (identityAddress != null ? identityAddress.asStringUriOnly() : null) + "]");
                return UnitInstance.INSTANCE;
            }
        }
    }
}
