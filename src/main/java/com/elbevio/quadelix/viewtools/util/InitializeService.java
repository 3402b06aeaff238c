/*
 * Runs app startup work in an IntentService, whose one task is subscribing to "toLogin-" RxBus
 * events so a forced logout can happen from any screen. start() sends ACTION_INIT, onCreate posts
 * the foreground notification on API 26 and later, and onHandleIntent runs the work on the
 * service's worker thread.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.resource.utils.RxBus;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.listerner.LogoutService;

import io.reactivex.disposables.Disposable;

/**
 * 初始化服务
 */
public class InitializeService extends IntentService {

    /**
     * Action set by start() and checked in onHandleIntent; intents with any other action do
     * nothing.
     */
    private static final String ACTION_INIT = "initApplication";
    //科大讯飞
    public static final String KDXF_APP_ID = "YOUR_KDXF_APP_ID";

    public InitializeService() {
        super("InitializeService");
    }

    /**
     * App 初始化
     *
     * @param appContext
     */
    public static void start(Application appContext) {
        Intent intent = new Intent(appContext, InitializeService.class);
        intent.setAction(ACTION_INIT);
        // From API 26 a service started this way must call startForeground soon after starting,
        // which onCreate does through createNotificationChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.startForegroundService(intent);
        } else {
            appContext.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                initApplication();
            }
        }
    }

    /**
     * 初始化
     */
    private void initApplication() {
        bindKickDialog();
    }


    /**
     * 初始化被踢掉弹窗
     */
    private void bindKickDialog() {

        // Subscribes with the sticky variant, matching ErrorStatusReceiver's postSticky; tags
        // without the "toLogin-" prefix are ignored.
        Disposable disposable = RxBus.getInstance().doSubscribeSticky(String.class, 500L, tag -> {
            if (tag.startsWith("toLogin-")) {
                Activity currentActivity = ActivityManager.getInstance().getLastActivity();
                // No logout happens while the splash or privacy-policy screen is on top, which is
                // checked by substring on the activity's toString.
                if (currentActivity != null &&
                        (currentActivity.toString().contains("SplashActivity")
                        || currentActivity.toString().contains("SafePolicyActivity")))// 启动页或隐私协议页
                    return;

                // Takes everything after the first hyphen: "toLogin-token expired" gives "token
                // expired", and "toLogin-null" gives "null".
                String faultReason = tag.substring(tag.indexOf("-") + 1);

                // LogoutService is resolved by route path at run time; if nothing answers, logout
                // is skipped but the login state below is still reset.
                LogoutService logoutService = (LogoutService) ARouter.getInstance().build("/login/logoutService").navigation();
                if (logoutService != null) {
                    logoutService.logout(0, faultReason);
                }
                //退出后重置登录状态
                ClUserInfo.getInstance().setLoginState(ClUserInfo.LOGOUT);
            }
        });
        // Registers the disposable with RxBus under the application context rather than under this
        // service.
        RxBus.getInstance().addSubscription(BcmptInitor.context, disposable);
    }

    /**
     * Called only from onCreate on API 26 and later, where NotificationChannel and setChannelId
     * exist; the channel is low importance with vibration and sound turned off.
     */
    private void createNotificationChannel() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);

        String channelId = "initialize_service_01";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel;
            channel = new NotificationChannel(
                    channelId, "initialize_service",
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = new Notification.Builder(this)
                .setContentTitle("New Message")
                .setContentText("You've received new messages.")
                .setSmallIcon(R.drawable.viewtools_pad_logo)
                .setChannelId(channelId)
                .build();
        // Uses notification id 1; onDestroy removes it with stopForeground(true) once the
        // IntentService has finished its work and stopped.
        startForeground(1, notification);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }
}
