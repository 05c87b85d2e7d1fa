/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.fyber.inneractive.sdk.util;

public abstract class DnosvrqTxgscp {
}
