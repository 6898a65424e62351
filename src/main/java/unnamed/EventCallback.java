/*
 * Declares one callback that receives an event target together with its event data.
 */
package unnamed;

public interface EventCallback {
    void onEvent(EventTarget target, EventData data);
}
