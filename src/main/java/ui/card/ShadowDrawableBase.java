/*
 * Supplies static padding formulas for shadowed cards: vertical padding scales the shadow size by
 * 1.5, while horizontal padding uses it directly.
 */
package ui.card;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawableBase extends Drawable {
    public static final double COS45 = Math.cos(Math.toRadians(45.0));


    public static float calcHorizontalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Example: shadow 4 and corner 10 give about 6.93 horizontally and 8.93 vertically;
        // without the flag, 4 and 6.
        if (addPaddingForCorners) {
            // 为圆角额外补偿 (1 - cos45) * cornerRadius 的内边距
            return (float) (maxShadowSize + (1 - COS45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    public static float calcVerticalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // 同理于calcHorizontalPadding
            return (float) (maxShadowSize * 1.5f + (1 - COS45) * cornerRadius);
        } else {
            return maxShadowSize * 1.5f;
        }
    }

}
