/*
 * Abstract and member-free, this class adds no fields, methods or constructors.
 */
package androidx.core.widget;

public abstract class G0cpTdewN8qF_2 {
}
