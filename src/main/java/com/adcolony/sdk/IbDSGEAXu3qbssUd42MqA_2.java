/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.adcolony.sdk;

public abstract class IbDSGEAXu3qbssUd42MqA_2 {
}
