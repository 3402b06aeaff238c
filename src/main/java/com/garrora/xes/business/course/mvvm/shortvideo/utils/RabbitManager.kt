/*
 * Keeps bufferSize RabbitPlayer instances, all built in init with identical builder settings. Any
 * index maps onto a slot by remainder. getVideoPlayer rebuilds a slot on demand after release or
 * clearPool has emptied it, so the pool can still be used after either call.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.utils

import android.app.Application

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.elbevio.sdk.rabbitplayer.RabbitCloudConfig
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.utils.LogLevel

/**
 * Fixed-size pool of RabbitPlayer instances, indexed cyclically.
 */
class RabbitManager(val application: Application, private val bufferSize: Int = 5, private val contentMode: Int = 1) :
    VideoPlayerPool {
    val TAG = "VDO"
    /**
     * Init fills every slot, so a slot holds null only after release or clearPool.
     */
    private val players = arrayOfNulls<RabbitPlayer>(bufferSize)

    companion object {
        const val VIDEO_CONTENT_FIT: Int = 1
        const val VIDEO_CONTENT_FILL: Int = 2
    }

    /**
     * Plain remainder: with bufferSize 5, index 12 maps to slot 2.
     */
    private fun Int.mod(other: Int): Int {
        return this % other
    }

    /**
     * Each call builds a separate player with preload on, background play off and up to two
     * retries. The user id is read from the stored student_id preference at build time, so a
     * player keeps the id it was built with.
     */
    private fun createRabbit(): RabbitPlayer {
        return RabbitPlayer.Builder()
            .setProjectName(application.packageName)
            .setDebug(false)
            .setDeviceId(XesSafeSystemUtils.xesAppOnlyDv(application, false))
            .setUserId(PreferenceUtil.getStr("student_id"))
            .setShowPreloadView(false)
            .setEnablePreload(true)
            .setEnableAnalytics(true)
            .setLogLevel(LogLevel.INFO)
            .setRetryMaxCount(2)
            .setPlayType(PlayerType.PsMediaPlayer)
            .setEnableMediaCodec(true)
            .setRabbitCloudConfig(RabbitCloudConfig())
            .setEnableBackgroundPlay(false)
            .build(application)
    }

    init {
        players.forEachIndexed { index, _ ->
            players[index] = createRabbit()
        }
    }

    /**
     * With bufferSize 5, indices 3, 8 and 13 all return the slot-3 player, so pages five apart
     * share one player.
     */
    override fun getVideoPlayer(index: Int): RabbitPlayer {
        val position = index.mod(bufferSize)
        var player = players[position]
        if (player == null) {
            player = createRabbit()
            players[position] = player
        }
        return player
    }

    /**
     * Stops each player, detaches its listeners and releases it, then empties the slot. Later
     * getVideoPlayer calls rebuild players one slot at a time.
     */
    override fun clearPool() {
        players.forEachIndexed { i, _ ->
            players[i]?.stop()
            players[i]?.removeAllListeners()
            players[i]?.release()
            players[i] = null
        }
    }

    /**
     * Unlike clearPool, this only releases the player, without stopping it or removing listeners.
     * The next getVideoPlayer call for that slot builds a fresh player.
     */
    fun release(index: Int) {
        val position = index.mod(bufferSize)
        players[position]?.release()
        players[position] = null
    }
}
