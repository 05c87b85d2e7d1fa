/*
 * Game screen that, on every resume, switches the status bar to light mode and hides the
 * navigation bar before the parent resumes, and ignores GPU vendor reports.
 */
package solvalor.saluter.crankily.minaret;

import com.blankj.utilcode.util.BarUtils;

import org.cocos2dx.lib.GpuGlVendorListener;

/**
 * 游戏页面
 */
public class GameActivity extends GameActivity2 {
    @Override
    public void onResume() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, false);
        super.onResume();
    }

    @Override
    public GpuGlVendorListener getGpuGlVendorListener() {
        return new GpuGlVendorListener() {
            @Override
            public void getVendor(String vendor, String render) {
            }
        };
    }
}
