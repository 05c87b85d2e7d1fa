/*
 * Declares an empty abstract class that adds no state or behavior.
 */
package androidx.work.impl.background.systemjob;

public abstract class IbDSGEAXu3qbssUd42MqA_2 {
}
