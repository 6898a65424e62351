/*
 * Builds the observable state for one device of a conference participant when the model is
 * created. The constructor resolves a contact and a display name, registers a listener built
 * around this model on the device, then seeds the observables from the device's current joining,
 * presence, mute, speaking, screen-sharing and stream-availability readings, logging each
 * snapshot. clearVideoWindowId later detaches the native video window from the device.
 */
package unnamed;

import android.view.TextureView;

import org.linphone.core.ParticipantDevice;
import org.linphone.core.StreamType;
import org.linphone.core.tools.Log;

public final class ConferenceParticipantDeviceModel {
    public final ParticipantDevice device;
    public final ContactModel contact;
    public final String displayName;
    public final ObservableValue muted;
    public final boolean thumbnail;
    public final ObservableValue speaking;
    public final ObservableValue pendingState;
    public final ObservableValue screenSharing;
    public final ParticipantDeviceModelListener listener;
    public TextureView videoView;
    public final ObservableValue videoAvailable;
    public final ObservableValue thumbnailAvailable;
    public final ObservableValue joining;
    public final ObservableValue inConference;


    /**
     * isThumbnailDevice decides where thumbnailAvailable comes from: a thumbnail device mirrors
     * the video stream availability, any other device has its thumbnail stream availability
     * queried.
     */
    public ConferenceParticipantDeviceModel(ParticipantDevice device, boolean isThumbnailDevice) {
        this.device = device;
        this.thumbnail = isThumbnailDevice;
        ContactLoader contactLoader = BackgroundExecutor.getInstance().contactLoader;
        // The contact is looked up through the loader held by the shared background executor; a
        // non-null contact name is used as is, even when it is empty.
        this.contact = contactLoader.findContact(device.getAddress());
        // Fall back to the device name, then to the address
        String name = this.contact.name;
        if (name == null) {
            name = device.getName();
            // A null device name becomes an empty string, so the single length check below sends
            // both null and empty names to the address-based name.
            if (name == null) {
                name = "";
            }
            if (name.length() == 0) {
                name = AddressUtils.getDisplayName(device.getAddress());
            }
        }
        this.displayName = name;
        this.muted = new ObservableValue();
        this.speaking = new ObservableValue();
        this.pendingState = new ObservableValue();
        this.screenSharing = new ObservableValue();
        this.videoAvailable = new ObservableValue();
        this.thumbnailAvailable = new ObservableValue();
        this.joining = new ObservableValue();
        this.inConference = new ObservableValue();
        // The listener is built around this model and registered on the device before any initial
        // value is read.
        this.listener = new ParticipantDeviceModelListener(this);
        device.addListener(this.listener);


        ParticipantDevice.State state = device.getState();
        // Alerting counts as joining too: a device in Alerting state gets joining true and the
        // joining log line instead of the inside/outside one.
        boolean isJoining = state == ParticipantDevice.State.Joining || state == ParticipantDevice.State.Alerting;
        this.joining.setValue(Boolean.valueOf(isJoining));
        boolean inTheConference = device.isInConference();
        this.inConference.setValue(Boolean.valueOf(inTheConference));
        if (isJoining) {
            Log.i("[Conference Participant Device Model] Participant [" + device.getAddress().asStringUriOnly() + "] is joining the conference (state [" + state + "])");
        } else {
            StringBuilder conferenceMessage = new StringBuilder("[Conference Participant Device Model] Participant [");
            conferenceMessage.append(device.getAddress().asStringUriOnly());
            conferenceMessage.append("] is [");
            conferenceMessage.append(inTheConference ? "inside" : "outside");
            conferenceMessage.append("] the conference with state [");
            ParticipantDevice.State currentState = device.getState();
            conferenceMessage.append(currentState);
            conferenceMessage.append("]");
            Log.i(conferenceMessage.toString());
        }
        this.muted.setValue(Boolean.valueOf(device.getIsMuted()));
        this.speaking.setValue(Boolean.valueOf(device.getIsSpeaking()));
        ParticipantDevice.State latestState = device.getState();
        StringBuilder stateMessage = new StringBuilder("[Conference Participant Device Model] Participant [");
        stateMessage.append(device.getAddress().asStringUriOnly());
        stateMessage.append("] is in state [");
        stateMessage.append(latestState);
        stateMessage.append("]");
        Log.i(stateMessage.toString());
        // pendingState always starts false, whatever state the device reports.
        this.pendingState.setValue(Boolean.FALSE);
        boolean isScreenSharingEnabled = device.isScreenSharingEnabled();
        this.screenSharing.setValue(Boolean.valueOf(isScreenSharingEnabled));
        if (isScreenSharingEnabled) {
            Log.i("[Conference Participant Device Model] Participant [" + device.getAddress().asStringUriOnly() + "] is sharing its screen");
        }
        boolean streamAvailability = device.getStreamAvailability(StreamType.Video);
        this.videoAvailable.setValue(Boolean.valueOf(streamAvailability));
        StringBuilder videoMessage = new StringBuilder("[Conference Participant Device Model] Participant device [");
        videoMessage.append(device.getAddress().asStringUriOnly());
        videoMessage.append("] video stream availability is ");
        String notAvailable = "not available";
        videoMessage.append(streamAvailability ? "available" : notAvailable);
        Log.i(videoMessage.toString());
        // streamAvailability is reused here, so a thumbnail device with video available is
        // reported as thumbnail-available without the thumbnail stream ever being queried.
        if (!isThumbnailDevice) {
            streamAvailability = device.getThumbnailStreamAvailability();
        }
        this.thumbnailAvailable.setValue(Boolean.valueOf(streamAvailability));
        StringBuilder thumbnailMessage = new StringBuilder("[Conference Participant Device Model] Participant device [");
        thumbnailMessage.append(device.getAddress().asStringUriOnly());
        thumbnailMessage.append("] thumbnail availability is ");
        thumbnailMessage.append(streamAvailability ? "available" : notAvailable);
        Log.i(thumbnailMessage.toString());
    }

    /**
     * Passing null clears the native window ID held by the device; the videoView field is left
     * untouched.
     */
    public final void clearVideoWindowId() {
        ParticipantDevice participantDevice = this.device;
        StringBuilder sb = new StringBuilder("[Conference Participant Device Model] Clearing participant [");
        sb.append(participantDevice.getAddress().asStringUriOnly());
        sb.append("] device window ID");
        Log.i(sb.toString());
        participantDevice.setNativeVideoWindowId(null);
    }
}
