/*
 * Declares the contract for a playlist audio player. A caller loads a list, plays by index, and
 * can pause, step, seek, change speed and change mode. Errors, song switches, progress and state
 * changes come back through single-function listeners until destroy is called.
 */
package com.elbevio.quadelix.subjectivequestion.audio.util

import com.elbevio.quadelix.subjectivequestion.audio.bean.ImmersiveAudioBean

interface ImmersiveAudioPlayer {
    /**
     * Lifecycle states reported to the play-state listener; the web bridge turns PLAYING, PAUSED
     * and STOPPED into codes 1, 0 and 3, and PREPARING into 4.
     */
    enum class PlayState {
        PREPARING,
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * Order in which the list is walked; the bridge picks RANDOM or SINGLE by their lowercase
     * names and falls back to LOOP for any other mode string.
     */
    enum class PlayMode {
        SINGLE,
        LOOP,
        RANDOM
    }

    /**
     * 播放指定索引的音频
     */
    fun play(index: Int = 0)

    /**
     * 暂停
     */
    fun pause(releaseFocus: Boolean = true)

    /**
     * 下一首
     */
    fun next()

    /**
     * 上一首
     */
    fun previous()

    /**
     * 拖动
     */
    fun seekTo(position: Long)

    /**
     * 设置播放器倍速
     */
    fun speed(number: Float)

    /**
     * 更新播放列表
     */
    fun setAudioList(data: List<ImmersiveAudioBean>)

    /**
     * 设置播放模式
     */
    fun setPlayMode(mode: PlayMode)

    /**
     * 播放错误
     */
    fun setOnPlayErrorListener(listener: (Int, String) -> Unit)
    /**
     * 切换歌曲
     */
    fun setOnSwitchSongListener(listener: (Int) -> Unit)

    /**
     * 进度回调：当前播放位置、总时长、当前索引
     */
    fun setOnTimeUpdateListener(listener: (Int, Int, Int) -> Unit)

    /**
     * 播放状回调
     */
    fun setOnPlayStateChangeListener(listener: (PlayState) -> Unit)

    /**
     * 销毁播放器
     */
    fun destroy()

}
