/*
 * Shows course package cards on the discount list, each drawn by a card view given the card and
 * promotionId. A row tap sends a tracking event built from the card's fields and the adapter-wide
 * promotion and coupon values, then opens class detail for the card's classId. addData appends to
 * the same list passed to the constructor and rebinds every row.
 */
package com.garrora.xes.business.course.mvvm.coursediscount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemSelectCourseListCardDiscountBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity
import com.elbevio.basedatasupport.asm.MethodAgent
import java.util.HashMap

class SelectCourseDiscountAdapter constructor(

    var cardList: ArrayList<CoursePkgCardBean>,
    var promotionId: String?,
    var couponType: String?,
    var couponClassType: String?,
    var couponId: String?,
    var subjectId: String?,
) : RecyclerView.Adapter<SelectCourseDiscountAdapter.VHolder>() {

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by ViewHolderViewBinding(CourseItemSelectCourseListCardDiscountBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return VHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_select_course_list_card_discount, parent, false),
        )
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // The click handler uses the card and position from this bind, so num is the zero-based
        // position at bind time; for example, the third row sends "2".
        val coursePkgCardBean = cardList[position]
        holder.binding.courseCardView.apply {
            setData(cardList[position], promotionId)
        }

        holder.itemView.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When trackSwitch is true the handler returns here, so neither the event nor the
            // navigation happens.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }

            val map = HashMap<String, Any?>().apply {
                put("cla_id", coursePkgCardBean.classId)
                put("page_name", "优惠列表页")
                put("num", position.toString())
                put("status", coursePkgCardBean.quotaStatus)
                put("request_id", coursePkgCardBean.strategyInfo?.get("requestId")?.toString())
                // request_id is null when strategyInfo or its requestId entry is missing, while
                // strategy_info falls back to an empty map.
                put("strategy_info", coursePkgCardBean.strategyInfo ?: emptyMap<Any, Any>())
                put("activity_id", promotionId)
                put("coupon_type", couponType)
                put("coupon_classtype", couponClassType)
                put("coupon_id", couponId)
                put("subject_id", coursePkgCardBean.subjectId)
                put("term_id", coursePkgCardBean.termId)
            }

            // 课程卡片点击
            TrackAgent.getInstance().track("129-3390", map)
            ClassDetailActivity.startWithIntent(holder.itemView.context, coursePkgCardBean.classId)
        }

    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Appends rather than replaces, and notifyDataSetChanged rebinds all rows so click handlers
     * get current positions.
     */
    fun addData(it: List<CoursePkgCardBean>) {
        cardList.addAll(it)
        notifyDataSetChanged()
    }

}
