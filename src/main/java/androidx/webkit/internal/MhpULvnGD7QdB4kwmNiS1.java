/*
 * Declares an abstract class that adds no state or methods.
 */
package androidx.webkit.internal;

public abstract class MhpULvnGD7QdB4kwmNiS1 {
}
