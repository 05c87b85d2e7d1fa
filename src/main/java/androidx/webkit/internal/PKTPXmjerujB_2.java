/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package androidx.webkit.internal;

public abstract class PKTPXmjerujB_2 {
}
