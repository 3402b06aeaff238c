/*
 * Shows a list of CourseBale cards in a RecyclerView, each drawn by an AdjustCourseCardView with
 * an optional footer text under it. Taps on the card, its adjust button and the footer are all
 * passed to one OnFooterClickListener, registered through setOnFooterClickListener. The backing
 * list is the ArrayList given to the constructor; setData and addData change it in place and then
 * redraw every row.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseItemCourseChooseListCardBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.widget.AdjustCourseCardView

/**
 * cardList is the caller's own list object, so setData and addData also change the list the caller
 * holds.
 */
class CourseChooseAdapter(var cardList: ArrayList<CourseBale>) : RecyclerView.Adapter<CourseChooseAdapter.VHolder>() {

    /**
     * Stays null until setOnFooterClickListener is called; each callback uses a safe call, so taps
     * before then do nothing.
     */
    private var onFooterClickListener: OnFooterClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.ajcourse_item_course_choose_list_card,
            parent, false))
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // The flag is written onto the stored item before binding, so every card shown here is
        // marked as an adjust card, and the item in cardList keeps that value afterwards.
        cardList[position].isAdjustBtn = true
        val bean = cardList[position]
        holder.binding.courseChooseCardView.setData(bean)
        // A new listener is attached on each bind and captures this position's bean, so a recycled
        // holder reports the item it now shows.
        holder.binding.courseChooseCardView.setOnCardSubViewClickListener(
            object :AdjustCourseCardView.OnCardSubViewClickListener{
                override fun onCardClick() {
                    onFooterClickListener?.onCardClick(bean)
                }

                /**
                 * 调课
                 */
                override fun onAdjustBtnClick() {
                    onFooterClickListener?.onAdjustBtnClick(bean)
                }
            }
        )
        holder.binding.tvCourseChooseCardFooter.text =
            holder.itemView.context.resources.getString(R.string.ajcourse_no_find_suitable_class)
        // isShowFooter is nullable; null is treated like false and hides the footer with gone, so
        // it takes up no space.
        if (bean.isShowFooter == true) {
            holder.binding.tvCourseChooseCardFooter.visible()
        } else {
            holder.binding.tvCourseChooseCardFooter.gone()
        }
        // The footer callback carries no item, so every row's footer reports the same event.
        holder.binding.tvCourseChooseCardFooter.onNoDoubleClick {
            onFooterClickListener?.footerClick()
        }
    }

    /**
     * Clears and refills the list instead of swapping the reference, so the adapter and the caller
     * keep sharing one list.
     */
    fun setData(newData: List<CourseBale>) {
        cardList.clear()
        cardList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current items without clearing them.
     */
    fun addData(newData: List<CourseBale>) {
        cardList.addAll(newData)
        notifyDataSetChanged()
    }

    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AjcourseItemCourseChooseListCardBinding by ViewHolderViewBinding(
            AjcourseItemCourseChooseListCardBinding::class.java)
    }

    fun setOnFooterClickListener(footerClickListener: OnFooterClickListener) {
        onFooterClickListener = footerClickListener
    }

    interface OnFooterClickListener {
        /**
         * 找不到合适的班级
         */
        fun footerClick()

        fun onAdjustBtnClick(bean: CourseBale)

        fun onCardClick(bean: CourseBale)
    }
}
