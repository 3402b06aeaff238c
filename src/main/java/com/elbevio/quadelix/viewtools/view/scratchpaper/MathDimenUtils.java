/*
 * Converts density-independent sizes to pixels with the system display metrics from
 * Resources.getSystem(), so no Context is needed. The int variants truncate the float result.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

import android.content.res.Resources;
import android.util.TypedValue;

public class MathDimenUtils {
    private static final Resources sResource = Resources.getSystem();

    public static float dp2px(final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                sResource.getDisplayMetrics());
    }

    public static int dp2pxInt(final float dp) {
        // The cast truncates toward zero: 2 dp at density 2.75 gives 5.5, which is returned as 5.
        return (int) dp2px(dp);
    }

    public static float sp2px(final float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sp,
                sResource.getDisplayMetrics());
    }

    public static int sp2pxInt(final float sp) {
        return (int) sp2px(sp);
    }
}
