/*
 * Holds a participant record and writes it to an Android Parcel as numbered fields, ids 2 to 12.
 * The fields sit inside one object header: the position returned by beginObjectHeader is handed
 * back to finishObjectHeader to close it. Instances come either from all eleven values or from
 * copying another instance, and reading back goes through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParticipantParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ParticipantParcel> CREATOR;
    public String sipAddress;
    public String displayName;
    public StateParcel state;
    public long startTime;
    public boolean isEncrypted;
    public String subject;
    public final EntryParcel organizer;
    public long endTime;
    public EntryParcel contactInfo;
    public final long creationTime;
    public final EntryParcel participant;

    static {
        CREATOR = new ParcelCreator(19);
    }

    /**
     * Copies by plain assignment, so the copy shares the same StateParcel and EntryParcel objects
     * as other. other is passed to p42.l before any field is read.
     */
    public ParticipantParcel(ParticipantParcel other) {
        super();
        p42.l(other);
        this.sipAddress = other.sipAddress;
        this.displayName = other.displayName;
        this.state = other.state;
        this.startTime = other.startTime;
        this.isEncrypted = other.isEncrypted;
        this.subject = other.subject;
        this.organizer = other.organizer;
        this.endTime = other.endTime;
        this.contactInfo = other.contactInfo;
        this.creationTime = other.creationTime;
        this.participant = other.participant;
    }

    @Override  // unnamed.SafeParcelBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under numbered ids; the header is closed once all are written.
        int headerPosition = CoreManager.beginObjectHeader(parcel, 20293);
        CoreManager.writeString(parcel, 2, this.sipAddress);
        CoreManager.writeString(parcel, 3, this.displayName);
        CoreManager.writeParcelable(parcel, 4, this.state, flags);
        // Each primitive gets a header with its id and byte size, 8 for a long and 4 for an int,
        // followed by the raw value.
        CoreManager.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.startTime);
        // The boolean travels as an int field, 1 for true and 0 for false.
        int encrypted = this.isEncrypted ? 1 : 0;
        CoreManager.writeHeader(parcel, 6, 4);
        parcel.writeInt(encrypted);
        CoreManager.writeString(parcel, 7, this.subject);
        CoreManager.writeParcelable(parcel, 8, this.organizer, flags);
        CoreManager.writeHeader(parcel, 9, 8);
        parcel.writeLong(this.endTime);
        CoreManager.writeParcelable(parcel, 10, this.contactInfo, flags);
        CoreManager.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.creationTime);
        CoreManager.writeParcelable(parcel, 12, this.participant, flags);
        CoreManager.finishObjectHeader(parcel, headerPosition);
    }

    public ParticipantParcel(String sipAddress, String displayName, StateParcel state, long startTime, boolean isEncrypted, String subject, EntryParcel organizer, long endTime, EntryParcel contactInfo, long creationTime, EntryParcel participant) {
        super();
        this.sipAddress = sipAddress;
        this.displayName = displayName;
        this.state = state;
        this.startTime = startTime;
        this.isEncrypted = isEncrypted;
        this.subject = subject;
        this.organizer = organizer;
        this.endTime = endTime;
        this.contactInfo = contactInfo;
        this.creationTime = creationTime;
        this.participant = participant;
    }
}
