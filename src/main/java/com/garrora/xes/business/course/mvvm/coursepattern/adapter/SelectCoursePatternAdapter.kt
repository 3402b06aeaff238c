/*
 * Shows course package cards in a RecyclerView and logs a tracking event before opening class
 * details when a card is tapped. addData appends cards and stores one strategy status that every
 * card view receives on bind, together with groupType. On a tap, the click handler builds a map
 * from the card's class id, position, quota status and strategy info, sends it to TrackAgent, then
 * starts ClassDetailActivity with the class id.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemSelectCourseListCardBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity

class SelectCoursePatternAdapter(var groupType: Int?,
                                 var cardList: ArrayList<CoursePkgCardBean> = ArrayList()
) : RecyclerView.Adapter<SelectCoursePatternAdapter.VH>(){

    /**
     * Shared by all cards, not kept per card; stays null until the first addData call, and each
     * call replaces it.
     */
    private var courseStrategyStatus : Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.course_item_select_course_list_card, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = cardList[position]
        holder.binding.courseCardView.setPageName("课态优先-班级列表")
        holder.binding.courseCardView.setData(data, courseStrategyStatus, groupType)
        holder.itemView.setOnClickListener {
            val map = HashMap<String, Any?>()
            map["cla_id"] = data.classId
            // Picks the page name for tracking: groupType 3 gives the second name, while null or
            // any other value (for example 1) gives the first. The card view itself always gets
            // the first name.
            val type = Integer.parseInt("3")
            if (groupType == null || type != groupType){
                map["page_name"] = "课态优先-班级列表"
            }else{
                map["page_name"] = "短期班-班级列表"
            }
            // This is the zero-based position captured when the row was bound, sent as a string.
            map["num"] = position.toString()
            map["status"] = data.quotaStatus
            // Null when strategyInfo is null or has no "requestId" key, whereas strategy_info
            // falls back to an empty map.
            map["request_id"] = data.strategyInfo?.get("requestId")?.toString()
            map["strategy_info"] = data.strategyInfo ?: emptyMap<Any, Any>()
            TrackAgent.getInstance().track("129-3390", map)

            ClassDetailActivity.startWithIntent(holder.itemView.context , data.classId)
        }
    }

    override fun getItemCount(): Int = cardList.size

    class VH(itemView: View): RecyclerView.ViewHolder(itemView){

        val binding by ViewHolderViewBinding(CourseItemSelectCourseListCardBinding::class.java)

    }

    /**
     * New cards are appended rather than replacing the list, and the new status also applies to
     * cards added earlier, so the whole list is refreshed.
     */
    fun addData(it: List<CoursePkgCardBean>, courseStrategyStatus: Int?) {
        cardList.addAll(it)
        this.courseStrategyStatus = courseStrategyStatus
        notifyDataSetChanged()
    }
}
