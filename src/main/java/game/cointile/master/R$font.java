/*
 * Holds one public static int field, set at class initialization to its name's value.
 */
package game.cointile.master;

public final class R$font {
    public static int font_7f090000;

    static {
        R$font.font_7f090000 = 0x7F090000;
    }

    public R$font() {
        super();
    }
}
