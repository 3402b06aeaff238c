/*
 * Binds one discover item into a row made of a title, a "more" text and a grid of resources, and
 * does all of this in the constructor, so creating the holder is the bind. When the item carries a
 * resource page, the more text shows the resource type and opens the item's jump target, and the
 * grid gets a StaticType1Adapter over that page's resource list. Without a page, the whole row is
 * hidden.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.adapter.StaticType1Adapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.bean.DiscoverResourceListBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager

class StaticType1Holder(mContext: Context, helper: BaseViewHolder, item: DiscoverCommonBean) {

    init {

        // Only a null page hides the row; a page with an empty resource list still shows it, with
        // an empty grid.
        var dataBean: DiscoverResourceListBean? = item.resourcePageDto
        if (dataBean != null) {
            // Visibility is set explicitly because a reused row may still be GONE from an earlier
            // item that had no page.
            helper.itemView.visibility = View.VISIBLE
            ResourceControlManager.setResourceTypeText(item.getResourceType,helper.itemView.findViewById<TextView>(R.id.tvStaticOneMore))
            ResourceControlManager.resourceTitleControl(item.name,helper.itemView.findViewById<TextView>(R.id.tvStaticTypeOneTitle) )
            helper.itemView.findViewById<TextView>(R.id.tvStaticOneMore).setOnClickListener {
                DiscoverItemClickUtil.handleItemClick(item.needLoginClick,item.jumpUrl,item.jumpParam)
                DiscoverTrackManager.generalStaticComponentMoreClick(item.id,item.name)
            }
            // 3 columns on phones, 5 otherwise
            val staticTypeOneLayoutManager = if (ClConfig.isXesPhone) GridLayoutManager(mContext, 3,
                RecyclerView.VERTICAL, false) else GridLayoutManager(mContext, 5,
                RecyclerView.VERTICAL, false)
            val rvStaticTypeOne = helper.itemView.findViewById<RecyclerView>(R.id.rvStaticTypeOne)
            rvStaticTypeOne.layoutManager = staticTypeOneLayoutManager
            val staticTypeOneAdapter = StaticType1Adapter(mContext, item, dataBean.resourceDtoList)
            rvStaticTypeOne.adapter = staticTypeOneAdapter
        }else{
            // This view is set to GONE here and back to VISIBLE when data is present.
            helper.itemView.visibility = View.GONE
        }
    }
}
