/*
 * Plays one video, whose URL comes from an intent extra, in a full-screen immersive activity.
 * Changes in the player's playing state are turned into Play, Resume or Pause and posted on the
 * default EventBus. Release is posted when the activity is destroyed. Every post reuses the single
 * normalVideoPlayerStatusEvent instance, changing its status and setting its time to 0 each time.
 * Subscribers therefore all receive the same object. The isIdle and isStarPaly flags decide which
 * status each playing change maps to.
 */
package com.elbevio.jazhanghui.activity.mvp.web

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.garrora.xes.app.resource.statusbar.StatusBarCompat
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.base.XesBaseActivity
import com.elbevio.jazhanghui.activity.mvp.message.event.NormalVideoPlayerStatusEvent
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem

import org.greenrobot.eventbus.EventBus

/**
 *Description:录播视屏
 */
class NormalVideoPlayerActivity : XesBaseActivity() {

	/**
	 * findViewById runs on first access, so this property must not be read before the layout has
	 * been set.
	 */
	private val playerView : DefaultRabbitPlayerView by lazy { findViewById(R.id.playerView) }
	private val normalVideoPlayerBackIv : ImageView by lazy { findViewById(R.id.normal_video_player_back_iv) }
	/**
	 * Set when the player reports STATE_IDLE. The next start of playback is then posted as Play
	 * instead of Resume.
	 */
	private var isIdle :Boolean= false
	/**
	 * Becomes true at the first Play, and only after that is a stop in playback posted as Pause.
	 */
	var isStarPaly :Boolean = false
	/**
	 * The initial Complete status is never posted as it is, because every post overwrites both
	 * fields first.
	 */
	var normalVideoPlayerStatusEvent: NormalVideoPlayerStatusEvent = NormalVideoPlayerStatusEvent(NormalVideoPlayerStatusEvent.VideoPlayerStatus.Complete,0)
	var bus = EventBus.getDefault()
	override fun initEventAndData() {
		setHasToolBar(false)
		setFullScreen(true)
		var realStatusBarHeight = StatusBarCompat.getStatusBarHeight(this)
		playerView.showPageBackBtn(false)
		//输入状态栏高度
		var layoutParams = normalVideoPlayerBackIv.layoutParams as ViewGroup.MarginLayoutParams
		// Moves the back icon below the status bar, since the screen is drawn full screen behind
		// it.
		layoutParams.topMargin = realStatusBarHeight

		val playUrl = intent.getStringExtra(VideoPlayUrlIntenKey)
		// A missing extra becomes an empty URL instead of null.
		val mediaItem = SingleMediaItem(playUrl ?: "")
		playerView.initPlayerAndSetData(true, mediaItem, PlayerBusinessModule.MODULE_DETAILS)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// When the screen returns to portrait, the no-toolbar and full-screen settings are applied
		// again. Landscape changes leave them as they are.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			//竖屏
			setHasToolBar(false)
			setFullScreen(true)
		}
	}
	override fun getLayout(): Int {
		return R.layout.activity_normal_video_player_layout
	}
	override fun onDestroy() {
		super.onDestroy()
		// Release is posted before the player is released, so subscribers hear about it first.
		normalVideoPlayerStatusEvent.palyerStatus = NormalVideoPlayerStatusEvent.VideoPlayerStatus.Release
		normalVideoPlayerStatusEvent.currentTime = 0
		bus.post(normalVideoPlayerStatusEvent)
		playerView.releaseVideo()
	}
	override fun setListener() {
		playerView.addEventListener(object : RabbitPlayer.Listener {
			override fun onEvents(
				player: RabbitPlayer,
				events: RabbitPlayer.Events,
				eventState: RabbitPlayer.EventState
			) {
				//视屏播放器的状态报告回来
				if (player.playbackState != PlaybackState.STATE_ENDED) {
					// An idle state marks the next start of playback as a fresh Play.
					if (player.playbackState == PlaybackState.STATE_IDLE) {
						isIdle = true
					}
				}

				// Only changes in the playing state lead to a post. Trace: idle, then playing
				// posts Play; a pause posts Pause; playing again posts Resume.
				if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
					//播放和暂停的回调
					if (player.isPlaying) {
						if (isIdle) {
							isIdle = false
							isStarPaly = true
							normalVideoPlayerStatusEvent.palyerStatus = NormalVideoPlayerStatusEvent.VideoPlayerStatus.Play
							normalVideoPlayerStatusEvent.currentTime = 0
							bus.post(normalVideoPlayerStatusEvent)
						} else {
							normalVideoPlayerStatusEvent.palyerStatus = NormalVideoPlayerStatusEvent.VideoPlayerStatus.Resume
							normalVideoPlayerStatusEvent.currentTime = 0
							bus.post(normalVideoPlayerStatusEvent)
						}
					} else {
						if(isStarPaly){
							normalVideoPlayerStatusEvent.palyerStatus = NormalVideoPlayerStatusEvent.VideoPlayerStatus.Pause
							normalVideoPlayerStatusEvent.currentTime = 0
							bus.post(normalVideoPlayerStatusEvent)
						}
					}
				}


			}
		})
		// The back icon reports the click to MethodAgent and then goes through onBackPressed.
		normalVideoPlayerBackIv.setOnClickListener { clickedView ->
			MethodAgent.onViewClicked(clickedView)
			MethodAgent.visualizedOnViewClicked(clickedView)
			if (MethodAgent.trackSwitch) {
				return@setOnClickListener
			}
			onBackPressed()
		}
	}

	/**
	 * 沉浸式状态栏
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		// The immersive sticky flags are applied again on every focus change, so the bars are
		// hidden again once focus returns.
		window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				or View.SYSTEM_UI_FLAG_FULLSCREEN
				or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
	}


	companion object {
		/**
		 * The intent extra key under which callers pass the URL read in initEventAndData.
		 */
		const val VideoPlayUrlIntenKey = "VideoPlayUrlIntenKey"
	}
}
