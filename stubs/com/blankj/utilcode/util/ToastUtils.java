// Stands in for AndroidUtilCode's ToastUtils (real class name, obfuscated member names).
package com.blankj.utilcode.util;

/**
 * The default toast maker: holds the look that toasts are shown with.
 */
public final class ToastUtils {

    private static final ToastUtils DEFAULT_MAKER = new ToastUtils();

    private int gravity = -1;
    private int xOffset;
    private int yOffset;
    private int bgColor;
    private int textColor;
    private int textSize = -1;

    /** getDefaultMaker() */
    public static ToastUtils m() {
        return DEFAULT_MAKER;
    }

    /** setBgColor(color) */
    public ToastUtils q(int color) {
        bgColor = color;
        return this;
    }

    /** setGravity(gravity, xOffset, yOffset) */
    public ToastUtils r(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    /** setTextColor(color) */
    public ToastUtils s(int color) {
        textColor = color;
        return this;
    }

    /** setTextSize(sp) */
    public ToastUtils t(int size) {
        textSize = size;
        return this;
    }
}
