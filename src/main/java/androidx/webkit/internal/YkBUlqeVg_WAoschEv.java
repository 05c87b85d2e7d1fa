/*
 * Declares an abstract class with an empty body and no state.
 */
package androidx.webkit.internal;

public abstract class YkBUlqeVg_WAoschEv {
}
