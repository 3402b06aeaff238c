/*
 * Shows full-width resource banners whose image height follows an aspect ratio the caller supplies
 * as a "width:height" string, falling back to 345:200. onCreateViewHolder computes the size once
 * per holder. onBindViewHolder sets the title through ResourceControlManager and loads the image
 * with Glide. It makes only the image clickable; a tap runs the item click handler and then two
 * tracking calls.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class SingleContentAdapter(context: Context,val id_2: String?,val bigTitle: String?, videoItem: MutableList<DiscoverResourceBean?>?,
    private val phoneImageSize: String?
):
    BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder?>(context, videoItem) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = layoutInflater.inflate(
            R.layout.disc_single_content_item_layout,
            parent,
            false
        )
        val vh = BaseViewHolder(inflate)
        val imageView = vh.itemView.findViewById<ImageView>(R.id.singleContentImg)
        val layoutParams =
            imageView.layoutParams
        // Width is the screen width minus 40 dp; for example, 1080 px at density 3 gives 1080 -
        // 120 = 960 px.
        val width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40f)

        // Default ratio: 960 * 200 / 345 = 556 px after integer division, and multiplying before
        // dividing keeps the precision.
        var xesImageHeight = width * 200 / 345

        try {
            if (phoneImageSize != null && phoneImageSize.contains(":")) {
                val dimensions: List<String> = phoneImageSize.split(":")
                // Only the first two parts are used, so "4:3:1" reads as 4:3; "16:9" with a width
                // of 960 gives 960 * 9 / 16 = 540 px.
                if (dimensions.size > 1) {
                    val originalWidth: Int = dimensions.get(0).toInt()
                    val originalHeight: Int = dimensions.get(1).toInt()
                    // A zero width keeps the default height instead of dividing by zero; a
                    // non-numeric part throws in toInt, and the catch below also keeps the
                    // default.
                    if (originalWidth != 0) {
                        xesImageHeight = width * originalHeight / originalWidth
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        layoutParams.width = width
        layoutParams.height = xesImageHeight

        vh.itemView.findViewById<ImageView>(R.id.singleContentImg).setLayoutParams(layoutParams)
        return vh
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean: DiscoverResourceBean? = list.get(position)
        if (bean != null) {
            val name = bean.name
            ResourceControlManager.resourceTitleControl(name,holder.itemView.findViewById<TextView>(R.id.intro))
            // RESOURCE caches the decoded, rounded image on disk rather than the original
            // download.
            Glide.with(context)
                .load(bean.realImag)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ScreenUtil.dip2px(context, 8f))))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle) //默认图,加载前
                .error(R.drawable.viewtools_shape_default_gray_rectangle) //错误图,加载错误
                .into(holder.itemView.findViewById<ImageView>(R.id.singleContentImg))
            // Unlike the other adapters here, only the image reacts to taps, throttled to one per
            // second.
            RxView.clicks(holder.itemView.findViewById<ImageView>(R.id.singleContentImg))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any?> {
                    override fun accept(t: Any?) {
                        DiscoverItemClickUtil.handleItemClick(
                            bean.needLoginClick ?: 0,
                            bean.url,
                            bean.param
                        )
                        // position is the value captured when this row was bound, not one read at
                        // tap time.
                        DiscoverTrackManager.generalStaticComponentClick(
                            id_2,
                            bigTitle,
                            position,
                            bean.name
                        )

                        //埋点
                        DiscoverTrackManager.englishTabMusicEntranceClick(id_2,bigTitle)
                    }

                })
        }
    }
}
