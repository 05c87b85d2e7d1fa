/*
 * Holds one static method that takes no arguments and performs no work.
 */
package com.applovin.impl;

public abstract class VayyaJucUTAFi2YQ2F_2 {
    public static void _Fxcp_3OmU() {
    }
}
