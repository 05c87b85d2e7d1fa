/*
 * Declares an empty abstract class that cannot be instantiated and carries no state.
 */
package androidx.core.view;

public abstract class J4WHofmdAh_2 {
}
