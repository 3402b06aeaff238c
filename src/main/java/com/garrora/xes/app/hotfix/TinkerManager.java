/*
 * Wires the Tinker hot-patch library into the app through static state: it stores the context and
 * debug flag, installs Tinker at most once per process, and forwards patch load, download and
 * clean requests. Tinker report keys are collected by a reporter registered during
 * attachBaseContext and become tracking events once onCreate has run, because the two can come in
 * either order. Patch versions live in preferences under ValueMap key prefixes with the stored app
 * version appended, so each app version keeps its own records. initTinker must run before
 * loadPatch, and setTinkerApplicationLike before setUpgradeRetryEnable.
 */
package com.garrora.xes.app.hotfix;

import android.content.Context;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.hotfix.crash.SampleUncaughtExceptionHandler;
import com.garrora.xes.app.hotfix.download.TinkerDownPatchUtils;
import com.garrora.xes.app.hotfix.reporter.SampleLoadReporter;
import com.garrora.xes.app.hotfix.reporter.SamplePatchListener;
import com.garrora.xes.app.hotfix.reporter.SamplePatchReporter;
import com.garrora.xes.app.hotfix.reporter.SampleTinkerReport;
import com.garrora.xes.app.hotfix.service.SampleResultService;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：Tinker管理器
 */
public class TinkerManager {

    private static final String TAG = "Tinker.TinkerManager";

    /**
     * Set only by setTinkerApplicationLike; the install methods use their own parameter and leave
     * this field unchanged.
     */
    private static ApplicationLike applicationLike;

    /**
     * Both install methods check this flag, so whichever runs first installs and any later call
     * only logs a warning.
     */
    private static boolean isInstalled = false;

    // 上下文
    private static Context mContext;
    // 是否为Debug线上
    private static boolean mIsDebug;

    // 应用未崩溃的情况下上报补丁，与Application onCreate运行顺序不确定
    private static List<Integer> tinkerKeyList = new ArrayList<>();
    /**
     * Becomes true once setReportLoadPatchOnCreate has flushed the queued keys; after that each
     * new key is reported as soon as it arrives.
     */
    private static boolean isOnCreateFinish = false;
    /**
     * 全局未捕获异常处理器
     */
    private static SampleUncaughtExceptionHandler uncaughtExceptionHandler;

    /**
     * 配置Tinker
     *
     * @param context 上下文
     * @param isDebug 是否为Debug线上
     */
    public static void initTinker(Context context, boolean isDebug) {
        // Kept for loadPatch, which hands this context to Tinker.
        mContext = context;
        mIsDebug = isDebug;
    }

    public static void setTinkerApplicationLike(ApplicationLike applicationLike) {
        TinkerManager.applicationLike = applicationLike;
    }

    public static ApplicationLike getTinkerApplicationLike() {
        return applicationLike;
    }

