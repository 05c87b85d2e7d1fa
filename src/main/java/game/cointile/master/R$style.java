/*
 * Holds two public static int fields, each assigned its name's hex value when the class is
 * initialized.
 */
package game.cointile.master;

public final class R$style {
    public static int style_7f1302f1;
    public static int style_7f130315;

    static {
        R$style.style_7f1302f1 = 0x7F1302F1;
        R$style.style_7f130315 = 0x7F130315;
    }

    public R$style() {
        super();
    }
}
