/*
 * Lazily creates one shared instance and reads the alarm monitor URL from the default shared
 * preferences of the running LinphoneService.
 */
package org.linphone;

import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default shared preferences.
 */
public class LinphonePreferences {
    static final String ALARM_MONITOR_URL_KEY = "alarm_monitor_url";

    private static LinphonePreferences instance;

    public static synchronized LinphonePreferences instance() {
        if (instance == null) {
            instance = new LinphonePreferences();
        }
        return instance;
    }

    /**
     * The alarm monitor hub URL, for example http://host/LvMonitor/signalr; null when none is stored.
     */
    public String getAlarmMonitorUrl() {
        // LinphoneService must already be created, because its instance supplies the context for
        // the preferences.
        return PreferenceManager.getDefaultSharedPreferences(LinphoneService.instance())
                .getString(ALARM_MONITOR_URL_KEY, null);
    }
}
