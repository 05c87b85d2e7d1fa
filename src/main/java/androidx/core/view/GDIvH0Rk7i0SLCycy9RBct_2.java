/*
 * Declares an abstract class with no members, so it holds no state or behaviour.
 */
package androidx.core.view;

public abstract class GDIvH0Rk7i0SLCycy9RBct_2 {
}
