/*
 * Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration, the value an initialized SDK
 * hands to its listener. The app reads nothing from it.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
