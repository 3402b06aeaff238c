/*
 * Changes a view's alpha through Runnables posted to the view with postDelayed, so the change runs
 * later on the view's thread. Each method does nothing for a null view. Nothing cancels earlier
 * posts, so rapid repeated calls queue several Runnables and the last one to run decides the final
 * alpha.
 */
package com.garrora.xol.newclass.online.utility;

import android.view.View;

public class ViewSetUtil {
    /**
     * 设置view透明度 1，100ms后变为 0.4
     */
    public static void setViewAlpha(View view) {
        if (view != null) {
            // Full opacity is applied at once and the post below dims it to 0.4 after 100 ms,
            // giving a brief highlight.
            view.setAlpha(1);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setAlpha(0.4f);
                }
            },100);
        }
    }

    /**
     * 设置view透明度 1，timeDelay ms后变为 0.4
     */
    public static void setViewAlpha(View view, long timeDelay) {
        if (view != null) {
            view.setAlpha(1);
            // Same flash as the one-argument version with a caller-chosen delay; a delay of 0
            // still defers the dimming until after the current work on that thread.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setAlpha(0.4f);
                }
            },timeDelay);
        }
    }

    /**
     * 100ms后设置view透明度，显示为 1，否则为 0.4
     *
     * @param isShow true 显示
     */
    public static void setViewAlphaShow(View view, boolean isShow) {
        if (view != null) {
            // Nothing changes until the 100 ms delay ends. After that, alpha ends at 1 when isShow
            // is true and at 0.4 otherwise.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (isShow) {
                        view.setAlpha(1);
                    } else {
                        view.setAlpha(1);
                        view.setAlpha(0.4f);
                    }
                }
            },100);
        }
    }
}
