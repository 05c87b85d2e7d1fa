/*
 * Builds a platform WindowInsetsAnimation from an inset type mask, an interpolator and a duration
 * in milliseconds through one static factory.
 */
package androidx.core.view;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class FzZUkq4AjhLJatEkqXiizGDM_2 {

    public static WindowInsetsAnimation _Fxcp_3OmU(int typeMask,
                                                   Interpolator interpolator,
                                                   long durationMillis) {
        // Arguments pass straight to the platform constructor unchanged and unchecked.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
