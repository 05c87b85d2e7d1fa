/*
 * Abstract and member-free, this class adds no fields, methods or constructors.
 */
package androidx.core.view.accessibility;

public abstract class FNTKclXmnO3Cprtet0LSIyS3z {
}
