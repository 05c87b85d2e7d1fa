/*
 * Declares an empty abstract class, which cannot be instantiated directly, only through a
 * subclass.
 */
package com.yandex.metrica.impl.ob;

public abstract class MhpULvnGD7QdB4kwmNiS1 {
}
