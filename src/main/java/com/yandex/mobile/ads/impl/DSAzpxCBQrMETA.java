package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

/**
 * Both overloads end up returning whatever zy._Fxcp_3OmU gives.
 */
public final class DSAzpxCBQrMETA implements ix {

    // The URI and map are ignored; this falls back to the no-argument variant.
    @Override
    public ex[] a(Uri uri, Map map) {
        return UYvu1GIQ3fLsJo5jfm_2._Fxcp_3OmU(this, uri, map);
    }

    @Override
    public final ex[] a() {
        return zy._Fxcp_3OmU();
    }
}
