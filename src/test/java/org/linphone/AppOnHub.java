/*
 * Base for the app tests. Before each test it starts a hub on a free port with the data in
 * stubs/hub, and after each it shuts the app and the hub down. Subclasses launch the app against
 * hub.url(), then poll with waitUntil, which advances the app with app.runFor in 50 ms steps. They
 * read what the user sees through rows, texts and notificationTexts. admin posts to the hub's
 * admin endpoints, so a test can add or cancel alarms while the app runs.
 */
package org.linphone;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Notification;
import android.widget.ListView;
import android.widget.TextView;

import hub.AlarmMonitorHub;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app, as the start does, against a hub stand-in on a free 127.0.0.1 port that holds
 * stubs/hub/alarms.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppOnHub {
    /** A device with two active and two past alarms in stubs/hub/alarms.json. */
    static final String DEVICE = "3f2a9c1d5e7b8a60";
    /**
     * A second device, which LiveAlarmsTest expects to have exactly one active alarm in the hub's
     * file.
     */
    static final String OTHER_DEVICE = "b71e04c9a2d6f853";

    AlarmMonitorHub hub;
    final AppRun app = new AppRun();

    @Before
    public void startHub() throws IOException {
        // Port 0 lets the system choose a free port, so tests never clash over a fixed one;
        // hub.url() reports the chosen port.
        hub = new AlarmMonitorHub(0, Paths.get("stubs/hub"));
    }

    /** Stops the app unless its threads lock each other up, as stopping would then hang. */
    @After
    public void stopAppAndHub() {
        // Checked before shutdown, because with deadlocked threads app.shutdown() would block
        // forever; the app is then left running and the deadlock is reported by the assertion
        // below.
        long[] lockedUp = ManagementFactory.getThreadMXBean().findDeadlockedThreads();
        // app.activity is null when no test launched the app, or when a test shut the app down
        // itself, as restartTakesAChangedUrlSetting does.
        if (app.activity != null && lockedUp == null) {
            app.shutdown();
        }
        // The hub is stopped in every case, so its port and threads are freed even when the app is
        // not shut down.
        hub.stop();
        assertNull("the app's threads lock each other up: "
                + Arrays.toString(lockedUp == null ? null : ManagementFactory.getThreadMXBean().getThreadInfo(lockedUp, true, true)), lockedUp);
    }

    LinphoneActivity activity() {
        return app.activity.get();
    }

    void waitUntil(String what, BooleanSupplier condition) {
        // Polls for up to 15 seconds of wall time; each miss runs the app 50 ms more, so the work
        // the condition waits on gets to happen.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return;
            }
            app.runFor(50);
        }
        // Connects, sent messages and shown rows tell apart an app that never connected, one that
        // never fetched and one that never drew.
        fail("timed out waiting until " + what + "; connects " + hub.connects() + ", sent " + hub.sentMessages() + ", shown: " + app.shownRows());
    }

    /** Header and body text of each row that the list shows, "HEADER | BODY". */
    List<String> rows(int listId) {
        ListView list = activity().findViewById(listId);
        List<String> rows = new ArrayList<>();
        // A list missing from the current layout gives no rows rather than a failure, so callers
        // can poll before its fragment appears.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView[] texts = texts(list, i);
            rows.add(texts[0].getText() + " | " + texts[1].getText());
        }
        return rows;
    }

    /** The header and body of the list's row at that position. */
    TextView[] texts(ListView list, int position) {
        // Any list other than the alarm list is read with the history row ids.
        boolean alarms = list.getId() == R.id.ems_alarm_list_view;
        return new TextView[]{
                list.getChildAt(position).findViewById(alarms ? R.id.ems_alarm_row_header : R.id.ems_history_row_header),
                list.getChildAt(position).findViewById(alarms ? R.id.ems_alarm_row_body : R.id.ems_history_row_body)};
    }

    List<String> notificationTexts() {
        List<String> texts = new ArrayList<>();
        // Only notifications still posted are read, so a cleared one is absent; a missing text
        // comes out as the string null.
        for (Notification notification : app.notifications().getAllNotifications()) {
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    /** An admin request to the hub, as its operator would send it; returns the reply's status. */
    int admin(String pathAndQuery, String body) throws IOException {
        // Replaces /signalr at the end of the app URL with /admin/, so "add" goes to
        // .../LvMonitor/admin/add.
        HttpURLConnection connection = (HttpURLConnection) new URL(hub.url().replace("/signalr", "/admin/") + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection returns 4xx and 5xx statuses as codes rather than throwing, so tests
        // can assert on them.
        return connection.getResponseCode();
    }

    static String alarm(String deviceId, String room) {
        // Has no Id or DateOn, so the hub assigns the next Id and the current time; Bed c shows in
        // the app's rows as Bed C.
        return "{\"DeviceId\":\"" + deviceId + "\",\"DepartmentName\":\"Cardiology\",\"Floor\":\"2\",\"Room\":\"" + room
                + "\",\"Bed\":\"c\",\"ControlName\":\"Call\",\"DeviceName\":\"Bed\",\"DeviceImage\":\"bed.png\","
                + "\"ControlImageFile\":\"call.png\",\"ControlBackgroundColor\":\"ff5050\",\"FacilityId\":1}";
    }
}
