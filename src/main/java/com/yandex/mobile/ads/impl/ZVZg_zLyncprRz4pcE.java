package com.yandex.mobile.ads.impl;

import android.content.Context;

public abstract class ZVZg_zLyncprRz4pcE {

    // Reads q91's shared instance when this class is loaded.
    static {
        q91.a instance = q91.a_4;
    }

    /**
     * Returns exactly what q91.a.a gives for the passed context.
     */
    public static q91 _Fxcp_3OmU(Context context) {
        return q91.a.a(context);
    }
}
