/*
 * Declares an abstract class with no fields or methods of its own.
 */
package androidx.webkit.internal;

public abstract class BTToyX2Puci3PtCw6mZUV6Zm_2 {
}
