/*
 * Holds one static method that takes no arguments and has an empty body.
 */
package androidx.core.view;

public abstract class IbDSGEAXu3qbssUd42MqA_2 {

    public static void _Fxcp_3OmU() {}

}
