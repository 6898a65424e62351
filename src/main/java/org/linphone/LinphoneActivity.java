/*
 * Starts LinphoneService, then polls on the main thread until the service instance exists, and
 * only then places the list fragments. On a layout with a second container, the alarm list fills
 * that container and the history list fills the main one. Otherwise the main container starts on
 * the alarm list, and the alarms and history buttons swap fragments there through
 * changeCurrentFragment, which also records the shown type. A static instance field exposes the
 * live activity; onDestroy clears it and drops any pending polls.
 */
package org.linphone;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The launcher activity: it starts LinphoneService and shows the alarm list, or on a tablet the
 * history list with the alarm list beside it.
 */
public class LinphoneActivity extends Activity {
    /** How often onCreate looks again whether LinphoneService, which the lists use, is up. */
    private static final long SERVICE_WAIT_MS = 30;

    /**
     * Set in onCreate and cleared in onDestroy only by the same activity, so an older activity's
     * destroy does not clear a newer one.
     */
    private static LinphoneActivity instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentsAvailable currentFragment;

    public static LinphoneActivity instance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.main);
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        startService(new Intent(this, LinphoneService.class));
        showListsWhenServiceReady();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending service poll, so none can run fragment transactions once this activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The lists clear LinphoneService's notifications when they show, so they wait for it.
     */
    private void showListsWhenServiceReady() {
        if (LinphoneService.instance() == null) {
            // Retries every SERVICE_WAIT_MS (30 ms) with no limit, until LinphoneService.onCreate
            // has set its instance.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showListsWhenServiceReady();
                }
            }, SERVICE_WAIT_MS);
            return;
        }
        if (isContainerAlarmEnabled()) {
            // commitAllowingStateLoss lets the transaction go through even when the poll fires
            // after the activity state was saved.
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer2, new EMSAlarm()).commitAllowingStateLoss();
            changeCurrentFragment(FragmentsAvailable.HISTORY_EMS);
        } else {
            changeCurrentFragment(FragmentsAvailable.ALARM_EMS);
        }
    }

    private void changeCurrentFragment(FragmentsAvailable newFragmentType) {
        Fragment fragment = newFragmentType == FragmentsAvailable.ALARM_EMS ? new EMSAlarm() : new EMSHistory();
        currentFragment = newFragmentType;
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    public FragmentsAvailable getCurrentFragment() {
        return currentFragment;
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Whether the shown layout has its own container for the alarm list (the tablet layout).
     */
    public boolean isContainerAlarmEnabled() {
        return findViewById(R.id.fragmentContainer2) != null;
    }

    public void goToEMSAlarmFragment() {
        changeCurrentFragment(FragmentsAvailable.ALARM_EMS);
    }

    public void onAlarmsClick(View view) {
        goToEMSAlarmFragment();
    }

    public void onHistoryClick(View view) {
        changeCurrentFragment(FragmentsAvailable.HISTORY_EMS);
    }
}
