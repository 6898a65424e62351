/*
 * Stand-in for the SignalR 2 Java client, which no registry serves: it holds only what this app
 * calls and hands each call on to signalr4j (com.github.signalr4j.client), the same client.
 */
package microsoft.aspnet.signalr.client.transport;

import com.github.signalr4j.client.Action;
import com.github.signalr4j.client.ConnectionBase;
import com.github.signalr4j.client.ErrorCallback;
import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.Platform;
import com.github.signalr4j.client.SignalRFuture;
import com.github.signalr4j.client.http.HttpConnection;
import com.github.signalr4j.client.http.HttpConnectionFuture;
import com.github.signalr4j.client.http.Request;
import com.github.signalr4j.client.http.Response;
import com.github.signalr4j.client.transport.ConnectionType;
import com.github.signalr4j.client.transport.DataResultCallback;

public class ServerSentEventsTransport extends com.github.signalr4j.client.transport.ServerSentEventsTransport {
    /**
     * Held while a start is under way. signalr4j's start keeps the stream's future only once the
     * request has gone out, and the stream's response reads it: a response waits for this lock.
     */
    private static final Object STARTING = new Object();

    public ServerSentEventsTransport(final Logger logger) {
        super(logger, new HttpConnection() {
            private final HttpConnection http = Platform.createHttpConnection(logger);

            @Override
            public HttpConnectionFuture execute(Request request, final HttpConnectionFuture.ResponseCallback callback) {
                return http.execute(request, new HttpConnectionFuture.ResponseCallback() {
                    @Override
                    public void onResponse(Response response) throws Exception {
                        synchronized (STARTING) {
                            // until the start that sent the request has returned
                        }
                        callback.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * The transport has started once its event stream opens. signalr4j completes the start again
     * when the stream ends, which would run the connection's started steps once more, on the
     * connection's next start if that is under way (as when the app reconnects as soon as it is
     * closed): here the start completes only once. An error of the stream goes to the connection
     * once, not through the start's error handlers: the connection adds two that each reconnect,
     * and it adds them while it holds its start lock, which they wait for.
     */
    @Override
    public SignalRFuture<Void> start(final ConnectionBase connection, ConnectionType connectionType, DataResultCallback callback) {
        final SignalRFuture<Void> stream;
        synchronized (STARTING) {
            stream = super.start(connection, connectionType, callback);
        }
        final SignalRFuture<Void> started = new SignalRFuture<Void>();
        stream.done(new Action<Void>() {
            @Override
            public void run(Void nothing) {
                if (!started.isDone()) {
                    started.setResult(null);
                }
            }
        });
        stream.onError(new ErrorCallback() {
            @Override
            public void onError(Throwable error) {
                connection.onError(error, true);
            }
        });
        started.onCancelled(new Runnable() {
            @Override
            public void run() {
                stream.cancel();
            }
        });
        // SignalR 2's client returns the stream's own future, whose handlers see both the stream's
        // end and its errors. This future completes only once and is never given an error.
        return started;
    }
}
