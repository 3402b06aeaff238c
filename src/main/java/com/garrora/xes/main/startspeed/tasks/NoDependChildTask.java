/*
 * Runs a batch of startup steps after InitServersTask. It installs the crash handler, saves
 * version and access values to preferences, schedules the crash-flag reset, sets the default asset
 * manager and subscribes to two string events on RxBus. Timing tags are recorded between groups of
 * steps. The two bus subscriptions are registered against the XesAPP instance, while the timer
 * subscription is kept in this task's field.
 */
package com.garrora.xes.main.startspeed.tasks;

import android.app.Activity;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.utils.RxBus;
import com.garrora.xes.app.xeslaunchstarter.Task;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.garrora.xes.main.app.XesAPP;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.jazhanghui.activity.app.CrashHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoDependChildTask extends Task {

    /**
     * Holds the 15-second crash-flag timer subscription; each cleanCrashFlag call replaces it with
     * a new container.
     */
    private CompositeDisposable disposableCrashProtect;

    @Override
    public void run() {
        //日志收集
        CrashHandler.getInstance().init(XesAPP.getApplicationInstance());
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-崩溃---");
        //添加版本信息
        AccessAndVersionInit();
        //启动清除保护标记
        cleanCrashFlag();
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-清除保护标记---");
        XesAPP.getInstance().setDefaultAssetManager();
        bindKickDialog();
        blackListUser();
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-护眼模式---");
    }

    /**
     * 保存版本号及access信息
     */
    public void AccessAndVersionInit() {
        // This version literal matches the one AppBusinessImpl returns from getAppVersionName.
        PreferenceUtil.put("app_version", "7.104.0");
        PreferenceUtil.put("access_key", XesAPP.getInstance().getAccessKey());
        PreferenceUtil.put("access_id", XesAPP.getInstance().getAccessId());
    }

    /**
     * 15秒后清楚保护标记
     */
    private void cleanCrashFlag() {
        disposableCrashProtect = new CompositeDisposable();
        Disposable disposable = Observable.timer(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Runs on an IO thread once the timer fires, setting flag_start_crash to 0.
                    PreferenceUtil.put("flag_start_crash", Integer.valueOf(0), true);
                }
            });
        disposableCrashProtect.add(disposable);
    }

    private void bindKickDialog() {
        Disposable disposable = RxBus.getInstance().doSubscribeSticky(String.class, 500L, s -> {
            // Only strings with the toLogin- prefix trigger a logout; any other string event is
            // ignored here.
            if (s.startsWith("toLogin-")) {
                Activity lastActivity = ActivityManager.getInstance().getLastActivity();
                // No logout happens while the last activity's string form names the start or
                // safe-policy screen; a null last activity does not block it.
                if (lastActivity != null && (lastActivity.toString().contains("StartActivity") || lastActivity
                    .toString().contains("SafePolicyActivity"))) {
                    return;
                }
                // Everything after the first hyphen becomes the third argument, e.g. toLogin-a-b
                // passes a-b.
                String s1 = s.substring(s.indexOf("-") + 1);
                LoginOut.loginOut(XesAPP.getApplicationInstance(), false, s1);
            }
        });
        RxBus.getInstance().addSubscription(XesAPP.getInstance(), disposable);
    }

    private void blackListUser() {
        Disposable disposable = RxBus.getInstance().doSubscribeSticky(String.class, 500L, s -> {
            // Exact match only; other strings on the same bus are left to the filter in
            // bindKickDialog.
            if ("blackListUser".equals(s)) {
                LoginOut.blackListOut(XesAPP.getApplicationInstance());
            }
        });
        RxBus.getInstance().addSubscription(XesAPP.getInstance(), disposable);
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        List<Class<? extends Task>> classes = new ArrayList<>();
        classes.add(InitServersTask.class);
        return classes;
    }
}
