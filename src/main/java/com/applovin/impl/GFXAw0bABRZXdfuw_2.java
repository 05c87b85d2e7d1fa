/*
 * Holds three static methods taking an f8, one also a boolean, all with empty bodies.
 */
package com.applovin.impl;

public abstract class GFXAw0bABRZXdfuw_2 {
    public static void CbUSdQpT71(f8 instance) {
    }

    public static void _Fxcp_3OmU(f8 instance, boolean flag) {
    }

    public static void sYLFJyzEzVULBc(f8 instance) {
    }
}
