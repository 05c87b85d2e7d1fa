/*
 * Holds a single static method with no parameters and an empty body.
 */
package com.applovin.impl;

public abstract class JUj8DuldS37LU_5Aa4zUJ {
    public static void _Fxcp_3OmU() {
    }
}
