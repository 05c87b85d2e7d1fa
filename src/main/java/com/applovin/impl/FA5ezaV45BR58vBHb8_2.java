/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package com.applovin.impl;

public abstract class FA5ezaV45BR58vBHb8_2 {
}
