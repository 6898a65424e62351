/*
 * Holds the single required, non-null conferenceUri navigation argument, read from a Bundle by
 * fromBundle, with equality and hashing based on that string alone.
 */
package unnamed;

import android.os.Bundle;

public final class MeetingWaitingRoomFragmentArgs implements NavArgs {
    public final String conferenceUri;

    public MeetingWaitingRoomFragmentArgs(String conferenceUri) {
        this.conferenceUri = conferenceUri;
    }

    public static final MeetingWaitingRoomFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MeetingWaitingRoomFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conferenceUri")) {
            String uri = bundle.getString("conferenceUri");
            if (uri != null) {
                return new MeetingWaitingRoomFragmentArgs(uri);
            } else {
                // The present-but-null case and the missing-key case both report through
                // throwArgumentError. The null return after each call is what the caller gets if
                // that call returns normally.
                ArgumentErrors.throwArgumentError("Argument \"conferenceUri\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            ArgumentErrors.throwArgumentError("Required argument \"conferenceUri\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MeetingWaitingRoomFragmentArgs) {
                MeetingWaitingRoomFragmentArgs that = (MeetingWaitingRoomFragmentArgs)other;
                // Only conferenceUri is compared, which matches hashCode using the same single
                // field.
                if (this.conferenceUri.equals(that.conferenceUri)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.conferenceUri.hashCode();
    }

    @Override
    public final String toString() {
        String uri = this.conferenceUri;
        return "MeetingWaitingRoomFragmentArgs(conferenceUri=" + uri + ")";
    }
}
