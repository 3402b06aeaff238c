/*
 * Builds a solid filled GradientDrawable in the given color with every corner rounded by 4 dp.
 * BaseCommonInitor.context must be set before the call so the dp value can be converted to pixels.
 */
package com.elbevio.app.hd.basecommon.util;

import android.graphics.drawable.GradientDrawable;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

public class CornerDrawableUtils {

    /**
     * @return 返回实心长方形的drawable，4角圆弧
     */
    public static GradientDrawable getAllRoundRectDrawable(int color) {
        int cornerRadius = ScreenUtil.dip2px(BaseCommonInitor.context, 4);
        // GradientDrawable expects eight values, an x and a y radius for each corner in turn; at a
        // density of 2.0 each one is about 8 px.
        float[] cornerRadii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(cornerRadii);
        drawable.setColor(color);
        return drawable;
    }
}
