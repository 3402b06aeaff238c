/*
 * Sets status bar and navigation bar colors and system UI visibility flags on an Activity's
 * window. setStatusBarColor and setStatusBarFullScreenAndTranslate replace the decor view's flags
 * outright, while setCompatNavigation and setNavigationBarBtnColor add or clear single bits in the
 * current flags, so the order of calls decides which flags survive.
 */
package com.evrirex.jiuzhang.modules.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class NavigationBarUtils {
    /**
     * 是否是深色
     */
    public static boolean isColorDark(int color) {
        // Weights each channel by Rec. 709 luminance coefficients, which sum to 1: mid gray 128
        // gives 0.502 and counts as light, 127 gives 0.498 and counts as dark, and pure blue gives
        // 0.0722, which is dark.
        double luminance = Color.red(color) * 0.2126 / 255.0 + Color.green(color) * 0.7152 / 255.0 + Color.blue(color) * 0.0722 / 255.0;
        return luminance < 0.5;
    }

    /**
     * 针对不同颜色，还原状态栏图标为黑色或白色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Setting SYSTEM_UI_FLAG_VISIBLE also clears every other system UI flag, such as fullscreen
        // or layout stable, not just the light-icon flag.
        if (NavigationBarUtils.isColorDark(color)) {
            // 这个状态栏透明是否在深色主题下，都是白色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // A light background gets dark icons; this call also overwrites every other flag on
            // the decor view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setStatusBarColor(color);
    }

    public static void setCompatNavigation(Activity activity) {
        int options= activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(options);
    }
    public static void setStatusBarFullScreenAndTranslate(Activity activity,boolean isFullScreen, boolean isTranslate) {
        int options = 0;
        // SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar, is added only when isFullScreen
        // is false.
        if (!isFullScreen) {
            options = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            options = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (!isTranslate) {
            options |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        options |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        // Dark status bar icons are requested in every case, whatever is behind the transparent
        // bar.
        options = options | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(options);
        // 设置状态栏背景颜色
        setNavigationStatusColor(activity,Color.TRANSPARENT);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setNavigationStatusColor(Activity activity ,int color) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the navigation bar
        // color it is given.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * 设置导航栏背景色及虚拟按键颜色
     */
    public static void transparentNavigationBar(Window window,int color,boolean isTranslate) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //去掉半透明虚拟按键带来的阴影
            window.setNavigationBarContrastEnforced(false);
        }
        // A translucent navigation flag would override the solid color set below, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setNavigationBarColor(color);
        //根据isTranslate设置虚拟按键颜色
        setNavigationBarBtnColor(window,isTranslate);
    }

    private static void setNavigationBarBtnColor(Window window,boolean isTranslate) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, so on older versions the buttons
        // keep their default color. When isTranslate is true the flag is cleared for light
        // buttons; when it is false the flag is set for dark buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (isTranslate) {// 浅色主题，实心变空心，深色背景下，默认白色图标，
                systemUiVisibility &=~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }
}
