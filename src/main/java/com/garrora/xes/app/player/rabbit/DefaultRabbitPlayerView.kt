/*
 * Wraps a RabbitPlayer surface and an inflated controller overlay with a seek bar, time labels,
 * play/pause, a speed menu, a screen lock, a retry strip and a cover image into one FrameLayout.
 * The host calls initPlayerAndSetData, which builds the player once, attaches it, loads the media
 * and prepares it. After that, player callbacks arrive in onEvents. onEvents toggles the loading
 * and retry views, starts or stops the main-looper handler loops that refresh progress, and keeps
 * watch-duration reporting in step with the play state. Reporting runs only when the host has
 * supplied non-empty ids and the config switch allows it. A helper's callback then reads the
 * position and speed and hands them to a host-supplied sender. Full screen moves the player and
 * controller views into the activity's content view and later puts them back here.
 */
package com.garrora.xes.app.player.rabbit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.player.R
import com.garrora.xes.app.player.widget.XesPlayerLoadingView
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.sdk.rabbitplayer.RabbitCloudConfig
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.RabbitPlayerView
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.utils.LogLevel

import java.util.Locale

/**
 * Acts as its own player listener and seek bar listener. Construction runs initView, initData and
 * initListener in that order, so every view and the speed adapter exist before any listener
 * touches them.
 */
