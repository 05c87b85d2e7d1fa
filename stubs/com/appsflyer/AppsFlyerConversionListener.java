/*
 * Stand-in for AppsFlyer's com.appsflyer.AppsFlyerConversionListener, the install conversion
 * callbacks. The app passes none, and the stand-in SDK reports no conversion.
 */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
