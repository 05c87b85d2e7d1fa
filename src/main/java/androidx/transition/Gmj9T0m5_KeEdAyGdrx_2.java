/*
 * An abstract class with no fields or methods, so it cannot be instantiated.
 */
package androidx.transition;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {
}
