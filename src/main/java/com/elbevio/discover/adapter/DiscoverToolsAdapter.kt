/*
 * Lays out tool entries as equal-width cells whose size depends on how many entries the list
 * holds. One to three entries split the full screen width with 76dp icons, and four or more
 * entries take a quarter of the width less 8dp with 68dp icons. Binding fills the title and image
 * and routes throttled clicks to DiscoverToolsClickConsumer. While binding, the adapter also
 * remembers the guide placeholder view of one specific resource. showTakePhotoGuide can only show
 * its guide once that item has been bound.
 */
package com.elbevio.discover.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.guideview.GuideBuilder
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.widget.TakePhotoSearchComponent

import java.util.concurrent.TimeUnit

/**
 * id_2 is exposed internally so the click consumer can pass it to click tracking.
 */
class DiscoverToolsAdapter(context: Context,internal val id_2:String?,
                           private val diamondItem:List<DiscoverResourceBean>?)
    :BaseRecyclerAdapter<DiscoverResourceBean,BaseViewHolder>(context,diamondItem){

   /**
    * Set from the first bound item whose resourceId matches, and never reset. It stays null until
    * that item is bound, and showTakePhotoGuide reads it.
    */
   var placeHolderGuideView:View? = null

    /**
     * Cell size comes from the size of the whole list, not from the position, so every cell gets
     * the same width. A null or empty list keeps the sizes from the layout file. For example, with
     * a 1080 px screen and 3 entries each cell is 360 px. With 5 entries at density 3 (8dp = 24
     * px), each cell is (1080 - 24) / 4 = 264 px.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        val view = layoutInflater.inflate(R.layout.disc_tools_item_layout, parent, false)
        diamondItem?.let {
            if(it.isNotEmpty()){
                // Inflating with a parent supplies layout params, so they are non-null here.
                val layoutParam = view.layoutParams
                val iconParam = view.findViewById<ImageView>(R.id.subjectIcon).layoutParams
                when(it.size){
                    in 1..3->{//按条目数等分屏幕宽度
                        layoutParam.width = ScreenUtil.getScreenWidth(context)/it.size
                        iconParam.width = DensityUtil.dp2px(76f)
                        iconParam.height = iconParam.width

                    }
                    else->{//直接按照4等份
                        //边距留8dp
                        layoutParam.width = (ScreenUtil.getScreenWidth(context)- DensityUtil.dp2px(8f))/4
                        iconParam.width = DensityUtil.dp2px(68f)
                        iconParam.height = iconParam.width
                    }
                }
                // The params are assigned back so the new sizes take effect on the views.
                view.findViewById<ImageView>(R.id.subjectIcon).layoutParams = iconParam
                view.layoutParams = layoutParam
            }
        }
        viewHolder = BaseViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // list comes from BaseRecyclerAdapter and holds the items passed in as diamondItem.
        val resourceBean : DiscoverResourceBean? = list[position]
        if(resourceBean !=null){
            holder.itemView.findViewById<TextView>(R.id.subjectTitle).text = resourceBean.name
            Glide.with(context)
                    .load(resourceBean.realImag)
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                    .error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .into(holder.itemView.findViewById(R.id.subjectIcon) as ImageView)
            // Only the first click in each one-second window reaches the consumer, which blocks
            // double taps.
            RxView.clicks(holder.itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(DiscoverToolsClickConsumer<Any>(resourceBean, this, holder, position))
        }

        // Only the first matching item's placeholder is kept, because of the null check.
        resourceBean?.resourceId?.apply {
            if("010010210" == this && placeHolderGuideView ==null){
                placeHolderGuideView = holder.itemView.findViewById(R.id.view_guide_place)
            }
        }

    }

    /**
     * Does nothing until the placeholder view has been captured by binding. context must be an
     * Activity, or the cast fails.
     */
    fun showTakePhotoGuide(){
        placeHolderGuideView?.let {
            val builder = GuideBuilder()
            builder.setTargetView(it)
                    .setAlpha(150)
                    .setHighTargetCorner(0)
            builder.addComponent(TakePhotoSearchComponent())
            builder.createGuide().show(context as Activity)
            // Writes false under the guide's preference key after the guide is shown.
            PreferenceUtil.put("guide_take_photo_search",false)
        }
    }

}
