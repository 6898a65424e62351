/*
 * Opens the dialog that follows a delete request on a meeting, choosing it by whether the user is
 * the organizer. An organizer gets a cancel-meeting dialog with confirm and alternate choices, and
 * anyone else gets a plain delete confirmation. In both branches a fresh ConfirmationDialogModel
 * is bound to an inflated layout. Its events are observed with the fragment's view owner, and each
 * event hands the dialog, plus for confirm choices the meeting model, to an action whose number
 * selects what it does.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import org.linphone.R;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;

public final class MeetingDeleteAction implements NoArgCallback {
    public final boolean isOrganizer;
    public final MeetingsListFragment fragment;
    public final MeetingModel viewModel;

    public MeetingDeleteAction(boolean isOrganizer, MeetingsListFragment meetingsListFragment, MeetingModel meetingModel) {
        this.isOrganizer = isOrganizer;
        this.fragment = meetingsListFragment;
        this.viewModel = meetingModel;
    }

    @Override
    public final Object invoke() {
        boolean isOrganizer = this.isOrganizer;
        MeetingsListFragment meetingsListFragment = this.fragment;
        MeetingModel viewModel = this.viewModel;
        if (isOrganizer) {
            Log.i("[Meetings List Fragment] Meeting start hasn't started yet and we are the organizer, asking user if it should be cancelled");
            Log.i("[Meetings List Fragment] Meeting is editable, asking whether to cancel it or not before deleting it");
            ConfirmationDialogModel model = new ConfirmationDialogModel();
            Context context = meetingsListFragment.requireHostContext();
            LayoutBinding layoutBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.dialog_cancel_meeting, null);
            layoutBinding.getClass();
            CancelMeetingDialogBinding binding = (CancelMeetingDialogBinding) layoutBinding;
            binding.setViewModel(model);
            // Window setup for this branch is delegated to ContextUtils.createDialog, while the
            // other branch configures its dialog inline.
            Dialog dialog = ContextUtils.createDialog(context, binding);
            // Dismiss, confirm and alternate are routed to actions 2, 0 and 1, all receiving the
            // same dialog instance.
            model.dismissEvent.observe(meetingsListFragment.getViewOwner(), new ObserverAdapter(new DialogAction(dialog, 2), 8));
            model.confirmEvent.observe(meetingsListFragment.getViewOwner(), new ObserverAdapter(new MeetingDialogAction(viewModel, meetingsListFragment, dialog, 0), 8));
            model.alternateEvent.observe(meetingsListFragment.getViewOwner(), new ObserverAdapter(new MeetingDialogAction(viewModel, meetingsListFragment, dialog, 1), 8));
            dialog.show();
        } else {
            ConfirmationDialogModel model = new ConfirmationDialogModel();
            Context context = meetingsListFragment.requireHostContext();
            LayoutBinding layoutBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.dialog_delete_meeting, null);
            layoutBinding.getClass();
            DeleteMeetingDialogBinding binding = (DeleteMeetingDialogBinding) layoutBinding;
            binding.setViewModel(model);
            // No title bar (feature 1), a full-size window (-1 is MATCH_PARENT for both
            // dimensions) and resizing for the soft keyboard (16).
            Dialog dialog = new Dialog(context, R.style.Theme_LinphoneDialog);
            dialog.requestWindowFeature(1);
            dialog.setContentView(binding.root);
            Window window = dialog.getWindow();
            // getWindow can return null; in that case layout and background keep the theme's
            // defaults.
            if (window != null) {
                window.setLayout(-1, -1);
                window.setSoftInputMode(16);
                ResourceFormatter.applyWindowBackground(context.getColor(R.color.bc_black), 153, window);
            }
            // Only dismiss and confirm are wired here, to actions 3 and 2; this dialog offers no
            // alternate choice.
            model.dismissEvent.observe(meetingsListFragment.getViewOwner(), new ObserverAdapter(new DialogAction(dialog, 3), 8));
            model.confirmEvent.observe(meetingsListFragment.getViewOwner(), new ObserverAdapter(new MeetingDialogAction(viewModel, meetingsListFragment, dialog, 2), 8));
            dialog.show();
        }
        // Returns the unit value at once, since the dialogs act later through their observers.
        return UnitInstance.INSTANCE;
    }
}
