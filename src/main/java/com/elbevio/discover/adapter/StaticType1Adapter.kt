/*
 * Shows the entries of one static discover component as cells, each a square rounded image with a
 * title. Each cell's size is fixed once when its holder is created. Each bind then fills the text
 * and image from the list entry and wires a click that opens the entry's target and logs tracking
 * against the component bean passed in as item.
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
 * 静态内容组件类型1
 * 1个图标
 */
class StaticType1Adapter(context: Context, private val item: DiscoverCommonBean?, multipleItem: MutableList<DiscoverResourceBean>?) : BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder>(context, multipleItem) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = layoutInflater.inflate(R.layout.disc_static_type_one_item_layout,parent,false)
        val baseViewHolder = BaseViewHolder(itemView)
        //获取计算后的参数
        val itemParams = baseViewHolder.itemView.findViewById<ImageView>(R.id.ivStaticTypeOneBg).layoutParams
        // Side of the square image: screen width minus 64dp, split into thirds. On a 1080px screen
        // where 64dp converts to 192px, this gives (1080 - 192) / 3 = 296px for both width and
        // height.
        val imgWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 64f)) / 3
        itemParams.height = imgWidth
        itemParams.width = imgWidth
        // The edited params are assigned back so the view takes the new size when it is laid out.
        baseViewHolder.itemView.findViewById<ImageView>(R.id.ivStaticTypeOneBg).layoutParams = itemParams
        return baseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null entry skips all binding, so the recycled holder keeps whatever it showed before.
        val item = list[position]
        if (item!=null) {
            holder.itemView.findViewById<TextView>(R.id.tvStaticOneName).text = item.title
            Glide.with(context)
                .load(item.realImag)
                .apply(RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context, 4f))))
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .into(holder.itemView.findViewById<ImageView>(R.id.ivStaticTypeOneBg))

            // Only the first click in each one-second window is handled, so a quick double tap
            // opens the target once; a missing needLoginClick is passed on as 0.
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                DiscoverItemClickUtil.handleItemClick(item.needLoginClick?:0,item.url, item.param)
                // Inside this lambda, this is the adapter, so this.item is the component bean from
                // the constructor while the plain item is the list entry; position is the value
                // captured at bind time.
                DiscoverTrackManager.generalStaticComponentClick(
                    this.item?.id, this.item?.name, position,
                    item.title
                )
            }
        }
    }


}
