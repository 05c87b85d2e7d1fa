/*
 * Stand-in for the Play Install Referrer library's
 * com.android.installreferrer.api.InstallReferrerStateListener (the library and the Play Store are
 * not in this build).
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
