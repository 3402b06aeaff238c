/*
 * Shows a list of named segments, one row each with the segment name and a time line formatted
 * from a string resource, separated by a divider that the last row hides. setData replaces the
 * whole list and triggers a full rebind, and onBindViewHolder reads the same list's size to find
 * the last row.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailOutlineTimesBinding
import com.elbevio.business.signup.model.ClassDetailBean.SegmentItem

class DetailOutlineTimesAdapter : RecyclerView.Adapter<DetailOutlineTimesAdapter.ViewHolder>() {

    private val timesList = ArrayList<SegmentItem?>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemDetailOutlineTimesBinding by ViewHolderViewBinding(CourseItemDetailOutlineTimesBinding::class.java)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_detail_outline_times, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = timesList[position]
        bean?.let {
            holder.mBinding.tvName.text = it.segmentName
            // segmentTime is converted with toString and inserted into the resource's format
            // arguments.
            holder.mBinding.tvTime.text = holder.mBinding.tvTime.resources.getString(R.string.course_detail_outline_segment_time, bean.segmentTime.toString())
            // The divider is hidden only under the final row; e.g. with 3 segments, positions 0
            // and 1 show it and position 2 does not.
            holder.mBinding.ivSplit.visibility = if (position == timesList.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return timesList.size
    }

    /**
     * Replaces the contents rather than appending; a null list leaves the adapter empty.
     */
    fun setData(list: List<SegmentItem?>?) {
        timesList.clear()
        list?.let {
            timesList.addAll(list)
        }
        notifyDataSetChanged()
    }

}
