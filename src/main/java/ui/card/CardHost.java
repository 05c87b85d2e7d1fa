/*
 * Lets a CardDelegate reach the card view's background drawable and padding, plus the
 * corner-overlap and compat-padding flags used for padding.
 */
package ui.card;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 卡片视图宿主的接口。
 */
public interface CardHost {
    void setBackgroundDrawable(Drawable drawable);

    Drawable getBackgroundDrawable();

    boolean getPreventCornerOverlap();

    void setPadding(int left, int top, int right, int bottom);

    View getCardView();

    boolean getUseCompatPadding();
}
