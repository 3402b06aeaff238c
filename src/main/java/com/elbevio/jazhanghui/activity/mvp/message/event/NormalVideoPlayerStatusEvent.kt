/*
 * Event payload pairing a video player status from the nested enum with a current time value.
 */
package com.elbevio.jazhanghui.activity.mvp.message.event

data class NormalVideoPlayerStatusEvent(
        var palyerStatus: VideoPlayerStatus,
        var currentTime: Long
) {

    enum class VideoPlayerStatus{
        Play,
        Complete,
        Resume,
        Pause,
        SeekMove,               //seek移动
        Release
    }

}
