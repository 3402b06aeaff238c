/*
 * A process-wide singleton that drives a single IjkMediaPlayer over an in-memory playlist, with
 * index, state, mode and speed kept as shared mutable fields. init builds the player, focus
 * manager, main-thread coroutine scope and service intent, and wires the player callbacks:
 * completion advances through nextAuto, and preparation leads to realPlay. play resets the player,
 * loads a URL and enters PREPARING; once prepared and granted audio focus, playback starts and a
 * one-second ticker reports progress. Every state change goes through updateState, which records
 * timing data, notifies listeners and, unless destroyed, refreshes the notification service and
 * media session. destroy tears all of this down, and init builds it again.
 */
package com.elbevio.quadelix.subjectivequestion.audio.player

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.Log

import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xesapm.utils.NetworkUtil
import com.elbevio.quadelix.subjectivequestion.audio.bean.ImmersiveAudioBean
import com.elbevio.quadelix.subjectivequestion.audio.bean.PointData
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer.PlayMode
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer.PlayState
import com.elbevio.quadelix.subjectivequestion.audio.util.NotificationUtil
import com.elbevio.quadelix.subjectivequestion.audio.util.PointUploadUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer

/**
 * As an object, all of these fields live for the whole process. Listeners are only ever added, and
 * destroy does not clear them, so registering again after a re-init adds another copy of the
 * callback.
 */
object AudioPlayer : ImmersiveAudioPlayer {

    private var mediaPlayer: IjkMediaPlayer? = null
    private var audioFocusManager: AudioFocusManager? = null
    private var coroutine: CoroutineScope? = null
    private var progressJob: Job? = null
    private var mediaServiceIntent: Intent? = null
    private var applicationContext: Context? = null
    private var onInitFinishListener: (() -> Unit)? = null
    private var recordTime: PointUploadUtil? = null
    /**
     * destroy sets this before its own updateState call so the service and session steps are
     * skipped; init sets it back to false.
     */
    @Volatile
    internal var isDestroyed = false

    // 音频相关
    private val audioList = mutableListOf<ImmersiveAudioBean>()
    /**
     * This is the sentinel for "no track selected". currentIndex starts at it and destroy restores
     * it.
     */
    private var NO_INDEX: Int = -1
    private var currentIndex: Int = NO_INDEX
    private var playSpeed: Float = 1.0f
    /**
     * This is written only inside updateState, and the isPlaying/isPaused/isStopped/isPreparing
     * checks all read it.
     */
    internal var currentState = PlayState.STOPPED
    private var currentMode = PlayMode.LOOP

    // 播放器状态相关
    internal fun isPlaying() = currentState == PlayState.PLAYING
    internal fun isPaused() = currentState == PlayState.PAUSED
    internal fun isStopped() = currentState == PlayState.STOPPED
    internal fun isPreparing() = currentState == PlayState.PREPARING

    /** 获取当前播放位置 单位：毫秒 */
    internal fun getAudioPosition(): Long {
        // Outside PLAYING and PAUSED this reports 0, so a stale position from a previously loaded
        // track is never exposed while preparing or stopped.
        if (isPlaying() || isPaused()) {
            return mediaPlayer?.currentPosition ?: 0
        }
        return 0
    }

    // 监听回调存储引用
    private val onTimeUpdateListeners = mutableListOf<(Int,Int,Int) -> Unit>()
    private val onPlayErrorListeners = mutableListOf<(Int, String) -> Unit>()
    private val onSwitchSongListeners = mutableListOf<(Int) -> Unit>()
    private val onPlayStateChangeListeners = mutableListOf<(PlayState) -> Unit>()

