/*
 * Shows a low-priority progress notification for the apk download and drives it from a one-second
 * polling timer. startTimer builds the notification, then each tick reads the status code stored
 * through UpdateStatus.getDownloadType and posts it to handlerUI. The handler redraws the progress
 * bar while the download is in progress and the network is up; on success, failure or lost network
 * it removes the notifications, stops the timer and resets DownloadApk. notificationManager,
 * notification and builder are static, so all instances share them, and initNotification must run
 * before the first progress message reaches the handler.
 */
package com.elbevio.quadelix.viewtools.update.downloadutil;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.update.model.UpdateStatus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @Desc: 文件下载通知栏
 **/
public class DownloadNotification {

    private static NotificationManager notificationManager;
    private static Notification notification;
    private static NotificationCompat.Builder builder;
    private Disposable mDisposable;
    public Handler handlerUI;

    public DownloadNotification() {
        // Handler() with no Looper argument binds to the creating thread's Looper, so the
        // constructor must run on a thread that has one, and handleMessage runs there.
        handlerUI = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UpdateStatus.DOWNLOAD_PROGRESS:
                        // Lost network is handled like a failure: notifications cleared, timer
                        // stopped, the stored error text shown and the download state reset.
                        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                            cancelAll();
                            ToastUtil.show(BcmptInitor.context, UpdateStatus.getInstance().exception);
                            DownloadApk.getInstance().destroy();
                        } else {
                            // process is a percent from 0 to 100 cast to int; for example 42 draws
                            // the bar at 42 of 100 and text ending in "42%".
                            builder.setProgress(100, (int) UpdateStatus.getInstance().process, false);
                            builder.setContentText(BcmptInitor.context.getString(R.string.viewtools_hk_downloading_progress) + UpdateStatus.getInstance().process + "%");
                            notification = builder.build();
                            // Id 1 is reused on every tick, so the same notification is replaced
                            // rather than stacked.
                            notificationManager.notify(1, notification);
                        }
                        break;
                    case UpdateStatus.DOWNLOAD_SUCCESS://下载成功进行安装直接安装
                        cancelAll();
                        // Installation starts here only for background downloads.
                        if (UpdateStatus.getInstance().background)
                            DownloadApk.getInstance().installApp(BcmptInitor.context);
                        DownloadApk.getInstance().destroy();
                        break;
                    // Catches DOWNLOAD_FAILED and any other stored code, including the -1 written
                    // by UpdateStatus.destroy.
                    default://下载错误提示错误信息
                        cancelAll();
                        ToastUtil.show(BcmptInitor.context, UpdateStatus.getInstance().exception);
                        DownloadApk.getInstance().destroy();
                        break;
                }
            }
        };
    }

    /**
     * Clearing mDisposable makes repeat calls no-ops until startTimer sets a new subscription.
     */
    public void timerCancel() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initNotification() {
        try {
            notificationManager = (NotificationManager) BcmptInitor.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 创建 NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This id must match the channel id passed to the builder below.
                String CHANNEL_ONE_ID = "update";
                String CHANNEL_ONE_NAME = "update_version";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                // On Android O and later the channel's settings, not the builder's, decide sound
                // and vibration, so both are turned off here.
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(BcmptInitor.context, "update");
            builder.setContentTitle(BcmptInitor.context.getString(R.string.viewtools_hk_xes_isupgradding)) // 标题
                    .setSmallIcon(R.drawable.viewtools_pad_launch) // 设置小图标
                    .setLargeIcon(BitmapFactory.decodeResource(BcmptInitor.context.getResources(), R.drawable.viewtools_pad_launch)) // 设置大图标
                    .setOnlyAlertOnce(true)
                    .setVibrate(new long[]{0})//这里虽然是震动，但是并不会震动，主要防止通知更新震动，解决方案是和notificationManager的setup不相同
                    .setSound(null) //关掉通知栏的声音
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setAutoCancel(false)
                    .setContentText(BcmptInitor.context.getString(R.string.viewtools_hk_downloading_progress) + "0%")
                    .setProgress(100, 0, false);
            notification = builder.build();
        } catch (Exception e) {
            // Errors are only printed; the caller is not told.
            e.printStackTrace();
        }
    }

    public void cancelAll() {
        // Removes every notification this app has posted, not only the progress one.
        if (notificationManager != null) notificationManager.cancelAll();
        timerCancel();
    }

    public void startTimer() {
        initNotification();
        // interval(0, 1 second) fires at once and then every second on RxJava's computation
        // scheduler, which is why the code is posted to handlerUI.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .doOnNext((l) -> {
                    Message message = Message.obtain();
                    message.what = UpdateStatus.getInstance().getDownloadType();
                    handlerUI.sendMessage(message);

                }).subscribe();
    }
}
