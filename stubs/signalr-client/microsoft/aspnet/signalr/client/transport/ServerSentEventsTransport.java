/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client.transport;

import com.github.signalr4j.client.Logger;

public class ServerSentEventsTransport extends com.github.signalr4j.client.transport.ServerSentEventsTransport {
    public ServerSentEventsTransport(Logger logger) {
        super(logger);
    }
}
