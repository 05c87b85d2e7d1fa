package ui.card;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * 定义卡片视图行为的接口。
 *
 */
public interface CardDelegate {
    /**
     * 使用给定参数创建实现相关对象。
     * @param host 被代理对象
     * @param context context
     * @param backgroundColor 背景色.
     * @param radius 圆角半径
     * @param elevation 海拔高度（即z轴方向偏移）
     * @param maxElevation 最大海拔高度
     */
    void initialize(CardHost host, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation);

    /**
     * 更新半径并重新计算内边距
     * @param host 被代理对象
     * @param radius 半径
     */
    void setRadius(CardHost host, float radius);

    /**
     * 返回半径.
     * @param host 被代理对象
     */
    float getRadius(CardHost host);

    /**
     * 更新海拔高度（即z轴方向偏移）.
     * @param host 被代理对象
     * @param elevation 海拔高度
     */
    void setElevation(CardHost host, float elevation);

    /**
     * 返回海拔高度.
     * @param host 被代理对象
     */
    float getElevation(CardHost host);

    /**
     * Updates the shadow size on the host's background drawable.
     */
    void setShadowSize(CardHost host, float size);

    /**
     * Recalculate padding
     * @param host 被代理对象
     */
    void refreshPadding(CardHost host);

    /**
     * 以当前半径重新应用并计算内边距.
     * @param host 被代理对象
     */
    void refreshCorner(CardHost host);

    /**
     * Sets the background color of the card.
     * @param host 被代理对象
     * @param color 颜色
     */
    void setBackgroundColor(CardHost host, ColorStateList color);


    /**
     * Returns the color currently held by the host's background.
     */
    ColorStateList getBackgroundColor(CardHost host);

    /**
     * Frees anything the delegate holds; an implementation may have nothing to free.
     */
    void releaseResources();

    /**
     * Corner radius as reported by the background drawable; the minimum size helpers build on it.
     */
    float getCornerRadius(CardHost cardHost);

    /**
     * The card cannot be narrower than two corner radii.
     */
    float getMinWidth(CardHost cardHost);

    float getMinHeight(CardHost cardHost);
}
