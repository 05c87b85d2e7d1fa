/*
 * Stand-in for AppsFlyer's com.appsflyer.AppsFlyerLib (the AppsFlyer SDK and its servers are not
 * in this build). It sends nothing, so init, start and the customer user id have no effect.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setCustomerUserId(String customerUserId) {
    }
}
