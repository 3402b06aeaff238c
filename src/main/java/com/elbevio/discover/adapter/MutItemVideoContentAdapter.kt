/*
 * Binds a list of video resources into rows that show a title and a rounded thumbnail, and sends
 * each row's title to tracking both when the row is bound and when it is tapped. Views are
 * inflated as they are, with no size changes. All per-item work happens in onBindViewHolder, which
 * skips null entries.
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

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * When the list is omitted it defaults to null and is handed to the base adapter as such.
 */
class MutItemVideoContentAdapter(context: Context, private val item: DiscoverCommonBean?,multipleItem:MutableList<DiscoverResourceBean?>?=null) :
    BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder?>(context,multipleItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = layoutInflater.inflate(
            R.layout.disc_mut_video_content_item_layout,
            parent,
            false
        )

        return BaseViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean: DiscoverResourceBean? = list.get(position)
        if (bean != null) {
            holder.itemView.findViewById<TextView>(R.id.tvMutTitle).text = bean.title
            val img = holder.itemView.findViewById<ImageView>(R.id.ivMutVideo)
            // A fixed 4 dp radius, converted to pixels, is used on every device; the gray shape
            // serves as both the placeholder and the error image.
            Glide.with(context)
                .load(bean.realImag)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(ScreenUtil.dip2px(context, 4f)))
                )
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .into(img)
            //item的埋点
            DiscoverTrackManager.videoRecommendView(bean.title)
            // The view event above fires on every bind, so a row scrolled away and back is
            // reported again. Taps within one second of an accepted tap are dropped.
            RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any?> {
                    override fun accept(t: Any?) {
                        // The click handler runs before any tracking and treats a missing
                        // needLoginClick as 0.
                        DiscoverItemClickUtil.handleItemClick(
                            bean.needLoginClick ?: 0,
                            bean.url,
                            bean.param
                        )
                        // Two separate click events are recorded, and both are keyed only by the
                        // title.
                        DiscoverTrackManager.mutableVideoComponentClick(bean.title)
                        DiscoverTrackManager.videoRecommendClick(bean.title)
                    }
                })

        }
    }

}
