/*
 * Shows one teacher's intro video in a player view, using arguments that newInstance packs into
 * the bundle. initEventAndData reads those arguments and loads the video and cover image. It can
 * also start playback or full screen, and it wires up back handling, the play button and a player
 * listener. The play button is hidden when playback starts and shown again when the fragment
 * pauses or becomes hidden. mOrientation, updated in onConfigurationChanged, works with landscape
 * to decide whether back leaves full screen or finishes the activity, and onDestroy releases the
 * player.
 */
package com.garrora.xes.business.ucenter.teacherinfo.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.garrora.xes.app.resource.base.BaseBKFragment
import com.garrora.xes.business.ucenter.R
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem

class TeacherVideoFragment : BaseBKFragment() {

    /**
     * Holds the last orientation reported by onConfigurationChanged; it stays portrait until a
     * change arrives, so before any rotation back finishes the activity.
     */
    private var mOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    companion object {
        @JvmStatic
        fun newInstance(elegant: TeacherInfo.TeacherElegant, autoPlay: Boolean, landscape: Boolean): TeacherVideoFragment {
            return TeacherVideoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("elegant", elegant)
                    putBoolean("autoPlay", autoPlay)
                    putBoolean("landscape", landscape)
                }
            }
        }
    }

    private var playerVideo: DefaultRabbitPlayerView? = null
    private var btnVideoPlay: ImageView? = null
    private var elegant: TeacherInfo.TeacherElegant? = null
    private var autoPlay: Boolean = false
    private var videoIsPause: Boolean = false
    private var landscape: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_video
    }

    override fun initEventAndData() {
        // If arguments are missing, each value falls back to null or false, and with no video URL
        // the player is given no data.
        elegant = arguments?.getSerializable("elegant") as TeacherInfo.TeacherElegant?
        autoPlay = arguments?.getBoolean("autoPlay", false) ?: false
        landscape = arguments?.getBoolean("landscape", false) ?: false

        // All setup runs only when the fragment's view exists; with a null view nothing is wired
        // up.
        view?.let {
            playerVideo = it.findViewById(R.id.player_video)
            btnVideoPlay = it.findViewById(R.id.btn_video_play)
            val mediaItem = elegant?.videoUrl?.let { it1 ->
                SingleMediaItem(it1, "", "", "", 0, 0, "", null)
            }

            if (mediaItem != null) {
                playerVideo?.initPlayerAndSetData(false, mediaItem,
                        PlayerBusinessModule.MODULE_DETAILS)
            }
            elegant?.pictureUrl?.let { it1 ->
                playerVideo?.setVideoDefaultImg(it1)
            }
            // Playback starts before full screen is entered, so autoPlay and landscape can both
            // apply.
            if (autoPlay) {
                play()
            }

            if (landscape){
                playerVideo?.startFullScreen()
                playerVideo?.showPageBackBtn(true)
            }else{
                playerVideo?.showPageBackBtn(false)
            }

            // Leave full screen first when the page was opened in portrait; otherwise close the page
            val callBack: OnBackPressedCallback = object : OnBackPressedCallback(
                    true
            ) {
                override fun handleOnBackPressed() {
                    // Back leaves full screen only if the device is landscape and the page was not
                    // opened in landscape; for example, a portrait page rotated to landscape stops
                    // full screen, while a page opened in landscape finishes the activity.
                    if (mOrientation== Configuration.ORIENTATION_LANDSCAPE&&!landscape){
                        playerVideo?.stopFullScreen()
                    }else{
                        activity?.finish()
                    }
                }
            }
            // Registered with this fragment as lifecycle owner, so the callback only intercepts
            // back while the fragment is at least started.
            requireActivity().onBackPressedDispatcher.addCallback(this, callBack)

            btnVideoPlay?.setOnClickListener { clicked ->
                MethodAgent.onViewClicked(clicked)
                MethodAgent.visualizedOnViewClicked(clicked)
                // When trackSwitch is on, the click is only reported and playback does not start.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                play()
            }
            // The player's own back button ignores mOrientation and decides by landscape alone.
            playerVideo?.setBackCloseListener {
                if (!landscape) {
                    playerVideo?.stopFullScreen()
                }else{
                    activity?.finish()
                }
            }
            playerVideo?.addEventListener(object : RabbitPlayer.Listener {
                override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
                    if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                        // Hides the button only while play is requested and playback has not
                        // ended; stopping never shows it again here.
                        if (player.playWhenReady
                                && player.playbackState != PlaybackState.STATE_ENDED) {
                            btnVideoPlay?.visibility = View.GONE
                        }
                    }
                }
            })

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the hidden case acts; becoming visible does not resume playback.
        if (!isVisibleToUser) {
            pauseVideo()
        }
    }

    private fun play() {
        playerVideo?.getPlayer()?.play()
        btnVideoPlay?.visibility = View.GONE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mOrientation = newConfig.orientation
        // Other orientation values leave the back button unchanged, though mOrientation is still
        // updated.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerVideo?.showPageBackBtn(true)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            playerVideo?.showPageBackBtn(false)
        }
    }

    private fun pauseVideo() {
        // With no player, nothing changes and the play button keeps its current visibility.
        if (null != playerVideo?.getPlayer()) {
            videoIsPause = true
            playerVideo?.getPlayer()?.pause()
            btnVideoPlay?.visibility = View.VISIBLE
        }
    }


    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerVideo?.releaseVideo()
    }


}
