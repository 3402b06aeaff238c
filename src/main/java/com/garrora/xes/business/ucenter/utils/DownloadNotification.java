/*
 * Shows a status-bar progress notification for an app update download and keeps it in step with
 * shared download state. startTimer builds the notification, then starts an RxJava interval that
 * posts the current download type from UpdateStatus to handlerUI once a second. The handler
 * redraws the progress bar while downloading. On completion, lost network or failure it clears
 * notifications, stops the timer and destroys the DownloadApk instance, and on completion in
 * background mode it installs first. The manager, builder and notification are static, and
 * initNotification must set them before a downloading message is handled.
 */
package com.garrora.xes.business.ucenter.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.ucenter.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DownloadNotification {
    /**
     * Subscription of the one-second poll. It is null when no timer runs, so timerCancel can be
     * called more than once without effect.
     */
    private Disposable mDisposable;
    /**
     * Static, so every instance shares the same manager, builder and notification, all set by
     * initNotification.
     */
    private static NotificationManager notificationManager;
    private static Notification notification;
    private static NotificationCompat.Builder builder;

    public DownloadNotification() {
    }

    /**
     * A no-arg Handler binds to the Looper of the thread that creates the instance, so messages
     * sent from the timer thread are handled there. A what of 2 means downloading, 3 means
     * finished, and any other value is handled as a failure.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: // 下载中
                    // Progress is redrawn only while the network is available. Losing it ends the
                    // download the same way a failure does.
                    if (NetworkUtil.isNetAvailable(XesCommonUtil.getInstance().getApplicationInstance())) {
                        // A maximum of 100 treats process as a percentage. Notifying with id 1 on
                        // every tick replaces the same entry.
                        builder.setProgress(100, (int) UpdateStatus.getInstance().process, false);
                        builder.setContentText(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_downloading_progress) + UpdateStatus.getInstance().process + "%");
                        notification = builder.build();
                        notificationManager.notify(1, notification);
                    } else {
                        cancelAll();
                        ToastUtil.show(XesCommonUtil.getInstance().getApplicationInstance(), UpdateStatus.getInstance().exception);
                        DownloadApk.getInstance().destroy();
                    }
                    break;
                case 3: // 下载完成
                    // Clearing first also stops the timer, so no further ticks arrive after
                    // completion.
                    cancelAll();
                    // The app is installed only when the background flag is set, using the last
                    // activity from ActivityManager.
                    if (UpdateStatus.getInstance().background) {
                        DownloadApk.getInstance().installApp(ActivityManager.getInstance().getLastActivity());
                    }
                    DownloadApk.getInstance().destroy();
                    break;
                default: // 下载失败
                    cancelAll();
                    ToastUtil.show(XesCommonUtil.getInstance().getApplicationInstance(), UpdateStatus.getInstance().exception);
                    DownloadApk.getInstance().destroy();
                    break;
            }
        }
    };

    public void timerCancel() {

        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initNotification() {
        try {
            notificationManager = (NotificationManager) XesCommonUtil.getInstance().getApplicationInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8.0 a channel is required. It is created with high importance but no
            // lights, vibration or sound, so progress updates stay silent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0震动适配
                String channelName = "update_version";
                String channelID = "update";
                NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
                builder = new NotificationCompat.Builder(XesCommonUtil.getInstance().getApplicationInstance(), channelID);
            } else {
                // Below 8.0 NotificationCompat ignores the channel id.
                builder = new NotificationCompat.Builder(XesCommonUtil.getInstance().getApplicationInstance(), "update");
            }

            builder.setContentTitle(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_xes_isupgradding))
                    .setSmallIcon(R.mipmap.logo)
                    .setLargeIcon(BitmapFactory.decodeResource(XesCommonUtil.getInstance().getApplicationInstance().getResources(), R.mipmap.logo))
                    .setOnlyAlertOnce(true)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_MAX)  //设置为重要消息
                    .setAutoCancel(false)//点击后不消失
                    .setContentText(XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.hk_downloading_progress) + "0%")
                    .setProgress(100, 0, false);//设置进度
            notification = builder.build();
        } catch (Exception e) {
            // Failures are printed and not rethrown.
            e.printStackTrace();
        }
    }

    public void cancelAll() {
        if (null != notificationManager) {
            // NotificationManager.cancelAll removes every notification this app posted, not only
            // the progress entry with id 1.
            notificationManager.cancelAll();
        }

        // Also stops the poll, so each exit branch of the handler ends the timer.
        timerCancel();
    }

    /**
     * 每秒刷新UI
     */
    public void startTimer() {
        // Builds the notification before the first tick, which interval(0, ...) emits at once.
        initNotification();
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).doOnNext((aLong -> {
            Message message = Message.obtain();
            // Each tick reads the download type afresh, so the handler branch follows the state at
            // that moment.
            message.what = UpdateStatus.getInstance().getDownloadType();
            handlerUI.sendMessage(message);
        })).subscribe();
    }

}
