/*
 * Declares an abstract class with no fields or methods, so it cannot be instantiated on its own.
 */
package com.yandex.metrica.impl.ob;

public abstract class Ip6CaBeLvFVztThajmlss6_2 {
}
