/*
 * Creates an AudioFocusRequest.Builder, passing the focus-gain value through unchanged and
 * unconfigured.
 */
package com.applovin.impl;

import android.media.AudioFocusRequest;

public abstract class F1wRzqNvne1Dgp8CGt5b {
    public static AudioFocusRequest.Builder _Fxcp_3OmU(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
