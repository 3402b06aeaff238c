/*
 * Handles the outcome of a screen capture for the playback activity. It reports the outcome to
 * tracking as "1" for success or "0" for failure. It plays the capture image animation on the
 * activity's capture views only when the capture succeeded. It then clears the global capture flag
 * and, unless screencasting is on, posts "200" to the "imCaptureButton" bus channel.
 */
package com.garrora.xol.online.playback.common

import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.track.TrackManager
import com.garrora.xol.newclass.newclassroom.capture.CaptureImgHolder
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment

class CaptureResultCallback(private val activity: BaseBusinessPlayBackActivity) : MediaProjectionScaptureFragment.Companion.CallBack {


    override fun onResult(result: Boolean, path: String?) {
        val map = HashMap<String, String>()
        map["result"] = if (result) "1" else "0"
        TrackManager.clickTrackNew(
            "click_prHKJ6nU",
            map,
            null,
            true
        )
        if (result) {

            activity.showCaptureImg()
            CaptureImgHolder.getInstance()
                .showImgAnim(
                    null, activity.captureView,
                    activity.ivCaptureImg, path
                )

        }
        // This runs for success and failure alike, so the capture flag is cleared whatever the
        // outcome.
        AppGlobal.getInstance().setCapturePic(false)
        if (!AppGlobal.getInstance().isScreencast) {
            LiveDataBus.get().with("imCaptureButton")
                .setValue("200");
        }
    }
}
