/*
 * Shows library books as cells three to a row, with a cover image in a 93:124 portrait ratio. Each
 * cover is scaled by ZoomTransformation and then given 4dp rounded corners. Clicks are throttled
 * and handed to LibraryBookClickConsumer, which reads id_2 and bigTitle back from this adapter for
 * tracking.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.quadelix.viewtools.util.ZoomTransformation
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean

import java.util.concurrent.TimeUnit

/**
 * id_2 and bigTitle are internal so LibraryBookClickConsumer can include them in tracking.
 */
class LibraryBookAdapter(context: Context,internal val id_2:String?,internal val bigTitle:String?,
                         private val libraryItem:List<DiscoverResourceBean>?)
    :BaseRecyclerAdapter<DiscoverResourceBean,BaseViewHolder>(context,libraryItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = layoutInflater.inflate(R.layout.disc_library_book_item_layout, parent,false)
        val holder = BaseViewHolder(view)
        val layoutParam = holder.itemView.findViewById<ImageView>(R.id.libraryBg).layoutParams
        // The cover width is the screen width less 96dp, split three ways. For example, on a 1080
        // px screen at density 3, 96dp is 288 px, so the width is (1080 - 288) / 3 = 264.
        val itemWidth = (ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,96f))/3
        //插画原始长宽93 * 124
        layoutParam.width = itemWidth
        // Multiplying before dividing keeps integer precision, so 264 * 124 / 93 gives 352.
        layoutParam.height =  itemWidth * 124/93
        holder.itemView.findViewById<ImageView>(R.id.libraryBg).layoutParams = layoutParam
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val resourceBean : DiscoverResourceBean? = list[position]
        if(resourceBean !=null){
            holder.itemView.findViewById<TextView>(R.id.title).text = resourceBean.title
            // The zoom transform runs before the corners are rounded. DiskCacheStrategy.RESOURCE
            // caches the transformed result rather than the source image.
            Glide.with(context)
                    .load(resourceBean.realImag)
                    .apply(RequestOptions().transform(MultiTransformation(ZoomTransformation(), RoundedCorners(ScreenUtil.dip2px(context, 4f)))))
                    .diskCacheStrategy( DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                    .error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .into(holder.itemView.findViewById(R.id.libraryBg) as ImageView)
            // Clicks within one second of the last accepted click are ignored.
            RxView.clicks(holder.itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(LibraryBookClickConsumer<Any>(resourceBean, this, holder, position))
        }
    }

}
