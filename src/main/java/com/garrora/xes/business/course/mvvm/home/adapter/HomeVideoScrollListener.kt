/*
 * Scroll listener for a horizontal short-video list: when scrolling settles on Wi-Fi, it releases
 * the player at the previously played position and starts playback at the first fully visible
 * item. The last played position is kept in HomeVideoObject.preVideoHorizontalPosition, which is
 * updated after each switch, so the next settle compares against it.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.business.course.mvvm.home.utils.HomeVideoObject

//停止滑动且处于WiFi时，释放上一个视频并播放第一个完全可见的视频
class HomeVideoScrollListener(
    private val view: RecyclerView,
    private val manager: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtil.isWifi(view.context)) {
            val findFirstCompletelyVisibleItemPosition =
                manager.findFirstCompletelyVisibleItemPosition()
            // -1 means no item is fully visible, and a position equal to the stored one means that
            // video is already playing, so nothing restarts.
            if (findFirstCompletelyVisibleItemPosition != -1 && HomeVideoObject.preVideoHorizontalPosition != findFirstCompletelyVisibleItemPosition) {
                if (view.adapter is HomeShortVideoHorizontalAdapter) {
                    val adapter = view.adapter as HomeShortVideoHorizontalAdapter
                    // A negative stored position means nothing has played yet, so there is no
                    // player to release.
                    if (HomeVideoObject.preVideoHorizontalPosition >= 0) {
                        adapter.releaseVideoPlayer(
                            view,
                            HomeVideoObject.preVideoHorizontalPosition
                        )
                    }
                    adapter.playVideoAyPosition(view, findFirstCompletelyVisibleItemPosition)
                }
                // The position is stored even when the adapter is not a
                // HomeShortVideoHorizontalAdapter, so a later settle on the same item does
                // nothing.
                HomeVideoObject.preVideoHorizontalPosition = findFirstCompletelyVisibleItemPosition
            }
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
