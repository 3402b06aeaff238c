/*
 * Shows and updates an ongoing media-control notification for audio playback. A lazily created
 * singleton owns one NotificationCompat.Builder and two RemoteViews layouts, one collapsed and one
 * expanded. initNotification must run first: it stores the target activity class and the Activity,
 * creates the channel on Android O and later, wires click intents and posts notification id 1015.
 * Each notifyNotification call rebuilds both layouts, wires them again, sets the title and
 * play/pause state, and posts under the same id, which replaces the previous notification. Button
 * taps are sent as broadcasts with fixed actions, and the album image is fetched on a background
 * thread and applied later on the UI thread.
 */
package com.garrora.xes.app.player.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.model.AudioModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 播放器通知栏
 */

public class NotificationPlayer {

    /**
     * Context from the first getInstance call; contexts passed to later calls are ignored.
     */
    private Context context;

    /**
     * Set by initNotification and used only to post downloaded images back to the UI thread, so it
     * must be set before notifyNotification loads an icon.
     */
    private Activity mActivity;

    private RemoteViews remoteViews;
    private RemoteViews bigRemoteViews;

    private NotificationCompat.Builder mBuilder;

    private NotificationManager mNotificationManager;

    private static NotificationPlayer mPlayerNotification;

    /**
     * Activity class opened by tapping the notification body; initNotification stores it and each
     * notifyNotification rebuild reuses it.
     */
    private Class<?> mCls;

    /**
     * Icon URL of the latest update. A finished download whose URL differs from it is discarded,
     * so a slow earlier image cannot replace a newer item's art.
     */
    private String mAlbumIcon;

    /**
     * The builder is built once and reused; the views are rebuilt on each update and re-posted
     * through it. The builder's channel id must match the one in createNotificationChannel.
     */
    private NotificationPlayer(Context context) {
        this.context = context;
        mNotificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.xesplayer_notification);
        bigRemoteViews=new RemoteViews(this.context.getPackageName(), R.layout.xesplayer_notification_big);
        mBuilder = new NotificationCompat.Builder(this.context,"xesplayer_channel");
        mBuilder.setOnlyAlertOnce(true);//只提醒一次
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static NotificationPlayer getInstance(Context context) {
        if (mPlayerNotification == null) {
            synchronized (NotificationPlayer.class) {
                if (mPlayerNotification == null) {
                    mPlayerNotification = new NotificationPlayer(context);
                }
            }
        }
        return mPlayerNotification;
    }


    /**
     * 创建通知
     *
     * @param cls 返回显示activity的class
     */
    public void initNotification(Class<?> cls, Activity activity) {
        mActivity = activity;
        mCls = cls;
        // Notification channels exist only from Android O (API 26). Earlier versions ignore the
        // builder's channel id, so the channel is created only on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        createNotification(context, cls);
        // Every later notify call uses id 1015 too, so each post replaces this notification
        // instead of adding another.
        mNotificationManager.notify(1015, mBuilder.build());
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        NotificationChannel notificationChannel = new NotificationChannel("xesplayer_channel", "xesplayer", NotificationManager.IMPORTANCE_LOW);//低重要性，只有在下拉通知栏才能看到
        mNotificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Gives both layouts the same click intents, then sets the small icon, the content views and
     * the ongoing flag on the shared builder. Distinct actions and request codes (1 open, 2 close,
     * 4 pause, 5 play in notifyNotification, 6 next) keep the PendingIntents separate.
     * FLAG_UPDATE_CURRENT refreshes an existing matching intent, and FLAG_IMMUTABLE states the
     * mutability that Android 12 and later require.
     */
    @SuppressLint("RestrictedApi")
    private void createNotification(Context context, Class<?> clsIntent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
                new Intent(context, clsIntent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);//activity点击跳转

        remoteViews.setOnClickPendingIntent(R.id.notice, pendingIntent);
        bigRemoteViews.setOnClickPendingIntent(R.id.notice,pendingIntent);

        Intent closeintent =new Intent();
        closeintent.setAction("com.xesapp.notification.close");
        PendingIntent pendingIntentClose =PendingIntent.getBroadcast(context,2,closeintent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.player_close,pendingIntentClose);
        bigRemoteViews.setOnClickPendingIntent(R.id.player_close,pendingIntentClose);

        //暂停播放
        Intent pauseintent=new Intent();
        pauseintent.setAction("com.xesapp.notification.pause");
        PendingIntent pendingIntentPause=PendingIntent.getBroadcast(context,4,pauseintent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse,pendingIntentPause);
        // Starts with the pause icon and the pause action; notifyNotification replaces both when
        // the item is not playing.
        remoteViews.setImageViewResource(R.id.player_play_and_pluse,R.mipmap.xesplayer_audio2_pause);
        bigRemoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse,pendingIntentPause);
        bigRemoteViews.setImageViewResource(R.id.player_play_and_pluse,R.mipmap.xesplayer_audio2_pause);

        //下一个
        Intent nextintent=new Intent();
        nextintent.setAction("com.xesapp.notification.next");
        PendingIntent pendingIntentNext =PendingIntent.getBroadcast(context,6,nextintent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.player_next,pendingIntentNext);
        bigRemoteViews.setOnClickPendingIntent(R.id.player_next,pendingIntentNext);

        // A notification without a small icon cannot be posted, so one of the two launcher icons
        // is always set here.
        if(PreferenceUtil.isSaasApp()){
            mBuilder.setSmallIcon(R.mipmap.xesplayer_ic_saas_launcher);
        }else{
            mBuilder.setSmallIcon(R.mipmap.xesplayer_ic_launcher);
        }
        mBuilder.setCustomBigContentView(bigRemoteViews);
        mBuilder.setContent(remoteViews);
        mBuilder.setOngoing(true);//不可滑动删除
    }


