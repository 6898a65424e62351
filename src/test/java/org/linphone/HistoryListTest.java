/*
 * Pressing history must switch to HISTORY_EMS, show this device's two past alarms with cancel and
 * response times, and clear a pending history notification; pressing alarms must bring the alarm
 * list back.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Job 3: the alarm history list, reached from the main screen. */
public class HistoryListTest extends AppOnHub {

    @Test
    public void historyButtonShowsThisDevicesPastAlarmsAndClearsTheHistoryNotification() {
        app.launch(hub.url(), DEVICE);
        waitUntil("the alarms show", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        // Raised directly, so the test can see whether opening the history clears it.
        LinphoneService.instance().displayEMSHistoryNotification("HISTORY : ROOM 201");

        activity().findViewById(R.id.history).performClick();
        waitUntil("the history shows", () -> rows(R.id.ems_history_list_view).size() == 2);

        assertEquals(FragmentsAvailable.HISTORY_EMS, activity().getCurrentFragment());
        // Response is the time from activation to cancel as hours:minutes, so the second row's 85
        // minutes read 01:25.
        assertEquals(Arrays.asList(
                "CARDIOLOGY | FLOOR 2 Room 201 Bed A\nActivated: 2026-12-15T12:14:00"
                        + "\nCanceled: 2026-12-15T12:21:30\nResponse: 00:07",
                "CARDIOLOGY | FLOOR 2 Room 205 Bed B\nActivated: 2026-12-15T15:40:00"
                        + "\nCanceled: 2026-12-15T17:05:00\nResponse: 01:25"), rows(R.id.ems_history_list_view));
        assertTrue(notificationTexts().isEmpty());

        activity().findViewById(R.id.alarms).performClick();
        waitUntil("the alarms show again", () -> rows(R.id.ems_alarm_list_view).size() == 2);
        assertEquals(FragmentsAvailable.ALARM_EMS, activity().getCurrentFragment());
    }
}
