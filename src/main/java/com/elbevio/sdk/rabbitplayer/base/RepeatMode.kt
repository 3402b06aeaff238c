package com.elbevio.sdk.rabbitplayer.base

/**
 * 重复播放模式
 */
enum class RepeatMode(val id: Int, val desc: String) {
    //不重复
    REPEAT_MODE_OFF(1, "off"),
    //单曲循环
    REPEAT_MODE_ONE(2, "one"),
    //列表循环
    REPEAT_MODE_ALL(3, "all")

}
