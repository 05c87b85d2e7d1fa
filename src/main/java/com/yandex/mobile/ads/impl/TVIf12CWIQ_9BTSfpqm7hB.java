/*
 * Declares an empty abstract class, which cannot be instantiated directly, only through a
 * subclass.
 */
package com.yandex.mobile.ads.impl;

public abstract class TVIf12CWIQ_9BTSfpqm7hB {
}
