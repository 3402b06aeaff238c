/*
 * Binds the video section as a two-column vertical grid of the page's resources and adds spacing
 * once per RecyclerView. It does nothing when any argument or resourcePageDto is null.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.discover.R
import com.elbevio.discover.adapter.MathVideoAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.SpacesItemDecoration

/**
 * 视频专区展示
 */

object MathVideoHolder {
    fun convert(mContext: Context?, helper: BaseViewHolder?, item: DiscoverCommonBean?) {
        if (mContext == null || helper == null || item == null || item.resourcePageDto == null) {
            return
        }
        item.apply {
            // The view is fetched as nullable, so a layout without video_list skips all of the
            // setup.
            val video_list = helper.getView<RecyclerView?>(R.id.video_list)
            video_list?.apply {
                this.layoutManager = GridLayoutManager(mContext, 2)
                val adapter =
                    MathVideoAdapter(item, item.resourcePageDto.resourceDtoList)
                this.adapter = adapter

                // Only the first bind adds the decoration. The 20dp value goes to the fifth
                // argument, 15dp to the second and sixth, 12dp to the fourth, and 2 matches the
                // span count.
                if (this.itemDecorationCount == 0) {
                    val topHead = ScreenUtil.dip2px(mContext, 20f)
                    val space = ScreenUtil.dip2px(mContext, 15f)
                    val botton = ScreenUtil.dip2px(mContext, 12f)
                    this.addItemDecoration(SpacesItemDecoration(0,space,0,botton,topHead,space,2))
                }
            }
        }
    }
}
