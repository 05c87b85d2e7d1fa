/*
 * Holds 15 public static int fields, each set once at class initialization to the hex value in its
 * own name.
 */
package game.cointile.master;

public final class R$layout {
    public static int layout_7f0d001c;
    public static int layout_7f0d002a;
    public static int layout_7f0d00ad;
    public static int layout_7f0d00ae;
    public static int layout_7f0d00b1;
    public static int layout_7f0d00b2;
    public static int layout_7f0d00ba;
    public static int layout_7f0d00d7;
    public static int layout_7f0d00d8;
    public static int layout_7f0d00e0;
    public static int layout_7f0d0154;
    public static int layout_7f0d0155;
    public static int layout_7f0d015a;
    public static int layout_7f0d016a;
    public static int layout_7f0d016b;

    static {
        // Here declaration order matches numeric order: each value is greater than the one before,
        // running from 0x7F0D001C to 0x7F0D016B. Because the fields are not final, readers get
        // these values through field access after the block has run.
        R$layout.layout_7f0d001c = 0x7F0D001C;
        R$layout.layout_7f0d002a = 0x7F0D002A;
        R$layout.layout_7f0d00ad = 0x7F0D00AD;
        R$layout.layout_7f0d00ae = 0x7F0D00AE;
        R$layout.layout_7f0d00b1 = 0x7F0D00B1;
        R$layout.layout_7f0d00b2 = 0x7F0D00B2;
        R$layout.layout_7f0d00ba = 0x7F0D00BA;
        R$layout.layout_7f0d00d7 = 0x7F0D00D7;
        R$layout.layout_7f0d00d8 = 0x7F0D00D8;
        R$layout.layout_7f0d00e0 = 0x7F0D00E0;
        R$layout.layout_7f0d0154 = 0x7F0D0154;
        R$layout.layout_7f0d0155 = 0x7F0D0155;
        R$layout.layout_7f0d015a = 0x7F0D015A;
        R$layout.layout_7f0d016a = 0x7F0D016A;
        R$layout.layout_7f0d016b = 0x7F0D016B;
    }

    public R$layout() {
        super();
    }
}
