/*
 * Declares an abstract class with no members, so it can only be instantiated through a subclass.
 */
package com.yandex.metrica.impl.ob;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {
}
