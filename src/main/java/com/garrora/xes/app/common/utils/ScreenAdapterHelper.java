/*
 * Rescales Android display density so that layouts sized for a design width fill the screen width,
 * within limits. registerScreenAdaptation must run first: it stores the design size, adjusts the
 * application's Resources, and hooks activity creation and configuration changes so each Resources
 * gets the same treatment. setCustomDisplay recomputes the shared config only when the reported
 * pixel size differs from the cached one. It then writes the target density, densityDpi and a
 * font-scaled scaledDensity into the DisplayMetrics of the Resources it is given. All state is
 * static and shared by every Resources it touches.
 */
package com.garrora.xes.app.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * 屏幕适配
 */
public class ScreenAdapterHelper {

    private static final String TAG = "ScreenAdapter";

    // 目标屏幕宽度：例如设计图用的标准分辨率
    private static int mDesignWidth;
    private static int mDesignHeight;

    /**
     * One config is shared by all Resources, and zero fields mean it has not been computed yet. A
     * Resources that reports a different pixel size recomputes and replaces the targets for every
     * caller.
     */
    private static CustomDisplayConfig mCustomDisplayConfig = new CustomDisplayConfig();
    /**
     * Bounds the target density as fractions of the first recorded device density: the result
     * never drops below 0.6 times that density or rises above it.
     */
    private static float MIN_SCALE = 0.6f;
    private static float MAX_SCALE = 1.0f;

