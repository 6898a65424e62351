/*
 * Checks how the app reacts to the hub's pushes. An alarm added through admin/add must appear as a
 * third row and raise an alarm notification. It must also bring the screen back from the history
 * to the alarm list. An alarm cancelled through admin/cancel must move into the shown history and
 * raise a history notification, leaving the alarm list empty.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** Jobs 4 and 5: the hub's pushes of new and cancelled alarms. */
public class LiveAlarmsTest extends AppOnHub {

    @Test
    public void aNewAlarmReachesTheShownListAndRaisesTheAlarmNotification() throws Exception {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);

        assertEquals(200, admin("add", alarm(DEVICE, "209")));

        waitUntil("the new alarm shows", () -> rows(R.id.ems_alarm_list_view).size() == 3);
        // The new row comes last, at index 2, after the two starting alarms. Its activation time
        // comes from the hub's clock, so only the start of the row is fixed.
        assertTrue(rows(R.id.ems_alarm_list_view).get(2).startsWith("CARDIOLOGY | FLOOR 2 Room 209 Bed C\nActivated: "));
        waitUntil("the notification", () -> !notificationTexts().isEmpty());
        // The notification ends with the minutes since activation as 00:0N, which holds while the
        // alarm is under ten minutes old.
        assertTrue(notificationTexts().get(0), notificationTexts().get(0).matches(
                "ALARM : CARDIOLOGY FLOOR 2 Room 209 Bed C Activated: \\S+ 00:0\\d minutes ago"));
    }

    @Test
    public void aNewAlarmBringsTheAlarmListBackFromTheHistory() throws Exception {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        activity().findViewById(R.id.history).performClick();
        waitUntil("the history shows", () -> rows(R.id.ems_history_list_view).size() == 2);

        assertEquals(200, admin("add", alarm(DEVICE, "209")));

        // Both conditions are checked together, so the wait ends only once the switch back and the
        // refetch have both happened.
        waitUntil("the alarm list is back", () -> activity().getCurrentFragment() == FragmentsAvailable.ALARM_EMS
                && rows(R.id.ems_alarm_list_view).size() == 3);
    }

    @Test
    public void aCancelledAlarmMovesIntoTheShownHistoryAndRaisesTheHistoryNotification() throws Exception {
        // This device's one active alarm: with none left, the app stays on the history.
        app.launch(hub.url(), OTHER_DEVICE);
        waitUntil("the alarm shows", () -> rows(R.id.ems_alarm_list_view).size() == 1);
        activity().findViewById(R.id.history).performClick();
        waitUntil("the history shows", () -> rows(R.id.ems_history_list_view).size() == 1);

        // Id 3 has to be OTHER_DEVICE's active alarm in the hub's file; any other id gets 404 and
        // fails here.
        assertEquals(200, admin("cancel?id=3", ""));

        waitUntil("the cancelled alarm shows", () -> rows(R.id.ems_history_list_view).size() == 2);
        assertTrue(rows(R.id.ems_history_list_view).get(1).startsWith(
                "GERIATRICS | FLOOR 3 Room 311 Bed C\nActivated: 2026-12-15T20:02:05\nCanceled: "));
        waitUntil("the notification", () -> !notificationTexts().isEmpty());
        // The history notification carries the activation time but no cancel time.
        assertEquals(Collections.singletonList("HISTORY : GERIATRICS FLOOR 3 Room 311 Bed C Activated: 2026-12-15T20:02:05"),
                notificationTexts());

        activity().findViewById(R.id.alarms).performClick();
        app.runFor(100);
        assertEquals(FragmentsAvailable.ALARM_EMS, activity().getCurrentFragment());
        assertTrue(rows(R.id.ems_alarm_list_view).isEmpty());
    }
}
