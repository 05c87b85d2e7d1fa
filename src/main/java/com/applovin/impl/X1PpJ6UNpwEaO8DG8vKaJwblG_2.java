/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.applovin.impl;

public abstract class X1PpJ6UNpwEaO8DG8vKaJwblG_2 {
}
