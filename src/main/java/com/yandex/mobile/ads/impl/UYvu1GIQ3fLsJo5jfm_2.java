package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public abstract class UYvu1GIQ3fLsJo5jfm_2 {

    // Reads a static field of ix when this class is loaded.
    static {
        int value = ix._Fxcp_3OmU;
    }

    /**
     * Returns a fresh zero-length array, never null, so callers can iterate it directly.
     */
    public static ex[] CbUSdQpT71() {
        return new ex[0];
    }

    // Ignores the URI and map and returns the provider's default result.
    public static ex[] _Fxcp_3OmU(ix provider, Uri uri, Map map) {
        return provider.a();
    }
}
