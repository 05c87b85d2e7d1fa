/*
 * Base Cocos2d-x activity that forwards its lifecycle, intent, result, saved-state and
 * configuration callbacks to the SDKWrapper singleton. SDKWrapper is set up in onCreate and torn
 * down in onDestroy only when this activity is the task root. onCreateView hands it the GL surface
 * it creates.
 */
package solvalor.saluter.crankily.minaret;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import quavenia.PurchaseConfig;

import wireless.EventLogger;
import wireless.AppBootstrap;

public abstract class GameActivity2 extends Cocos2dxActivity {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent pIntent) {
        super.onActivityResult(requestCode, resultCode, pIntent);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, pIntent);
    }

    @Override
    public void onBackPressed() {
        // Back moves the task to the background instead of finishing; with false the call only
        // takes effect when this activity is the task root.
        SDKWrapper.getInstance().onBackPressed();
        moveTaskToBack(false);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        SDKWrapper.getInstance().onConfigurationChanged(config);
        super.onConfigurationChanged(config);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);

        // A non-root instance skips SDK setup, and onDestroy skips teardown in the same case, so
        // the two stay paired.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        withChronistSuffix("stiver");
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565, no alpha, 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors during teardown are swallowed, so they cannot crash the closing screen.
        try {
            if (!isTaskRoot()) {
                return;
            }
            SDKWrapper.getInstance().onDestroy();

            AppBootstrap.refreshRemoteState();
        }catch (Throwable ex) {

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);

        // setIntent makes later getIntent calls return this newest intent rather than the launch
        // intent.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Each resume logs the game-resume event key, built with a count of 5, before SDKWrapper
        // resumes.
        EventLogger.dispatchBuilder(PurchaseConfig.forProductWithRetries(EventLogger.eventKeyGameResume, 5));

        SDKWrapper.getInstance().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // SDKWrapper gets onStart, onRestoreInstanceState and onConfigurationChanged before the
        // base class, and most other callbacks after it.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        SDKWrapper.getInstance().onStop();
    }

    public String withChronistSuffix(String in) { return in + "chronist"; }
}
