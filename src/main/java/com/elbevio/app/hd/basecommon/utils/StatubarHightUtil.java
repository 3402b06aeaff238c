/*
 * Supplies the status bar height for placeholder views and a check for a display cutout.
 * getStatusBarHeight reads the platform status_bar_height dimension through the application
 * context. pz applies that height as top padding and Hpz as view height. isZK decides the cutout
 * from the platform resource config_mainBuiltInDisplayCutout and caches the answer in a static
 * field.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

public class StatubarHightUtil {

    private static boolean mHasDisplayCutout = false; // 是否存在刘海屏缺口
    private static final String mLogTag = "DISPLAY";

    /**
     * True when the platform cutout description exists and is non-empty. On any exception the
     * previous cached value is returned, which is false before the first success.
     */
    public static boolean isZK(Context context) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String cutoutSpec = resourceId > 0 ? resources.getString(resourceId) : null;
            mHasDisplayCutout = (cutoutSpec != null) && (!TextUtils.isEmpty(cutoutSpec));
        } catch ( Exception e ) {
            Log.w(mLogTag, "Can not update hasDisplayCutout. " + e.toString());
        }


        return mHasDisplayCutout;
    }

    /**
     * 为被隐藏的状态栏占位
     */
    public static void pz(View statusBar, Context context) {
        // Replaces all padding, setting left, right and bottom to 0; context is not used.
        statusBar.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 设置状态栏高度
     */
    public static void Hpz(View statusBar, Context context) {
        // 刷新刘海屏状态，高度始终取状态栏高度
        isZK(context);
        // The view must already have layout params, such as those set by its parent, or this
        // throws.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = getStatusBarHeight();
        statusBar.setLayoutParams(params);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Application context = BaseCommonInitor.context;
        // Returns 0 before BaseCommonInitor.context is set, and also when the platform has no
        // status_bar_height resource.
        if ( context == null ) {
            return 0;
        }
        int result = 0;
        int resourceId = context.getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
        if ( resourceId > 0 ) {
            result = context.getResources()
                            .getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
