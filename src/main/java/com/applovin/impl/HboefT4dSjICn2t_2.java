/*
 * Implements m8. The no-argument a() returns the array from i._Fxcp_3OmU(), and a(Uri, Map) passes
 * this instance to Ox_VTp5g.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class HboefT4dSjICn2t_2 implements m8 {
    @Override
    public final i8[] a() {
        return i._Fxcp_3OmU();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return Ox_VTp5g._Fxcp_3OmU(this, uri, map);
    }
}
