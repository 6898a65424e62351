/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.SignalRFuture;
import com.github.signalr4j.client.transport.ClientTransport;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.Credentials;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.http.Request;

public class HubConnection {
    private final com.github.signalr4j.client.hubs.HubConnection connection;

    /**
     * Connects to the hub endpoint at the given URL as it is, with no "/signalr" added.
     */
    public HubConnection(String url) {
        // SignalR 2's own one-argument HubConnection constructor appends "/signalr" to the URL.
        // Here, the URL must already name the hub endpoint.
        connection = new com.github.signalr4j.client.hubs.HubConnection(url, false);
    }

    public void setCredentials(final Credentials credentials) {
        connection.setCredentials(new com.github.signalr4j.client.Credentials() {
            @Override
            public void prepareRequest(com.github.signalr4j.client.http.Request request) {
                credentials.prepareRequest(new Request(request));
            }
        });
    }

    public HubProxy createHubProxy(String hubName) {
        return new HubProxy(connection.createHubProxy(hubName));
    }

    /**
     * The start's future. When the start fails while signalr4j is still in it (as when the hub
     * can't be reached), the connection has already made a future for its next start and hands
     * that back, which nothing completes: a cancelled one takes its place.
     */
    public SignalRFuture<Void> start(ClientTransport transport) {
        SignalRFuture<Void> start = connection.start(transport);
        if (connection.getState() == com.github.signalr4j.client.ConnectionState.Disconnected) {
            // SignalR 2's client would hand back the pending future. This cancelled one runs only
            // its onCancelled handlers, never its done or error handlers.
            start = new SignalRFuture<Void>();
            start.cancel();
        }
        return start;
    }

    public void stop() {
        connection.stop();
    }

    public Logger getLogger() {
        return connection.getLogger();
    }

    public void received(MessageReceivedHandler handler) {
        connection.received(handler);
    }

    public void connected(Runnable handler) {
        connection.connected(handler);
    }

    public void closed(Runnable handler) {
        connection.closed(handler);
    }

    public void stateChanged(final StateChangedCallback handler) {
        connection.stateChanged(new com.github.signalr4j.client.StateChangedCallback() {
            @Override
            public void stateChanged(com.github.signalr4j.client.ConnectionState oldState,
                    com.github.signalr4j.client.ConnectionState newState) {
                handler.stateChanged(ConnectionState.valueOf(oldState.name()), ConnectionState.valueOf(newState.name()));
            }
        });
    }
}
