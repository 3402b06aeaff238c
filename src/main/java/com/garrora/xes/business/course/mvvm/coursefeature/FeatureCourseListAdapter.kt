/*
 * Shows feature course cards in a RecyclerView. On tap, a card sends a tracking event and then
 * opens the class detail screen. The constructor values tag each event and are forwarded to the
 * detail screen. setItems replaces the items, appendItems adds a page of them and clearItems
 * empties them. Each change is followed by a full data-set refresh.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemFeatureCourseCardBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity

class FeatureCourseListAdapter(val subjectId: String, val pageName: String, private val appPageId: String, private val from: String, private val actId: String, private val position: String) : RecyclerView.Adapter<FeatureCourseListAdapter.VHolder>() {

    private var items = ArrayList<CoursePkgCardBean>()

    class VHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by ViewHolderViewBinding(CourseItemFeatureCourseCardBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(LayoutInflater.from(parent.context).inflate(R.layout.course_item_feature_course_card, parent, false))
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        val item = items[position]
        holder.binding.courseCard.setData(items[position])
        holder.itemView.setOnClickListener {
            val params = HashMap<String, Any?>()
            params["cla_id"] = item.classId
            params["page_name"] = pageName
            // Here position is the bind parameter, which shadows the constructor value. It records
            // the row index captured when the view was bound.
            params["num"] = position.toString()
            params["status"] = item.quotaStatus
            params["request_id"] = item.strategyInfo?.get("requestId")?.toString()
            params["strategy_info"] = item.strategyInfo ?: emptyMap<Any, Any>()
            params["subject_id"] = item.subjectId
            params["term_id"] = item.termId
            params["from"] = from
            params["act_id"] = actId
            // The qualified this reaches the constructor's position, because the bind parameter
            // shadows the bare name.
            params["position"] = this@FeatureCourseListAdapter.position
            params["app_page_id"] = appPageId
            TrackAgent.getInstance().track("129-3390", params)
            // Inside the lambda, this is the adapter, so this.position is the constructor value,
            // matching the tracking map.
            ClassDetailActivity.startWithIntent(holder.itemView.context, item.classId, from = from, actId = actId, position = this.position, appPageId = appPageId)
        }
        // Only the first card gets a 14dp top margin. Writing 0 for other rows matters, because a
        // recycled view may still carry the first row's margin.
        val top = if (position == 0) ScreenUtil.dip2px(holder.itemView.context, 14f) else 0
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = top
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int) : CoursePkgCardBean? {
        return if (position < items.size) items[position] else null
    }

    fun setItems(items: List<CoursePkgCardBean>) {
        // The check compares contents. An equal list leaves items untouched and skips the refresh.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun appendItems(items: List<CoursePkgCardBean>) {
        // An empty page changes nothing. A non-empty page is added to the end, and the whole list
        // is refreshed rather than just the new range.
        if (items.isNotEmpty()) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
