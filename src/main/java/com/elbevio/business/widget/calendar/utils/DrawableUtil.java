/*
 * Builds a Rect of a drawable's intrinsic size, centred on a given point.
 */
package com.elbevio.business.widget.calendar.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable target) {
        // Halving uses integer division, so width 5 at centerX 10 gives 8 to 12, only four pixels
        // wide.
        return new Rect(centerX - target.getIntrinsicWidth() / 2, centerY - target.getIntrinsicHeight() / 2,
                centerX + target.getIntrinsicWidth() / 2, centerY + target.getIntrinsicHeight() / 2);
    }
}
