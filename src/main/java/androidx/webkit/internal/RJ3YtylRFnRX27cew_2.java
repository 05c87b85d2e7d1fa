/*
 * Declares an abstract class whose body holds no fields or methods.
 */
package androidx.webkit.internal;

public abstract class RJ3YtylRFnRX27cew_2 {
}
