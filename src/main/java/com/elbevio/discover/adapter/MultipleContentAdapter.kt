/*
 * Shows a grid of resource tiles, each with a title, a label and a rounded cover image loaded by
 * Glide, and opens the tile's target when tapped. onCreateViewHolder sizes the cover once per
 * holder so that it is square. On phones its width comes from the screen width; on other devices
 * it is taken from the layout. onBindViewHolder fills the views from the list entry and wires a
 * throttled click that runs the item click handler and then records a tracking event tagged with
 * id_2 and bigTitle.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * id_2 and bigTitle are only passed through to click tracking; null entries in the list bind to
 * nothing.
 */
class MultipleContentAdapter(
    context: Context, val id_2: String?,
    val bigTitle: String?, multipleItem: MutableList<DiscoverResourceBean?>?
) :
    BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder?>(context, multipleItem) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate = layoutInflater.inflate(
            R.layout.disc_multiple_content_item_layout,
            parent,
            false
        )

        val vh = BaseViewHolder(inflate)
        val imageView = vh.itemView.findViewById<AppCompatImageView>(R.id.libraryBg)
        val layoutParams: ViewGroup.LayoutParams? = imageView.getLayoutParams()
        //手机上每行3个，扣除边距后均分宽度
        val cutWidth =
            if (ClConfig.isXesPhone) (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 64f)) / 3 else layoutParams!!.width
        // Example: a 1080 px screen at density 3 loses 192 px to the 64 dp margin, leaving (1080 -
        // 192) / 3 = 296 px per tile.
        layoutParams!!.width = cutWidth

        // Height copies width, so the cover is always square; off phones this also copies whatever
        // width the layout declared.
        val height = cutWidth

        layoutParams.height = height
        vh.itemView.findViewById<AppCompatImageView>(R.id.libraryBg).setLayoutParams(layoutParams)
        return vh
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean: DiscoverResourceBean? = list.get(position)
        if (bean != null) {
            holder.itemView.findViewById<TextView>(R.id.title).text = bean.title
            val sum = holder.itemView.findViewById<TextView>(R.id.sumSize)
            sum.text = bean.label
            val img = holder.itemView.findViewById<AppCompatImageView>(R.id.libraryBg)
            // The corner radius is given in dp and converted to pixels; phones use 4 dp and other
            // devices 8 dp.
            val round = if (ClConfig.isXesPhone) 4f else 8f
            Glide.with(context)
                .load(bean.realImag)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(ScreenUtil.dip2px(context, round)))
                )
                .placeholder(R.drawable.disc_icon_audio_cover_pic_default)
                .error(R.drawable.disc_icon_audio_cover_pic_default)
                .into(img)

            // throttleFirst passes the first tap and drops any further taps within one second, so
            // a double tap opens the target once.
            RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any?> {
                    override fun accept(t: Any?) {
                        // A missing needLoginClick is treated as 0 before the handler is given url
                        // and param.
                        DiscoverItemClickUtil.handleItemClick(
                            bean.needLoginClick ?: 0,
                            bean.url,
                            bean.param
                        )
                        // adapterPosition is read at tap time, so the tracked position is the
                        // row's current place in the adapter.
                        DiscoverTrackManager.listenComponentClick(
                            id_2,
                            bigTitle,
                            holder.adapterPosition,
                            bean.resourceId,
                            bean.title
                        )
                    }
                })

        }
    }

}
