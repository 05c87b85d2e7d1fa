/*
 * Stand-in for org.cocos2dx.javascript.SDKWrapper of the Cocos project template (not in this
 * repository). The template forwards each activity call to the SDK classes listed in the game's
 * project.json; this build has none, so the stand-in records the name of each forwarded call, in
 * order, where a test can read it.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();

    private final List<String> calls = new CopyOnWriteArrayList<>();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        calls.add("init");
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        calls.add("setGLSurfaceView");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    public void onBackPressed() {
        calls.add("onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        calls.add("onConfigurationChanged");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public void onPause() {
        calls.add("onPause");
    }

    public void onRestart() {
        calls.add("onRestart");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        calls.add("onRestoreInstanceState");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onSaveInstanceState(Bundle outState) {
        calls.add("onSaveInstanceState");
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onStop() {
        calls.add("onStop");
    }

    /**
     * Names of the calls forwarded so far, oldest first.
     */
    public List<String> getCalls() {
        return new ArrayList<>(calls);
    }
}
