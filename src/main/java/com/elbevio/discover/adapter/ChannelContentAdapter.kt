/*
 * Shows each resource bean as a card with its title and a background image with rounded corners,
 * loaded by Glide. Clicks on a card are limited to one per second. Each click is passed to
 * DiscoverItemClickUtil with the bean's login flag, url and param. It is also reported to
 * DiscoverTrackManager with the id and name of the enclosing item given to the constructor.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import java.util.concurrent.TimeUnit

/**
 * 频道管内容banner
 */
class ChannelContentAdapter(context: Context,val item : DiscoverCommonBean?,multipleItem : MutableList<DiscoverResourceBean>? = null) : BaseRecyclerAdapter<DiscoverResourceBean,BaseViewHolder>(context, multipleItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = layoutInflater.inflate(R.layout.disc_channel_content_item_layout, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = list[position]
        // Inside run, title, realImag, url, param and resourceId are read from the bean at this
        // position.
        bean?.run {
            holder.itemView.findViewById<TextView>(R.id.channelTitle).text = title

            // The corner radius is 4dp converted to pixels, for example 12px on a density-3
            // screen. The placeholder and the error image are the same gray shape.
            Glide.with(context).load(realImag).apply(RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context,4f))))
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle).error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .into(holder.itemView.findViewById<ImageView>(R.id.channelBg))

            RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // A null needLoginClick is passed as 0.
                    DiscoverItemClickUtil.handleItemClick(needLoginClick ?: 0,url,param)
                    // When item is null, the id and name are tracked as null. The position sent is
                    // the one captured when the row was bound.
                    DiscoverTrackManager.radioComponentClick(item?.id,item?.name,position,resourceId,title)
                }
        }
    }
}
