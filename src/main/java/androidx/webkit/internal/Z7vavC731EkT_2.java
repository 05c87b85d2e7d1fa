/*
 * Declares an empty abstract class with no fields or methods.
 */
package androidx.webkit.internal;

public abstract class Z7vavC731EkT_2 {
}
