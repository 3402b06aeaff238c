package com.garrora.xes.app.player.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Window helpers of the player: sizes, the activity behind a view's context, the system bars.
 */
public class WindowUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The activity a context stands for, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True when a touch starts within 40dp of the screen's edges, where the system's own gestures are.
     */
    public static boolean isEdge(Context context, MotionEvent e) {
        if (e == null) {
            return false;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int edge = dp2px(context, 40);
        float x = e.getRawX();
        float y = e.getRawY();
        return x < edge || x > dm.widthPixels - edge || y < edge || y > dm.heightPixels - edge;
    }

    /**
     * Hides the status and navigation bars of the activity; they come back on a swipe from the edge.
     */
    public static void hideSystemBar(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
