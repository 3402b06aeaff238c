/*
 * Shows a progress notification for a background APK download by polling UpdateStatus once a
 * second. startTimer builds the channel and builder, then an interval sends the current download
 * type to handlerUI. Type 2 redraws the progress, type 3 clears the notification and installs in
 * background mode, and any other value clears it and shows the stored error. After 3 or an error,
 * DownloadApk is destroyed. Builder, notification and manager are static, so all instances share
 * them.
 */
package com.garrora.xes.app.common.ktx.update.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DownloadNotification {
    private static NotificationCompat.Builder builder;
    private static Notification notification;
    private static NotificationManager notificationManager;
    private Disposable mDisposable;
    @SuppressLint("HandlerLeak")
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: // 下载中
                    // If the network is lost during the download, the notification and timer end
                    // and the stored exception text is shown.
                    if (!NetworkUtil.isNetAvailable(XesApplicationUtil.application)) { // 网络错误
                        cancelAll();
                        ToastUtil.show(XesApplicationUtil.application, UpdateStatus.getInstance().exception);
                        DownloadApk.getInstance().destroy();

                    } else {
                        // A process of 25 draws the bar at 25 of 100 and appends "25%" to the
                        // text.
                        builder.setProgress(100, (int) UpdateStatus.getInstance().process, false);// 值为100 表示最大值
                        builder.setContentText(XesApplicationUtil.application.getString(R.string.hk_downloading_progress) + UpdateStatus.getInstance().process + "%");
                        notification = builder.build();
                        // Reposting id 1 replaces the same entry each second, and setOnlyAlertOnce
                        // stops repeated alerts.
                        notificationManager.notify(1, notification);
                    }
                    break;
                case 3: // 下载完成
                    cancelAll();
                    if (UpdateStatus.getInstance().background) {
                        // Installs through the most recent Activity from ActivityManager.
                        Activity mActivity = ActivityManager.getInstance().getLastActivity();
                        DownloadApk.getInstance().installApp(mActivity);
                    }
                    DownloadApk.getInstance().destroy();
                    break;

                // Covers type 1 and any other value besides 2 and 3.
                default: // 错误
                    cancelAll();
                    ToastUtil.show(XesApplicationUtil.application, UpdateStatus.getInstance().exception);
                    DownloadApk.getInstance().destroy();
                    break;
            }

        }

    };

    /**
     * Safe to call repeatedly; after the first call the disposable is null.
     */
    public void timerCancel() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initNotification() {
        try{
        notificationManager = (NotificationManager) XesApplicationUtil.application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            // High importance with lights, vibration and sound turned off, so updates appear
            // without alerting.
            mChannel = new NotificationChannel("update", "update_version", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);

            notificationManager.createNotificationChannel(mChannel);
        }

        builder = new NotificationCompat.Builder(XesApplicationUtil.application, "update")
                .setContentTitle(XesApplicationUtil.application.getString(R.string.hk_xes_isupgradding))
                .setSmallIcon(R.mipmap.logo)
                .setLargeIcon(BitmapFactory.decodeResource(XesApplicationUtil.application.getResources(),
                        R.mipmap.logo))
                .setOnlyAlertOnce(true)
                .setVibrate(new long[]{0L})  // 震动规律
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentText(XesApplicationUtil.application.getString(R.string.hk_downloading_progress) + "0%")
        .setProgress(100, 0, false);

        // Built but not posted; the first type-2 tick posts it.
        notification = builder.build();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 取消消息栏显示
     */
    public void cancelAll() {

        // 取消所有存栏的消息
        if (notificationManager != null) notificationManager.cancelAll();
        // Also stops the timer, so no further ticks reach the handler.
        timerCancel();
    }

    public void startTimer() {
        initNotification();
        // The first tick fires at once, then one per second. interval emits on RxJava's
        // computation scheduler, and the handler moves the work onto its own thread.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .doOnNext(aLong -> {
                    android.os.Message message = android.os.Message.obtain();
                    message.what = UpdateStatus.getInstance().getDownloadType();
                    handlerUI.sendMessage(message);
                }).subscribe();
    }

}
