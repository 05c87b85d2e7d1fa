/*
 * Declares an empty abstract class that cannot be instantiated and carries no state.
 */
package androidx.transition;

public abstract class IbDSGEAXu3qbssUd42MqA_2 {
}
