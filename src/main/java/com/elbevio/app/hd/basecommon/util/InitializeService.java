/*
 * Runs app start-up work on an IntentService worker thread, started as a foreground service on
 * Android 8.0 and later. start sends the "initApplication" action. On those versions, onCreate
 * creates the notification channel and calls startForeground, as startForegroundService requires.
 * onHandleIntent then runs initApplication, which subscribes a kick-out handler to RxBus string
 * events. The handler reacts to "toLogin-" messages by calling the routed logout service and
 * marking the user logged out. The service stops, and leaves the foreground, once the intent is
 * handled.
 */
package com.elbevio.app.hd.basecommon.util;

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
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.utils.LoginBusinessTrack;
import com.elbevio.app.hd.baseservice.service.LogoutService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description:耗时操作异步进行
 */
public class InitializeService extends IntentService {


    public InitializeService() {
        super("InitializeService");
    }
    private static final String ACTION_INIT = "initApplication";
    public static final String KDXF_APP_ID = "YOUR_KDXF_APP_ID";

    public static void start(Application context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        // From API 26, a background app cannot use startService, so the foreground variant is
        // used; that obliges the service to call startForeground, which onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // createNotificationChannel also calls startForeground, and it runs only on API 26+, so
        // older versions run this as a plain background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                initApplication();
            }
        }
    }

    private void initApplication() {
        bindKickDialog();
    }

    /**
     * 绑定踢登事件
     */
    private void bindKickDialog() {
        // The handler receives every String event on the bus, including the sticky ones
        // ErrorStatusReceiver posts; the prefix check drops others such as "logout" and
        // "blackListUser".
        Disposable disposable = RxBus.getInstance().doSubscribeSticky(String.class, 500L, new Consumer<String>() {
            @Override
            public void accept(String s) {
                if (!s.startsWith("toLogin-")) {
                    return;
                }
                Activity lastActivity = ActivityManager.getInstance().getLastActivity();
                // Kick-outs that arrive while the top activity is the splash or safe-policy screen
                // are dropped; the match is a substring of the activity's toString.
                if (lastActivity != null && (lastActivity.toString().contains("SplashActivity") || lastActivity.toString().contains("SafePolicyActivity"))) {
                    return;
                }
                // Everything after the first hyphen is kept, so "toLogin-a-b" yields "a-b" and
                // hyphens inside the message survive.
                String msg = s.substring(s.indexOf("-") + 1);
                LoginBusinessTrack.loginOtherInfo("RxBux踢登消息: " + s);
                // ARouter resolves the logout service by path. If none is found, only the local
                // login state below changes.
                LogoutService logoutService = (LogoutService) ARouter.getInstance().build("/login/logoutService").navigation();
                if (logoutService != null) {
                    logoutService.logout(0, msg);
                }
                ClUserInfo.getInstance().setLoginState(ClUserInfo.LOGOUT);
            }
        });
        // The disposable goes to RxBus under BaseCommonInitor.context; the service keeps no
        // reference itself and stops once this intent returns.
        RxBus.getInstance().addSubscription(BaseCommonInitor.context, disposable);
    }

    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = "initialize_service_01";
        String chaneelName = "initialize_service";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, chaneelName,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle("New Message")
                .setContentText("You've received new messages.")
                .setSmallIcon(R.drawable.bc_pad_logo)
                .setChannelId(channelId);
        Notification notification = builder.build();
        // startForeground needs a non-zero notification id, so 1 is used here.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification when the service ends.
        stopForeground(true);
    }
}
