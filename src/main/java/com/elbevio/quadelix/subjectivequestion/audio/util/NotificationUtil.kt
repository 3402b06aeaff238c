/*
 * Holds the notification ID, channel constants and playback action names shared by the audio
 * player code. It also registers a low-importance channel under CHANNEL_ID, which must exist
 * before notifications can be posted on it on Android O and later.
 */
package com.elbevio.quadelix.subjectivequestion.audio.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtil {

    const val NOTIFICATION_ID = 1
    const val CHANNEL_ID = "IMMERSIVE_AUDIO_CHANNEL"
    const val CHANNEL_NAME = "IMMERSIVE_AUDIO"
    const val CHANNEL_DESCRIPTION = "IMMERSIVE_AUDIO_DESCRIPTION"

    enum class ACTION {
        PLAY,
        PAUSE,
        NEXT,
        PREVIOUS,
        STOP,
        UPDATE_NOTIFICATION
    }

    fun createNotificationChannel(context: Context) {

        // Notification channels exist only from API 26, so older versions register nothing and
        // skip the channel entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

            notificationChannel.description = CHANNEL_DESCRIPTION
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
    }
}