    public static void initFastCrashProtect() {
        // The check is on this field, not on the thread's current default handler, so a second
        // call does nothing even if other code has since replaced the default handler.
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = new SampleUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    public static void setUpgradeRetryEnable(boolean enable) {
        // Reads the static applicationLike field, so setTinkerApplicationLike must have been
        // called first or this dereferences null.
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }

    /**
     * all use default class, simply Tinker install method
     */
    public static void sampleInstallTinker(ApplicationLike applicationLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        TinkerInstaller.install(applicationLike);
        // The flag is set only after install returns, so if install throws, a later call tries
        // again.
        isInstalled = true;
    }

    /**
     * you can specify all class you want.
     */
    public static void installTinker(ApplicationLike applicationLike) {
        if (isInstalled) {
            TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        //or you can just use DefaultLoadReporter
        TinkerInstaller.install(applicationLike,
                new SampleLoadReporter(applicationLike.getApplication()),
                new SamplePatchReporter(applicationLike.getApplication()),
                new SamplePatchListener(applicationLike.getApplication()),
                SampleResultService.class,
                new UpgradePatch());
        isInstalled = true;
    }

    /**
     * 上报Tinker补丁应用结果
     *
     * @param list 待上报的补丁结果key，上报后清空
     */
    public static void observerTinkerReport(List<Integer> list) {
        // Each key yields at most one tracking event. For key 6, the downloaded patch version for
        // the current app version is first copied into the applied-version slot and then reported
        // only if its loaded flag is unset; any other key is reported every time, with the key and
        // the downloaded version.
        for (int key : list) {
            LogUtil.i("tinker", "SampleTinkerReport:" + key);
            // key 6 表示补丁加载成功
            if (key == 6) {
                // Keys are plain concatenations: with app_version "5.0" and
                // app_patch_down_version5.0 holding "3", this writes "3" to app_patch_version5.0.
                PreferenceUtil.put(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION), PreferenceUtil.getStr(ValueMap.APP_PATCH_DOWN_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION)));
            }

            Map<String, Object> clickMap = new HashMap<>();
            if (key == 6) {
                // Reads back the value written just above, so patchVersion is the downloaded
                // version.
                String patchVersion = PreferenceUtil.getStr(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION));
                if (!PreferenceUtil.getBoolFalse(ValueMap.APP_PATCH_VERSION_LOADED + patchVersion)) {  //每个补丁只会上报一次
                    PreferenceUtil.put(ValueMap.APP_PATCH_VERSION_LOADED + patchVersion, true);
                    LogUtil.i("tinker", "patchLoadSucc : " + true + key);

                    clickMap.put("patchVersion", PreferenceUtil.getStr(ValueMap.APP_PATCH_DOWN_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION)));
                    clickMap.put("patchLoadSucc", true);
                    TrackAgent.getInstance().track("129-811", clickMap);
                }
            } else {
                clickMap.put("patchLoadKey", key);
                clickMap.put("patchVersion", PreferenceUtil.getStr(ValueMap.APP_PATCH_DOWN_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION)));
                TrackAgent.getInstance().track("129-811", clickMap);
            }
        }
        // Callers pass the shared tinkerKeyList; clearing it means a key already reported is not
        // reported again on the next flush.
        list.clear();
    }

    /**
     * 应用补丁
     */
    public static void loadPatch(String patchPath) {
        // Uses the context saved by initTinker; if that has not run, a null context is passed.
        TinkerInstaller.onReceiveUpgradePatch(mContext, patchPath);
    }

    /**
     * 调用补丁下载工具类方法
     */
    public static void downLoadPatch(final Context context, final String appKey) {
        // Only the first call does any work, because the singleton's constructor sends the patch
        // request; later calls, with any arguments, return the existing instance.
        TinkerDownPatchUtils.getInstance(context, appKey);
    }

    /**
     * 清空补丁包
     */
    public static void cleanPatch(Context context) {
        TinkerInstaller.cleanPatch(context);
    }

    // 判断是否为Debug线上
    public static boolean getIsDebug() {
        return mIsDebug;
    }

    /**
     * 在Application OnCreate中调用，上报Tinker补丁应用结果
     */
    public static void setReportLoadPatchOnCreate() {
        if (tinkerKeyList != null) {
            // Flushes the keys queued before onCreate; setting the flag only after this flush
            // makes later keys go out immediately instead of queueing.
            observerTinkerReport(tinkerKeyList);
            isOnCreateFinish = true;
        }
    }

    /**
     * 在Application attachBaseContext调用，上报Tinker补丁应用结果
     */
    public static void setReportLoadPatchOnBaseContextAttached() {
        // String keys are ignored; only integer keys are queued and reported.
        SampleTinkerReport.Reporter reporter = new SampleTinkerReport.Reporter() {
            @Override
            public void onReport(String keyName) {
            }

            @Override
            public void onReport(int key) {
                if (tinkerKeyList != null) {
                    tinkerKeyList.add(key);
                    // Before onCreate finishes, keys only accumulate; afterwards each add is
                    // followed by a flush, so the list stays empty.
                    if (isOnCreateFinish) {
                        observerTinkerReport(tinkerKeyList);
                    }
                }
            }
        };
        new SampleTinkerReport().setReporter(reporter);
    }
}
