/*
 * Creates MessageRecord values chained in a stream. Each call makes a new lowercase id from a
 * random UUID, keeps the previous record's stream id, and numbers positions upward from 0.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class RecordFactory {
    public final ClockProvider timeSource;
    public final IdSource idGenerator;

    public RecordFactory(ClockProvider clockProvider, IdSource idSource) {
        clockProvider.getClass();
        idSource.getClass();
        this.timeSource = clockProvider;
        this.idGenerator = idSource;
    }

    public final MessageRecord nextRecord(MessageRecord messageRecord) {
        // The id source is only null-checked. The id itself comes from UUID.randomUUID.
        this.idGenerator.getClass();
        String uuid = UUID.randomUUID().toString();
        String lowerCase = ph3.O(uuid, "-", "").toLowerCase(Locale.ROOT);
        String str;
        // With no previous record, or one without a stream id, the new id also names the stream.
        // So the first record starts a stream named after itself.
        if (messageRecord == null || (str = messageRecord.streamId) == null) {
            str = lowerCase;
        }
        // For example, a previous record at position 4 gives 5, and no previous record gives 0.
        int position = messageRecord != null ? messageRecord.position + 1 : 0;
        this.timeSource.getClass();
        // The time comes from the static ClockProvider.current(). The stored timeSource is only
        // null-checked.
        long time = ClockProvider.current().time;
        return new MessageRecord(time, position, lowerCase, str);
    }
}
