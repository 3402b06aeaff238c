package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：透明状态栏、浅色模式（深色图标），以及浅色模式不可用时在状态栏下垫一层半透明黑色
 */
public class StatusBarUtil {
    private static final int TRANSLUCENT_VIEW_ID = View.generateViewId();

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏图标改为深色；返回是否成功
     */
    public static boolean setLightMode(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /**
     * 在状态栏位置加（或更新）一层黑色，statusBarAlpha 为 0-255 的不透明度
     */
    public static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View view = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        if (view == null) {
            view = new View(activity);
            view.setId(TRANSLUCENT_VIEW_ID);
            contentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
