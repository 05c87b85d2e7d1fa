/*
 * Declares an empty abstract class with no members of its own.
 */
package androidx.webkit.internal;

public abstract class IbDSGEAXu3qbssUd42MqA_2 {
}
