/*
 * Names the two lists that LinphoneActivity swaps into its main fragment container.
 */
package org.linphone;

/**
 * The screens that LinphoneActivity can show in its fragment container.
 */
public enum FragmentsAvailable {
    ALARM_EMS,
    HISTORY_EMS
}
