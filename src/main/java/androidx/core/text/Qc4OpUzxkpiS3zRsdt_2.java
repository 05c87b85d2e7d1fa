/*
 * Creates a PrecomputedText.Params.Builder from a TextPaint in one static call, returning the
 * builder unconfigured.
 */
package androidx.core.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class Qc4OpUzxkpiS3zRsdt_2 {

    public static PrecomputedText.Params.Builder _Fxcp_3OmU(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