    /**
     * 初始化音频播放器
     *
     * @param context Context
     */
    fun init(context: Context) {
        isDestroyed = false
        MediaSessionManager.init(context)
        applicationContext = context.applicationContext
        mediaServiceIntent = Intent(context, MediaService::class.java)
        mediaPlayer = IjkMediaPlayer()
        audioFocusManager = AudioFocusManager(context)
        coroutine = CoroutineScope(Dispatchers.Main)
        recordTime = PointUploadUtil()
        mediaPlayer?.apply {
            // 配置播放监听器
            setOnCompletionListener {
                // Completion with no network stops and reports -1 instead of advancing, since the
                // next track could not be loaded.
                if (NetworkUtil.isNetAvailable(context)) {
                    trackAPM("play $currentIndex completion")
                    nextAuto() // 当前音频播放完成则开始播放下一首
                } else {
                    updateState(PlayState.STOPPED)
                    notifyErrorListeners(-1, "Network error")
                }
            }
            // The listener returns true to mark the error as handled.
            setOnErrorListener { _, what, extra ->
                // 播放错误
                if (isPlaying() || isPreparing())  updateState(PlayState.STOPPED)
                notifyErrorListeners(what, "Error occurred: $extra, player error")
                true
            }
            setOnPreparedListener {
                // If pause ran during preparation, the state is already STOPPED, so a late
                // prepared event does not start playback.
                if (isPreparing()) {
                    trackAPM("onPrepared: $currentIndex is prepared")
                    realPlay()
                }
            }
            // Info events are consumed and otherwise ignored.
            setOnInfoListener { _, _, _ ->
                // 播放信息
                return@setOnInfoListener true
            }
        }
        // This fires synchronously at the end of init, so setOnInitFinishListener must be called
        // before init to take effect.
        onInitFinishListener?.invoke()
    }

    /**
     * 设置音频列表
     * @param data 音频列表
     */
    override fun setAudioList(data: List<ImmersiveAudioBean>) {
        // An empty list is rejected and the previous list stays in place.
        if (data.isEmpty()) {
            notifyErrorListeners(-1, "Audio list is empty")
            return
        }
        audioList.clear()
        audioList.addAll(data)
        trackAPM("setAudioList: set audio list with ${audioList.size} items")
    }

    /**
     * 更新播放中的音频列表
     * @param data 音频列表
     * @param index 播放索引
     */
    fun updateAudioList(data: List<ImmersiveAudioBean>, index: Int) {
        // This requires currentIndex to point into the old list and index to point into data. With
        // NO_INDEX or an out-of-range index, the list access throws.
        val audioId = audioList[currentIndex].audioId
        setAudioList(data)
        // If the same audio sits at a new position, only the index moves and playback continues.
        // For example, a playing track at 2 that is now at 5, called with 5, keeps playing and
        // currentIndex becomes 5.
        if (audioId == data[index].audioId) {
            updateIndex(index)
        } else {
            play(index)
        }
    }

    /**
     * 播放音频
     *
     * @param index 音频索引
     */
    override fun play(index: Int) {
        val audioCount = audioList.size
        // The error code here is NO_INDEX, i.e. -1.
        if (index < 0 || audioCount <= index) {
            notifyErrorListeners(NO_INDEX, "Invalid index When playing audio")
            return
        }
        verifyInitialized()
        // 判断是否直接播放
        if (currentIndex == index && index != NO_INDEX && isPaused()) {
            trackAPM("resume: resume $currentIndex song")
            realPlay()
            return
        }
        //播放时候触发，通知ui面板刷新
        notifySwitchSongListeners(index)
        //更新索引
        updateIndex(index)
        //播放
        mediaPlayer?.apply {
            // reset returns the player to idle so a new data source can be set while another track
            // is loaded or playing.
            reset()
            setDataSource(audioList[currentIndex].resourceUrl)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // prepareAsync returns at once, and realPlay runs later from the prepared callback if
            // the state is still PREPARING.
            prepareAsync() // 异步准备播放
        }
        //更新状态为准备中
        updateState(PlayState.PREPARING)
    }

