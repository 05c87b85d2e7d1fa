/*
 * Implements CardDelegate with a RoundRectDrawable set as the host's background, and leaves
 * shadows to the view's own elevation and outline clipping. Radius, color and size queries read
 * that drawable through getShadowDrawable. Every radius change goes through setRadius, which
 * passes the host's flags to the drawable and then recomputes padding.
 */
package ui.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class RoundRectDelegate implements CardDelegate {


    @Override
    public void setRadius(CardHost host, float radius) {
        // The flags travel with the radius, so a changed flag takes effect only after a later
        // setRadius or refresh call.
        getShadowDrawable(host).setRadius(radius, host.getUseCompatPadding(), host.getPreventCornerOverlap());
        updatePadding(host);
    }

    @Override
    public void initialize(
            CardHost host,
            Context context,
            ColorStateList backgroundColor,
            float radius,
            float elevation,
            float maxElevation) {

        host.setBackgroundDrawable(new RoundRectDrawable(backgroundColor, radius));
        final View hostView = host.getCardView();
        hostView.setClipToOutline(true);
        hostView.setElevation(elevation);

        // maxElevation goes to setRadius here, which also performs the first padding calculation.
        setRadius(host, maxElevation);
    }

    public void updatePadding(CardHost host) {
        if (!host.getUseCompatPadding()) {
            // 不使用兼容内边距时清空内边距
            host.setPadding(0, 0, 0, 0);
            return;
        }
        // Example with radius 4, corner radius 8 and overlap prevention on: horizontal 4 + 0.293 ×
        // 8 ≈ 6.34 rounds up to 7, and vertical 6 + 2.34 ≈ 8.34 rounds up to 9.
        float elevation = getRadius(host);
        final float cornerRadius = getCornerRadius(host);
        final int hPadding = (int) Math.ceil(ShadowDrawableBase.calcHorizontalPadding(elevation, cornerRadius,
                host.getPreventCornerOverlap()));
        final int vPadding = (int) Math.ceil(ShadowDrawableBase.calcVerticalPadding(elevation, cornerRadius,
                host.getPreventCornerOverlap()));

        host.setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost host) {
        return getShadowDrawable(host).getColor();
    }

    @Override
    public float getRadius(CardHost host) {
        return getShadowDrawable(host).getRadius();
    }

    @Override
    public void setElevation(CardHost host, float elevation) {
        host.getCardView().setElevation(elevation);
    }

    @Override
    public void setShadowSize(CardHost host, float size) {
        getShadowDrawable(host).setShadowSize(size);
    }
    @Override
    public float getElevation(CardHost host) {
        return host.getCardView().getElevation();
    }

    @Override
    public void refreshPadding(CardHost host) {
        // Reapplies the stored radius so that current host flags and padding are recomputed.
        setRadius(host, getRadius(host));
    }

    @Override
    public float getMinWidth(CardHost host) {
        // Leaves room for two corner arcs: a corner radius of 8 gives a minimum of 16.
        return getCornerRadius(host) * 2;
    }
    @Override
    public float getMinHeight(CardHost host) {
        return getCornerRadius(host) * 2;
    }

    @Override
    public void refreshCorner(CardHost host) {
        setRadius(host, getRadius(host));
    }

    @Override
    public void setBackgroundColor(CardHost host, ColorStateList color) {
        getShadowDrawable(host).setColor(color);
    }

    @Override
    public float getCornerRadius(CardHost host) {
        return getShadowDrawable(host).getCornerRadius();
    }

    @Override
    public void releaseResources() {
    }

    public final RoundRectDrawable getShadowDrawable(CardHost host) {
        // Requires initialize to have installed a RoundRectDrawable; any other background makes
        // the cast throw ClassCastException.
        return ((RoundRectDrawable) host.getBackgroundDrawable());
    }
}
