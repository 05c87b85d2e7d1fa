/*
 * Declares an abstract class in this package with no members at all.
 */
package androidx.work.impl.background.systemjob;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {
}
