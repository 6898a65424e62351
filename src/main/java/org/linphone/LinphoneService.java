/*
 * When created, makes one high-importance notification channel, starts SignalRService and
 * publishes itself through a static instance that other classes read. Alarm and history texts each
 * post under their own fixed id. A new text therefore replaces the previous notification of the
 * same kind rather than adding another, and each kind is cancelled separately.
 */
package org.linphone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.linphone.websocket.SignalRService;

/**
 * The app's background service: it starts the alarm monitor connection and shows the alarm
 * notifications.
 */
public class LinphoneService extends Service {
    private static final String NOTIFICATION_CHANNEL_ID = "ems";
    /**
     * Distinct ids keep the alarm and history notifications apart; notify with an id already shown
     * replaces that notification.
     */
    private static final int EMS_ALARM_NOTIFICATION_ID = 1;
    private static final int EMS_HISTORY_NOTIFICATION_ID = 2;

    private static LinphoneService instance;

    private NotificationManager mNotificationManager;

    public static LinphoneService instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel is created before any displayNotification call builds a notification for
        // NOTIFICATION_CHANNEL_ID.
        mNotificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
        startService(new Intent(this, SignalRService.class));
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }

    public void displayEMSAlarmNotification(String text) {
        displayNotification(EMS_ALARM_NOTIFICATION_ID, text);
    }

    public void displayEMSHistoryNotification(String text) {
        displayNotification(EMS_HISTORY_NOTIFICATION_ID, text);
    }

    public void removeEMSAlarmNotification() {
        mNotificationManager.cancel(EMS_ALARM_NOTIFICATION_ID);
    }

    public void removeEMSHistoryNotification() {
        mNotificationManager.cancel(EMS_HISTORY_NOTIFICATION_ID);
    }

    private void displayNotification(int id, String text) {
        // BigTextStyle shows the whole text when the notification is expanded, whereas the content
        // text alone is cut to one line.
        Notification notification = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .build();
        mNotificationManager.notify(id, notification);
    }
}
