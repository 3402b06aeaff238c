/*
 * Reads the status bar height from the platform dimen resource status_bar_height and applies it to
 * a view, either as top padding or as the view's height. It also checks whether the platform
 * config string for a built-in display cutout is set. Height lookups use BcmptInitor.context, so
 * that must be set before any call.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

public class StatubarHightUtil {
    /**
     * Result of the last isZK call; it stays false until a lookup succeeds and keeps its old value
     * if a later lookup throws.
     */
    private static boolean mHasDisplayCutout;
    private static String mLogTag = "DISPLAY";

    /**
     * 判断屏幕是否有刘海（显示缺口）
     */
    public static boolean isZK(Context context) {
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the platform has no such resource, which skips the read
            // below.
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = null;
            if (resourceId > 0) {
                spec = resources.getString(resourceId);
            }

            // True only when the resource exists and its text is non-empty.
            mHasDisplayCutout = !(spec == null || TextUtils.isEmpty(spec));

        } catch (Exception e) {
            Log.w(mLogTag, "Can not update hasDisplayCutout. " + e.toString());
        }
        return mHasDisplayCutout;
    }

    /**
     * The activity argument is not read; the height comes from the app context.
     */
    public static void pz(View statsbar, Context activity) {
        statsbar.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public static void Hpz(View statsbar, Context activity) {
        isZK(activity);
        // Needs the view to already have layout params, as it does once inflated into a parent.
        ViewGroup.LayoutParams lp = statsbar.getLayoutParams();
        lp.height = getStatusBarHeight();
        statsbar.setLayoutParams(lp);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        // Stays 0 when the dimen is not found, so callers then get no padding or a zero height.
        int statusBarHeight = 0;
        try {
            Resources res = BcmptInitor.context.getResources();
            int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightId > 0) {
                statusBarHeight = BcmptInitor.context.getResources().getDimensionPixelSize(statusBarHeightId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
