/*
 * Declares an abstract class with no fields or methods, so it cannot be instantiated on its own.
 */
package com.yandex.mobile.ads.impl;

public abstract class JUj8DuldS37LU_5Aa4zUJ {
}
