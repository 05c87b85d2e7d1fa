/*
 * An abstract class with no fields or methods, so it cannot be instantiated.
 */
package androidx.core.view;

public abstract class UMfQsojrcQ1FyI0jmK2ZQO_2 {
}
