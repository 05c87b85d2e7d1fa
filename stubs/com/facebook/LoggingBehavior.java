/*
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (the SDK is not in this build): the
 * debug logging areas the app turns on.
 */
package com.facebook;

public enum LoggingBehavior {
    REQUESTS,
    APP_EVENTS
}
