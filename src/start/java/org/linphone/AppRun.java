/*
 * main hands the command-line arguments to the single JUnit test through system properties,
 * because JUnitCore constructs the test class itself. It exits with status 1 if the test failed.
 * The test loop applies typed actions and then runs the main looper in 10 ms steps. After each
 * pass it prints the rows if their text changed and prints each notification not yet seen. A
 * daemon thread feeds standard input into a concurrent queue. The loop ends once that thread has
 * finished and the queue is empty, and shutdown then destroys the services and the activity.
 */
package org.linphone;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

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
 * It stores the hub URL setting and the device id, sets the screen's qualifiers if given,
 * launches LinphoneActivity, creates the services that the app starts, keeps the main looper
 * running, and prints the rows of the shown lists each time they change and each notification
 * posted, until its input ends. Each line typed is a user's action on the shown screen (see act).
 * Usage: AppRun HUB_URL DEVICE_ID [QUALIFIERS] (see the start script).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    /**
     * Keyed by service class name in start order, so shutdown can destroy the services in reverse;
     * it holds one controller per running service.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    ActivityController<LinphoneActivity> activity;

    public static void main(String[] args) {
        // args needs at least two entries, or args[1] throws ArrayIndexOutOfBoundsException before
        // the test runs.
        System.setProperty("app.hubUrl", args[0]);
        System.setProperty("app.deviceId", args[1]);
        System.setProperty("app.qualifiers", args.length > 2 ? args[2] : "");
        Result result = new JUnitCore().run(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Qualifiers are applied before launch, so the activity inflates the layout that they
        // select.
        if (!System.getProperty("app.qualifiers").isEmpty()) {
            RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers"));
        }
        launch(System.getProperty("app.hubUrl"), System.getProperty("app.deviceId"));
        Queue<String> typed = new ConcurrentLinkedQueue<>();
        // Reading runs on its own thread because readLine blocks, while the main loop has to keep
        // running the looper.
        Thread input = new Thread(() -> {
            BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line; (line = lines.readLine()) != null; ) {
                    typed.add(line.trim());
                }
            } catch (IOException e) {
                // the input has ended
            }
        });
        // As a daemon, the reader does not keep the JVM alive, and main ends the process with
        // System.exit in any case.
        input.setDaemon(true);
        input.start();
        String shown = "";
        // Tracked by identity rather than equals, so each posted Notification object prints once
        // even when another carries the same text; a repost builds a new object and prints again.
        Set<Notification> printed = Collections.newSetFromMap(new IdentityHashMap<>());
        // Lines queued before the reader ended are still acted on before the loop stops.
        while (input.isAlive() || !typed.isEmpty()) {
            for (String line; (line = typed.poll()) != null; ) {
                act(line);
                shown = ""; // the rows print again after each action
            }
            runFor(100);
            String rows = shownRows();
            // Rows print only when their text changes; because an action empties shown, the pass
            // after it prints them even if unchanged.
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

    /**
     * Does what a user does on the shown screen: "alarms" and "history" press those buttons,
     * "refresh" pulls the shown lists down.
     */
    void act(String word) {
        LinphoneActivity shown = activity.get();
        if (word.equals("alarms") || word.equals("history")) {
            // A null button means the layout has none; the printed message assumes this is the
            // screen that shows both lists.
            View button = shown.findViewById(word.equals("alarms") ? R.id.alarms : R.id.history);
            if (button != null) {
                button.performClick();
            } else {
                System.out.println("This screen has no " + word + " button: both lists show.");
            }
        } else if (word.equals("refresh")) {
            // Both containers are tried because on the two-list screen each holds a list; a
            // missing container or fragment gives null, which the instanceof check skips.
            for (int container : new int[]{R.id.fragmentContainer, R.id.fragmentContainer2}) {
                Fragment list = shown.getFragmentManager().findFragmentById(container);
                if (list instanceof SwipeRefreshLayout.OnRefreshListener) {
                    // What the SwipeRefreshLayout calls when the list is pulled down.
                    ((SwipeRefreshLayout.OnRefreshListener) list).onRefresh();
                }
            }
        } else {
            System.out.println("Type alarms, history or refresh; end the input (Ctrl-D) to stop.");
        }
    }

    /** Stores the settings, then launches the app as its launcher icon does. */
    void launch(String hubUrl, String deviceId) {
        Application application = RuntimeEnvironment.getApplication();
        // The device id is stored before launch, because LinphoneUtils.getAndroidId reads it from
        // Settings.Secure.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // commit rather than apply, so the URL is written synchronously before the activity and
        // services read it.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString(LinphonePreferences.ALARM_MONITOR_URL_KEY, hubUrl).commit();
        // setup takes the activity through create, start, post-create, resume and visible.
        activity = Robolectric.buildActivity(LinphoneActivity.class).setup();
        // This pass creates LinphoneService from the started intent so the activity's poll can
        // find it; a later pass then creates SignalRService, which that service starts.
        runFor(100);
    }

    /**
     * Does Android's part for the services that the app stopped and started, then runs the main
     * looper for about that many milliseconds while the app's other threads go on.
     */
    void runFor(long millis) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Stops are handled before starts, so a service that was stopped and started again between
        // passes is destroyed and then rebuilt.
        for (Intent stopped; (stopped = application.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent started; (started = application.getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            // Each service is created only once; later starts of the same class just deliver
            // onStartCommand with the new intent.
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            services.get(name).withIntent(started).startCommand(0, 1);
        }
        // In steps, so that what the other threads hand to the main thread runs soon, as on a phone.
        for (long step = 10, ran = 0; ran < millis; ran += step) {
            // idleFor runs the main-looper tasks due within each step, and the sleep gives the
            // worker threads real time; 100 ms makes ten such steps.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The rows that the shown lists hold, a line each, headed by the list: the header, its colour,
     * [image] once the control image has arrived, and the body.
     */
    String shownRows() {
        StringBuilder rows = new StringBuilder();
        for (boolean alarms : new boolean[]{true, false}) {
            ListView list = activity.get().findViewById(alarms ? R.id.ems_alarm_list_view : R.id.ems_history_list_view);
            if (list != null) {
                rows.append(alarms ? "== Alarms\n" : "== History\n");
                // Only child views are read, so only the rows the ListView has laid out appear,
                // not every adapter item.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    TextView header = row.findViewById(alarms ? R.id.ems_alarm_row_header : R.id.ems_history_row_header);
                    TextView body = row.findViewById(alarms ? R.id.ems_alarm_row_body : R.id.ems_history_row_body);
                    ImageView image = row.findViewById(alarms ? R.id.ems_alarm_image : R.id.ems_history_image);
                    // Example: a red header background 0xFFFF0000 prints #ff0000, because the mask
                    // drops alpha; a background that is not a ColorDrawable throws
                    // ClassCastException.
                    rows.append(header.getText()).append(String.format(" #%06x", headerColor(header) & 0xffffff))
                            .append(image.getDrawable() != null ? " [image]" : "")
                            .append(" | ").append(body.getText().toString().replace('\n', ' ')).append('\n');
                }
            }
        }
        return rows.toString();
    }

    /** The colour that a row's header shows. */
    static int headerColor(TextView header) {
        return ((ColorDrawable) header.getBackground()).getColor();
    }

    ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    <T extends Service> T service(Class<T> type) {
        // Throws NullPointerException if no service of that class is running.
        return type.cast(services.get(type.getName()).get());
    }

    /**
     * Stops the app as its process ends: its services, the last one started first, then the
     * activity. What the app has handed to the main thread and not yet run is dropped.
     */
    void shutdown() {
        List<String> names = new ArrayList<>(services.keySet());
        Collections.reverse(names);
        for (String name : names) {
            services.remove(name).destroy();
        }
        // The activity is paused and stopped before it is destroyed, in the order Android uses.
        activity.pause().stop().destroy();
    }
}
