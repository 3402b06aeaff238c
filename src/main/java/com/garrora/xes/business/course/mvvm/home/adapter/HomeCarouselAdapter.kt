/*
 * Adapter for the home carousel: each CarouselBean's imageUrl is loaded into a row inflated from
 * course_item_home_carousel. Tapping a row opens the bean's url through ARouter's scheme route,
 * then reports the tap with the floor's id and name. The list is fixed when the adapter is built,
 * while row is a var that is read when a tap happens.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeCarouselBinding
import com.garrora.xes.business.course.mvvm.home.entity.CarouselBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class HomeCarouselAdapter(private val dataList: List<CarouselBean>, var row: Row?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent with attachToRoot false keeps the layout params the parent
        // would give without adding the view to it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_home_carousel, parent, false)
        return HomeCarouselViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = dataList[position]
        (holder as HomeCarouselViewHolder).run {
            ImageLoaderManager.getInstance().loadImage(itemData.imageUrl, mBinding.homeCarouselImg)

            // Each bind replaces the listener, so a recycled row opens and tracks the item it now
            // shows.
            holder.itemView.setOnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                // With trackSwitch on, the tap neither navigates nor tracks.
                if (MethodAgent.trackSwitch) return@setOnClickListener
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", itemData.url).navigation(it.context)

                //楼层类埋点
                HomeTrackUtils.trackFloorSourceClick(
                    itemData.id, row?.floorId, row?.name, position, null, itemData.url
                )
            }
        }
    }


    class HomeCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseItemHomeCarouselBinding::class.java)
    }
}
