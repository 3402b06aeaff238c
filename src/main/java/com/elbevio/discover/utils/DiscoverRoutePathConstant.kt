/*
 * Route path strings that callers hand to a router to open discover screens.
 */
package com.elbevio.discover.utils

//discover路由
object DiscoverRoutePathConstant {

    //专题视频
    const val ACTIVITY_VIDEO_TOPIC = "/discover/TopicVideoActivity"
    const val ACTIVITY_TOPIC_VIDEO_PLAY = "/discover/TopicVideoPlayActivity"

}
