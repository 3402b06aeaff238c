package com.garrora.xes.app.resource.widget.roundlayout;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view and its children to a rounded rectangle of the given corner radius in pixels.
 */
final class RoundOutline extends ViewOutlineProvider {

    private float radius;

    static RoundOutline apply(View view, float radius) {
        RoundOutline outline = new RoundOutline();
        outline.radius = radius;
        view.setOutlineProvider(outline);
        view.setClipToOutline(radius > 0);
        return outline;
    }

    void setRadius(View view, float radius) {
        this.radius = radius;
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
