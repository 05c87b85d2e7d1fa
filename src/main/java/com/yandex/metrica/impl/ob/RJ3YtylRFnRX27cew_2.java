/*
 * Declares an empty abstract class, so it can only be instantiated through a subclass.
 */
package com.yandex.metrica.impl.ob;

public abstract class RJ3YtylRFnRX27cew_2 {
}
