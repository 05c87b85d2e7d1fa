/*
 * Abstract and member-free, this class adds no fields, methods or constructors.
 */
package androidx.core.view.accessibility;

public abstract class X1PpJ6UNpwEaO8DG8vKaJwblG_2 {
}
