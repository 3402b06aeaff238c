/*
 * Counts started activities to tell when the app crosses between foreground and background, and
 * writes the push, dynamic-push and chat-page flags to preferences at each crossing. It also
 * starts an update check whenever an activity whose toString contains "MainTabActivity" resumes.
 */
package com.elbevio.quadelix.viewtools.update.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;

public class AppRunningStatusCallbacks implements Application.ActivityLifecycleCallbacks {
    private int count;//处在foreground与background之间的数量
    private boolean startActivity;
    private static volatile AppRunningStatusCallbacks instance;
    /**
     * Holds the "chat_page" value captured at the last move to background, so it can be put back
     * on the next move to foreground; starts false.
     */
    private boolean currentChatPage;

    private AppRunningStatusCallbacks() {
        count = 0;
        startActivity = false;
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static AppRunningStatusCallbacks getInstance() {
        if (instance == null) {
            synchronized (AppRunningStatusCallbacks.class) {
                if (instance == null) {
                    instance = new AppRunningStatusCallbacks();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Runs only on the 0 to 1 step, at launch or on return from background; on first launch
        // chat_page is restored as false.
        if (count == 0) {
            PreferenceUtil.put("push_dialog", true);
            PreferenceUtil.put("dynamic_push", false);
            PreferenceUtil.put("chat_page", currentChatPage);
        }
        count++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
        // Clamps so a stop with no matching start cannot push the count below zero and skip the
        // next foreground transition.
        if (count < 0) {
            count = 0;
        }
        // Last visible activity stopped: the real chat_page value is saved in the field, then the
        // preference is forced to true while in background.
        if (count == 0) {
            PreferenceUtil.put("push_dialog", false);
            PreferenceUtil.put("dynamic_push", true);
            currentChatPage = PreferenceUtil.getBoolTrue("chat_page");
            PreferenceUtil.put("chat_page", true);
            startActivity = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateApp(activity);
    }

    private void updateApp(Activity activity) {
        if (activity == null) {
            return;
        }
        String activityName = activity.toString();
        // Matches on toString, which includes the class name; type "0" is set before the check so
        // the update flow runs with that type.
        if (activityName.contains("MainTabActivity")) {
            DownloadApk.getInstance().setType("0");
            DownloadApk.getInstance().startUpdateServiceDialog(activity);
            startActivity = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
