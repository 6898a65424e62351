/*
 * Checks the active alarm list after launch. Both services must run and one connection must open.
 * A device's two active alarms must show as rows, each with a header color and a control image.
 * Pull-to-refresh and resume must rebuild the list and clear a pending alarm notification. A
 * device unknown to the hub must show nothing, even when another device gets an alarm.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.linphone.websocket.SignalRService;

/** Jobs 1 and 2: the start, and the active alarm list. */
public class AlarmListTest extends AppOnHub {

    @Test
    public void launchConnectsToTheHubAndShowsThisDevicesAlarms() {
        app.launch(hub.url(), DEVICE);

        assertNotNull(app.service(LinphoneService.class));
        assertNotNull(app.service(SignalRService.class));
        // Exactly one connect is expected; a second here would mean the launch opened two streams.
        waitUntil("the hub answers", () -> hub.connects() == 1);
        assertEquals(FragmentsAvailable.ALARM_EMS, activity().getCurrentFragment());
        assertFalse(activity().isTablet());
        assertFalse(activity().isContainerAlarmEnabled());

        // The rows come only after the fetch reply is handled, so the count is polled rather than
        // read once.
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        assertEquals(Arrays.asList(
                "CARDIOLOGY | FLOOR 2 Room 204 Bed B\nActivated: 2026-12-15T19:58:12",
                "CARDIOLOGY | FLOOR 2 Room 207 Bed A\nActivated: 2026-12-15T20:10:40"), rows(R.id.ems_alarm_list_view));
        ListView list = activity().findViewById(R.id.ems_alarm_list_view);
        assertEquals(Color.parseColor("#ff5050"), AppRun.headerColor(texts(list, 0)[0]));
        assertEquals(Color.parseColor("#cccccc"), AppRun.headerColor(texts(list, 1)[0]));
        ImageView image = list.getChildAt(0).findViewById(R.id.ems_alarm_image);
        // The image can arrive after the row text, so it gets a wait of its own.
        waitUntil("the control image arrives from the hub", () -> image.getDrawable() != null);
        // The first fetch raises no notification.
        assertTrue(notificationTexts().isEmpty());
    }

    @Test
    public void pullToRefreshAndResumeRebuildTheListAndClearTheAlarmNotification() {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        ListView list = activity().findViewById(R.id.ems_alarm_list_view);
        SwipeRefreshLayout refresh = activity().findViewById(R.id.refresh);

        LinphoneService.instance().displayEMSAlarmNotification("ALARM : ROOM 204");
        assertEquals(Arrays.asList("ALARM : ROOM 204"), notificationTexts());
        refresh.setRefreshing(true);
        TextView header = texts(list, 0)[0];
        // Blanked so that the later check sees a header written again by the refresh, not the text
        // left from the first fetch.
        header.setText("");
        // What the layout calls when the list is pulled down.
        ((SwipeRefreshLayout.OnRefreshListener) activity().getFragmentManager().findFragmentById(R.id.fragmentContainer)).onRefresh();
        // Lets the refresh's fetch and reply run before the checks.
        app.runFor(50);
        assertTrue(notificationTexts().isEmpty());
        assertFalse(refresh.isRefreshing());
        assertEquals("CARDIOLOGY", texts(list, 0)[0].getText().toString());

        LinphoneService.instance().displayEMSAlarmNotification("ALARM : ROOM 207");
        // Pausing and resuming must clear a notification raised after the refresh, just as the
        // refresh did.
        app.activity.pause().resume();
        assertTrue(notificationTexts().isEmpty());
    }

    @Test
    public void aDeviceWithNoAlarmsShowsNoRowsAndRaisesNoNotification() throws Exception {
        app.launch(hub.url(), "00000000deadbeef");
        waitUntil("the app fetches", () -> hub.sentMessages().size() == 1);
        // Lets any reply to the one fetch be handled before the service's list is checked to be
        // empty.
        app.runFor(500);
        assertTrue(SignalRService.getMonitorAlarmList().isEmpty());

        // The hub pushes to every client, but this alarm belongs to OTHER_DEVICE, so this device
        // must still show no rows and raise no notification.
        assertEquals(200, admin("add", alarm(OTHER_DEVICE, "312")));
        app.runFor(1000);

        assertTrue(rows(R.id.ems_alarm_list_view).isEmpty());
        assertTrue(notificationTexts().isEmpty());
    }
}
