/*
 * Declares an empty abstract class, instantiable only through a subclass.
 */
package com.applovin.impl;

public abstract class Ug4GC79AbkqHjRb06tg {
}
