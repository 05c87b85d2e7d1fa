/*
 * Declares an abstract class with an empty body and no members.
 */
package androidx.webkit.internal;

public abstract class GDmnfewuHP4re9oDv_2 {
}
