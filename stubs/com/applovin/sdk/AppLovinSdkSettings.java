/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkSettings. The stand-in ads play no sound and
 * log nothing, so the settings have no effect.
 */
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public void setMuted(boolean muted) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
    }

    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean fail) {
    }

    public void setUserIdentifier(String userIdentifier) {
    }
}
