package com.garrora.xes.app.player.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screen shots of the current activity for the audio player's blurred backgrounds.
 */
public class SnapShotUtil {

    /** The activity's whole window, status bar area included; null when it has no size yet. */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View view = activity.getWindow().getDecorView();
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A small blurred copy of the screen, to lay under the play page. */
    public static Bitmap getBlurOverlay(Activity activity) {
        Bitmap shot = snapShotWithStatusBar(activity);
        if (shot == null) {
            return null;
        }
        int w = Math.max(1, shot.getWidth() / 8);
        int h = Math.max(1, shot.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(shot, w, h, true);
        if (small != shot) {
            shot.recycle();
        }
        return FastBlur.blur(small, 8, true);
    }
}
