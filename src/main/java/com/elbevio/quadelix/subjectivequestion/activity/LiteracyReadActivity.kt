/*
 * Hosts the literacy web page and gives it native audio, video, routing and lifecycle signals.
 * onCreate reads the intent extras into h5Url. The page is loaded and the bridge is registered
 * from getWebViewHeadEnd. After that, the page drives webToNativeListener to open routes, play or
 * stop audio and open, show or hide the video player. Results go back to the page by three paths:
 * a single stored callback answered when audio ends, a completion call when the video ends, and
 * GameCompleteBean events from EventBus. onDestroy undoes the EventBus, video and phone
 * registrations that onCreate made.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.garrora.xes.app.player.util.WindowUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.GameCompleteBean
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig
import com.elbevio.quadelix.subjectivequestion.util.ChsWebToNativeListener
import com.elbevio.quadelix.subjectivequestion.util.EnComAudioPlayer
import com.elbevio.quadelix.subjectivequestion.util.PicbookJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.PicbookNativeInvokeJsUtil
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 小初-识字共读
 */
class LiteracyReadActivity : BaseWebViewActivity() {
    /**
     * Null until initAudio runs, so bridge audio calls made before then do nothing through the
     * safe calls.
     */
    private var mAudioPlayer: EnComAudioPlayer? = null
    private lateinit var topBar: View

    /**
     * Public so GoClickListener can read the entered host and hide these views.
     */
    lateinit var et_url: EditText
    lateinit var btn_go: Button

    private val baseH5Url = ChsConfig.LITERACY_READ_BASE_H5_URL + "/index.html#"
    /**
     * Starts as the base URL and gets its path and query appended once in getIntentParams.
     */
    private var h5Url = ChsConfig.LITERACY_READ_BASE_H5_URL
    var levelId = ""
    lateinit var cla_id: String
    lateinit var cuc_id: String
    lateinit var terminal: String
    /**
     * Taken from the "index" field of the data sent when the page opens the game route.
     */
    private var index = "0" //阅册第几页

    lateinit var videoPlayer: DefaultRabbitPlayerView
    /**
     * Empty until learnWordOpenNativeVideo sets it, preferring the m3u8 address and falling back
     * to the mp4 one.
     */
    private var mVideoUrl: String = "" //默认视频地址
    private var mp4VideoUrl: String = "" //mp4地址
    private var isFirstPlay: Boolean = true

    /**
     * Views must be bound before initVideo uses videoPlayer, and getIntentParams must run before
     * getWebViewHead so the query-bearing h5Url is passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBar = findViewById(R.id.topBar)
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        videoPlayer = findViewById(R.id.videoPlayer)
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The top bar takes exactly the system status bar height in pixels.
        val mStatusBarHeight = this.getStatusBarHeight(this)
        val topBarLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mStatusBarHeight)
        topBar.layoutParams = topBarLayoutParams
        getIntentParams()
        getWebViewHead(h5Url)
        initAudio()
        initComeTelephoneListener()
        initVideo()
    }

    /**
     * Finish, error, pause and stop all answer the page's pending audio callback. Preparing, ready
     * and play do nothing.
     */
    private fun initAudio() {
        mAudioPlayer = EnComAudioPlayer()
        mAudioPlayer?.setAudioPlayerListener(object : EnComAudioPlayer.OnEnAudioPlayerListener {
            override fun onAudioPreparing(url: String?) {

            }

            override fun onAudioReady(url: String?) {

            }

            override fun onAudioFinished(url: String?) {
                audioPlayJsCallBack()

            }

            override fun onErrorListener(url: String?) {
                audioPlayJsCallBack()

            }

            override fun onPauseListener(url: String?) {
                audioPlayJsCallBack()

            }

            override fun play(url: String?) {
            }

            override fun stop() {
                audioPlayJsCallBack()
            }
        })
    }


