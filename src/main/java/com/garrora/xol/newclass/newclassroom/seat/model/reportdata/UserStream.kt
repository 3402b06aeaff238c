/*
 * Holds one user's stream state as nullable Boolean flags that all start false, plus a non-null
 * VideoSrc built at construction.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.reportdata

class UserStream {
    var firstVideoSize: Boolean? = false // 是否上墙新用户（新用户小班才有）
    var streamPictureState: Boolean? = false //视频直播状态  视频是否展示
    var streamVoiceState: Boolean? = false  //上传音频是否成功
    var videoSrc: VideoSrc = VideoSrc()
    var status: Boolean? = false// 直播出现异常 未获取到头像 老师向下拉邀请     true unusual
    override  fun toString(): String {
        return "UserStream(firstVideoSize=$firstVideoSize, streamPictureState=$streamPictureState, " +
                "streamVoiceState=$streamVoiceState, videoSrc=$videoSrc, status=$status)"
    }
}
