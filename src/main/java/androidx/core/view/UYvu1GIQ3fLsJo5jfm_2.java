/*
 * Declares an empty abstract class that cannot be instantiated and carries no state.
 */
package androidx.core.view;

public abstract class UYvu1GIQ3fLsJo5jfm_2 {
}
