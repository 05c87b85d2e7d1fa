/*
 * Holds three public static int fields, set once at class initialization to consecutive values,
 * 0x7F110003 through 0x7F110005.
 */
package game.cointile.master;

public final class R$raw {
    public static int raw_7f110003;
    public static int raw_7f110004;
    public static int raw_7f110005;

    static {
        R$raw.raw_7f110003 = 0x7F110003;
        R$raw.raw_7f110004 = 0x7F110004;
        R$raw.raw_7f110005 = 0x7F110005;
    }

    public R$raw() {
        super();
    }
}