    /**
     * 真实播放
     */
    internal fun realPlay() {
        trackAPM("realPlay: realPlay $currentIndex song")
        // Speed is applied before start so that a speed chosen while stopped or during a previous
        // track takes effect.
        mediaPlayer?.setSpeed(playSpeed)
        // 请求音频焦点
        if (audioFocusManager?.requestAudioFocus() == true) {
            mediaPlayer?.start()
            // 更新播放状态通知
            updateState(PlayState.PLAYING)
            // 时间更新
            progressJob?.cancel()
            // The ticker runs on the main dispatcher and emits position and total time every
            // second. It ends by itself once the state leaves PLAYING, and the earlier cancel
            // keeps two tickers from running at once.
            progressJob = coroutine?.launch {
                while (isPlaying()) {
                    // Despite the variable name, this value is the track duration, passed as total
                    // time.
                    val currentPosition = mediaPlayer?.duration?.toInt()
                    notifyTimeUpdateListeners(getAudioPosition().toInt(), currentPosition ?: 0)
                    delay(1000)
                }
            }
        }
    }

    /**
     * 暂停播放
     */
    override fun pause(releaseFocus: Boolean) {
        verifyInitialized()
        // During preparation only the state changes. STOPPED makes the prepared callback skip
        // realPlay, and a later play of the same index reloads the track because the resume path
        // needs PAUSED.
        if (isPreparing()) {
            updateState(PlayState.STOPPED)
            if (releaseFocus) {
                audioFocusManager?.abandonAudioFocus()
            }
            return
        }
        // When the player is not playing, the call returns without a state change.
        if (mediaPlayer?.isPlaying == false) return
        mediaPlayer?.pause()
        // 更新播放状态通知
        updateState(PlayState.PAUSED)
        if (releaseFocus) {
            audioFocusManager?.abandonAudioFocus()
        }
    }

    /**
     * 播放下一首
     */
    override fun next() {
        // 确保索引在有效范围内
        if (audioList.isEmpty()) {
            notifyErrorListeners(-1, "Audio list is empty when next")
            return
        }
        // 根据播放模式计算下一个索引
        val nextIndex = when (currentMode) {
            // Manual next wraps around. With 3 items, index 2 goes to 0, and NO_INDEX (-1) goes to
            // 0.
            PlayMode.LOOP, PlayMode.SINGLE ->  (currentIndex + 1) % audioList.size
            PlayMode.RANDOM -> getRandomIndex()
        }
        play(nextIndex)
        trackAPM("next: play next song $nextIndex")
    }

    /**
     * 自动播放下一首 (用于播放完成后自动播放)
     */
    internal fun nextAuto() {
        // 确保索引在有效范围内
        if (audioList.isEmpty()) {
            notifyErrorListeners(-1, "Audio list is empty when auto next")
            return
        }
        // 根据播放模式计算下一个索引
        val nextIndex = when (currentMode) {
            PlayMode.LOOP ->  (currentIndex + 1) % audioList.size
            // SINGLE repeats the track. The state is still PLAYING at completion, so play skips
            // the resume path and reloads from the start.
            PlayMode.SINGLE -> currentIndex
            PlayMode.RANDOM -> getRandomIndex()
        }
        play(nextIndex)
        trackAPM("next: auto play next song $nextIndex")
    }

    /**
     * 播放上一首
     */
    override fun previous() {
        // 确保索引在有效范围内
        if (audioList.isEmpty()) {
            notifyErrorListeners(-1, "Audio list is empty when previous")
            return
        }
        // 根据播放模式计算下一个索引
        val nextIndex = when (currentMode) {
            PlayMode.LOOP, PlayMode.SINGLE -> {
                // At index 0 or NO_INDEX, count becomes the list size, so the result is the last
                // index. With 4 items, 0 gives 3 and 2 gives 1.
                val count = audioList.size.takeIf { currentIndex <= 0 } ?: currentIndex
                count - 1
            }
            PlayMode.RANDOM -> getRandomIndex()
        }
        play(nextIndex)
        trackAPM("previous: play previous song $nextIndex")
    }

