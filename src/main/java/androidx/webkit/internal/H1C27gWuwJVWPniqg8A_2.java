/*
 * Declares an abstract class that contains no fields, constructors or methods.
 */
package androidx.webkit.internal;

public abstract class H1C27gWuwJVWPniqg8A_2 {
}