    /**
     * 获取页面间传递的参数
     */
    private fun getIntentParams() {
        // "id3" wins, and "levelId" is read only when "id3" is missing or empty.
        levelId = intent?.getStringExtra("id3") ?: ""
        if (TextUtils.isEmpty(levelId)) {
            levelId = intent?.getStringExtra("levelId") ?: ""
        }
        cla_id = intent?.getStringExtra("cla_id") ?: ""
        cuc_id = intent?.getStringExtra("cuc_id") ?: ""
        terminal = isPad()
        // With levelId "12", cla_id "3", no cuc_id and a phone, this appends
        // "/index.html#/?&levelId=12&cla_id=3&cuc_id=&terminal=Android"; missing extras become
        // empty values, not missing keys.
        h5Url = "$h5Url/index.html#/?&levelId=$levelId&cla_id=$cla_id&cuc_id=$cuc_id&terminal=$terminal"
    }
    override fun getLayout(): Int {
        return R.layout.subjective_chsweb_activity_learning_accompany
    }
    /**
     * Loads the page and registers the bridge only after the base class finishes its head step.
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    /**
     * 加载URL
     */
    private fun loadWeb() {
        if (h5Url.isNotEmpty()) {
            Logger.e("h5Url=" + h5Url)
            loadUrl(h5Url)
        }
        // Runs whether or not a URL was loaded above.
        registerWebToNative()
    }

    /**
     * H5能力信息注册
     */
    private fun registerWebToNative() {
        //注册Native调用H5
        JsInvokeNativeUtil.nativeInfoRegister(mWebView, ExtendInfo(null), 0)
        //注册H5调用Native
        JsInvokeNativeUtil.startAudioRegister(mWebView, webToNativeListener, webToNativeListener)
        JsInvokeNativeUtil.openNativeViewRegister(this, mWebView, webToNativeListener)
        PicbookJsInvokeNativeUtil.learnWordOpenNativeVideoRegister(mWebView, webToNativeListener)
        PicbookJsInvokeNativeUtil.learnWordShowHideNativeVideoRegister(mWebView, webToNativeListener)
    }

