/*
 * Holds one public static method, _Fxcp_3OmU, whose empty body returns at once without doing
 * anything.
 */
package com.yandex.mobile.ads.impl;

public abstract class FvEbADzizYVbO {

  public static void _Fxcp_3OmU() {
  }
}
