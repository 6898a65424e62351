/*
 * One callback class whose action number chooses what invoke does for a waiting-room fragment. 0
 * takes a Core and, if video is enabled, marks video on in the fragment's view model and enables
 * preview in the fragment's preview view. 1 opens an audio device menu, 2 leaves the waiting room,
 * and any other number shows a join-failure toast. Actions other than 0 take a ConsumableEvent and
 * act only the first time it arrives. Every path returns VoidResult.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.linphone.R;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.main.meetings.fragment.MeetingWaitingRoomFragment;

public final class WaitingRoomAction implements ActionCallback {
    public final int action;
    public final MeetingWaitingRoomFragment fragment;

    public WaitingRoomAction(MeetingWaitingRoomFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        int action = this.action;
        MeetingWaitingRoomFragment fragment = this.fragment;
        VoidResult result = VoidResult.INSTANCE;
        switch (action) {
            case 0: {
                Core core = (Core) argument;
                // getClass throws NullPointerException when the argument is null, before any core
                // call.
                core.getClass();
                if (core.isVideoEnabled()) {
                    MeetingWaitingRoomViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        ps1.L("viewModel");
                        // throw null raises a NullPointerException, so a missing view model or
                        // binding ends the call here.
                        throw null;
                    }

                    viewModel.videoEnabled.setValue(Boolean.TRUE);
                    MeetingWaitingRoomFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        // The preview view is handed to the core first, and only then is preview
                        // enabled.
                        core.setNativePreviewWindowId(binding.videoPreview);
                        core.setVideoPreviewEnabled(true);
                    } else {
                        ps1.L("binding");
                        throw null;
                    }
                }
                return result;
            }
            case 1: {
                ConsumableEvent event = (ConsumableEvent) argument;
                AtomicBoolean handled = event.handled;
                // Checks and then sets the handled flag, so a repeated delivery of the same event
                // does nothing.
                if (!handled.get()) {
                    handled.set(true);
                    ArrayList devices = (ArrayList) event.value;
                    devices.getClass();
                    AudioDevicesMenuDialogFragment dialog = new AudioDevicesMenuDialogFragment(devices);
                    dialog.show(fragment.getDialogFragmentManager(), "AudioDevicesMenuDialogFragment");
                    // The shown dialog is kept on the fragment in audioDevicesDialog.
                    fragment.audioDevicesDialog = dialog;
                }
                return result;
            }
            case 2: {
                ConsumableEvent event = (ConsumableEvent) argument;
                AtomicBoolean handled = event.handled;
                if (!handled.get()) {
                    handled.set(true);
                    ((Boolean) event.value).booleanValue();
                    Log.i("[Meeting Waiting Room Fragment] Leaving waiting room");
                    fragment.goBack();
                }
                return result;
            }
            // Every action number other than 0, 1 or 2 lands here.
            default: {
                ConsumableEvent event = (ConsumableEvent) argument;
                AtomicBoolean handled = event.handled;
                if (!handled.get()) {
                    handled.set(true);
                    ((Boolean) event.value).booleanValue();
                    Log.e("[Meeting Waiting Room Fragment] Error joining the conference!");
                    String message = fragment.getString(R.string.meeting_waiting_room_failed_to_join_toast);
                    message.getClass();
                    BaseActivity.showToast(((BaseActivity) fragment.requireActivity()), message, R.drawable.warning_circle);
                }
            }
        }

        return result;
    }
}
