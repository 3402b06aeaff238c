/*
 * Binds the smart tutoring section as a titled three-column grid of game resources with fixed
 * spacing. convert keeps no state and can run on every bind. It returns early when any argument or
 * the resource page is null, and hides the whole item view when the resource list is null or
 * empty.
 */
package com.elbevio.discover.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.discover.R
import com.elbevio.discover.adapter.MathGameAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.SpacesItemDecoration

/**
 * 智能教辅
 */

object MathGameHolder {
    fun convert(mContext: Context?, helper: BaseViewHolder?, item: DiscoverCommonBean?) {

        if (mContext == null || helper == null || item == null || item.resourcePageDto == null) return
        item.run {
            // The dto label lets the adapter call below reach this page object's resourceDtoList
            // from inside the RecyclerView apply block.
            resourcePageDto?.apply dto@{
                // apply is inline, so this return exits convert itself. For a null or empty list,
                // no title, grid or decoration is set.
                if (this.resourceDtoList == null || this.resourceDtoList!!.isEmpty()) {
                    helper.itemView.visibility = View.GONE
                    return
                } else {
                    // Visibility is set back to VISIBLE so an item view hidden by an earlier empty
                    // binding shows again when reused.
                    helper.itemView.visibility = View.VISIBLE

                    val gridLayoutManager: GridLayoutManager =
                        GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)


                    // A null or empty name hides the title view rather than showing blank text.
                    if (!item.name.isNullOrEmpty()) {
                        helper.itemView.findViewById<TextView>(R.id.channelTitle).visibility =
                            View.VISIBLE
                        helper.itemView.findViewById<TextView>(R.id.channelTitle).text = item.name
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.channelTitle).visibility =
                            View.GONE
                    }

                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView)
                        .apply {
                            layoutManager = gridLayoutManager
                            val channelContentAdapter =
                                MathGameAdapter(item.id, item.name, this@dto.resourceDtoList)
                            adapter = channelContentAdapter

                            val itemDecorationCount =
                                helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView).itemDecorationCount
                            // The decoration is added only once per RecyclerView; adding another
                            // on a rebound view would stack the spacing.
                            if (itemDecorationCount == 0) {
                                val spaceFive = ScreenUtil.dip2px(mContext, 15f)
                                val bottomSpace = ScreenUtil.dip2px(mContext, 12f)

                                // Half of the 15dp value goes to the first and third arguments. If
                                // 15dp comes to 30px, the call passes 15, 30, 15, then the 12dp
                                // bottom value, then 30, 30 and the span count 3.
                                helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView)
                                    .addItemDecoration(
                                        SpacesItemDecoration(
                                                spaceFive/2,
                                                spaceFive,
                                                spaceFive/2,
                                                bottomSpace,
                                                spaceFive,
                                                spaceFive,
                                                3
                                        )
                                    )
                            }
                        }

                }
            }
        }
    }
}
