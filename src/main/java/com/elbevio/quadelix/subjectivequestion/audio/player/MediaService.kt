/*
 * Runs immersive audio playback as a foreground service whose media-style notification mirrors
 * AudioPlayer state and lets the user control it. Each start command creates the channel, builds
 * the notification, passes the intent's action to AudioPlayer, then enters or stays in the
 * foreground with notification id 1. The play/pause, previous and next buttons are PendingIntents
 * that start this same service with the ACTION name as the intent action, so button presses come
 * back through onStartCommand. UPDATE_NOTIFICATION re-posts id 1 in place, and the notification is
 * tied to the session token from MediaSessionManager.
 */
package com.elbevio.quadelix.subjectivequestion.audio.player

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.audio.container.ImmersiveListenActivity
import com.elbevio.quadelix.subjectivequestion.audio.util.NotificationUtil
import com.elbevio.quadelix.subjectivequestion.audio.util.NotificationUtil.ACTION

class MediaService : Service() {

    companion object {
        private const val TAG = "MediaService"
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The notification is built before the action is handled, so its text and play/pause button
     * show AudioPlayer's state from before this command. START_STICKY lets the system recreate the
     * service with a null intent, which lands in the unknown-action branch.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        NotificationUtil.createNotificationChannel(this)
        val title = resources.getString(R.string.subjective_immersive_audio)
        val notification = createNotification(title)
        handleIntentAction(intent)
        startForegroundService(notification)
        return START_STICKY
    }

    /**
     * Re-posts under id 1, the same id passed to startForeground, so it replaces the foreground
     * notification instead of adding a second one. It does nothing while MediaSessionManager has
     * no session.
     */
    private fun updateNotification() {
        Log.d(TAG, "updateNotification")
        if (MediaSessionManager.getMediaSessionToken() == null) return
        val title = resources.getString(R.string.subjective_immersive_audio)
        val notification = createNotification(title)
        val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1, notification)

        AudioPlayer.trackAPM("updateNotification")
    }

    private fun createNotification(title: String): Notification {
        Log.d(TAG, "createNotification $title")
        val text: String = when (AudioPlayer.isPlaying()) {
            true -> resources.getString(R.string.subjective_immersive_audio_playing)
            else -> resources.getString(R.string.subjective_immersive_audio_paused)
        }
        // Shows pause while playing and play otherwise. This button is added first, so it is index
        // 0 in the compact view.
        val playAction = buildAction(if (AudioPlayer.isPlaying()) ACTION.PAUSE else ACTION.PLAY)

        val pi = PendingIntent.getActivity(BcmptInitor.context,
                0,
                Intent(BcmptInitor.context, ImmersiveListenActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // 初始化通知
        val builder = NotificationCompat.Builder(this, "IMMERSIVE_AUDIO_CHANNEL")
                .setContentTitle(title) // 设置标题
                .setContentText(text) // 设置文本
                .setSmallIcon(R.drawable.subjective_icon_immersive_star) // 设置小图标
                .setLargeIcon(
                        BitmapFactory.decodeResource(
                                resources,
                                R.drawable.subjective_ic_xes_launcher
                        )
                )
                .setContentIntent(pi) // 设置通知点击行为
                .addAction(playAction) // 播放
                .addAction(buildAction(ACTION.PREVIOUS)) // 上一首
                .addAction(buildAction(ACTION.NEXT)) // 下一首
                .setStyle(
                        androidx.media.app.NotificationCompat.MediaStyle()
                                .setShowActionsInCompactView(0, 1, 2) // 设置三个按钮都显示在紧凑视图中
                                .setMediaSession(MediaSessionManager.getMediaSessionToken())
                )
        return builder.build() // 构建并返回通知
    }

    /**
     * All actions share request code 0, but intents with different actions are not equal under
     * Intent.filterEquals, so each action keeps its own PendingIntent. FLAG_UPDATE_CURRENT
     * refreshes an existing one.
     */
    private fun getPendingIntent(action: String): PendingIntent {
        val intent = Intent(this, MediaService::class.java)
        intent.action = action
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun startForegroundService(notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // FOREGROUND_SERVICE_TYPE_MANIFEST takes the foreground service types declared for
            // this service in the manifest.
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
            )
        } else {
            startForeground(1, notification)
        }
    }

    private fun buildAction(action: ACTION): NotificationCompat.Action {
        val icon = when (action) {
            ACTION.PLAY -> R.drawable.subjective_icon_immersive_play
            ACTION.PAUSE -> R.drawable.subjective_icon_immersive_pause
            ACTION.PREVIOUS -> R.drawable.subjective_icon_immersive_previous
            ACTION.NEXT -> R.drawable.subjective_icon_immersive_next
            else -> R.drawable.subjective_icon_immersive_star // 默认图标
        }
        // capitalize only upper-cases the first character, so the label for PLAY stays PLAY.
        return NotificationCompat.Action(
            icon,
            action.name.capitalize(),
            getPendingIntent(action.name)
        )
    }

    /**
     * Action strings are matched against ACTION enum names, the same strings getPendingIntent puts
     * on the intent. If AudioPlayer is destroyed, every action is dropped, UPDATE_NOTIFICATION
     * included.
     */
    private fun handleIntentAction(intent: Intent?) {
        // AudioPlayer 可能会被 destroy
        if (AudioPlayer.isDestroyed) {
            Log.d(TAG, ("AudioPlayer has been destroyed"))
            return
        }
        when (intent?.action) {
            ACTION.PLAY.name -> {
                AudioPlayer.play()
            }

            ACTION.PAUSE.name -> {
                AudioPlayer.pause()
            }

            ACTION.PREVIOUS.name -> {
                AudioPlayer.previous()
            }

            ACTION.NEXT.name -> {
                AudioPlayer.next()
            }

            ACTION.UPDATE_NOTIFICATION.name -> {
                updateNotification()
            }

            else -> {
                Log.d(TAG, ("Unknown action: ${intent?.action}"))
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
