/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package com.applovin.impl;

public abstract class LlekDU_iAL9xEzm {
}
