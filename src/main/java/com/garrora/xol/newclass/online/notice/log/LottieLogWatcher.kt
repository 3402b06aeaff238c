/*
 * Implements LogWatcher so that d and e each send the message to the Aliyun logger, with main
 * module Lottie and the name as sub-module, and then to LogUtil at the matching level, while
 * onError only reports a tracking event.
 */
package com.garrora.xol.newclass.online.notice.log

import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.track.TrackManager
import com.garrora.xol.base.business.utility.LogUtil

class LottieLogWatcher : LogWatcher {

    override fun d(name: String, msg: String) {
        AliyunLogManager.logger()
            .addMainModule("Lottie")
            .addSubModule(name)
            .addContent(msg)
            .log()

        LogUtil.d("Lottie", "$name -> $msg")
    }

    override fun e(name: String, msg: String) {
        AliyunLogManager.logger()
            .addMainModule("Lottie")
            .addSubModule(name)
            .addContent(msg)
            .log()

        LogUtil.e("Lottie", "$name -> $msg")
    }

    override fun onError(type: String, msg: String) {
        // The type and message travel in the event as badge_type and fail_reason.
        val map = hashMapOf<String, String>()
        map["badge_type"] = type
        map["fail_reason"] = msg
        TrackManager.track("show_DDIKRprd", map)
    }
}
