/*
 * Binds a discover section that shows resources in a single column, with a title and a "more"
 * link. It sets the type text and title, wires the "more" click to navigation and tracking, and
 * then chooses the list's bottom margin from the header views' visibility. That visibility check
 * has to come after both ResourceControlManager calls, because it reads the state they leave
 * behind. Finally it attaches a SingleContentAdapter that also receives the item's phoneImagSize.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.discover.R
import com.elbevio.discover.adapter.SingleContentAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager

/**
 * @patten：单个内容排列的布局
 */
class SingleContentHolder(mContext: Context, helper: BaseViewHolder, item: DiscoverCommonBean) {
    init {
        val resBean = item.resourcePageDto
        //设置资源类型文案
        ResourceControlManager.setResourceTypeText(item.getResourceType,helper.itemView.findViewById(R.id.singleContentMoreTv))
        //设置标题相关业务的显示
        ResourceControlManager.resourceTitleControl(item.name,helper.itemView.findViewById(R.id.title))
        // The listener uses the item's login flag and jump target, then records a "more" click for
        // the general static component.
        helper.getView<TextView>(R.id.singleContentMoreTv).setOnClickListener {
            DiscoverItemClickUtil.handleItemClick(item.needLoginClick, item.jumpUrl, item.jumpParam)
            DiscoverTrackManager.generalStaticComponentMoreClick(item.id, item.name)
        }
        // A span count of 1 lays the items out as a plain vertical list.
        val linearLayoutManager = GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false)
        val recyclerViewContent = helper.getView<RecyclerView>(R.id.singleRecyclerView)
        // The bottom margin is 20f when either the "more" text or the title is not GONE, and 0
        // only when both are GONE. An INVISIBLE view counts as present here.
        if (helper.itemView.findViewById<TextView>(R.id.singleContentMoreTv).visibility != View.GONE || helper.itemView.findViewById<TextView>(R.id.title).visibility != View.GONE) {
            // A null layoutParams skips the margin change. Params of a type other than
            // ConstraintLayout.LayoutParams would make this cast throw.
            val layoutParams2 = recyclerViewContent.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams2?.bottomMargin = ScreenUtil.dip2px(mContext, 20f)
        } else {
            val layoutParams2 = recyclerViewContent.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams2?.bottomMargin = 0
        }
        // The layout manager is set on every bind, and the adapter on the next line is created
        // anew each time.
        recyclerViewContent.layoutManager = linearLayoutManager
        // Passes a null list if resourcePageDto is null.
        recyclerViewContent.adapter = SingleContentAdapter(mContext, item.id, item.name, resBean?.resourceDtoList as MutableList<com.elbevio.discover.bean.DiscoverResourceBean?>?, item.phoneImagSize)
    }

}
