/*
 * Lists class-time rules in a RecyclerView, with one row per rule showing its time and remark, and
 * a divider between rows. Both texts are coloured by the adapter-wide status together with each
 * rule's ruleType.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailOutlineClassTimeBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * 上课时间adapter
 */
class DetailOutlineClassTimeAdapter(val status: Int = 0, val timesList: MutableList<ClassDetailBean.ClassHourRules?>?) :
    RecyclerView.Adapter<DetailOutlineClassTimeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.course_item_detail_outline_class_time, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or null entry skips binding, so a recycled row keeps whatever it showed
        // before.
        timesList?.let { list ->
            list[position]?.let {
                holder.mBinding.run {
                    // The last row hides its divider, so separators appear only between rows; with
                    // 3 rules, rows 0 and 1 show one.
                    vOutlineDivider.visibility = if (position != list.size - 1) View.VISIBLE else View.GONE
                    tvOutlineTime.run {
                        text = it.ruleTime ?: ""
                        // With status 0, ruleType 0 gives brand colour and ruleType 1 gives minor
                        // colour; any other status or ruleType falls to hint. For example, status
                        // 1 with ruleType 0 gives hint.
                        setTextColor(
                            ContextCompat.getColor(
                                context, if (status == 0 && it.ruleType == 0) R.color.COLOR_TEXT_BRAND
                                else if (status == 0 && it.ruleType == 1) R.color.COLOR_TEXT_MINOR
                                else R.color.COLOR_TEXT_HINT
                            )
                        )
                    }
                    // Uses the same colour rule as the time, so both lines of a row always share
                    // one colour.
                    tvtvOutlineDes.run {
                        text = it.ruleRemark ?: ""
                        setTextColor(
                            ContextCompat.getColor(
                                context, if (status == 0 && it.ruleType == 0) R.color.COLOR_TEXT_BRAND
                                else if (status == 0 && it.ruleType == 1) R.color.COLOR_TEXT_MINOR
                                else R.color.COLOR_TEXT_HINT
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null or empty list yields 0 rows, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount(): Int {
        return if (timesList != null && timesList!!.isNotEmpty()) {
            timesList!!.size
        } else 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseItemDetailOutlineClassTimeBinding::class.java)
    }
}
