/*
 * Eraser stroke that reuses SmoothCurveDrawObj's curve building but paints in CLEAR mode, so the
 * stroke's pixels become transparent.
 */
package com.garrora.online.py.draw.smooth;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.garrora.online.py.draw.DrawableObject;

public class EraseDrawObj extends SmoothCurveDrawObj {
    public EraseDrawObj() {
        super();

        mDebugPaint = null;
        if (mPaint != null) {
            // CLEAR zeroes the destination pixels under the stroke, whatever the paint color.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new EraseDrawObj();
        }
    }
}
