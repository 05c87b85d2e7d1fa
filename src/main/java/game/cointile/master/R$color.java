/*
 * Holds three public static int fields, each assigned in the static initializer the hex value
 * spelled in its own name.
 */
package game.cointile.master;

public final class R$color {
    public static int color_7f0601b7;
    public static int color_7f0601e4;
    public static int color_7f060291;

    static {
        R$color.color_7f0601b7 = 0x7F0601B7;
        R$color.color_7f0601e4 = 0x7F0601E4;
        R$color.color_7f060291 = 0x7F060291;
    }

    public R$color() {
        super();
    }
}
