/*
 * Declares an abstract class with no members, so it holds no state or behaviour.
 */
package androidx.core.view;

public abstract class Z7vavC731EkT_2 {
}