class DefaultRabbitPlayerView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attr, defStyleAttr, defStyleRes), RabbitPlayer.Listener,
    SeekBar.OnSeekBarChangeListener {

    private lateinit var mRabbitPlayerView: RabbitPlayerView
    /**
     * Assigned only in initPlayer. Members that read it without an isInitialized check, such as
     * getPlayer, the click handlers and the seek callbacks, need initPlayerAndSetData to have run
     * first.
     */
    lateinit var mRabbitPlayer: RabbitPlayer
    private lateinit var mControllerLayout: View
    private lateinit var mRabbitTopBgView: View
    private lateinit var mRabbitCurTimeTv: TextView
    private lateinit var mRabbitSeek: SeekBar
    private lateinit var mRabbitTotalTimeTv: TextView
    private lateinit var mRabbitPlayIv: ImageView
    private lateinit var mRabbitLayoutRoot: FrameLayout
    private lateinit var mRabbitControllerView: ConstraintLayout
    private var isTouchSeeking: Boolean = false
    private lateinit var mRabbitPageTitle: TextView
    private lateinit var mRabbitSpeedTv: TextView
    private lateinit var mRabbitThumbIv: ImageView
    private lateinit var mRabbitBottomBg: View
    private lateinit var mRabbitRetryLl: LinearLayout
    private lateinit var mRabbitLoading: XesPlayerLoadingView
    private lateinit var mRabbitVoiceAlwaysShow: ImageView
    private lateinit var mRabbitCurrTimeAlwaysShow: TextView
    private lateinit var mRabbitScreenLock: ImageView
    private lateinit var mRabbitBackIv: ImageView
    private lateinit var mRabbitSwitchScreenIv: ImageView
    private lateinit var mRabbitRetryTv: TextView
    private lateinit var mVideoCover: ImageView

    /**
     * Watch-duration reporting: enabled only when the host sets report params
     * AND the config allows it (see [setVideoReportParams]/[setWatchReportAllowed]).
     */
    private var watchReportEnabled = false
    /**
     * True only when goodsId, cucNo and stuId are all non-null and non-empty.
     */
    private var watchReportParamsReady = false
    /**
     * Defaults to true, and each setVideoReportParams call sets it back to true.
     */
    private var watchReportConfigAllowed = true
    private var watchReportSender: WatchReportSender? = null
    /**
     * The helper gets doWatchReport as its callback. This view only starts, pauses, stops and
     * releases it, so the helper decides when the callback fires.
     */
    private val watchReportHelper = VideoWatchReportHelper { doWatchReport() }
    var reportGoodsId: String? = null
        private set
    var reportCucNo: String? = null
        private set
    var reportStuId: String? = null
        private set

    /**
     * cnum is reportCucNo parsed as Int, stuId is reportStuId parsed as Long, offset is whole
     * seconds of playback position, and speed comes from formatReportSpeed.
     */
    fun interface WatchReportSender {
        fun send(goodsId: String, cnum: Int, stuId: Long, offset: Int, speed: String)
    }

    /** Supply the reporting request. */
    fun setWatchReportSender(sender: WatchReportSender?) {
        watchReportSender = sender
    }

    /** Provide identity data from the host; tracking starts only when all three are present. */
    fun setVideoReportParams(goodsId: String?, cucNo: String?, stuId: String?) {
        reportGoodsId = goodsId
        reportCucNo = cucNo
        reportStuId = stuId
        // Example: goodsId "g1", cucNo "" and stuId "5" gives false, so no tracking happens until
        // a later call supplies a cucNo.
        watchReportParamsReady = !goodsId.isNullOrEmpty() && !cucNo.isNullOrEmpty() && !stuId.isNullOrEmpty()
        // Because this resets the config switch, a host that disables reporting must call
        // setWatchReportAllowed(false) after setting params, or the disable is lost.
        watchReportConfigAllowed = true
        refreshWatchReportEnabled()
        // If reporting just became enabled while the video is already playing, this starts the
        // helper at once instead of waiting for the next player event.
        if (watchReportEnabled) syncWatchReportByPlayState()
        Log.i(TAG, "better-me video report params: goodsId=$goodsId, cucNo=$cucNo, stuId=$stuId, enabled=$watchReportEnabled")
    }

    /** Apply the report switch from config. */
    fun setWatchReportAllowed(allowed: Boolean) {
        watchReportConfigAllowed = allowed
        refreshWatchReportEnabled()
        Log.i(TAG, "better-me watch report config allowed=$allowed, enabled=$watchReportEnabled")
        if (watchReportEnabled) syncWatchReportByPlayState()
    }

    private fun refreshWatchReportEnabled() {
        val enabled = watchReportParamsReady && watchReportConfigAllowed
        // Only a true-to-false change stops the helper. A false-to-true change starts nothing
        // here; the callers follow up with syncWatchReportByPlayState.
        if (watchReportEnabled && !enabled) watchReportHelper.stop()
        watchReportEnabled = enabled
    }

    private fun doWatchReport() {
        // Each guard below returns silently. Example: cucNo "12a" fails toIntOrNull, so that tick
        // sends nothing, even though params counted as ready because the string was non-empty.
        if (!watchReportEnabled) return
        val sender = watchReportSender ?: return
        if (!::mRabbitPlayer.isInitialized) return
        val goodsId = reportGoodsId ?: return
        val cnum = reportCucNo?.toIntOrNull() ?: return
        val stuId = reportStuId?.toLongOrNull() ?: return
        // currentPosition is in milliseconds. Example: 65_999 ms becomes offset 65. A negative
        // position is clamped to 0.
        val offset = (mRabbitPlayer.currentPosition / 1000L).toInt().coerceAtLeast(0)
        sender.send(goodsId, cnum, stuId, offset, formatReportSpeed(mRabbitPlayer.playbackSpeed))
    }

    /**
     * Whole speeds drop the decimal: 1.0f gives "1" and 2.0f gives "2", while 1.5f stays "1.5".
     */
    private fun formatReportSpeed(speed: Float): String {
        val intValue = speed.toInt()
        return if (speed == intValue.toFloat()) intValue.toString() else speed.toString()
    }

    /** Counts as watched only while actually playing (not buffering/idle/ended). */
    private fun isReportPlaying(): Boolean {
        // Buffering, ended and idle states are rejected first. Only then does the player's own
        // isPlaying decide, so a ready-but-paused player also returns false.
        if (!watchReportEnabled || !::mRabbitPlayer.isInitialized) return false
        when (mRabbitPlayer.playbackState) {
            PlaybackState.STATE_BUFFERING,
            PlaybackState.STATE_ENDED,
            PlaybackState.STATE_IDLE -> return false
            else -> {}
        }
        return mRabbitPlayer.isPlaying
    }

    /**
     * Maps the state onto the helper. Playing starts it, ended or idle stops it, and anything else
     * (buffering, or ready while paused) pauses it while keeping the time accumulated so far.
     */
    private fun syncWatchReportByPlayState() {
        if (!watchReportEnabled || !::mRabbitPlayer.isInitialized) return
        val state = mRabbitPlayer.playbackState
        when {
            isReportPlaying() -> watchReportHelper.start()
            state == PlaybackState.STATE_ENDED || state == PlaybackState.STATE_IDLE -> watchReportHelper.stop()
            else -> watchReportHelper.pauseKeepAccumulated()
        }
    }

    /**
     * Handler what-code for the position refresh loop. It must differ from
     * MSG_UPDATE_BUFFER_PROGRESS so that removeMessages cancels only one loop.
     */
    private var MSG_UPDATE_PROGRASS = 0

    /**
     * Delay in ms between self-rescheduled position refreshes while the periodic flag is set.
     */
    private val PROGRESS_UPDATE_INTERVAL = 300L


    /**
     * Delay in ms between self-rescheduled buffered-position refreshes.
     */
    private val BUFFER_PROGRESS_UPDATE_INTERVAL = 500L

    private val MSG_UPDATE_BUFFER_PROGRESS = 1

    private lateinit var mSelectionSpeedRv: RecyclerView
    private lateinit var mSelectionVideoRv: RecyclerView
    private lateinit var mSelectionResolutionRv: RecyclerView
    private var mSelectionVideoAdapter: SelectionAdapter? = null
    private var mSelectionResolutionAdapter: SelectionAdapter? = null
    private lateinit var mSelectionSpeedAdapter: SelectionAdapter
    private lateinit var mSelectionLayout: LinearLayout

    /**
     * Index into mSpeedData of the entry marked selected, or -1 for none. initData sets it to 1,
     * the 1.0x entry.
     */
    var mSpeedCurrentIndex: Int = -1


    private val mSpeedData: MutableList<SelectionData> = mutableListOf()

    /**
     * Holds PLAYER_PORTRAIT or PLAYER_LANDSCAPE. The full screen button checks it to choose the
     * direction, and stopFullScreen returns early on portrait.
     */
    var orientation: Int = PLAYER_PORTRAIT

    /**
     * True until playback first reports playing, which hides the thumbnail. Any event seen in
     * STATE_IDLE sets it back to true.
     */
    private var isIdled = true

    /**
     * Milliseconds after showUI before the controller fades out.
     */
    private val mDefaultHideTime = 3000L

    /**
     * Layout params the player view had before startFullScreen moved it, so stopFullScreen can
     * restore them.
     */
    private var playerTempLayoutParams: ViewGroup.LayoutParams? = null

    private var controllerTempLayoutParams: ViewGroup.LayoutParams? = null

    private var onOrientationChangeListener:((Int)->Unit)? = null

    /**
     * Set through setPadTag. When true, leaving full screen keeps the activity's current
     * orientation instead of forcing portrait.
     */
    private var isLandLayout = false

    private var mBackCloseListener:(()->Unit) = {

    }

    /**
     * Runs on the main looper, so the handler may touch views. Each message carries a Boolean in
     * obj: true reschedules the same message, forming a loop, and false makes it a single refresh.
     * Seek bar max and progress are both in milliseconds.
     */
    private val myHandler: Handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_UPDATE_PROGRASS -> {
                    val currentPosition = mRabbitPlayer.currentPosition
                    val duration = mRabbitPlayer.duration
                    // Example: duration 125_400 ms sets max to 125400 and the total label to
                    // "02:05".
                    mRabbitSeek.max = duration.toInt()
                    mRabbitSeek.progress = currentPosition.toInt()
                    mRabbitCurTimeTv.text = parsePlayTime(currentPosition)
                    mRabbitCurrTimeAlwaysShow.text = parsePlayTime(currentPosition)
                    mRabbitTotalTimeTv.text = parsePlayTime(duration)
                    if (msg.obj as Boolean) {
                        sendUpdateProgressMsg(true, PROGRESS_UPDATE_INTERVAL)
                    }
                }
                MSG_UPDATE_BUFFER_PROGRESS -> {
                    val bufferedPosition = mRabbitPlayer.bufferedPosition
                    mRabbitSeek.secondaryProgress = bufferedPosition.toInt()
                    if (msg.obj as Boolean) {
                        sendUpdateBufferProgressMsg(true, BUFFER_PROGRESS_UPDATE_INTERVAL)
                    }
                }
            }
            // Returning true marks every message as handled, including unknown what-codes.
            return true
        }
    })

    private val showAnim =
        AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_rabbit_anim_alpha_in)
    private val hideAnim =
        AnimationUtils.loadAnimation(getContext(), R.anim.xesplayer_rabbit_anim_alpha_out)

    /**
     * Records whether the controller should count as hidden. Fade-out sets it before its early
     * return, so a root tap that follows always shows the UI.
     */
    private var controllerViewIsHide = false

    /**
     * Hides the controller and shows the always-visible mute icon and time label. When the lock is
     * on, the lock button stays visible and no fade animation plays.
     */
    private val mControllerUIFadeOut = object : Runnable {
        override fun run() {
            controllerViewIsHide = true
            if (mRabbitControllerView.visibility == View.GONE) {
                return
            }
            mRabbitControllerView.visibility = View.GONE
            mRabbitVoiceAlwaysShow.visibility = View.VISIBLE
            mRabbitCurrTimeAlwaysShow.visibility = View.VISIBLE

            if(mRabbitScreenLock.isSelected){
                mRabbitScreenLock.visibility = VISIBLE
            }else{
                mRabbitScreenLock.visibility = GONE
                mRabbitControllerView.startAnimation(hideAnim)
            }
        }
    }

    /**
     * Shows the lock button in every case. When locked, it returns before revealing the
     * controller, so only the lock button can be tapped to unlock.
     */
    private val mControllerUIFadeIn = object : Runnable {
        override fun run() {
            controllerViewIsHide = false
            mRabbitScreenLock.visibility = View.VISIBLE
            if (mRabbitControllerView.visibility == View.VISIBLE) {
                return
            }
            if(mRabbitScreenLock.isSelected){
                return
            }
            mRabbitControllerView.visibility = View.VISIBLE
            mRabbitVoiceAlwaysShow.visibility = View.GONE
            mRabbitCurrTimeAlwaysShow!!.visibility = View.GONE
            mRabbitControllerView.startAnimation(showAnim)
        }
    }

    init {
        initView()
        initData()
        initListener()
    }

    /**
     * Builds the player only once. Later calls reuse the same instance, so this view is not added
     * as a listener twice.
     */
    private fun initPlayer(businessModule: PlayerBusinessModule) {
        if (!::mRabbitPlayer.isInitialized) {
            mRabbitPlayer = RabbitPlayer.Builder()
                    .setProjectName(context.packageName)
                    .setModuleName(businessModule.moduleName)
                    .setRabbitCloudConfig(getRabbitCloudConfig(businessModule))
                    .setDeviceId(XesSafeSystemUtils.xesAppOnlyDv(RabbitConfig.mRabbitApplication, false))
                    .setUserId(PreferenceUtil.getStr("student_id"))
                    .setPlayType(PlayerType.PsMediaPlayer)
                    .setDebug(RabbitConfig.mRabbitIsDebug)
                    .setShowPreloadView(false)
                    .setEnablePreload(true)
                    .setEnableAnalytics(true)
                    .setLogLevel(LogLevel.INFO)
                    .setRetryMaxCount(1)
                    .setEnableBackgroundPlay(false)
                    .build(RabbitConfig.mRabbitApplication)
            // Registers this view so that player changes reach onEvents.
            mRabbitPlayer.addListener(this)
            // Aligns the mute icon with the new player's actual mute state.
            mRabbitVoiceAlwaysShow.isSelected = mRabbitPlayer.isMuted
        }

    }

    /**
     * Reads per-module JSON stored under "rabbitplayerconfig_" plus the module name. It returns
     * null when nothing or an empty string is stored.
     */
    private fun getRabbitCloudConfig(businessModule: PlayerBusinessModule): RabbitCloudConfig? {
        val mRabbitJson = PreferenceUtil.getStr("rabbitplayerconfig_" + businessModule.moduleName)

        return if (mRabbitJson.isNullOrEmpty()) {
            null;
        } else {
            RabbitCloudConfig.fromJson(mRabbitJson)
        }
    }

    /**
     * 设置是否静音
     */
    fun setMute(isMute: Boolean) {
        // Before the player exists, only the icon changes. initPlayer later resets the icon from
        // the new player's mute state.
        mRabbitVoiceAlwaysShow.isSelected = isMute
        if (::mRabbitPlayer.isInitialized) {
            mRabbitPlayer.isMuted = isMute
        }
    }

    private fun initView() {
        // The player surface is added first and the controller second, so the controller draws on
        // top.
        mRabbitPlayerView = RabbitPlayerView(context)
        addView(mRabbitPlayerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Inflated without attaching and then added explicitly, so mControllerLayout is the
        // inflated root rather than this FrameLayout. The findViewById calls below find the
        // controls through that child.
        mControllerLayout = LayoutInflater.from(context)
            .inflate(R.layout.xesplayer_rabbit_video_controller_layout, this, false)
        addView(mControllerLayout)
        mRabbitLayoutRoot = findViewById(R.id.xesplayer_rabbit_video_root_layout)
        mRabbitControllerView = findViewById(R.id.xesplayer_rabbit_video_controller_layout)
        mRabbitTopBgView = findViewById(R.id.xesplayer_title_bg_view)
        mRabbitBackIv = findViewById(R.id.xesplayer_controller_back)
        mRabbitPageTitle = findViewById(R.id.xesplayer_controller_video_title)
        mRabbitBottomBg = findViewById(R.id.xesplayer_bottom_bg_view)
        mRabbitCurTimeTv = findViewById(R.id.xesplayer_curr_time_tv)
        mRabbitSeek = findViewById(R.id.xesplayer_seekbar_view)
        mRabbitTotalTimeTv = findViewById(R.id.xesplayer_total_time_tv)
        mRabbitPlayIv = findViewById(R.id.xesplayer_play_btn)
        mRabbitSwitchScreenIv = findViewById(R.id.xesplayer_screen_switch)
        mRabbitSpeedTv = findViewById(R.id.xesplayer_speed_tv)
        mRabbitThumbIv = findViewById(R.id.xesplayer_thumb_default)
        mRabbitRetryLl = findViewById(R.id.xesplayer_controller_retry_ll)
        mRabbitLoading = findViewById(R.id.xesplayer_loading_view)
        mRabbitVoiceAlwaysShow = findViewById(R.id.xesplayer_voice_always_show)
        mRabbitCurrTimeAlwaysShow = findViewById(R.id.xesplayer_curr_time_always_show)
        mRabbitScreenLock = findViewById(R.id.xesplayer_screen_lock)
        mRabbitRetryTv = findViewById(R.id.xesplayer_controller_retry_tips)
        mVideoCover = findViewById(R.id.img_video_cover)

        // The selection menu is inflated on its own, starts hidden, and is nested inside the
        // controller layout so it moves with the controller in full screen.
        mSelectionLayout = LayoutInflater.from(context)
            .inflate(R.layout.xesplayer_rabbit_layout_selection_menu_pop, null, false) as LinearLayout
        mSelectionSpeedRv =
            mSelectionLayout.findViewById(R.id.xesplayer_rabbit_layout_selection_spped_rv)
        mSelectionResolutionRv =
            mSelectionLayout.findViewById(R.id.xesplayer_rabbit_layout_selection_resolution_rv)
        mSelectionVideoRv =
            mSelectionLayout.findViewById(R.id.xesplayer_rabbit_layout_selections_rv)
        mSelectionLayout.visibility = GONE
        (mControllerLayout as ViewGroup).addView(mSelectionLayout)




        // Speed and lock buttons start visible only if the hosting activity already requests
        // landscape.
        if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            showSpeedBtn(true)
            showLockBtn(true)
        } else {
            showSpeedBtn(false)
            showLockBtn(false)
        }
    }

    private fun initListener() {
        mRabbitSeek.setOnSeekBarChangeListener(this)
        // Only flips playWhenReady. The icon swaps later, in onEvents, when the playing state
        // changes.
        mRabbitPlayIv.setOnClickListener {
            mRabbitPlayer.playWhenReady = !mRabbitPlayer.playWhenReady
        }
        // A view keeps one click listener, so the mute listener set further below replaces this
        // one.
        mRabbitVoiceAlwaysShow.setOnClickListener{
            mRabbitPlayer.isMuted = !mRabbitPlayer.isMuted
        }
        mRabbitSpeedTv.setOnClickListener {
            // The speed list adapter and layout manager are attached lazily on the first tap.
            if (mSelectionSpeedRv.adapter == null) {
                mSelectionSpeedAdapter.setData(mSpeedData)
                mSelectionSpeedRv.layoutManager = LinearLayoutManager(context)
                mSelectionSpeedRv.adapter = mSelectionSpeedAdapter
            }
            mSelectionSpeedRv.visibility =  View.VISIBLE
            mSelectionLayout.visibility = View.VISIBLE
        }


        mSelectionSpeedAdapter.setSelectionListener(object : SelectionClickListener {
            override fun onClick(itemData: SelectionData, index: Int) {
                // Only items of type 0 change the speed, but every tap closes the menu.
                if (itemData.type == 0) {
                    // Example: with 1.0x at index 1 selected, tapping 2.0x at index 3 clears index
                    // 1, marks index 3, redraws the list and sets the player to 2.0f.
                    if (mSpeedCurrentIndex != -1) {
                        mSpeedData[mSpeedCurrentIndex].select = false
                    }
                    mSpeedData[index].select = true
                    mSelectionSpeedAdapter.notifyDataSetChanged()
                    mSpeedCurrentIndex = index
                    mRabbitPlayer.playbackSpeed = itemData.value
                    mRabbitSpeedTv.text = itemData.wordStr
                }
                mSelectionSpeedRv.visibility = View.GONE
                mSelectionLayout.visibility =  View.GONE
            }
        })

        // After an error, this seeks to the current position to resume from the same place.
        // Otherwise the strip is showing because playback ended, so it replays from 0.
        mRabbitRetryLl.setOnClickListener {
            if (mRabbitPlayer.isPlaybackError) {
                mRabbitPlayer.seekTo(mRabbitPlayer.currentPosition)
                mRabbitSeek.progress = mRabbitPlayer.currentPosition.toInt()
            } else {
                mRabbitPlayer.seekTo(0)
                mRabbitSeek.progress = 0
            }
            mRabbitRetryLl.visibility = View.GONE
        }

        mRabbitSwitchScreenIv.setOnClickListener {
            if (orientation == PLAYER_PORTRAIT) {
                startFullScreen()
            } else {
                stopFullScreen()
            }
        }

        // Cancels pending fades so that a scheduled fade-in or fade-out cannot undo the lock
        // change. Locking hides the controls but leaves the lock button visible.
        mRabbitScreenLock.setOnClickListener {
            mRabbitScreenLock.isSelected = !mRabbitScreenLock.isSelected
            removeCallbacks(mControllerUIFadeOut)
            removeCallbacks(mControllerUIFadeIn)
            if(mRabbitScreenLock.isSelected){
                hideUI()
            }else{
                showUI()
            }
        }

        // A tap on the root toggles the controller. Pending fades are cleared first so the toggle
        // is not reversed by an older timer.
        mRabbitLayoutRoot.setOnClickListener {
            removeCallbacks(mControllerUIFadeOut)
            removeCallbacks(mControllerUIFadeIn)
            if(controllerViewIsHide){
                showUI()
            }else{
                hideUI()
            }
        }

        // Toggles the icon first and then mirrors it into the player.
        mRabbitVoiceAlwaysShow.setOnClickListener{
            mRabbitVoiceAlwaysShow.isSelected = !mRabbitVoiceAlwaysShow.isSelected
            mRabbitPlayer.isMuted = mRabbitVoiceAlwaysShow.isSelected
        }

        mRabbitBackIv.setOnClickListener {
            mBackCloseListener()
        }
        // Shows the controller at construction and schedules the auto-hide mDefaultHideTime later.
        showUI()
    }

    /**
     * Builds the four speed options. Entry 1 (1.0x) starts selected, matching mSpeedCurrentIndex.
     */
    private fun initData() {
        mSelectionSpeedAdapter = SelectionAdapter()
        mSpeedData.clear()
        mSpeedData.add(SelectionData().apply {
            wordStr = "0.5x";value = 0.5f
        })
        mSpeedData.add(SelectionData().apply {
            wordStr = "1.0x";value = 1.0f;select = true
        })
        mSpeedData.add(SelectionData().apply {
            wordStr = "1.5x";value = 1.5f
        })
        mSpeedData.add(SelectionData().apply {
            wordStr = "2.0x";value = 2.0f
        })
        mSpeedCurrentIndex = 1
    }



    /**
     * 初始化 Player 同时设置数据
     */
    fun initPlayerAndSetData(playWhenReady: Boolean = true, mediaItems: List<MediaItem>, businessModule: PlayerBusinessModule) {
        // Order matters: build the player, attach it to the surface, set the media, prepare, and
        // only then set playWhenReady.
        initPlayer(businessModule)
        mRabbitPlayerView.setPlayer(mRabbitPlayer)
        mRabbitPlayer.setMediaItems(mediaItems)
        mRabbitPlayer.prepare()
        mRabbitPlayer.playWhenReady = playWhenReady
    }

    fun setBackCloseListener(backListener:()->Unit){
        mBackCloseListener = backListener
    }



    /**
     * 初始化Player 同时设置数据
     */
    fun initPlayerAndSetData(playWhenReady: Boolean = true, mediaItem: MediaItem, businessModule: PlayerBusinessModule) {
        // Same flow as the list overload, with the single item wrapped in a one-element list.
        initPlayer(businessModule)
        mRabbitPlayerView.setPlayer(mRabbitPlayer)
        val mediaItems: MutableList<MediaItem> = mutableListOf()
        mediaItems.add(mediaItem)
        mRabbitPlayer.setMediaItems(mediaItems)
        mRabbitPlayer.prepare()
        mRabbitPlayer.playWhenReady = playWhenReady
    }

    /**
     * 添加事件监听
     */
    fun addEventListener(listener: RabbitPlayer.Listener) {
        // A listener passed before initPlayerAndSetData is dropped without error and is not
        // queued.
        if (::mRabbitPlayer.isInitialized) {
            mRabbitPlayer.addListener(listener)
        }
    }

    /**
     * 移除事件监听
     */
    fun removeEventListener(listener: RabbitPlayer.Listener) {
        if (::mRabbitPlayer.isInitialized) {
        mRabbitPlayer.removeListener(listener)
        }
    }

    /**
     * 移除所有事件监听
     */
    fun removeAllListener() {
        if (::mRabbitPlayer.isInitialized) {
        mRabbitPlayer.removeAllListeners()
        }
    }

    /**
     * Releases the reporting helper, ends both handler loops so no message reads the player
     * afterwards, then releases the player.
     */
    fun releaseVideo(){
        watchReportHelper.release()
        removeUpdateBufferProgressMsg()
        removeUpdateProgressMsg()
        if (::mRabbitPlayer.isInitialized) {
            mRabbitPlayer.release()
        }
    }

    /**
     * Several event kinds can arrive in one batch. Each block below checks its own event, except
     * that the error block runs only when no state change is in the same batch.
     */
    override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
        if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
            // Derived from playWhenReady rather than player.isPlaying, so buffering with
            // playWhenReady set still counts as playing for the progress loops and the pause icon.
            val isPlaying = (player.playWhenReady
                    && player.playbackState != PlaybackState.STATE_ENDED)
            mRabbitLoading.visibility = View.GONE
            if (isPlaying) {
                sendUpdateProgressMsg(true)
                sendUpdateBufferProgressMsg(true)
                mRabbitPlayIv.setImageResource(R.mipmap.xesplayer_rabbit_control_pause_icon)
                // 视频开始播放后再隐藏封面
                if (mVideoCover.visibility == VISIBLE) {
                    // The cover is hidden 100 ms later, after playback has started.
                    mVideoCover.postDelayed({ mVideoCover.visibility = GONE }, 100)
                }
            } else {
                // A single non-repeating refresh shows the final position and stops the loop. The
                // buffer loop keeps running while paused and stops only once playback has ended.
                sendUpdateProgressMsg(false)
                mRabbitPlayIv.setImageResource(R.mipmap.xesplayer_rabbit_control_play_icon)
                if (player.playbackState == PlaybackState.STATE_ENDED) {
                    removeUpdateBufferProgressMsg()
                }
            }
            syncWatchReportByPlayState()
        }
        if(events.contains(RabbitPlayer.Event.EVENT_VOLUME_CHANGED)){
            mRabbitVoiceAlwaysShow.isSelected = mRabbitPlayer.isMuted
        }
        if(events.contains(RabbitPlayer.Event.EVENT_SPEED_CHANGED)){
            val speed = mRabbitPlayer.playbackSpeed
            mRabbitSpeedTv.text = speed.toString()
        }

        if(events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED)){
            val playbackState = mRabbitPlayer.playbackState
            // Both overlays are cleared first, then the loading view is shown for buffering and
            // the replay strip for ended.
            mRabbitRetryLl.visibility = View.GONE
            mRabbitLoading.visibility = View.GONE
            if (playbackState == PlaybackState.STATE_BUFFERING) {
                mRabbitLoading.visibility = View.VISIBLE
            } else if (playbackState == PlaybackState.STATE_ENDED) {
                mRabbitRetryLl.visibility = View.VISIBLE
                mRabbitLoading.visibility = View.GONE
                mRabbitRetryTv.text = resources.getString(R.string.xesplayer_rabbit_player_end_and_again)
            }
            syncWatchReportByPlayState()
        } else {
            if(events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_ERROR)){
                mRabbitLoading.visibility = View.GONE
                mRabbitRetryLl.visibility = View.VISIBLE
                mRabbitRetryTv.text = resources.getString(R.string.xesplayer_rabbit_player_net_error)
                // An error stops reporting outright instead of pausing it.
                watchReportHelper.stop()
            }
        }

        // While idle, the first playing change hides the thumbnail and leaves the idle phase.
        if (isIdled) {
            if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                if (mRabbitPlayer.isPlaying) {
                    mRabbitThumbIv.visibility = GONE
                    isIdled = false
                }
            }
        }

        // Checked on every batch, so any return to STATE_IDLE re-arms the thumbnail check above.
        if (player.playbackState == PlaybackState.STATE_IDLE) {
            isIdled = true
        }

    }

    @JvmOverloads
    private fun sendUpdateProgressMsg(isPeriodicUpdate: Boolean, delay: Long = 0) {
        // Removing pending messages of the same kind first keeps at most one progress loop alive,
        // even when this is called repeatedly.
        myHandler.removeMessages(MSG_UPDATE_PROGRASS)
        myHandler.sendMessageDelayed(Message.obtain(myHandler, MSG_UPDATE_PROGRASS, isPeriodicUpdate), delay)
    }

    private fun parsePlayTime(timeMs: Long): String {
        // Adding 500 rounds to the nearest second. Example: 59_500 ms becomes 60 s and reads
        // "01:00". 3_725_000 ms has hours > 0 and reads "1:02:05".
        var totalSeconds = (timeMs + 500) / 1000
        val seconds = totalSeconds % 60
        totalSeconds /= 60
        val minutes = totalSeconds % 60
        totalSeconds /= 60
        val hours = totalSeconds
        return if (hours > 0) String.format(
                Locale.US,
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
        ) else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    @JvmOverloads
    private fun sendUpdateBufferProgressMsg(isPeriodicUpdate: Boolean, delay: Long = 0) {
        myHandler.removeMessages(MSG_UPDATE_BUFFER_PROGRESS)
        myHandler.sendMessageDelayed(Message.obtain(myHandler, MSG_UPDATE_BUFFER_PROGRESS,
                isPeriodicUpdate), delay)
    }

    private fun removeUpdateBufferProgressMsg() {
        myHandler.removeMessages(MSG_UPDATE_BUFFER_PROGRESS)
    }
    /**
     * Left empty, because the seek is applied once in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Stops the progress loop so periodic updates cannot move the thumb under the user's
        // finger.
        isTouchSeeking = true
        removeUpdateProgressMsg()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isTouchSeeking = false
        // Progress is in milliseconds because the handler fills the seek bar with ms values, so it
        // is passed to seekTo unchanged.
        mRabbitPlayer.seekTo(seekBar.progress.toLong())
        sendUpdateProgressMsg(true)
    }

    private fun removeUpdateProgressMsg() {
        myHandler.removeMessages(MSG_UPDATE_PROGRASS)
    }

    /**
     * 是否显示 锁屏按钮
     */
    fun showLockBtn(isShow: Boolean) {
        viewVisible(mRabbitScreenLock, isShow)
    }

    /**
     * 是否显示 倍速按钮
     */
    fun showSpeedBtn(isShow: Boolean) {
        viewVisible(mRabbitSpeedTv, isShow)
    }

    /**
     * 是否显示 返回按钮
     */
    fun showPageBackBtn(isShow: Boolean) {
        viewVisible(mRabbitBackIv, isShow)
    }

    /**
     * 是否显示 切换横竖屏按钮
     */
    fun showSwitchScreenBtn(isShow: Boolean) {
        viewVisible(mRabbitSwitchScreenIv, isShow)
    }

    /**
     * 设置视频标题
     */
    fun setVideoTitle(title: String) {
        this.mRabbitPageTitle.text = title
    }

    /**
     * A null view is ignored.
     */
    private fun viewVisible(view: View?, isShow: Boolean) {
        view?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 视频封面
     */
    fun getThumb(): ImageView {
        return mRabbitThumbIv
    }

    /**
     * Throws if called before initPlayerAndSetData, since the lateinit player is still unset.
     */
    fun getPlayer(): RabbitPlayer {
        return mRabbitPlayer
    }

    fun getPlayerTempLayoutParams(): ViewGroup.LayoutParams? {
        return playerTempLayoutParams
    }

    fun setPlayerTempLayoutParams(playerTempLayoutParams: ViewGroup.LayoutParams?) {
        this.playerTempLayoutParams = playerTempLayoutParams
    }

    fun getControllerTempLayoutParams(): ViewGroup.LayoutParams? {
        return controllerTempLayoutParams
    }

    fun setControllerTempLayoutParams(controllerTempLayoutParams: ViewGroup.LayoutParams?) {
        this.controllerTempLayoutParams = controllerTempLayoutParams
    }

    fun setOrientationChangeListener(listener: (Int) -> Unit){
        onOrientationChangeListener = listener
    }

    /**
     * Requests landscape and records the current layout params. It then moves the player and
     * controller views out of this view into the activity content view at full size, player first,
     * keeping the controller on top. Nothing happens if no Activity is found.
     */
    fun startFullScreen() {
        val activity = scanForActivity(context)
        if (activity != null) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            this@DefaultRabbitPlayerView.showSpeedBtn(true)
            orientation =
                PLAYER_LANDSCAPE
            playerTempLayoutParams = mRabbitPlayerView.layoutParams
            controllerTempLayoutParams = mControllerLayout.layoutParams
            val playerParent = mRabbitPlayerView.parent as ViewGroup
            playerParent.removeView(mRabbitPlayerView)
            val controllerParent = mControllerLayout.parent as ViewGroup
            controllerParent.removeView(mControllerLayout)
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content.addView(mRabbitPlayerView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            )
            content.addView(mControllerLayout, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ))
            onOrientationChangeListener?.invoke(orientation)
        }
    }

    /**
     * Walks ContextWrapper base contexts recursively until it reaches an Activity. It returns null
     * for a null context or a chain without one.
     */
    private fun scanForActivity(context: Context?): Activity? {
        var activity: Activity? = null
        if (context != null) {
            if (context is Activity) {
                activity = context
            } else if (context is ContextWrapper) {
                activity = scanForActivity(context.baseContext)
            }
        }
        return activity
    }

    fun stopFullScreen(){
        // Already in portrait, so there is nothing to restore.
        if(orientation == PLAYER_PORTRAIT){
            return
        }
        val activity = scanForActivity(context)
        if (activity != null) {
            // Pad layouts keep their orientation; otherwise portrait is requested.
            if(!isLandLayout){
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            this.showSpeedBtn(false)
            orientation =
                PLAYER_PORTRAIT

            val playerParent = mRabbitPlayerView.parent as ViewGroup
            playerParent.removeView(mRabbitPlayerView)

            val controllerParent = mControllerLayout.parent as ViewGroup
            controllerParent.removeView(mControllerLayout)

            // Restores the saved params, falling back to match_parent. The player is re-added
            // before the controller so the overlay stays on top.
            this.addView(mRabbitPlayerView, getPlayerTempLayoutParams()?:LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            )
            this.addView(mControllerLayout, getControllerTempLayoutParams()?:LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ))
            this.requestFocus()
            onOrientationChangeListener?.invoke(orientation)
        }
    }

    /**
     * Drops a pending fade-out and runs it immediately.
     */
    fun hideUI() {
        removeCallbacks(mControllerUIFadeOut)
        mControllerUIFadeOut.run()
    }

    /**
     * Shows the controller now and schedules the fade-out after mDefaultHideTime. Earlier
     * scheduled runnables are not removed here.
     */
    fun showUI() {
        mControllerUIFadeIn.run()
        postDelayed(mControllerUIFadeOut, mDefaultHideTime)
    }


    fun setPadTag(isLand: Boolean) {
        isLandLayout = isLand
    }

    /**
     * The cover stays visible until onEvents sees playback start.
     */
    fun setVideoDefaultImg(picUrl: String){
        ImageLoaderManager.getInstance().loadImage(picUrl, 0, mVideoCover!!)
        mVideoCover.visibility = View.VISIBLE
    }

    /**
     * Releases only the reporting helper on detach. The player and the handler loops are released
     * in releaseVideo.
     */
    override fun onDetachedFromWindow() {
        watchReportHelper.release()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "DefaultRabbitPlayerView"
        const val PLAYER_PORTRAIT = 1
        const val PLAYER_LANDSCAPE = 2
        const val PLAYER_REVERSE_LANDSCAPE = 3
    }
}
