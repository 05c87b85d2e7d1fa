package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

/**
 * Both overloads return a new zero-length ex array on every call.
 */
public final class SWeyviqDPLG_o_2 implements ix {

    // The URI and map are ignored; this falls back to the no-argument variant.
    @Override
    public ex[] a(Uri uri, Map map) {
        return UYvu1GIQ3fLsJo5jfm_2._Fxcp_3OmU(this, uri, map);
    }

    @Override
    public final ex[] a() {
        return UYvu1GIQ3fLsJo5jfm_2.CbUSdQpT71();
    }
}
