/*
 * Declares an empty abstract class, so only its subclasses can create instances.
 */
package com.yandex.mobile.ads.impl;

public abstract class KVikvP_lJkzdy {
}
