/*
 * Declares an empty abstract class, so only subclasses could be instantiated.
 */
package androidx.webkit.internal;

public abstract class G0cpTdewN8qF_2 {
}
