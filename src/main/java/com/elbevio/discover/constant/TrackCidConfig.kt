/*
 * Groups tracking id strings for the discover screens under the nested Discover object, read as
 * constants.
 */
package com.elbevio.discover.constant

object TrackCidConfig {
    object Discover {
        //发现首页
        const val DISCOVER_FRAGMENT = "61_022"
        //被动背单词-每日打卡单词列表页
        const val PASSIVE_LIST_EN_LIST_ACTIVITY = "61_033"

        //大主题视频入口
        const val DISCOVER_VIDEO_TOPIC_ACTIVITY = "61_035"
        const val TOPIC_VIDEO_PLAY_ACTIVITY = "61_036"

    }
}
