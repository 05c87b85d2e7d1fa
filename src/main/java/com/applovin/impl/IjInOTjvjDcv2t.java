/*
 * Implements m8. Both overloads of a() go through Ox_VTp5g: the no-argument one calls
 * CbUSdQpT71(), and the Uri-and-Map one passes this instance along.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class IjInOTjvjDcv2t implements m8 {
    @Override
    public final i8[] a() {
        return Ox_VTp5g.CbUSdQpT71();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return Ox_VTp5g._Fxcp_3OmU(this, uri, map);
    }
}
