/*
 * Declares an abstract class with no members, so it can only be instantiated through a subclass.
 */
package com.yandex.metrica.impl.ob;

public abstract class CIk80n3r4YHrsNzfkC9Y_2 {
}
