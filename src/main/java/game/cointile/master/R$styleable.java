/*
 * Builds a two-element int array at class initialization and exposes index fields that point into
 * it.
 */
package game.cointile.master;

public final class R$styleable {
    // Positions of the two attributes inside styleable_7f0400ca
    public static int index_7f0400cb;
    public static int[] styleable_7f0400ca;
    /**
     * Never assigned, so it keeps Java's default 0, which is the slot holding 0x7F0400CA.
     */
    public static int index_7f0400ca;

    static {
        // Index 1 selects attrs[1], which holds 0x7F0400CB.
        R$styleable.index_7f0400cb = 1;
        int[] attrs = new int[2];
        attrs[0] = 0x7F0400CA;
        attrs[1] = 0x7F0400CB;
        R$styleable.styleable_7f0400ca = attrs;
    }

    public R$styleable() {
        super();
    }
}
