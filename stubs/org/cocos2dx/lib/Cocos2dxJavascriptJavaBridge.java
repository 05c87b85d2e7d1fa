/*
 * Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge (native in the
 * engine, which is not in this repository, nor is the game's JavaScript). It evaluates nothing:
 * each script handed to evalString is kept, in order, where a test can read it.
 */
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> scripts = new CopyOnWriteArrayList<>();

    public static void evalString(String value) {
        scripts.add(value);
    }

    /**
     * Every script handed to evalString so far, oldest first.
     */
    public static List<String> getEvaluatedScripts() {
        return new ArrayList<>(scripts);
    }
}
