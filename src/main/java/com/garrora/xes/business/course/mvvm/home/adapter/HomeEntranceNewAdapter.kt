/*
 * Shows a fixed list of entrance items in a RecyclerView, each with an icon, an optional corner
 * label image and a name. Binding a row logs a view event. Tapping a row opens the item's link
 * through the scheme router and then logs a click. Both tracking calls take the floor id and name
 * from the optional row.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeEntranceNewBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceItemBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils

class HomeEntranceNewAdapter(val context: Context, var entranceItems: List<HomeEntranceItemBean>,
                             var modelName: String, var row: Row?, var serialNumber: Int):RecyclerView.Adapter<HomeEntranceNewAdapter.ViewHolderEntrance>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeEntranceNewAdapter.ViewHolderEntrance {
        // With a null parent the root's layout_* attributes are dropped, so the RecyclerView gives
        // the item its own default layout params.
        val view = View.inflate(context, R.layout.course_item_home_entrance_new, null)
        return ViewHolderEntrance(view)
    }

    override fun getItemCount(): Int {
        return entranceItems.size
    }

    override fun onBindViewHolder(holder: HomeEntranceNewAdapter.ViewHolderEntrance, position: Int) {

        // Holders are recycled, so the label is hidden on every bind. Without this, an item with
        // an empty labelUrl would keep showing the label of the item the holder showed before.
        holder.binding.ivLabel.visibility = View.GONE
        val bean: HomeEntranceItemBean = entranceItems[position]
        // The default mipmap drawable is passed to the loader along with the icon URL.
        ImageLoaderManager.getInstance().loadImage(bean.iconUrl, R.mipmap.ns_course_home_entrance_default, holder.binding.ivItemHomeEntrance)
        if (!TextUtils.isEmpty(bean.labelUrl)){
            holder.binding.ivLabel.visibility = View.VISIBLE
            ImageLoaderManager.getInstance().loadImage(bean.labelUrl, holder.binding.ivLabel)
        }
        holder.binding.tvItemHomeEntrance.text = bean.name


        // This runs on every bind, so an item scrolled out of view and back is reported again with
        // its position at that time.
        HomeTrackUtils.trackFloorSourceView(bean.id,row?.floorId,row?.name,position,url = bean.link)
        // The listener is replaced on each bind, so a recycled holder opens the item it now shows,
        // not an earlier one.
        holder.itemView.onNoDoubleClick {
            jumpToScheme(bean,position)
        }
    }
    /**
     * Navigation starts before the click is logged; both use the same bean link.
     */
    private fun jumpToScheme(bean: HomeEntranceItemBean,position: Int) {
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", bean.link)
                .navigation(context)

        HomeTrackUtils.trackFloorSourceClick(bean.id,row?.floorId,row?.name,position,url = bean.link)
    }
    inner class ViewHolderEntrance(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CourseItemHomeEntranceNewBinding by ViewHolderViewBinding(
            CourseItemHomeEntranceNewBinding::class.java
        )
    }
}
