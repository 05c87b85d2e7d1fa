/*
 * Declares an empty abstract class, instantiable only through a subclass.
 */
package androidx.webkit.internal;

public abstract class UMfQsojrcQ1FyI0jmK2ZQO_2 {
}