    /**
     * Built during construction, so it already exists when registerWebToNative hands it to the
     * bridge.
     */
    private val webToNativeListener: ChsWebToNativeListener = object : ChsWebToNativeListener() {

        override fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?) {
            super.openNativeView(title, name, url, data, needPush)
            // Null paths and paths not starting with "/" are ignored after the base handling.
            if (url == null || !url.startsWith("/")) return
            if (url == "/chsweb/LiteracyReadGameActivity") {
                //识字阅读-游戏节点
                index = JSONObject(data).optString("index")
                // The game route receives both the page index and the raw data string.
                RouteManager.build(url)
                        .withString("index", index)
                        .withString("data", data)
                        .navigation(this@LiteracyReadActivity)
            } else {
                RouteManager.build(url).navigation(this@LiteracyReadActivity)
            }
        }

        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            // Keeps only the newest callback, replacing any still pending.
            startAudioRegister = function
        }

        override fun startAudio(url: String?) {
            url?.let {
                Logger.e("url=$it")
                if (it.startsWith("nativeSoundEffect:///")) {
                    val assetFileName = it.replace("nativeSoundEffect:///", "")
                    playAssetAudio(assetFileName)
                } else {
                    // Any other URL goes to the player's toggleAudio unchanged.
                    mAudioPlayer?.toggleAudio(url)
                }
            }
        }

        override fun stopAudio() {
            mAudioPlayer?.stop()
        }


        // A missing "status" counts as 0, which hides the player, pauses it and releases it. For
        // example, an empty m3u8VideoUrl with mp4VideoUrl "v.mp4" plays "v.mp4" when status is 1.
        override fun learnWordOpenNativeVideo(data: String?) {
            val jsonObject = JSONObject(data)
            val status = jsonObject.optInt("status", 0) //视频状态 1开启 0关闭
            mp4VideoUrl = jsonObject.optString("mp4VideoUrl") ?: ""
            mVideoUrl = jsonObject.optString("m3u8VideoUrl") ?: ""
            if (TextUtils.isEmpty(mVideoUrl)) {
                mVideoUrl = mp4VideoUrl
            }
            if (status == 1) {
                videoPlayer.setVisibility(View.VISIBLE)
                val rabbitMediaItem = SingleMediaItem(mVideoUrl)
                videoPlayer.getPlayer().setMediaItems(arrayListOf<MediaItem>(rabbitMediaItem))
                videoPlayer.getPlayer().play()
                isFirstPlay = false
            } else {
                videoPlayer.setVisibility(View.GONE)
                videoPlayer.getPlayer().pause()
                videoPlayer.releaseVideo()
            }
        }

        // Only toggles visibility and play or pause, without setting media or releasing, so it
        // acts on whatever an earlier open loaded.
        override fun learnWordShowHideNativeVideo(data: String?) {
            val jsonObject = JSONObject(data)
            val status = jsonObject.optInt("status", 0) //视频状态 1显示 0隐藏
            if (status == 1) {
                videoPlayer.setVisibility(View.VISIBLE)
                videoPlayer.getPlayer().play()
            } else {
                videoPlayer.setVisibility(View.GONE)
                videoPlayer.getPlayer().pause()
            }
        }
    }
    /**
     * Holds at most one pending page callback for audio completion.
     */
    private var startAudioRegister: CallBackFunction? = null
    /**
     * Clearing after the call answers each stored callback at most once, even when stop and finish
     * events both arrive.
     */
    private fun audioPlayJsCallBack() {
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    /**
     * A missing or unreadable asset is only logged, and no sound plays.
     */
    private fun playAssetAudio(assetFileName: String) {
        try {
            val assetManager = assets
            val afd = assetManager.openFd(assetFileName)
            mAudioPlayer?.toggleAudio(afd)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the platform "status_bar_height" dimension as a pixel size.
     */
    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        result = context.getResources().getDimensionPixelSize(resourceId)
        return result
    }


    override fun onPause() {
        super.onPause()
        Logger.e("==xesApp_webAbility_appInActive")
        // Tells the page the app went inactive.
        PicbookNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView)
    }

    /**
     * Runs after every pause, so the page is told it is active again whenever the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        PicbookNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView)
    }

    /**
     * Returns "Android" for phones and "APad" otherwise, and also "Android" if reading ClConfig
     * throws.
     */
    fun isPad(): String {
        return try {
            if (ClConfig.isXesPhone) "Android" else "APad"
        } catch (e: java.lang.Exception) {
            "Android"
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The isInitialized check covers an onCreate that failed before binding the player.
        if (this::videoPlayer.isInitialized) {
            if (videoPlayer.mRabbitPlayer != null) {
                videoPlayer.releaseVideo()
            }
        }
        // telephonyManager is null when the phone permission was missing, so there is then nothing
        // to unregister.
        if (telephonyManager != null) {
            telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
            telephonyManager = null
            phoneListener = null
        }
        // Native resources are released before the base class tears down the activity.
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it calls into the WebView; it forwards game completion
     * to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getOnEvent(gameCompleteBean: GameCompleteBean) {
        PicbookNativeInvokeJsUtil.GameCompleteToH5Register(mWebView, gameCompleteBean)
    }

    private var telephonyManager: TelephonyManager? = null
    private var phoneListener: PhoneStateListener? = null
    /**
     * Listens only if READ_PHONE_STATE is already granted and never asks for it. The listener only
     * calls super, so call state changes trigger no action here.
     */
    private fun initComeTelephoneListener() {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        phoneListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                super.onCallStateChanged(state, phoneNumber)
            }
        }
        telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Runs with mVideoUrl still empty, so no real media plays until the page opens a video. The
     * back-close button finishes the whole activity.
     */
    private fun initVideo() {
        val defaultMediaItem = SingleMediaItem(mVideoUrl)
        videoPlayer.initPlayerAndSetData(false, defaultMediaItem, PlayerBusinessModule.MODULE_CLOUDLEARN)
        videoPlayer.setPadTag(true)
        videoPlayer.setBackCloseListener { finish() }
        videoPlayer.addEventListener(object : RabbitPlayer.Listener {
            override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
                // On a clean end, the system bar is hidden, the player is hidden and released, and
                // the page is told playback completed. An end caused by an error does none of
                // this.
                if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED) && eventState.playbackState == PlaybackState.STATE_ENDED) {
                    if (!player.isPlaybackError) {
                        WindowUtil.hideSystemBar(this@LiteracyReadActivity)
                        videoPlayer.setVisibility(View.GONE)
                        videoPlayer.releaseVideo()
                        PicbookNativeInvokeJsUtil.handleNativeLearnWordVideoPlayComplete(mWebView)
                    }
                }
            }
        })
    }
}
