/*
 * Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxActivity (the engine's native
 * library and the game's JavaScript are not in this repository). It does the host part only: a
 * second instance launched into an existing task goes away, the GL surface view from
 * onCreateView() becomes the content with a renderer that clears the screen and reports the GPU
 * vendor to getGpuGlVendorListener(), and the view pauses and resumes with the activity. No scene
 * runs.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.FrameLayout;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class Cocos2dxActivity extends Activity {
    private Cocos2dxGLSurfaceView glSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the engine: an instance launched into an existing task (e.g. from the launcher
        // icon) finishes and leaves the running game on top.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        FrameLayout frameLayout = new FrameLayout(this);
        // A plain placeholder colour where the engine would draw the scene.
        frameLayout.setBackgroundColor(0xFF1B5E20);
        glSurfaceView = onCreateView();
        glSurfaceView.setRenderer(new SurfaceRenderer(getGpuGlVendorListener()));
        frameLayout.addView(glSurfaceView);
        setContentView(frameLayout);
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public GpuGlVendorListener getGpuGlVendorListener() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
        super.onPause();
    }

    private static class SurfaceRenderer implements GLSurfaceView.Renderer {
        private final GpuGlVendorListener vendorListener;

        SurfaceRenderer(GpuGlVendorListener vendorListener) {
            this.vendorListener = vendorListener;
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            if (vendorListener != null) {
                vendorListener.getVendor(gl.glGetString(GL10.GL_VENDOR), gl.glGetString(GL10.GL_RENDERER));
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            gl.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        }
    }
}
