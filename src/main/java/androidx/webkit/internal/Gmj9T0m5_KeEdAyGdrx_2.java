/*
 * Holds a single static method that takes no arguments and does nothing.
 */
package androidx.webkit.internal;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {
    public static void _Fxcp_3OmU() {
    }
}
