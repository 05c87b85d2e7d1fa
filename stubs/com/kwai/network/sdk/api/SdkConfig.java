/*
 * Stand-in for the Kwai SDK's com.kwai.network.sdk.api.SdkConfig, the account and init callback
 * given to KwaiAdSDK.init.
 */
package com.kwai.network.sdk.api;

public class SdkConfig {

    private final String appId;
    private final String token;
    private final KwaiInitCallback initCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        token = builder.token;
        initCallback = builder.initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public KwaiInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private String token;
        private KwaiInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * This stub ignores the app name and returns the builder unchanged, so the built config
         * holds no app name, unlike the Kwai SDK's builder, which keeps it in the config.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder setInitCallback(KwaiInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
