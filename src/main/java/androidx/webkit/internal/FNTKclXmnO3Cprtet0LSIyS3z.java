/*
 * Declares an abstract class that has no members and no behavior.
 */
package androidx.webkit.internal;

public abstract class FNTKclXmnO3Cprtet0LSIyS3z {
}