    /**
     * 全局屏幕适配方案 - 注册Activity生命周期回调
     */
    public static void registerScreenAdaptation(Application app, int designWidth, int designHeight, boolean isFull) {

        // A non-positive size leaves the design fields at zero, so every later setCustomDisplay
        // call logs an error and changes nothing.
        if (designWidth <= 0 || designHeight <= 0 ) {
            return;
        }

        mDesignWidth = designWidth;
        mDesignHeight = designHeight;

        setCustomDisplay(app.getResources(), "application");

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                // Runs before onCreate on releases that deliver this callback, and
                // onActivityCreated repeats the work for releases that do not. The second pass
                // reuses the cached config because the size has not changed.
                setCustomDisplay(activity, "ActivityLifecycle." + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setCustomDisplay(activity, "ActivityLifecycle." + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                // Reapplies the density to the application's Resources after a configuration
                // change. A changed pixel width there, as after rotation, causes the targets to be
                // recomputed from the new width.
                setCustomDisplay(app.getResources(), "onConfigurationChanged");
            }

            @Override
            public void onLowMemory() {

            }
        });

    }
    public static void setCustomDisplay(Activity activity, String fromTag) {
        setCustomDisplay(activity.getResources(), fromTag);
    }
    public static void setCustomDisplay(Resources assetsResources, String fromTag) {
        // Reached before registration or after invalid design sizes. It logs a stack trace to show
        // the caller and leaves the metrics untouched.
        if (mDesignWidth <= 0 || mDesignHeight <= 0) {
            LogUtil.e(TAG, "初始化有问题，请检查registerScreenAdaptation，mDesignWidth=" + mDesignWidth
                    + ", mDesignHeight=" + mDesignHeight
                    + ", from=" + fromTag + ", " + Log.getStackTraceString(new Exception()));
            return;
        }

        // 获取当前Resource对象的 DisplayMetrics
        DisplayMetrics metrics = assetsResources.getDisplayMetrics();

        // 屏幕尺寸发生变化时重新计算density值
        if (metrics.widthPixels != mCustomDisplayConfig.screenWidth
                || metrics.heightPixels != mCustomDisplayConfig.screenHeight) {
            updateCustomDisplayConfig(metrics);
        }

        // The target density stays at zero until a size with positive width and height has been
        // seen, so until then the metrics keep the values the system set.
        if (mCustomDisplayConfig.targetDensity > 0) {

            // The values are written into the object returned by getDisplayMetrics, so later dp
            // conversions through this Resources use the target density.
            metrics.density = mCustomDisplayConfig.targetDensity;

            metrics.densityDpi = mCustomDisplayConfig.targetDensityDpi;

            // Keeps the current font scale: with fontScale 1.1 a target density of 1.8 gives 1.98.
            mCustomDisplayConfig.targetScaledDensity = mCustomDisplayConfig.targetDensity * assetsResources.getConfiguration().fontScale;
            metrics.scaledDensity = mCustomDisplayConfig.targetScaledDensity;

            LogUtil.i(TAG, "屏幕适配信息 - " + fromTag + ", resource: " + assetsResources
                    + ", 设计稿宽度: " + mDesignWidth  + ", 屏幕宽度: " + metrics.widthPixels
                    + "px, 目标density: " + mCustomDisplayConfig.targetDensity + ", 原始density: " + mCustomDisplayConfig.originDensity
                    + ", 目标densityDpi: " + mCustomDisplayConfig.targetDensityDpi + ", 原始densityDpi: " + mCustomDisplayConfig.originDensityDpi
                    + ", 目标scaledDensity: " + mCustomDisplayConfig.targetScaledDensity + ", 原始scaledDensity: " + mCustomDisplayConfig.originScaledDensity);
        } else {
            LogUtil.i(TAG, "无效的CustomDisplayConfig， targetDensity=" + mCustomDisplayConfig.targetDensity);
        }
    }

    /**
     * 更新适配参数（缓存到mCustomDisplayConfig）
     */
    private static void updateCustomDisplayConfig(DisplayMetrics displayMetrics) {
        // A zero or negative size is ignored, so it is never cached and the previous targets stay
        // in place.
        if (displayMetrics.widthPixels <= 0 || displayMetrics.heightPixels <= 0) {
            LogUtil.i(TAG, "无效的CustomDisplayConfig， targetDensity=" + mCustomDisplayConfig.targetDensity
                    + ", from=" + Log.getStackTraceString(new Exception()));
            return;
        }
        
        if (displayMetrics.widthPixels == mCustomDisplayConfig.screenWidth
                && displayMetrics.heightPixels == mCustomDisplayConfig.screenHeight) {
            return;
        }
        
        // The origin density is captured only on the first valid size. Later size changes keep
        // clamping against that first density.
        if (mCustomDisplayConfig.screenWidth <= 0
                || mCustomDisplayConfig.screenHeight <= 0
                || mCustomDisplayConfig.originDensity <= 0) {
            
            // 原始值只在首次初始化时记录
            mCustomDisplayConfig.screenWidth = displayMetrics.widthPixels;
            mCustomDisplayConfig.screenHeight = displayMetrics.heightPixels;
            
            mCustomDisplayConfig.originDensity = displayMetrics.density;
            mCustomDisplayConfig.originDensityDpi = displayMetrics.densityDpi;
            mCustomDisplayConfig.originScaledDensity = displayMetrics.scaledDensity;

            LogUtil.i(TAG, "初始化CustomDisplayConfig， screenWidth=" + displayMetrics.widthPixels
                    + ", screenHeight=" + displayMetrics.heightPixels
                    + ", originDensity=" + displayMetrics.density);
        } else {
            // 之后屏幕尺寸变化时只更新这两个值
            mCustomDisplayConfig.screenWidth = displayMetrics.widthPixels;
            mCustomDisplayConfig.screenHeight = displayMetrics.heightPixels;
        }

        // Worked example: a screen 1080 px wide with design width 360 and origin density 3.0 gives
        // 3.0, which lies inside [1.8, 3.0]. With design width 1280 it gives 0.84, which is
        // clamped up to 1.8.
        float targetDensity = displayMetrics.widthPixels * 1.0f / mDesignWidth;
        float scaleLeft = mCustomDisplayConfig.originDensity * MIN_SCALE;
        float scaleRight = mCustomDisplayConfig.originDensity * MAX_SCALE;
        targetDensity = Math.max(scaleLeft, Math.min(scaleRight, targetDensity));

        // 计算目标值
        mCustomDisplayConfig.targetDensity = targetDensity;
        // The cast truncates toward zero: 1.8 gives 288, and 1.83 gives 292.8, which is stored as
        // 292.
        mCustomDisplayConfig.targetDensityDpi = (int) (160 * targetDensity);

        LogUtil.i(TAG, "更新CustomDisplayConfig， targetDensity=" + targetDensity
                + ", originDensity=" + mCustomDisplayConfig.originDensity + "[" + scaleLeft + ", " + scaleRight + "], "
                + ", designSize(W" + mDesignWidth + "x" + mDesignHeight + ")"
                + ", screenSize(W" + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels + ")");
    }

    /**
     * Holds the device values cached from the first valid size plus the current target values.
     * screenWidth and screenHeight track the latest size and decide when the targets are
     * recomputed.
     */
    static class CustomDisplayConfig {
        int screenWidth = 0;
        int screenHeight = 0;

        float originDensity = 0;
        int originDensityDpi = 0;
        float originScaledDensity = 0;

        float targetDensity = 0;
        int targetDensityDpi = 0;
        float targetScaledDensity = 0;
    }

}
