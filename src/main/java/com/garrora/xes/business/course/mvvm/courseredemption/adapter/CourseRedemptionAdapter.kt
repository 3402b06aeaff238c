/*
 * Shows course package cards in a RecyclerView, one row per entry of cardList, each bound through
 * the holder's view binding together with the shared promotionId. Tapping a row opens
 * ClassDetailActivity for that card's classId with couponCode, unless MethodAgent.trackSwitch is
 * set. The list only grows: addData appends a batch and redraws every row, so the caller owns
 * paging and old rows are never replaced.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemRedemptionListCardBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity
import com.elbevio.basedatasupport.asm.MethodAgent

class CourseRedemptionAdapter(val context: Context,
                              var cardList: ArrayList<CoursePkgCardBean>,
                              var promotionId: String?,
                              var couponType: String?,
                              var couponId: String?,
                              var couponCode: String?)
    : RecyclerView.Adapter<CourseRedemptionAdapter.VHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_redemption_list_card, parent, false)
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // The bean is captured at bind time, so the click listener opens the course of the row it
        // was bound for.
        val coursePkgCardBean = cardList[position]
        var courseCardView = holder.binding.courseCardView
        courseCardView.setData(cardList[position], promotionId)

        holder.itemView.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // Both MethodAgent calls run on every tap; the navigation itself runs only while
            // trackSwitch is false.
            if (!MethodAgent.trackSwitch) {
                ClassDetailActivity.startWithIntent(holder.itemView.context, coursePkgCardBean.classId, couponCode = couponCode)
            }
        }
        courseCardView = holder.binding.courseCardView
        var mLayoutManager= courseCardView.layoutParams as RecyclerView.LayoutParams
        // Only the first row gets a 12dp top gap. The else branch resets the margin because
        // holders are recycled: a holder that once showed row 0 would otherwise keep the gap
        // further down the list.
        if (position == 0) {
            mLayoutManager.topMargin = ScreenUtil.dip2px(context, 12f)
        } else {
            mLayoutManager.topMargin = 0
        }
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CourseItemRedemptionListCardBinding by ViewHolderViewBinding(CourseItemRedemptionListCardBinding::class.java)
    }

    /**
     * Appends after the existing cards instead of replacing them, and notifyDataSetChanged rebinds
     * all rows, not just the new ones.
     */
    fun addData(it: List<CoursePkgCardBean>) {
        this.cardList.addAll(it)
        notifyDataSetChanged()
    }

}
