/*
 * On a large screen the app must report a tablet layout and show both lists at once, with
 * HISTORY_EMS current. A pushed new alarm and a pushed cancel must each update both lists in place
 * without switching fragments.
 */
package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 7: on a large screen the history and the alarms show side by side. */
@Config(qualifiers = "w600dp-h1024dp")
public class TabletTest extends AppOnHub {

    @Test
    public void bothListsShowAndRefreshInPlaceOnPushes() throws Exception {
        app.launch(hub.url(), DEVICE);
        assertTrue(activity().isTablet());
        assertTrue(activity().isContainerAlarmEnabled());
        waitUntil("both lists show", () -> rows(R.id.ems_alarm_list_view).size() == 2
                && rows(R.id.ems_history_list_view).size() == 2);
        assertEquals(FragmentsAvailable.HISTORY_EMS, activity().getCurrentFragment());

        assertEquals(200, admin("add", alarm(DEVICE, "209")));
        waitUntil("the new alarm shows", () -> rows(R.id.ems_alarm_list_view).size() == 3);

        // Id 1 is one of DEVICE's starting active alarms, so it leaves the alarm list and joins
        // the history.
        assertEquals(200, admin("cancel?id=1", ""));
        waitUntil("the cancelled alarm moves", () -> rows(R.id.ems_history_list_view).size() == 3
                && rows(R.id.ems_alarm_list_view).size() == 2);
        assertEquals(FragmentsAvailable.HISTORY_EMS, activity().getCurrentFragment());
    }
}
