/*
 * An abstract class with no fields or methods, so it cannot be instantiated.
 */
package androidx.core.view;

public abstract class RJ3YtylRFnRX27cew_2 {
}
