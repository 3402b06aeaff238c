/*
 * Binds one discover section as a titled grid of resources with a "more" link. It first fills the
 * type text and title through ResourceControlManager, then wires the "more" click to navigation
 * and tracking, and then sizes and fills the nested RecyclerView. The grid's column count and top
 * margin depend on ClConfig.isXesPhone and on whether the title ended up visible. The layout work
 * therefore has to come after the title step.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.adapter.MultipleContentAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager
import com.elbevio.discover.utils.SpacesItemDecoration

/**
 * @patten：多列网格排列资源的布局
 */
class MultipleContentHolder(mContext: Context, helper: BaseViewHolder, item: DiscoverCommonBean) {
    init {
        item.run {
            val resBean = resourcePageDto
            ResourceControlManager.setResourceTypeText(item.getResourceType, helper.itemView.findViewById(R.id.multipleMoreTv))
            //设置标题相关业务的显示
            ResourceControlManager.resourceTitleControl(name, helper.itemView.findViewById(R.id.title))
            // The listener reads needLoginClick, jumpUrl and jumpParam from the bound item at
            // click time. It then reports the item's id and name as a "more" click.
            helper.itemView.findViewById<TextView>(R.id.multipleMoreTv).setOnClickListener {
                DiscoverItemClickUtil.handleItemClick(this.needLoginClick, this.jumpUrl, this.jumpParam)
                DiscoverTrackManager.listenComponentMoreClick(item.id, item.name)
            }
            // There are 3 columns when isXesPhone is true and 5 otherwise. The same flag picks the
            // span count given to SpacesItemDecoration below, so the two values stay in step.
            val linearLayoutManager = if (ClConfig.isXesPhone) {
                GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            } else
                GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false)
            val recyclerViewContent = helper.getView<RecyclerView>(R.id.multipleRecyclerView)
            val params = recyclerViewContent.layoutParams as ViewGroup.MarginLayoutParams
            if (ClConfig.isXesPhone) {
                // This reads the title's visibility after resourceTitleControl has run on it. For
                // example, on an XesPhone a visible title gives a 16f top margin and a hidden one
                // gives 24f. On other devices the values are 16f and 10f.
                params.topMargin = if (helper.itemView.findViewById<TextView>(R.id.title).visibility == View.VISIBLE) ScreenUtil.dip2px(mContext, 16f) else ScreenUtil.dip2px(mContext, 24f)
            } else {
                params.topMargin = if (helper.itemView.findViewById<TextView>(R.id.title).visibility == View.VISIBLE) ScreenUtil.dip2px(mContext, 16f) else ScreenUtil.dip2px(mContext, 10f)
            }
            // The RecyclerView can already carry a decoration from an earlier bind of the same
            // view. Adding one only when the count is zero keeps spacing from stacking on each
            // rebind.
            if (recyclerViewContent.itemDecorationCount == 0) {
                val horizontalSpace = ScreenUtil.dip2px(mContext, 24f)
                if (ClConfig.isXesPhone) {
                    recyclerViewContent.addItemDecoration(SpacesItemDecoration(
                        0,
                        0,
                        0,
                        0,
                        horizontalSpace,
                        0,
                        3
                    ))
                } else {
                    val horizontalSpace = ScreenUtil.dip2px(mContext, 24f)
                    recyclerViewContent.addItemDecoration(SpacesItemDecoration(
                        0,
                        0,
                        0,
                        0,
                        horizontalSpace,
                        0,
                        5
                    ))
                }
            }
            // The margin was changed on the existing params object. Assigning it back makes the
            // view take the new margin.
            recyclerViewContent.layoutParams = params
            recyclerViewContent.layoutManager = linearLayoutManager
            // Passes a null list if resourcePageDto is null.
            val adapter = MultipleContentAdapter(mContext, item.id, item.getmSecondTitleName(), resBean?.resourceDtoList as MutableList<com.elbevio.discover.bean.DiscoverResourceBean?>?)
            // A new adapter replaces any earlier one on every bind, so the grid always shows this
            // item's list.
            recyclerViewContent.adapter = adapter
        }
    }
}
