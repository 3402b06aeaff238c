/*
 * Binds a discover section that shows several videos in a grid, with a title and a "more" link.
 * Everything beyond looking up the views depends on resourcePageDto carrying a non-null
 * resourceDtoList. With no list, the title, type text, adapter and click handling are all left as
 * they were. The layout manager, adapter and spacing are set on the nested RecyclerView before the
 * throttled "more" click is wired to navigation and tracking.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.adapter.MutItemVideoContentAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager
import com.elbevio.discover.utils.SpacesItemDecoration
import java.util.concurrent.TimeUnit

/**
 * @patten：多个视频网格排列的布局
 */
class MutableVideoContentHolder(mContext: Context, helper: BaseViewHolder, item: DiscoverCommonBean) {
    init {
        val resBean = item.resourcePageDto
        val tvTitle = helper.itemView.findViewById<TextView>(R.id.mutVideoTitle)
        val tvPickMore = helper.itemView.findViewById<TextView>(R.id.multipleMoreTv)
        val recyclerView = helper.itemView.findViewById<RecyclerView>(R.id.mutVideoRecyclerView)
        val resourceDtoList = resBean?.resourceDtoList
        // A null list, or a null resourcePageDto, skips the whole block. In that case no title
        // text, layout manager, adapter or "more" click handler is set for this bind.
        if (resourceDtoList != null) {
            // There are 3 columns on an XesPhone and 5 on other devices.
            val linearLayoutManager = if (ClConfig.isXesPhone)
                GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            else
                GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
            //设置标题相关业务的显示
            ResourceControlManager.resourceTitleControl(item.name, tvTitle)
            //设置更多
            ResourceControlManager.setResourceTypeText(item.getResourceType, tvPickMore)

            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = MutItemVideoContentAdapter(mContext, item, resourceDtoList as MutableList<com.elbevio.discover.bean.DiscoverResourceBean?>)
            // A spacing decoration is added only when none exists yet and only on an XesPhone. On
            // other devices this branch adds nothing, so the 5-column grid gets no spacing from
            // here.
            if (recyclerView.itemDecorationCount == 0) {
                // For example, with 14f and 24f the first four arguments are half of each value.
                // That gives the halves of space, bottomSpace, space and bottomSpace, followed by
                // the full bottomSpace and space values and a span count of 3.
                val space = ScreenUtil.dip2px(mContext, 14f)
                val bottomSpace = ScreenUtil.dip2px(mContext, 24f)
                if (ClConfig.isXesPhone) {
                    recyclerView.addItemDecoration(SpacesItemDecoration(
                        space / 2,
                        bottomSpace / 2,
                        space / 2,
                        bottomSpace / 2,
                        bottomSpace,
                        space,
                        3
                    ))
                }
            }
            // throttleFirst passes the first tap and drops any further taps for one second. A
            // quick double tap therefore opens the jump target only once.
            RxView.clicks(tvPickMore).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DiscoverItemClickUtil.handleItemClick(item.needLoginClick, item.jumpUrl, item.jumpParam)
                    DiscoverTrackManager.radioComponentMoreClick(item.id, item.name)
                }
        }
    }

}
