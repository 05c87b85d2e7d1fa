/*
 * Holds one static method that takes no arguments and has an empty body.
 */
package androidx.core.text;

public abstract class G0cpTdewN8qF_2 {

    public static void _Fxcp_3OmU() {}

}
