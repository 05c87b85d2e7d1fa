/*
 * Holds one static method that takes an h2.f and does nothing with it.
 */
package com.applovin.impl;

public abstract class GpD_Zu3F0vW9yyw_2 {
    public static void _Fxcp_3OmU(h2.f instance) {
    }
}
