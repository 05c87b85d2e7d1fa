/*
 * Declares an abstract class with no members and no behavior.
 */
package androidx.webkit.internal;

public abstract class Qc4OpUzxkpiS3zRsdt_2 {
}
