/*
 * Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxHelper (the engine is not in this
 * repository). The engine queues work onto its GL thread; the stand-in has no script engine to
 * keep on one thread, so the work runs at once on the caller's thread.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
