/*
 * Binds discover-page video entries to cards that show a wide rounded thumbnail, a title and a
 * duration. Each holder sizes its thumbnail once from the screen width. Each bind then fills the
 * card from its entry. A click opens the entry's link and sends a tracking event tagged with id_2
 * and bigTitle from the constructor.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
 * .desc：发现页视频列表 适配器
 */
class VideoAdapter(context: Context, private val id_2: String?, private val bigTitle: String?, videoItem: MutableList<DiscoverResourceBean>?) : BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder>(context, videoItem) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = layoutInflater.inflate(R.layout.disc_video_item_layout,parent,false)
        val baseViewHolder = BaseViewHolder(itemView)
        //获取计算后的参数
        val itemParams = baseViewHolder.itemView.findViewById<ImageView>(R.id.videoImg).layoutParams
        // The thumbnail spans the screen width less 40dp at a 345:200 ratio, in integer math. On a
        // 1080px screen where 40dp converts to 120px, the width is 960 and the height is 960 * 200
        // / 345 = 556 after truncation.
        val imgWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40f)
        val imgHeight = imgWidth * 200 / 345
        itemParams.width = imgWidth
        itemParams.height = imgHeight
        baseViewHolder.itemView.findViewById<ImageView>(R.id.videoImg).layoutParams = itemParams
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null entry skips binding, leaving the recycled holder with its previous content.
        val item = list[position]
        if (item!=null) {
            holder.itemView.findViewById<TextView>(R.id.intro).text = item.name
            holder.itemView.findViewById<TextView>(R.id.audioLength).text = item.duration
            // The crop runs before the rounding so the 8dp corners sit on the filled image;
            // RESOURCE caches that transformed result on disk.
            Glide.with(context)
                .load(item.realImag)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ScreenUtil.dip2px(context, 8f))
                    )
                )
                .into(holder.itemView.findViewById<ImageView>(R.id.videoImg))

            // Only the first click in each second is acted on. The tracking call gets the position
            // captured at bind time along with the entry's url and name.
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                DiscoverItemClickUtil.handleItemClick(item.needLoginClick?:0,item.url, item.param)
                DiscoverTrackManager.videoComponentClick(id_2, bigTitle, position,item.url, item.name)
            }
        }
    }
}
