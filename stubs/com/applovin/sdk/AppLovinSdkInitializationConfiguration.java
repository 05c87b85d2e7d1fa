/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkInitializationConfiguration (SDK key,
 * mediation provider). The stand-in SDK needs none of the values.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkInitializationConfiguration {

    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder setMediationProvider(String mediationProvider) {
            return this;
        }

        public Builder setExceptionHandlerEnabled(boolean enabled) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
