package org.linphone;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The start: runs the app in Robolectric, which stands for the phone, as Android would run it.
 * It stores the hub URL setting and the device id, launches LinphoneActivity, creates the
 * services that the app starts, keeps the main looper running, and prints the rows of the shown
 * lists each time they change and each notification posted, until its input ends.
 * Usage: AppRun HUB_URL DEVICE_ID (see the start script).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    ActivityController<LinphoneActivity> activity;

    public static void main(String[] args) {
        System.setProperty("app.hubUrl", args[0]);
        System.setProperty("app.deviceId", args[1]);
        Result result = new JUnitCore().run(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch(System.getProperty("app.hubUrl"), System.getProperty("app.deviceId"));
        Thread input = new Thread(() -> {
            try {
                while (System.in.read() >= 0) {
                    // the run goes on until the input ends
                }
            } catch (IOException e) {
                // ended too
            }
        });
        input.setDaemon(true);
        input.start();
        String shown = "";
        Set<Notification> printed = Collections.newSetFromMap(new IdentityHashMap<>());
        while (input.isAlive()) {
            runFor(100);
            String rows = shownRows();
            if (!rows.equals(shown)) {
                System.out.print(rows);
                shown = rows;
            }
            for (Notification notification : notifications().getAllNotifications()) {
                if (printed.add(notification)) {
                    System.out.println("NOTIFICATION: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
        }
        shutdown();
    }

    /** Stores the settings, then launches the app as its launcher icon does. */
    void launch(String hubUrl, String deviceId) {
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(LinphonePreferences.ALARM_MONITOR_URL_KEY, hubUrl).commit();
        activity = Robolectric.buildActivity(LinphoneActivity.class).setup();
        runFor(100);
    }

    /**
     * Does Android's part for the services that the app stopped and started, then runs the main
     * looper for about that many milliseconds while the app's other threads go on.
     */
    void runFor(long millis) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent stopped; (stopped = application.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent started; (started = application.getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            services.get(name).withIntent(started).startCommand(0, 1);
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The rows that the shown lists hold, a line each, headed by the list. */
    String shownRows() {
        StringBuilder rows = new StringBuilder();
        for (boolean alarms : new boolean[]{true, false}) {
            ListView list = activity.get().findViewById(alarms ? R.id.ems_alarm_list_view : R.id.ems_history_list_view);
            if (list != null) {
                rows.append(alarms ? "== Alarms\n" : "== History\n");
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView header = row.findViewById(alarms ? R.id.ems_alarm_row_header : R.id.ems_history_row_header);
                    TextView body = row.findViewById(alarms ? R.id.ems_alarm_row_body : R.id.ems_history_row_body);
                    rows.append(header.getText()).append(" | ").append(body.getText().toString().replace('\n', ' ')).append('\n');
                }
            }
        }
        return rows.toString();
    }

    ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    <T extends Service> T service(Class<T> type) {
        return type.cast(services.get(type.getName()).get());
    }

    /** Stops the app: its services, the last one started first, then the activity. */
    void shutdown() {
        List<String> names = new ArrayList<>(services.keySet());
        Collections.reverse(names);
        for (String name : names) {
            services.remove(name).destroy();
        }
        activity.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
    }
}
