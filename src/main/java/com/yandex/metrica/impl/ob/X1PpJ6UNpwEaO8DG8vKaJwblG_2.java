/*
 * Declares an abstract class with no fields or methods, so it cannot be instantiated on its own.
 */
package com.yandex.metrica.impl.ob;

public abstract class X1PpJ6UNpwEaO8DG8vKaJwblG_2 {
}
