/*
 * Stand-in for AppLovin MAX's com.applovin.mediation.MaxError, the error of a failed load or show.
 * The app only serialises it.
 */
package com.applovin.mediation;

public class MaxError {

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
