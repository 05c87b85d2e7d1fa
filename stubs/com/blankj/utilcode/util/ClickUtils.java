// Stands in for AndroidUtilCode's ClickUtils.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback on views. Their click listeners stay as they are.
 */
public final class ClickUtils {

    private static final float PRESSED_SCALE = 0.9f;

    private ClickUtils() {
    }

    /** A view shrinks a little while pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyPressedViewScale(View... views) {
        if (views == null) {
            return;
        }
        View.OnTouchListener scale = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setScaleX(PRESSED_SCALE);
                    v.setScaleY(PRESSED_SCALE);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                }
                // Not consumed, so the view's own click handling still runs.
                return false;
            }
        };
        for (View view : views) {
            if (view != null) {
                view.setOnTouchListener(scale);
            }
        }
    }
}
