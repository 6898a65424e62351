/*
 * After the delay given to the TimedRunnable base, passes the stored chat message to the
 * listener's onDelayElapsed. toString appends the listener to the base's text.
 */
package unnamed;

public final class DelayedCallback extends TimedRunnable {
    public final ChatMessage owner;
    public final ConversationActions listener;

    public DelayedCallback(ChatMessage owner, long delay, ConversationActions listeners) {
        super(delay);
        this.owner = owner;
        this.listener = listeners;
    }

    @Override
    public final void run() {
        listener.onDelayElapsed(owner);
    }

    @Override
    public final String toString() {
        return super.toString() + listener;
    }
}