    /**
     * 获取随机索引，且保证不会与当前索引相同
     *
     * @return 随机索引
     */
    private fun getRandomIndex(): Int {
        // With one item or none, the current index is returned. Otherwise the pick is random among
        // all other indices, so with 3 items and current 1 it yields 0 or 2.
        return if (audioList.size <= 1) {
            currentIndex
        } else {
            val indices = audioList.indices.filter { it != currentIndex }
            if (indices.isNotEmpty()) indices.random() else currentIndex
        }
    }

    /**
     * 设置播放速度
     *
     * @param number 播放速度
     */
    override fun speed(number: Float) {
        // The speed is stored even without a player, so the next realPlay applies it.
        playSpeed = number
        // 设置播放速度
        verifyInitialized()
        mediaPlayer?.setSpeed(playSpeed)
        trackAPM("speed: set play speed to $playSpeed")
    }

    /**
     * 拖拽进度
     *
     * @param position 目标位置（毫秒）
     */
    override fun seekTo(position: Long) {
        verifyInitialized()
        mediaPlayer?.seekTo(position)
        trackAPM("seekTo: seek time of song to $position")
        // The target position is reported right away instead of waiting up to a second for the
        // ticker. Total time is 0 when there is no player.
        notifyTimeUpdateListeners(position.toInt(), mediaPlayer?.duration?.toInt() ?: 0)
        MediaSessionManager.updatePlaybackState() // 更新进度，更新播放状态通知
    }

    /**
     * 设置播放模式
     *
     * @param mode 播放模式
     */
    override fun setPlayMode(mode: PlayMode) {
        // The mode only affects the next next/nextAuto/previous index choice, not the current
        // playback.
        currentMode = mode
    }

    /**
     * 销毁播放器
     */
    override fun destroy() {
        // Listeners still get the STOPPED change below, but the flag makes updateState skip the
        // notification service and session that are being released here.
        isDestroyed = true
        updateState(PlayState.STOPPED)
        updateIndex(NO_INDEX)
        recordTime = null
        audioList.clear()
        mediaServiceIntent?.let {
            applicationContext?.stopService(it)
        }
        mediaServiceIntent = null
        MediaSessionManager.release()
        // Cancelling the scope also ends the progress ticker job.
        coroutine?.cancel()
        coroutine = null
        audioFocusManager?.abandonAudioFocus()
        audioFocusManager = null
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        trackAPM("destroy")
    }

    /**
     * 保存打点数据
     */
    fun savePointData(data: PointData) {
        // After destroy, recordTime is null and data is dropped until init creates a new
        // PointUploadUtil.
        recordTime?.updateData(data)
    }


    // 通知监听器的方法
    /**
     * 播放错误回调
     * @param error 错误码
     * @param detail 错误详情
     */
    internal fun notifyErrorListeners(error: Int, detail: String) {
        trackAPM("notifyErrorListeners: error index is $error, error message is $detail")
        onPlayErrorListeners.forEach { it.invoke(error, detail) }
    }

    /**
     * 播放时间更新回调
     * @param currentTime 当前播放位置
     * @param totalTime 总时长
     */
    internal fun notifyTimeUpdateListeners(currentTime: Int, totalTime: Int = 0) {
        trackAPM("notifyTimeUpdateListeners: current position is $currentTime, total time is $totalTime")
        // The current index is passed as the third argument so listeners can tell which track the
        // times belong to.
        onTimeUpdateListeners.forEach { it.invoke(currentTime, totalTime, currentIndex) }
    }

    /**
     * 切换歌曲回调
     * @param index 索引
     */
    private fun notifySwitchSongListeners(index: Int) {
        trackAPM("notifySwitchSongListeners: switch to $index song")
        // Session metadata is updated before the listeners run. play calls this before
        // updateIndex, so during these callbacks currentIndex still holds the previous value.
        MediaSessionManager.updateMetadata(audioList[index])
        onSwitchSongListeners.forEach { it.invoke(index) }
    }

