/*
 * Builds a solid-colour GradientDrawable whose four corners are each rounded by 4dp. The radius is
 * converted to pixels through BcmptInitor.context, so that context must be set first. Each call
 * returns a new drawable.
 */
package com.elbevio.quadelix.viewtools.util;

import android.graphics.drawable.GradientDrawable;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

public class CornerDrawableUtils {
    /**
     * 获取统一 四个方向都为圆角的shape drawable
     */
    public static GradientDrawable getAllRoundRectDrawable(int color) {
        // For example, on a screen with density 2.0, 4dp becomes 8 pixels.
        int dimension = ScreenUtil.dip2px(BcmptInitor.context, 4.0F);
        // setCornerRadii takes four x/y pairs, in the order top-left, top-right, bottom-right and
        // bottom-left, so eight equal values give circular corners of the same size.
        float[] outerRadii = new float[8];
        outerRadii[0] = dimension;
        outerRadii[1] = dimension;
        outerRadii[2] = dimension;
        outerRadii[3] = dimension;
        outerRadii[4] = dimension;
        outerRadii[5] = dimension;
        outerRadii[6] = dimension;
        outerRadii[7] = dimension;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(outerRadii);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
