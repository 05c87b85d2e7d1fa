/*
 * Declares an empty abstract class that cannot be instantiated and carries no state.
 */
package androidx.core.widget;

public abstract class Qc4OpUzxkpiS3zRsdt_2 {
}
