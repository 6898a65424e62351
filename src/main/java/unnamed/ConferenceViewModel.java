/*
 * View model whose state fields are mostly LazyValue wrappers, each built from an IntFactory or an
 * IndexedFactory chosen by an integer. The remaining fields are plain ObservableValue instances
 * created at construction. Each getter reads one LazyValue through getValue and casts the result
 * to ObservableValue, so the factory behind that field must produce one, or the cast throws
 * ClassCastException. The getters do not always read the field their name suggests, so check the
 * field each one reads before relying on it. friend, chatRoom, conferenceInfo and callStatus stay
 * null until assigned from outside.
 */
package unnamed;

import org.linphone.core.ChatRoom;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Friend;

public final class ConferenceViewModel extends BaseViewModel {

   public final ObservableValue loading = new ObservableValue();
   /**
    * IntFactory indices used here run from 8 to 29; IndexedFactory indices run from 0 to 7.
    */
   public final LazyValue callHistory = new LazyValue(new IntFactory(8));
   public final LazyValue participants = new LazyValue(new IntFactory(10));
   public final LazyValue messages = new LazyValue(new IntFactory(22));
   public final LazyValue presence = new LazyValue(new IntFactory(24));
   public final LazyValue typing = new LazyValue(new IntFactory(25));
   public final LazyValue attachments = new LazyValue(new IntFactory(26));
   public final ObservableValue errors = new ObservableValue();
   public final LazyValue mediaState = new LazyValue(new IntFactory(27));
   public final LazyValue contacts = new LazyValue(new IntFactory(28));
   public final LazyValue notifications = new LazyValue(new IntFactory(29));
   public final LazyValue drafts = new LazyValue(new IntFactory(19));
   public final LazyValue unreadCount = new LazyValue(new IndexedFactory(0));
   public final LazyValue pendingSends = new LazyValue(new IndexedFactory(1));
   public final LazyValue reactions = new LazyValue(new IndexedFactory(2));
   /**
    * searchQuery starts as an empty string, not null.
    */
   public String searchQuery = "";
   public final LazyValue avatars = new LazyValue(new IndexedFactory(3));
   public final LazyValue blocked = new LazyValue(new IndexedFactory(4));
   public final ObservableValue recordings = new ObservableValue();
   public final ObservableValue sessions = new ObservableValue();
   public final LazyValue subject = new LazyValue(new IndexedFactory(5));
   public final LazyValue admins = new LazyValue(new IndexedFactory(6));
   public final LazyValue muted = new LazyValue(new IndexedFactory(7));
   public final ObservableValue joinRequests = new ObservableValue();
   public final LazyValue chatRooms = new LazyValue(new IntFactory(9));
   public final LazyValue invitations = new LazyValue(new IntFactory(11));
   public final LazyValue topics = new LazyValue(new IntFactory(12));
   public final LazyValue stickers = new LazyValue(new IntFactory(13));
   public final LazyValue polls = new LazyValue(new IntFactory(14));
   public final LazyValue links = new LazyValue(new IntFactory(15));
   public final LazyValue files = new LazyValue(new IntFactory(16));
   public final LazyValue quotes = new LazyValue(new IntFactory(17));
   public final LazyValue threads = new LazyValue(new IntFactory(18));
   public final LazyValue lastActivity = new LazyValue(new IntFactory(20));
   public final LazyValue badges = new LazyValue(new IntFactory(21));
   public final ObservableValue dialogState = new ObservableValue();
   public final LazyValue retryQueue = new LazyValue(new IntFactory(23));
   public Friend friend;
   public ChatRoom chatRoom;
   public ConferenceInfo conferenceInfo;
   public CallStatus callStatus;


   public final ObservableValue getMessageState() {
      // Reads callHistory, not messages.
      return (ObservableValue)this.callHistory.getValue();
   }

   public final ObservableValue getParticipantState() {
      // Reads chatRooms, not participants.
      return (ObservableValue)this.chatRooms.getValue();
   }

   /**
    * Reads lastActivity.
    */
   public final ObservableValue getActivityState() {
      return (ObservableValue)this.lastActivity.getValue();
   }

   public final ObservableValue getTypingState() {
      // Reads muted, not typing.
      return (ObservableValue)this.muted.getValue();
   }

   public final ObservableValue getPresenceState() {
      // Reads presence, the only getter whose field matches its name.
      return (ObservableValue)this.presence.getValue();
   }

   public final ObservableValue getErrorState() {
      // Reads unreadCount, not errors, which is a plain ObservableValue with no getter here.
      return (ObservableValue)this.unreadCount.getValue();
   }

   public final ObservableValue getContactState() {
      // Reads admins, not contacts.
      return (ObservableValue)this.admins.getValue();
   }

   public final ObservableValue getNotificationState() {
      // Reads pendingSends, not notifications.
      return (ObservableValue)this.pendingSends.getValue();
   }
}
