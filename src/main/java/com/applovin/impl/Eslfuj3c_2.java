/*
 * Declares an abstract class with no members and no behavior.
 */
package com.applovin.impl;

public abstract class Eslfuj3c_2 {
}
