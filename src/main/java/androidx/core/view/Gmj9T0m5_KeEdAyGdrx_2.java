/*
 * Creates a ContentInfo.Builder seeded from an existing ContentInfo in one static call.
 */
package androidx.core.view;

import android.view.ContentInfo;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {

    public static ContentInfo.Builder _Fxcp_3OmU(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
