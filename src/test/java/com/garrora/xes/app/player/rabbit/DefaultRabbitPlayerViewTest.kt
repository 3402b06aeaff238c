package com.garrora.xes.app.player.rabbit

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import java.io.File
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.garrora.xes.app.player.R
import com.garrora.xes.business.UserTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The short-video player view as the course pages use it: the rabbit player over the ps player engine (its
 * stand-in reports preparing, prepared, started, paused as the engine does).
 */
@RunWith(RobolectricTestRunner::class)
class DefaultRabbitPlayerViewTest {
    private var view: DefaultRabbitPlayerView? = null

    @After
    fun tearDown() {
        view?.releaseVideo()
    }

    private fun playerView(): DefaultRabbitPlayerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return DefaultRabbitPlayerView(activity).also {
            activity.setContentView(it)
            view = it
        }
    }

    @Test
    fun playsOnceReadyAndPlayButtonPauses() {
        val view = playerView()

        // the lesson's video on the device
        val lesson = File(RuntimeEnvironment.getApplication().cacheDir, "lesson.mp4").apply { writeBytes(ByteArray(16)) }
        view.initPlayerAndSetData(true, SingleMediaItem(url = "file://" + lesson.absolutePath), PlayerBusinessModule.MODULE_DETAILS)
        shadowOf(getMainLooper()).idle()

        val player = view.getPlayer()
        assertEquals(PlaybackState.STATE_READY, player.playbackState)
        assertTrue(player.isPlaying)
        assertEquals(View.GONE, view.findViewById<View>(R.id.xesplayer_loading_view).visibility)

        UserTap.tap(view, R.id.xesplayer_play_btn)

        assertFalse(player.playWhenReady)
        assertFalse(player.isPlaying)
        assertEquals(PlaybackState.STATE_READY, player.playbackState)
    }

    @Test
    fun unmuteRestoresTheVolumeBeforeMute() {
        val view = playerView()
        view.initPlayerAndSetData(false, SingleMediaItem(url = "file:///sdcard/lesson.mp4"), PlayerBusinessModule.MODULE_DETAILS)
        val player = view.getPlayer()
        player.volume = 0.6f

        view.setMute(true)
        assertEquals(0f, player.volume, 0f)
        assertTrue(player.isMuted)

        view.setMute(false)
        assertEquals(0.6f, player.volume, 0f)
        assertFalse(player.isMuted)
    }
}
