/*
 * An abstract class with no fields or methods, so it cannot be instantiated.
 */
package androidx.core.view;

public abstract class BTToyX2Puci3PtCw6mZUV6Zm_2 {
}
