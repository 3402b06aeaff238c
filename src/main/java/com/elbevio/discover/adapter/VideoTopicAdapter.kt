/*
 * Binds each TopVideoBean into a card showing its title, label and duration. The card's cover is
 * loaded with Glide, center-cropped with 4dp rounded corners, and shows a gray shape while loading
 * or on error. Every bind records a view event. A click records two tracking events around handing
 * the item's url and param to DiscoverItemClickUtil.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.discover.R
import com.elbevio.discover.bean.TopVideoBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import java.util.concurrent.TimeUnit

class VideoTopicAdapter(val context: Context, videoItem: MutableList<TopVideoBean>?) :
    BaseQuickAdapter<TopVideoBean, BaseViewHolder>(R.layout.disc_video_topic_item_layout, videoItem) {
    /**
     * A null item is skipped, so the recycled row keeps whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: TopVideoBean?) {
        item?.let {
            helper.getView<TextView>(R.id.tvVideoTopicName).text = it.title
            helper.getView<TextView>(R.id.tvVideoTopicDesc).text = it.label
            helper.getView<TextView>(R.id.tvVideoTopicSize).text = it.duration

            // This fires on every bind, so scrolling a row back into view records it again.
            DiscoverTrackManager.videoListView(it.title)
            // RESOURCE caching stores the decoded, transformed image rather than the original
            // download.
            Glide.with(context).load(it.realImg).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(context, 4F))))
                .into(helper.getView<ImageView>(R.id.ivVideoTopic))

            // Ignore repeated clicks within one second
            RxView.clicks(helper.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe { _ ->
                DiscoverTrackManager.topVideoComponentClick(it.title)
                // The component click is tracked first, then navigation is handled, then the list
                // click is tracked.
                DiscoverItemClickUtil.handleItemClick(0, it.url, it.param)
                DiscoverTrackManager.videoListClick(it.title)
            }
        }
    }
}
