/*
 * An abstract class with no fields or methods, so it cannot be instantiated.
 */
package androidx.core.view;

public abstract class ZH_sDkZ_5imei375V3W8Y_2 {
}
