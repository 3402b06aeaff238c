/*
 * Shows praise items as cards that each take half the screen width, with a cover image, a
 * photo-count badge and the student name. `setData` only ever appends to `datas`. Tapping a card
 * flattens the images of every item into `description`, one entry per image. It then counts the
 * images before the tapped item and routes to the photo page with that list and that count as the
 * start index.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.databinding.ItemAppriseTeacherBinding
import com.garrora.xes.business.ucenter.model.ParentalPraiseDescription
import com.garrora.xes.business.ucenter.model.ParentalPraiseItem

class TeacherAppriseAdapter (val context : Context) : RecyclerView.Adapter<TeacherAppriseAdapter.TeacherViewHolder>(){
    val datas = ArrayList<ParentalPraiseItem>()
    /**
     * Rebuilt from scratch on every card click, so it always mirrors the current `datas` at the
     * moment of the tap.
     */
    val description = ArrayList<ParentalPraiseDescription>()

    inner class TeacherViewHolder(val binding: ItemAppriseTeacherBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Computed once at construction: screen width minus 58dp (converted by `ScreenUtil.dip2px`),
     * halved. For example, a 1080px screen where 58dp converts to 174px gives (1080 - 174) / 2 =
     * 453px.
     */
    val width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,58f))/2
    /**
     * 初始化item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        return TeacherViewHolder(ItemAppriseTeacherBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun getItemCount() = datas.size


    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        if (datas[position].afterMarkedImage?.isNotEmpty() == true){
            holder.binding.appriseCover.layoutParams.width = width
            // Height keeps the item's aspect ratio: a width of 453 with a ratio of 1.5 gives 302.
            holder.binding.appriseCover.layoutParams.height = (width/datas[position].ratio).toInt()

            Glide.with(context)
                .load(datas[position].afterMarkedImage?.get(0)?.url ?: "")
                .placeholder(R.mipmap.bg_image_load_failure_logo)
                .into(holder.binding.appriseCover)
        }else{
            // Cancelling the Glide request and clearing the drawable keeps a recycled holder from
            // showing the previous item's image or receiving its late load.
            Glide.with(context).clear(holder.binding.appriseCover)
            holder.binding.appriseCover.setImageDrawable(null)
            holder.binding.appriseCover.layoutParams.width = width
            holder.binding.appriseCover.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The badge shows only for two or more images, e.g. "+3" for three. `INVISIBLE` keeps its
        // space in the layout.
        if ((datas[position].afterMarkedImage?.size ?: 0) > 1){
            holder.binding.apprisePhotoNum.text = "+" + datas[position].afterMarkedImage?.size
            holder.binding.apprisePhotoNum.visibility = View.VISIBLE
        }else{
            holder.binding.apprisePhotoNum.visibility = View.INVISIBLE
        }
        holder.binding.appriseIconText.text = datas[position].studentName
        holder.binding.root.setOnClickListener {
            description.clear()
            datas.forEach {
                    data ->
                data.afterMarkedImage?.forEach {
                    description.add(
                        ParentalPraiseDescription(
                            data.iconUrl,
                            data.studentName,
                            data.createTime,
                            data.sex,
                            it.url
                        )
                    )
                }
            }
            // Counts the images of all earlier items, which is where the tapped item's first image
            // sits in the flat list. Earlier items with 2, 0 and 3 images give index 5.
            var index = 0
            for (i in 0 until position){
                index += datas[i].afterMarkedImage?.size ?: 0
            }
            ARouter.getInstance()
                .build("/center/ParentalPraisePhotoActivity")
                .withParcelableArrayList("descriptions", description)
                .withInt("index",index)
                .navigation(context)
        }
    }

    /**
     * An empty list is ignored. Otherwise only the appended range is announced: 10 existing rows
     * plus 4 new ones notify start 10, count 4.
     */
    fun setData(newData : MutableList<ParentalPraiseItem>){
        if (newData.isEmpty()) return
        datas.addAll(newData)
        notifyItemRangeInserted(datas.size-newData.size, newData.size)
    }
}
