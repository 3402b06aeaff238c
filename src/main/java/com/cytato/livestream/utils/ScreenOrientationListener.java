/*
 * Turns raw device angles from OrientationEventListener into four orientation codes and tells
 * subclasses through onChanged only when the code differs from the last one reported.
 */
package com.cytato.livestream.utils;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public abstract class ScreenOrientationListener extends OrientationEventListener {
    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT_REVERSE = 2;
    public static final int ORIENTATION_LANDSCAPE_REVERSE = 3;

    private int lastOrentation = ORIENTATION_PORTRAIT;
    private Context mContext;

    public ScreenOrientationListener(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override

    public void onOrientationChanged(int orientation) {
        // A negative value is the unknown reading reported when the device lies flat, and it is
        // ignored.
        if (orientation < 0) {
            return;
        }

        // Angles 0–45 and 316–359 stay portrait. For example, 100 falls in 46–135 and gives
        // LANDSCAPE_REVERSE, 200 gives PORTRAIT_REVERSE and 300 gives LANDSCAPE.
        int newOrt = ORIENTATION_PORTRAIT;
        int distance = 45;
        if (orientation > distance) {
            if (orientation <= 90 + distance) {
                newOrt = ORIENTATION_LANDSCAPE_REVERSE;
            } else if (orientation <= 180 + distance) {
                newOrt = ORIENTATION_PORTRAIT_REVERSE;
            } else if (orientation <= 270 + distance) {
                newOrt = ORIENTATION_LANDSCAPE;
            }
        }

        // lastOrentation starts as portrait, so a first portrait reading produces no callback.
        if (newOrt != lastOrentation) {
            onChanged(lastOrentation, newOrt);
            lastOrentation = newOrt;
        }
    }

    /**
     * Maps the default display's current rotation to the same codes, with rotation 0 or any
     * unlisted value giving portrait; it does not update lastOrentation.
     */
    public int getDefaultOrientation(){
        Display defaultDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        switch (defaultDisplay.getRotation()) {
            case Surface.ROTATION_90:
                return ORIENTATION_LANDSCAPE;
            case Surface.ROTATION_180:
                return ORIENTATION_PORTRAIT_REVERSE;
            case Surface.ROTATION_270:
                return ORIENTATION_LANDSCAPE_REVERSE;
            case Surface.ROTATION_0:

                break;
        }
        return ORIENTATION_PORTRAIT;
    }

    public abstract void onChanged(int oldOrient, int newOrient);
}
