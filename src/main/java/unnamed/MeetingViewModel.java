/*
 * Builds the display state of one scheduled conference from its ConferenceInfo.
 * refreshConferenceInfo reads subject, URI, description, state, start time and duration, and turns
 * them into observable fields for schedule text, cancellation and whether the meeting is upcoming.
 * It checks the organizer against the identity of each configured account to decide canEdit, and
 * logs an error when there is no organizer. It then sorts the participant entries into speakers
 * and listeners, flagging the organizer. The conferenceInfo field must be set before the refresh,
 * or nothing is updated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Participant;
import org.linphone.core.ParticipantInfo;
import org.linphone.core.tools.Log;

public final class MeetingViewModel extends ViewModelBase {
    public ConferenceInfo conferenceInfo;
    public final ObservableValue title = new ObservableValue();
    public final ObservableValue hasListeners = new ObservableValue();
    public final ObservableValue canEdit = new ObservableValue();
    public final ObservableValue subject = new ObservableValue();
    public final ObservableValue uri = new ObservableValue();
    public final ObservableValue scheduleText = new ObservableValue();
    public final ObservableValue timeZone = new ObservableValue();
    public final ObservableValue isUpcoming = new ObservableValue();
    public final ObservableValue description = new ObservableValue();
    public final ObservableValue speakers = new ObservableValue();
    public final ObservableValue participants = new ObservableValue();
    public final ObservableValue isCancelled = new ObservableValue();
    public final ObservableValue timeText = new ObservableValue();
    /**
     * Start and end are held in milliseconds because the refresh multiplies the info's time values
     * by 1000.
     */
    public final ObservableValue startTime = new ObservableValue();
    public final ObservableValue endTime = new ObservableValue();
    public final LazyValue participantsRepository = new LazyValue(new BoundedCache(7));

    /**
     * Fills every observable from conferenceInfo in one pass. Each field is written once per call,
     * so calling it again after the info changes brings the view up to date.
     */
    public final void refreshConferenceInfo() {
        String uri;
        ConferenceInfo conferenceInfo = this.conferenceInfo;
        // With no info, the method returns and all observables keep their earlier values.
        if (conferenceInfo != null) {
            this.subject.set(conferenceInfo.getSubject());
            ConferenceInfo infoForUri = this.conferenceInfo;
            String str = null;
            // The field is read again before each use, and each read has its own null guard that
            // ends in a throw.
            if (infoForUri == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            Address conferenceAddress = infoForUri.getUri();
            // A missing address, or a null string from it, is shown as an empty URI.
            if (conferenceAddress == null || (uri = conferenceAddress.asStringUriOnly()) == null) {
                uri = "";
            }
            this.uri.set(uri);
            ConferenceInfo infoForDescription = this.conferenceInfo;
            if (infoForDescription == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            this.description.set(infoForDescription.getDescription());
            ConferenceInfo infoForState = this.conferenceInfo;
            if (infoForState == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            ConferenceInfo.State state = infoForState.getState();
            Log.i("[Meeting ViewModel] Conference info is in state [" + state + "]");
            // Only the Cancelled state marks the meeting as cancelled. Every other state gives
            // false.
            this.isCancelled.set(Boolean.valueOf(state == ConferenceInfo.State.Cancelled));
            ConferenceInfo infoForDate = this.conferenceInfo;
            if (infoForDate == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            // dateTime is used in seconds and duration in minutes, as the conversions below show.
            long dateTime = infoForDate.getDateTime();
            ConferenceInfo infoForDuration = this.conferenceInfo;
            if (infoForDuration == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            int duration = infoForDuration.getDuration();
            String dateText = CoreManager.formatDate(dateTime, false, false, 4);
            String startText = CoreManager.formatTime(dateTime, true);
            // The end is the start plus duration times 60 seconds. For example, a dateTime of 1000
            // and a 30-minute duration give an end of 2800 seconds.
            String endText = CoreManager.formatTime(((duration * 60) + dateTime) , true);
            this.startTime.set(Long.valueOf(dateTime * 1000));
            // Continuing that example, endTime holds 2,800,000 ms.
            this.endTime.set(Long.valueOf(((duration * 60) + dateTime) * 1000));
            final StringBuilder sb = new StringBuilder();
            // The schedule text joins the date, start and end texts with " | " and " - "
            // separators.
            StringUtils2.appendFour(sb, dateText, " | ", startText, " - ");
            String schedule = sb.append(endText).toString();
            this.scheduleText.set(schedule);
            // Compared against the clock only when the refresh runs. The flag does not change by
            // itself once the start time passes.
            this.isUpcoming.set(Boolean.valueOf(dateTime * 1000 > System.currentTimeMillis()));
            Log.i("[Meeting ViewModel] Conference is scheduled for [" + schedule + "]");
            Object zoneName;
            String zoneText;
            // The time zone shown is the device default, not one taken from the conference.
            final TimeZone timeZone = TimeZone.getDefault();
            Objects.requireNonNull(timeZone);
            final TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZone);
            zoneName = timeZoneInfo.displayName;
            zoneText = (String) zoneName;
            this.timeZone.set(zoneText);
            ConferenceInfo infoForOrganizer = this.conferenceInfo;
            if (infoForOrganizer == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            Address address = infoForOrganizer.getOrganizer();
            // Editing is allowed only when the organizer matches the identity of one of the
            // configured accounts.
            if (address != null) {
                final Account[] allAccountList = StringUtils2.getAccounts();
                int length = allAccountList.length;
                boolean canEditMeeting = false;
                int i = 0;
                Account account;
                // Linear search for the first account whose identity address weakEqual-matches the
                // organizer. Accounts without an identity are skipped, and when the loop ends with
                // no match, account is null.
                while (true) {
                    if (i >= length) {
                        account = null;
                        break;
                    }
                    account = allAccountList[i];
                    Address identityAddress = account.getParams().getIdentityAddress();
                    if (identityAddress != null) {
                        if (address.weakEqual(identityAddress)) {
                            break;
                        }
                    }
                    i++;
                }
                // canEdit is true only when the loop found a matching account.
                if (account != null) {
                    canEditMeeting = true;
                }
                this.canEdit.set(Boolean.valueOf(canEditMeeting));
                final String flag;
                if (canEditMeeting) {
                    flag = "can";
                } else {
                    flag = "can't";
                }
                Log.i(StringUtils2.concatFive("[Meeting ViewModel] Conference organizer is [", address.asStringUriOnly(), "], we [", flag, "] edit it"));
            } else {
                // Without an organizer the meeting cannot be edited. The error log names the
                // conference URI, which may print as null.
                this.canEdit.set(Boolean.FALSE);
                ConferenceInfo infoForMissingOrganizer = this.conferenceInfo;
                if (infoForMissingOrganizer == null) {
                    ps1.L("conferenceInfo");
                    throw null;
                }
                Address missingOrganizerUri = infoForMissingOrganizer.getUri();
                if (missingOrganizerUri != null) {
                    str = missingOrganizerUri.asStringUriOnly();
                }
                Log.e(StringUtils2.concatTwo("[Meeting ViewModel] No organizer SIP URI found for: ", str));
            }
            // Listeners go to participantList and every other role goes to speakerList. Each entry
            // records whether its address is the organizer's.
            ArrayList speakerList = new ArrayList();
            ArrayList participantList = new ArrayList();
            ConferenceInfo infoForListOrganizer = this.conferenceInfo;
            if (infoForListOrganizer == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            Address organizer = infoForListOrganizer.getOrganizer();
            ConferenceInfo infoForParticipants = this.conferenceInfo;
            if (infoForParticipants == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            final ParticipantInfo[] participantInfos = infoForParticipants.getParticipantInfos();
            participantInfos.getClass();
            Log.i(ResourceFormatter.formatCount("[Meeting ViewModel] Found [", "] participants information", participantInfos.length));
            boolean organizerFound = false;
            // This stays true until a Listener is seen, so a conference with no participant
            // entries also counts as all speakers.
            boolean allSpeakers = true;
            for (final ParticipantInfo participantInfo : participantInfos) {
                Address participantAddress = participantInfo.getAddress();
                participantAddress.getClass();
                boolean weakEqual;
                // With no organizer, no entry is flagged as the organizer, and organizerFound
                // stays false.
                if (organizer != null) {
                    weakEqual = organizer.weakEqual(participantAddress);
                } else {
                    weakEqual = false;
                }
                ConferenceInfo infoForSubject = this.conferenceInfo;
                if (infoForSubject == null) {
                    ps1.L("conferenceInfo");
                    throw null;
                }
                final String subject = infoForSubject.getSubject();
                String roleLabel;
                if (weakEqual) {
                    roleLabel = "organizer";
                } else {
                    roleLabel = "participant";
                }
                final String participantUri = participantAddress.asStringUriOnly();
                Participant.Role role = participantInfo.getRole();
                Log.d(StringUtils2.concatFiveToBuilder("[Meeting ViewModel] Conference [", subject, "] [", roleLabel, "] [").append(participantUri).append("] is a [").append(role).append("]").toString());
                if (weakEqual) {
                    organizerFound = true;
                }
                // Only the Listener role is treated as a listener. Speakers and any other role end
                // up in speakerList.
                if (participantInfo.getRole() == Participant.Role.Listener) {
                    participantList.add(new ParticipantEntry(participantAddress, weakEqual));
                    allSpeakers = false;
                } else {
                    speakerList.add(new ParticipantEntry(participantAddress, weakEqual));
                }
            }
            int size = speakerList.size();
            ConferenceInfo infoForSpeakerLog = this.conferenceInfo;
            if (infoForSpeakerLog == null) {
                ps1.L("conferenceInfo");
                throw null;
            }
            Address speakerLogUri = infoForSpeakerLog.getUri();
            if (speakerLogUri != null) {
                str = speakerLogUri.asStringUriOnly();
            } else {
                str = null;
            }
            Log.i(LogFormat.appendCount(participantList.size(), "] listeners", new StringBuilder("[Meeting ViewModel] Found [").append(size).append("] speakers for conference [").append(str).append("] and [")));
            // When no one is a listener, the speakers are also copied into the participants list.
            // For example, two speakers and no listeners leave both lists holding those two
            // entries.
            if (allSpeakers) {
                Log.i("[Meeting ViewModel] All participants have Speaker role, considering it is a meeting");
                participantList.addAll(speakerList);
            }
            // An organizer who is missing from the participant entries is appended to participants
            // only, flagged as organizer. For example, with two listeners and an absent organizer,
            // participants holds three entries and speakers is empty.
            if (!organizerFound && organizer != null) {
                Log.i("[Meeting ViewModel] Organizer not found in participants list, adding it to participants list");
                participantList.add(new ParticipantEntry(organizer, true));
            }
            // Listeners exist exactly when at least one Listener role was seen.
            this.hasListeners.set(Boolean.valueOf(!allSpeakers));
            this.speakers.set(speakerList);
            this.participants.set(participantList);
        }
    }
}
