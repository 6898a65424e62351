/*
 * Runs on an AsyncTask worker thread: it takes the first HubConnection passed in, starts it over
 * server-sent events, and blocks on the returned future until the start ends.
 */
package org.linphone.websocket;

import android.os.AsyncTask;
import android.util.Log;

import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

/**
 * Starts a hub connection off the main thread and waits until the start has ended.
 */
public class SignalRConnectTask extends AsyncTask<HubConnection, Void, Void> {
    private static String LOGCAT_TAG = "SignalRConnectTask";

    @Override
    protected Void doInBackground(HubConnection... hubConnections) {
        HubConnection hubConnection = hubConnections[0];
        try {
            // Server-sent events rather than the automatic transport, which insists on WebSockets.
            hubConnection.start(new ServerSentEventsTransport(hubConnection.getLogger())).get();
        } catch (Exception e) {
            // Any failure, including an interrupted wait, is only logged; the task returns null
            // either way, so callers get no outcome from it.
            Log.e(LOGCAT_TAG, "SignalR connection failed: " + e);
        }
        return null;
    }
}
