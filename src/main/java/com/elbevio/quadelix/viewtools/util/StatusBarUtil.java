package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar handling for the pad screens that draw under the status bar: a transparent bar, dark
 * icons on light pages, a dark veil where dark icons are not possible, and the top offset a title
 * bar needs so it is not covered by the bar.
 */
public class StatusBarUtil {

    private static final int TRANSLUCENT_VIEW_ID = 0x7f0e0fa1;
    private static final int OFFSET_TAG_KEY = 0x7f0e0fa2;

    /** Lets the content draw under a fully transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons for a light page. Returns false where the system has no dark icons, so
     * the caller can lay a veil under the bar instead.
     */
    public static boolean setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** Lays a black veil of the given alpha (0..255) under the status bar, or updates the one there. */
    public static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View veil = decor.findViewById(TRANSLUCENT_VIEW_ID);
        if (veil == null) {
            veil = new View(activity);
            veil.setId(TRANSLUCENT_VIEW_ID);
            decor.addView(veil, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)));
        }
        veil.setVisibility(View.VISIBLE);
        veil.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }

    /**
     * Transparent status bar over a page whose top view (a title bar or header image) is moved down
     * by the bar's height once, so its content stays below the bar.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTransparent(activity);
        if (needOffsetView == null || Boolean.TRUE.equals(needOffsetView.getTag(OFFSET_TAG_KEY))) {
            return;
        }
        ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
        needOffsetView.setTag(OFFSET_TAG_KEY, true);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
