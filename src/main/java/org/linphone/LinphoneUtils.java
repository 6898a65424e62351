/*
 * Reads the device's ANDROID_ID through the content resolver of the running LinphoneService, which
 * must already exist.
 */
package org.linphone;

import android.provider.Settings;

/**
 * Helpers shared by the screens and services.
 */
public final class LinphoneUtils {
    private LinphoneUtils() {
    }

    /**
     * This device's id, which the alarm monitor hub keys its alarms by.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(LinphoneService.instance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
