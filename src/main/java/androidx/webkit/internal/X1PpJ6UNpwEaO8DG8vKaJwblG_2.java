/*
 * Declares an abstract class that has no members of its own.
 */
package androidx.webkit.internal;

public abstract class X1PpJ6UNpwEaO8DG8vKaJwblG_2 {
}
