/*
 * Stand-in for org.cocos2dx.lib.GpuGlVendorListener of the game's Cocos2d-x engine build (not in
 * this repository): told the GL vendor and renderer once the engine's GL surface is up.
 */
package org.cocos2dx.lib;

public interface GpuGlVendorListener {
    void getVendor(String vendor, String render);
}
