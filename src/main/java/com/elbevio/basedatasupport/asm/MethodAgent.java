package com.elbevio.basedatasupport.asm;

import android.app.Activity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elbevio.basedatasupport.base.BaseSupport;

import java.util.List;

/**
 * Static hooks woven into activities, fragments and listeners. Each hook hands the call on to
 * every MethodEvent registered with BaseSupport (tracking, apm). A fault in a receiver is logged
 * and never reaches the caller, so a click or a lifecycle step always goes on.
 */
public class MethodAgent {
    private static final String TAG = "MethodAgent";

    /**
     * Time this class was first loaded, read by apm as the application start.
     */
    public static long APPLICATION_START_TIME = System.currentTimeMillis();

    /**
     * Visualized tracking mode: while true, clicks are only recorded and listeners skip their
     * action.
     */
    public static volatile boolean trackSwitch = false;

    private interface Call {
        void on(MethodEvent event);
    }

    private static void dispatch(Call call) {
        List<MethodEvent> events = BaseSupport.getInstance().getIMethods();
        for (MethodEvent event : events) {
            try {
                call.on(event);
            } catch (Throwable e) {
                Log.w(TAG, "hook failed in " + event.getClass().getName(), e);
            }
        }
    }

    public static void startTimeCount(Activity activity, boolean hasFocus, int type) {
        dispatch(e -> e.startTimeCount(activity, hasFocus, type));
    }

    public static void ActivityManager(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        dispatch(e -> e.ActivityManager(activity, type));
    }

    public static void FragmentXManager(Fragment fragment, int type, Activity activity) {
        if (fragment == null) {
            return;
        }
        dispatch(e -> e.FragmentXManager(fragment, type, activity));
    }

    public static void onFragmentResume(Object fragment) {
        if (fragment == null) {
            return;
        }
        dispatch(e -> e.onFragmentResume(fragment));
    }

    public static void onFragmentPause(Object fragment) {
        if (fragment == null) {
            return;
        }
        dispatch(e -> e.onFragmentPause(fragment));
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        if (fragment == null) {
            return;
        }
        dispatch(e -> e.onFragmentHiddenChanged(fragment, hidden));
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (fragment == null) {
            return;
        }
        dispatch(e -> e.setFragmentUserVisibleHint(fragment, isVisibleToUser));
    }

    public static void onViewPagerPageSelected(int position) {
        dispatch(e -> e.onViewPagerPageSelected(position));
    }

    public static void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        dispatch(e -> e.onViewClicked(view));
    }

    public static void visualizedOnViewClicked(View view) {
        if (view == null) {
            return;
        }
        dispatch(e -> e.visualizedOnViewClicked(view));
    }

    public static void onActivityOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return;
        }
        dispatch(e -> e.onActivityOptionsItemSelected(item));
    }
}
