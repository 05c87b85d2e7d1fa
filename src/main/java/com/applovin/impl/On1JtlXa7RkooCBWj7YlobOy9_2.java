/*
 * Implements m8. The no-argument a() returns dg._Fxcp_3OmU()'s array, while the Uri-and-Map
 * overload forwards this instance, uri and map to Ox_VTp5g._Fxcp_3OmU.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class On1JtlXa7RkooCBWj7YlobOy9_2 implements m8 {
    @Override
    public final i8[] a() {
        return dg._Fxcp_3OmU();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return Ox_VTp5g._Fxcp_3OmU(this, uri, map);
    }
}
