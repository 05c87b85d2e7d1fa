/*
 * Abstract and member-free, this class adds no fields, methods or constructors.
 */
package androidx.core.view;

public abstract class F0dTDGMzaokC9RS9sZZ_2 {
}
