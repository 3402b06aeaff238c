/*
 * Hosts an immersive listening H5 page inside a bridge-enabled WebView activity. On creation it
 * takes the page address from the launch intent, fixes the screen orientation by brand, and
 * registers the native bridge handlers and the immersive utility against the WebView. It then
 * requests the web header, and the page itself is loaded only once the base class signals that
 * step has finished. The immersive utility is released on destroy. A separate private method
 * builds a native audio list UI with sample tracks wired to the shared AudioPlayer.
 */
package com.elbevio.quadelix.subjectivequestion.audio.container

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.audio.bean.ImmersiveAudioBean
import com.elbevio.quadelix.subjectivequestion.audio.player.AudioPlayer
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveCommUtil
import com.elbevio.quadelix.subjectivequestion.audio.util.millisecondsToMinutesAndSeconds

/**
 * <pre>
 *      des    :   沉浸式听力容器
 * </pre>
 */
class ImmersiveListenActivity : BaseWebViewActivity() {

    //初始化h5Url
    private var h5Url = ""

    /**
     * The order matters because initView passes h5Url to getWebViewHead, so getUrl has to fill it
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取url
        getUrl()
        // 设置横竖屏
        setOrientation()
        // 初始视图
        initView()
    }

    /**
     * 获取H5Url
     */
    private fun getUrl() {
        val url = intent.getStringExtra("immersive_url")
        // If the extra is missing, empty, or has no "h5Path=" marker, h5Url keeps its initial
        // value.
        if (!TextUtils.isEmpty(url) && url?.contains("h5Path=") == true) {
            h5Url = url.substringAfter("h5Path=", url)
        }
    }

    /**
     * 根据品牌是否学而思确定横竖屏幕
     */
    private fun setOrientation() {
        // 根据字段设置横竖屏切换
        requestedOrientation = if (ClConfig.isXesPhone) {
            // When isXesPhone is true the screen is locked to portrait; every other brand gets
            // landscape.
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun initView() {
        // 注册h5
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(null), 0, this)
        // Each of these calls casts mWebView to BridgeWebView, so a layout that supplies any other
        // WebView type fails here with a ClassCastException.
        JsInvokeNativeUtil.nativeHiddenStatusBar(this, mWebView as BridgeWebView, null)
        // 初始化沉浸式听力工具类
        ImmersiveCommUtil.init(this, mWebView as BridgeWebView)
        // 获取h5端公共基类
        getWebViewHead(h5Url)
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_immersivelisten
    }

    /**
     * The base class calls this after the header request, and the page load waits until then, once
     * super has run.
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadUrl(h5Url)
    }

    /**
     * The immersive utility is released before the base class teardown runs.
     */
    override fun onDestroy() {
        // 释放资源
        ImmersiveCommUtil.release()
        super.onDestroy()
    }

    // 测试代码 -------------------------------------------
    private fun testCode() {
        // The player is initialized before the list is set and before the listeners are attached
        // below.
        AudioPlayer.init(this)
        // 显示音频列表布局，隐藏网页
        val audioListView = findViewById<View>(R.id.immersive_audio_layout)
        // The native list layout is shown and the WebView is hidden, so only the native controls
        // are visible.
        audioListView.visibility = View.VISIBLE
        val webView = findViewById<View>(R.id.immersive_audio_webview)
        webView.visibility = View.GONE
        val audio1 =
            ImmersiveAudioBean(
                "1",
                "Title1",
                "https://media-cdn.example/radio/audio/05a85d53c1bd4afeb782ce2033d4bc56.mp3",
                author = "Author1", duration = 19637
            )
        val audio2 =
            ImmersiveAudioBean(
                "2",
                "Title2",
                "https://media-cdn.example/radio/audio/db66c763c80c4ece92710c8785190582.mp3",
                author = "Author2", duration = 27341
            )
        val audio3 =
            ImmersiveAudioBean(
                "3",
                "Title3",
                "https://media-cdn.example/radio/audio/7ac5f320618144ffa79cef4cecd5ec34.mp3",
                author = "Author3",
                duration = 84701
            )
        val audio4 =
            ImmersiveAudioBean(
                "4",
                "Title4",
                "https://media-cdn.example/radio/audio/2f639357275a4240a75abc043c39ce3e.mp3",
                author = "Author4",
                duration = 21185
            )
        val audio5 =
            ImmersiveAudioBean(
                "5",
                "Title5",
                "https://media-cdn.example/radio/audio/248180fb74f1482da02c037875f46127.mp3",
                author = "Author5",
                duration = 36657
            )
        val audio6 =
            ImmersiveAudioBean(
                "6",
                "Title6",
                "https://media-cdn.example/radio/audio/3f2b1aef6e534f008caf52cd2cd97a54.mp3",
                author = "Author6",
                duration = 48153
            )
        val audioList = listOf(
            audio1,
            audio2,
            audio3,
            audio4,
            audio5,
            audio6
        )
        // The list order defines the indices used by play, next, previous and the switch callback.
        AudioPlayer.setAudioList(audioList)

        // 获取控件
        val currentTime = findViewById<View>(R.id.current_time) as TextView
        val playButton = findViewById<View>(R.id.play_button)
        val pauseButton = findViewById<View>(R.id.pause_button)
        val nextButton = findViewById<View>(R.id.next_button)
        val prevButton = findViewById<View>(R.id.previous_button)
        val speedButton = findViewById<View>(R.id.speed_button)

        // 设置播放按钮的点击事件
        playButton.setOnClickListener {
            // This always restarts from index 0, the first sample, rather than resuming the
            // current track.
            AudioPlayer.play(0)
        }
        pauseButton.setOnClickListener {
            AudioPlayer.pause()
        }
        nextButton.setOnClickListener {
            AudioPlayer.next()
        }
        prevButton.setOnClickListener {
            AudioPlayer.previous()
        }
        speedButton.setOnClickListener {
            // Each tap sets the same fixed rate of 1.5, so there is no cycling between speeds.
            AudioPlayer.speed(1.5f)
        }

        // 设置回调
        AudioPlayer.setOnPlayErrorListener { _, msg ->
            val errorText = findViewById<View>(R.id.error_text) as TextView
            errorText.text = "Error: $msg"
        }
        AudioPlayer.setOnTimeUpdateListener { progress, duration, _ ->
            Log.d("AudioPlayer", "Current time: $progress")
            // Both values are formatted with the millisecond-to-minutes-and-seconds extension, so
            // the player reports them in milliseconds.
            currentTime.text = "Current Time: ${progress.millisecondsToMinutesAndSeconds()} / ${
                duration.millisecondsToMinutesAndSeconds()
            }"
        }
        AudioPlayer.setOnSwitchSongListener {
            Log.d("AudioPlayer", "Switched to song index: $it")
            val songTitle = findViewById<View>(R.id.song_title) as TextView
            // The callback index looks up the local six-item list directly, so an index outside 0
            // to 5 would throw IndexOutOfBoundsException.
            songTitle.text = audioList[it].title
        }
    }
}
