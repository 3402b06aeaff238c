package com.elbevio.jazhanghui.activity;

import com.easemob.applib.controller.HXSDKHelper;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * App-wide state of the parent (jiazhanghui) screens: the application context, the activity in
 * front and whether the app is in front, plus the chat and update flags those screens share. The
 * app sets it up when it starts (init); activity and foreground state then follow the activity
 * lifecycle.
 */
public class JzhApplication {

    public enum AppStatus {
        none, foreground, background
    }

    public static final JzhApplication INSTANCE = new JzhApplication();

    public static Context context;
    /** The chat SDK helper (XesHXSDKHelper once the chat part starts it). */
    public static HXSDKHelper hxSDKHelper;
    /** The activity last resumed; null once it is destroyed. */
    public static Activity curActivity;
    public static Activity mainActivity;
    public static AppStatus appStatus = AppStatus.none;

    public static boolean isChating;
    public static String isChatingId;
    public static boolean inChatPage;
    public static boolean chatPending;
    public static boolean chatPageClosed;
    public static boolean isAtMessage;
    public static boolean isReconnect;
    public static boolean isNeedLogout;
    public static boolean isNeedShowDialog;
    public static boolean hasNewVersion;
    public static boolean hasNewVersionNotify;
    public static boolean isShowingUpdateDialog;
    public static boolean firstRequst;

    private static int startedActivities;

    private JzhApplication() {
    }

    /**
     * Folder of the app's files on external storage.
     */
    public String getRootDir() {
        return "xes";
    }

    /**
     * Called once by the application when it starts.
     */
    public static void init(Application application) {
        context = application;
        // the screens' image loaders, which they take from the factory
        ImageWorkFactory.initFetchers();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                appStatus = AppStatus.foreground;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                curActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities = Math.max(0, startedActivities - 1);
                if (startedActivities == 0) {
                    appStatus = AppStatus.background;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (curActivity == activity) {
                    curActivity = null;
                }
            }
        });
    }
}
