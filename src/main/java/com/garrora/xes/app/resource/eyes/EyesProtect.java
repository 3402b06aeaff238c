/*
 * Covers each activity with an extra full-screen window that holds a FrameLayout painted
 * SHADOW_COLOR, added through that activity's WindowManager while the eyes_protect preference is
 * on. The singleton records each overlay in activityMap under the activity's class name, and later
 * calls use that entry to skip, re-attach or remove the view. activityEyesProtect adds or removes
 * depending on the flag, removeEyesProtect always removes, and dialogEyesProtect re-attaches an
 * overlay that is already recorded. Window flags come from getLayoutParams, which checks the
 * full-screen class names registered through setFullActivityList.
 */
package com.garrora.xes.app.resource.eyes;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Description: 护眼：通过WindowManager在各个Activity上添加一层半透明的View，单例中按Activity类名保存该View
 *
 */
public class EyesProtect {

    private static final String EYES_PROTECT = "eyes_protect";

    /**
     * volatile, together with the double null check in getInstance, lets other threads see a fully
     * constructed instance.
     */
    private static volatile EyesProtect instance;

    /**
     * Keyed by class name, so two live instances of one Activity class share a slot: while the
     * first one's view is recorded, the second gets no overlay.
     */
    private Map<String, View> activityMap = new HashMap<>();

    public static int SHADOW_COLOR = 855608576;

    public static EyesProtect getInstance() {
        if (instance == null) {
            synchronized (EyesProtect.class) {
                if (instance == null) {
                    instance = new EyesProtect();
                }
            }
        }
        return instance;
    }

    private EyesProtect() {
    }

    public void activityEyesProtect(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        WindowManager wManager = mActivity.getWindowManager();
        if (wManager == null) {
            return;
        }

        String className = mActivity.getClass().getName();

        if (PreferenceUtil.getBoolFalse(EYES_PROTECT)) {
            // Once a view is stored for this class, repeated calls while the flag is on do
            // nothing.
            if (getActivityMap().get(className) != null) {
                //同一个页面只添加view一次
                return;
            }
            WindowManager.LayoutParams wParams = getLayoutParams(mActivity, getFullActivityList());
            FrameLayout floatView = new FrameLayout(mActivity);
            floatView.setBackgroundColor(SHADOW_COLOR);
            wManager.addView(floatView, wParams);

            getActivityMap().put(className, floatView);
        } else {
            //去掉护眼
            View tempView = getActivityMap().get(className);
            if (tempView != null) {
                // The parent check keeps removeView away from a view that is no longer attached,
                // which the window manager rejects; the map entry is dropped either way.
                if (tempView.getParent() != null) {
                    wManager.removeView(tempView);
                }
                getActivityMap().remove(className);
            }
        }
    }

    public void removeEyesProtect(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        WindowManager wManager = mActivity.getWindowManager();
        if (wManager == null) {
            return;
        }

        String className = mActivity.getClass().getName();
        //去掉护眼
        View tempView = getActivityMap().get(className);
        if (tempView != null) {
            if (tempView.getParent() != null) {
                wManager.removeView(tempView);
            }
            getActivityMap().remove(className);
        }
    }

    /**
     * Description: 兼容dialog设置护眼
     */
    public void dialogEyesProtect(Activity activity) {
        if (activity == null) {
            return;
        }
        if (PreferenceUtil.getBoolFalse(EYES_PROTECT)) {
            WindowManager wManager = activity.getWindowManager();
            String className = activity.getClass().getName();
            if (wManager == null) {
                return;
            }
            WindowManager.LayoutParams wParams = getLayoutParams(activity, getFullActivityList());

            // Only an overlay already recorded for this class is re-attached; with no entry
            // nothing is added, so activityEyesProtect must have run first.
            if (getActivityMap().size() > 0) {
                FrameLayout floatView = (FrameLayout) getActivityMap().get(className);
                if (floatView != null) {
                    if (floatView.getParent() != null) {
                        // removeViewImmediate detaches the view at once, so the same view can be
                        // added straight back with params that reflect the current orientation.
                        wManager.removeViewImmediate(floatView);
                    }
                    wManager.addView(floatView, wParams);
                }
            }
        }
    }


    /**
     * Chooses the window flags. A listed full-screen class or a landscape orientation gets
     * FLAG_FULLSCREEN; anything else gets FLAG_TRANSLUCENT_STATUS. For example, a portrait
     * activity not in the set gets a translucent status bar, and the same activity rotated to
     * landscape gets full screen. NOT_TOUCHABLE and NOT_FOCUSABLE are always set, so touches and
     * key input reach the activity beneath.
     */
    private WindowManager.LayoutParams getLayoutParams(Activity activity, HashSet<String> fullActivity) {
        String className = activity.getClass().getName();
        //全屏
        boolean full = false;
        if (fullActivity.size() > 0) {
            full = fullActivity.contains(className);
        }
        boolean isHandLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int flags;
        if (full || isHandLandscape) {
            //全屏或横屏
            flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            //竖屏且非全屏，透明状态栏
            flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // MATCH_PARENT in both directions plus PixelFormat.TRANSLUCENT let the cover's pixels
        // blend over the whole activity.
        WindowManager.LayoutParams wParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                flags,
                PixelFormat.TRANSLUCENT);
        wParams.gravity = Gravity.TOP;
        return wParams;
    }

    /**
     * 移除Activity
     *
     * @param mActivity
     */
    public void removeActivity(Activity mActivity) {
        // Drops only the map entry and leaves any attached overlay in the window manager; use
        // removeEyesProtect to detach the view as well. mActivity must not be null.
        if (getActivityMap() != null) {
            getActivityMap().remove(mActivity.getClass().getName());
        }
    }

    /**
     * Removes currentActivity's entry unless it has the same class as mActivity, in which case the
     * shared entry is kept. Like the overload above, this touches only the map.
     */
    public void removeActivity(Activity currentActivity, Activity mActivity) {
        String className = currentActivity.getClass().getName();
        if (className.equals(mActivity.getClass().getName())) {
            return;
        }
        if (getActivityMap() != null) {
            getActivityMap().remove(className);
        }
    }

    /**
     * Only grows: setFullActivityList adds names and nothing clears the set, and duplicate names
     * collapse.
     */
    private HashSet<String> fullActivityList = new HashSet<>();

    /**
     * 全屏的activity
     */
    public void setFullActivityList(List<String> fullActivities) {
        if (!ListUtils.isEmpty(fullActivities)) {
            fullActivityList.addAll(fullActivities);
        }
    }

    /**
     * Returns the live map, so changes made by callers affect later add and remove decisions.
     */
    public Map<String, View> getActivityMap() {
        return activityMap;
    }


    private HashSet<String> getFullActivityList() {
        return fullActivityList;
    }
}
