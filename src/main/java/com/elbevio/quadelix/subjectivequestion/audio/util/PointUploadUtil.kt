/*
 * Measures how long audio stays in the PLAYING state and reports each finished span as a tracking
 * event. The caller feeds every player state transition into onStateChanged. Entering PLAYING
 * stamps lastBeginTime. Leaving it computes the elapsed milliseconds and, if updateData has
 * already supplied a PointData, sends the duration with its identifiers. Spans that end before any
 * PointData is set are dropped.
 */
package com.elbevio.quadelix.subjectivequestion.audio.util

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.audio.bean.PointData

class PointUploadUtil {
    companion object {
        private const val TAG = "PointTime"
    }

    private var lastBeginTime = 0L
    private var data: PointData? = null

    fun onStateChanged(previous: ImmersiveAudioPlayer.PlayState, current: ImmersiveAudioPlayer.PlayState) {
        if (previous == current) return
        if (previous != ImmersiveAudioPlayer.PlayState.PLAYING && current == ImmersiveAudioPlayer.PlayState.PLAYING) {
            lastBeginTime = System.currentTimeMillis()
            LogUtil.d(TAG, "new tag begin")
        } else if (previous == ImmersiveAudioPlayer.PlayState.PLAYING) {
            val now = System.currentTimeMillis()
            // A zero stamp means no start was recorded, for example on leaving PLAYING without
            // having entered it, so nothing is reported.
            if (lastBeginTime <= 0) {
                lastBeginTime = 0L
                return
            }
            val time = now - lastBeginTime
            if (time > 0L) {
                data?.let {
                    // For example, 95,300 ms is sent as duration_time "95.3". Null identifiers are
                    // sent as empty strings.
                    trackLog(time,
                            "duration_time" to time.toInt().millisecondsToSeconds().toString(),
                            "uid" to (it.uid ?: ""),
                            "channel_id" to (it.channelId ?: ""),
                            "resource_id" to (it.listenId ?: ""),
                            "audioid" to (it.audioId ?: ""))
                }
            }
            // The reset ensures a later transition out of a non-PLAYING state cannot report the
            // same span twice.
            lastBeginTime = 0L
        }
    }

    private fun trackLog(mill: Long, vararg params: Pair<String, String>) {
        val second = mill.toInt().millisecondsToSeconds()
        val time = mill.toInt().millisecondsToMinutesAndSeconds()
        // The event code depends on the ClConfig.isXesPhone flag.
        val code = if (ClConfig.isXesPhone) "view_IDK1ow7O" else "view_jOOjfikx"
        val map = mutableMapOf(*params)
        LogUtil.d(TAG, "time is $time, second is $second, other params is ${params.contentToString()}")
        TrackAgent.getInstance().track("click", code, map)
    }

    internal fun updateData(data: PointData) {
        this.data = data
    }


}
