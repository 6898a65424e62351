/*
 * Checks that the app keeps one live connection to the hub across breaks. The cases are a hub that
 * ends the connection with {"D":1}, a hub killed and restarted on the same port, a hub not yet up
 * at launch, a service started twice, and a restart after the URL setting changes. Connections are
 * counted by the hub's connects and by the one test message the app sends on each.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;

import hub.AlarmMonitorHub;

import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.linphone.websocket.SignalRService;

/** Job 6: the connection's upkeep. */
public class ConnectionUpkeepTest extends AppOnHub {

    @Test
    public void aClosedConnectionConnectsAgainAndFetchesAgain() {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        // One test message per connection, so the sent list counts connections that got as far as
        // invoking the hub.
        waitUntil("the app sends its test message", () -> hub.sentMessages().equals(Arrays.asList("test message")));

        hub.disconnectClients();

        waitUntil("the app connects again", () -> hub.connects() == 2
                && hub.sentMessages().equals(Arrays.asList("test message", "test message")));
        // After the first fetch, a fetch with alarms raises the notification.
        waitUntil("the app fetches again", () -> !notificationTexts().isEmpty());
    }

    @Test
    public void aHubThatWentAwayWithoutAGoodbyeServesTheAppWhenItIsBack() throws Exception {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        int port = new URL(hub.url()).getPort();
        // kill breaks the streams without {"D":1}, so the app has to notice the loss by itself.
        hub.kill();
        app.runFor(3000);
        // Same port, so the URL the app already holds reaches the new hub.
        hub = new AlarmMonitorHub(port, Paths.get("stubs/hub"));
        waitUntil("the app connects to the hub again", () -> hub.connects() > 0);

        assertEquals(200, admin("add", alarm(DEVICE, "209")));

        waitUntil("the new alarm shows", () -> rows(R.id.ems_alarm_list_view).size() == 3
                && notificationTexts().toString().contains("Room 209"));
        // Once the new alarm shows, the connect count must stay the same for 3 seconds, which
        // fails if the app keeps reconnecting to a working hub.
        int connects = hub.connects();
        app.runFor(3000);
        assertEquals("reconnects while the hub is up", connects, hub.connects());
    }

    @Test
    public void anAppLaunchedBeforeItsHubConnectsWhenTheHubStarts() throws Exception {
        int port = new URL(hub.url()).getPort();
        // Killed before launch, so the app's first attempts meet a closed port.
        hub.kill();
        app.launch(hub.url(), DEVICE);
        app.runFor(1000);

        hub = new AlarmMonitorHub(port, Paths.get("stubs/hub"));

        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
    }

    @Test
    public void aServiceStartedAgainKeepsItsOneConnection() {
        app.launch(hub.url(), DEVICE);
        waitUntil("the app sends its test message", () -> hub.sentMessages().size() == 1);

        // Starting the running service again must open no second connection and send no second
        // test message.
        activity().startService(new Intent(activity(), SignalRService.class));
        app.runFor(1000);

        assertEquals(1, hub.connects());
        assertEquals(1, hub.sentMessages().size());
    }

    @Test
    public void restartTakesAChangedUrlSetting() throws Exception {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        AlarmMonitorHub otherHub = new AlarmMonitorHub(0, Paths.get("stubs/hub"));
        try {
            // commit writes the setting synchronously, so the restart below reads the new URL.
            PreferenceManager.getDefaultSharedPreferences(activity()).edit()
                    .putString(LinphonePreferences.ALARM_MONITOR_URL_KEY, otherHub.url()).commit();

            app.service(SignalRService.class).restartSignalRService();

            waitUntil("the app connects to the new URL", () -> otherHub.sentMessages().size() == 1);
            app.runFor(500);
            // The old hub saw only its first connection, so the app did not reconnect to the old
            // URL.
            assertEquals(1, hub.connects());
        } finally {
            // Shut down before otherHub stops, and activity is set to null so that the @After does
            // not shut the app down a second time.
            app.shutdown();
            app.activity = null;
            otherHub.stop();
        }
    }
}
