/*
 * Selection view model that turns on multiple selection as soon as it is built. Because of that,
 * the single-address callback is never expected, and reaching it only logs an error.
 */
package unnamed;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;

public final class AddParticipantsViewModel extends SelectionViewModel {
    public final ObservableValue selectionEvent;

    public AddParticipantsViewModel() {
        ObservableValue observableValue = new ObservableValue();
        this.selectionEvent = observableValue;
        Log.i("[Add Participants ViewModel] Forcing multiple selection mode");
        // This must run in the constructor, so that no selection can arrive before multiple mode
        // is on.
        enableMultipleSelection();
    }

    @Override // unnamed.SelectionViewModel
    public final void onAddressSelected(Address address) {
        Log.e("[Add Participants ViewModel] This shouldn't happen as we should always be in multiple selection mode here!");
    }
}
