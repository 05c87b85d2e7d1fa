/*
 * Declares an empty abstract class that cannot be instantiated and carries no state.
 */
package androidx.core.view.accessibility;

public abstract class CIk80n3r4YHrsNzfkC9Y_2 {
}
