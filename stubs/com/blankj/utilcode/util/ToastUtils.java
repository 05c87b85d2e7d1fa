// Stands in for AndroidUtilCode's ToastUtils.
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

    public static ToastUtils getDefaultMaker() {
        return DEFAULT_MAKER;
    }

    public ToastUtils setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public ToastUtils setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** In sp. */
    public ToastUtils setTextSize(int size) {
        textSize = size;
        return this;
    }
}
