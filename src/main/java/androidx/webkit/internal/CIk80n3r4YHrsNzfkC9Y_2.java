/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package androidx.webkit.internal;

public abstract class CIk80n3r4YHrsNzfkC9Y_2 {
}
