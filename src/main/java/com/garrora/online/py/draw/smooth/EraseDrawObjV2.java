/*
 * Eraser variant of SmoothCurveDrawObjV2. The parent builds the curve, and the constructor
 * switches the inherited paint to CLEAR mode.
 */
package com.garrora.online.py.draw.smooth;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.garrora.online.py.draw.DrawableObject;

public class EraseDrawObjV2 extends SmoothCurveDrawObjV2 {
    public EraseDrawObjV2() {
        // The implicit super() has already run here, so mPaint is the paint the parent created.
        if (mPaint != null) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new EraseDrawObjV2();
        }
    }
}