    /**
     * 播放状态改变回调
     */
    private fun notifyPlayStateChangeListeners(state: PlayState) {
        trackAPM("notifyPlayStateChangeListeners: update player state to $state")
        onPlayStateChangeListeners.forEach { it.invoke(state) }
    }

    /**
     * 更新索引
     */
    private fun updateIndex(index: Int) {
        currentIndex = index
        trackAPM("updateIndex: update index to $index")
    }

    /**
     * 更新状态
     */
    internal fun updateState(state: PlayState) {
        // 数据点数据处理
        recordTime?.onStateChanged(currentState, state)
        // 更新状态
        currentState = state
        // recordTime already received the old and new state above, before currentState was
        // overwritten.
        trackAPM("updateState: update state to $state")
        notifyPlayStateChangeListeners(state)
        // 自销毁中 跳过服务相关
        if (isDestroyed) return
        // 通知
        updateNotification()
        MediaSessionManager.updatePlaybackState()
    }

    /**
     * 更新通知栏状态
     */
    private fun updateNotification() {
        // 创建更新通知栏的Intent
        val intent = mediaServiceIntent
        if (intent == null) {
            trackAPM("updateNotification: mediaServiceIntent is null when updating notification.")
            return
        }
        // The action is set on the shared intent object, and destroy later passes that same object
        // to stopService.
        intent.action = NotificationUtil.ACTION.UPDATE_NOTIFICATION.name
        // 启动服务来更新通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext?.startForegroundService(intent)
        } else {
            applicationContext?.startService(intent)
        }
    }

    /**
     * 设置时间更新监听器
     */
    override fun setOnTimeUpdateListener(listener: (currentTime: Int, totalTime: Int, currentIndex : Int) -> Unit) {
        onTimeUpdateListeners.add(listener)
    }

    /**
     * 设置播放错误监听器
     */
    override fun setOnPlayErrorListener(listener: (error: Int, detail: String) -> Unit) {
        onPlayErrorListeners.add(listener)
    }

    /**
     * 设置切换歌曲监听器
     */
    override fun setOnSwitchSongListener(listener: (index: Int) -> Unit) {
        onSwitchSongListeners.add(listener)
    }

    /**
     * 设置播放状态监听器
     */
    override fun setOnPlayStateChangeListener(listener: (status: PlayState) -> Unit) {
        onPlayStateChangeListeners.add(listener)
    }

    /**
     * 设置初始化完成监听
     */
    fun setOnInitFinishListener(listener: () -> Unit) {
        onInitFinishListener = listener
    }

    /**
     * 播放器状态校验（当前为空实现）
     */
    private fun verifyInitialized() {
    }

    /**
     * 埋点上报
     *
     * @param message 文案描述
     */
    internal fun trackAPM(message: String) {
        // Nothing is logged or reported unless TalApm is initialized.
        if (!TalApm.isInitialized()) return
        Log.d("AudioPlayer", "------------------------------------")
        Log.d("AudioPlayer", "apmContent: $message")
        val apmContent = HashMap<String, String>().apply {
            put("source", "AudioPlayer")
            put("message", message)
            put("currentIndex", currentIndex.toString())
            put("currentState", currentState.name)
            put("currentMode", currentMode.name)
            // The position is read through getAudioPosition, so it is 0 unless the state is
            // PLAYING or PAUSED.
            put("currentPosition", getAudioPosition().toString())
            put("playSpeed", playSpeed.toString())
            put("audioList", audioList.joinToString(",") { data ->
                try {
                    // Only the URL path is reported, without host or query. If parsing throws, the
                    // full URL is used instead.
                    Uri.parse(data.resourceUrl).path.toString()
                } catch (e: Exception) {
                    data.resourceUrl
                }
            })
        }
        Log.d("AudioPlayer", "params:$apmContent")
        Log.d("AudioPlayer", "------------------------------------")
        TalApm.reportRealTimeLog(apmContent)
    }
}
