/*
 * Lays out subject entries as cells across the screen, each with a name and an icon. Clicks go to
 * the shared click handler and to jingang tracking under the adapter's id. Cell width is set when
 * a view holder is created, and it is based on the size of the list passed to the constructor, not
 * on the adapter's current contents.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import java.util.concurrent.TimeUnit

/**
 * Desc 选科Adapter
 */
class DiscoverDiamondAdapter(context: Context, val id:String?, private val diamondItem : MutableList<DiscoverResourceBean>?) :
        BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder>(context,diamondItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = layoutInflater.inflate(R.layout.disc_diamond_item_layout, parent, false)
        // With a null or empty diamondItem, the cell keeps the width from the inflated layout.
        diamondItem?.run {
            if(this.isNotEmpty()) {
                val lp = itemView.layoutParams
                // Worked example on a 1080px-wide screen: 3 items give 1080/3 = 360px each. 1 item
                // or 7 items fall back to 1080/5 = 216px, so seven cells overflow the screen
                // width.
                if (2 > size || 5 < size) {
                    // 数据少于2个或多于5个时按5个计算宽度
                    lp.width = ScreenUtil.getScreenWidth(context) / 5
                } else {
                    lp.width = ScreenUtil.getScreenWidth(context) / this.size
                }
                // The changed params are assigned back so the new width takes effect.
                itemView.layoutParams = lp
            }
        }
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = list[position]
        bean?.run {
            // The text shown is the bean's name, not its title.
            holder.itemView.findViewById<TextView>(R.id.subjectTitle).text = bean.name

            Glide.with(context).load(bean.realImag)
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle).error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .into(holder.itemView.findViewById<ImageView>(R.id.subjectIcon))
            RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    DiscoverItemClickUtil.handleItemClick(needLoginClick ?: 0,url,param)
                    DiscoverTrackManager.jingangComponentClick(this@DiscoverDiamondAdapter.id,name,position)
                }
        }
    }
}