    /**
     *  通知栏UI
      */
    public void notifyNotification(AudioModel audioModel) {
        // A null model leaves the current notification unchanged.
        if (audioModel == null) {
            return;
        }
        mAlbumIcon = audioModel.icon;
        // New RemoteViews drop the actions that earlier updates added, so createNotification must
        // run again to wire clicks and attach these views to the builder.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.xesplayer_notification);
        bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.xesplayer_notification_big);
        createNotification(context, mCls);

        //远程图片加载
        if (audioModel.icon != null) {
            // Network access is not allowed on the main thread, so the download runs on a new
            // thread and the views are updated back on the UI thread through mActivity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = getBitmapFromURL(audioModel.icon);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Drops a stale image. For example, if icons A and then B are
                            // requested and A finishes last, mAlbumIcon is B and A's bitmap is
                            // ignored.
                            if (!audioModel.icon.equals(mAlbumIcon)) {
                                return;
                            }
                            remoteViews.setImageViewBitmap(R.id.player_album, bitmap);
                            bigRemoteViews.setImageViewBitmap(R.id.player_album,bitmap);
                            mNotificationManager.notify(1015, mBuilder.build());
                        }
                    });
                }
            }).start();
        }
        remoteViews.setTextViewText(R.id.player_title, audioModel.title);
        bigRemoteViews.setTextViewText(R.id.player_title,audioModel.title);

        // A playing item shows the pause icon with the pause broadcast (request code 4); any other
        // item shows the play icon with the play broadcast (request code 5).
        if (audioModel.isPlaying) {
            remoteViews.setImageViewResource(R.id.player_play_and_pluse, R.mipmap.xesplayer_audio2_pause);
            bigRemoteViews.setImageViewResource(R.id.player_play_and_pluse,R.mipmap.xesplayer_audio2_pause);
            //暂停播放
            Intent pauseintent = new Intent();
            pauseintent.setAction("com.xesapp.notification.pause");
            PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, 4, pauseintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse, pendingIntentPause);
            bigRemoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse,pendingIntentPause);
        } else {
            remoteViews.setImageViewResource(R.id.player_play_and_pluse, R.mipmap.xesplayer_audio2_play);
            bigRemoteViews.setImageViewResource(R.id.player_play_and_pluse,R.mipmap.xesplayer_audio2_play);
            //开始播放
            Intent playintent = new Intent();
            playintent.setAction("com.xesapp.notification.play");
            PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, 5, playintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse, pendingIntentPause);
            bigRemoteViews.setOnClickPendingIntent(R.id.player_play_and_pluse,pendingIntentPause);
        }

        // Posts at once with the title and button state; any album image arrives in a second post
        // after it downloads.
        mNotificationManager.notify(1015, mBuilder.build());
    }

    //远程加载图片
    private Bitmap getBitmapFromURL(String src) {

        // Declared before the try so the finally block can disconnect it even when connecting or
        // reading throws.
        HttpURLConnection connection = null;
        try {
            LogUtil.i("src", src);
            // A malformed src throws MalformedURLException, which is an IOException, so it also
            // leads to the null return.
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null when the bytes cannot be decoded as an image, so
                // callers can receive null without any exception.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                LogUtil.i("Bitmap", "returned");
                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i("Exception", e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
