/*
 * Binds a video item into a row with a title, a "more" text and a one-column list of videos. The
 * title and more text are always set, and tapping the more text opens the item's jump target and
 * logs a video-more click. Only the list adapter depends on whether the item has a resource page.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.discover.R
import com.elbevio.discover.adapter.VideoAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager

class VideoHolder(mContext: Context,helper: BaseViewHolder,item: DiscoverCommonBean) {

    init {
        ResourceControlManager.setResourceTypeText(item.getResourceType,helper.getView<TextView>(R.id.videoMoreTv))
        ResourceControlManager.resourceTitleControl(item.name,helper.getView<TextView>(R.id.title))
        var dataBean = item.resourcePageDto
        helper.setText(R.id.title,item.name)
        val videoLayoutManager = GridLayoutManager(mContext, 1,
            RecyclerView.VERTICAL, false)
        val videoRecyclerView = helper.getView<RecyclerView>(R.id.videoRecyclerView)
        helper.getView<TextView>(R.id.videoMoreTv).setOnClickListener {
            DiscoverItemClickUtil.handleItemClick(item.needLoginClick,item.jumpUrl,item.jumpParam)
            DiscoverTrackManager.videoComponentMoreClick(item.id,item.name)
        }
        videoRecyclerView.layoutManager = videoLayoutManager
        // Leaves the list empty when item.resourcePageDto is null; there is no hidden-view
        // fallback here.
        if (dataBean != null) {
            // Unlike the static grid, this adapter gets the item's id and name rather than the
            // whole item, along with the resource list.
            val moduleAdapter = VideoAdapter(mContext,item.id,item.name, dataBean.resourceDtoList)
            videoRecyclerView.adapter = moduleAdapter
        } else {
            // Clearing the adapter stops a reused row from showing the previous item's videos.
            videoRecyclerView.adapter = null
        }
    }
}
