/*
 * Adapter for the class cards inside a course group. It binds each course bundle to a card view
 * with the search highlight words. It logs an exposure event each time a card's view is attached
 * to the window, and it opens the class detail screen on click. The list is held by reference and
 * grown in place by addData, which notifies only the inserted range.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiCourseListItemLayoutBinding
import com.garrora.xes.business.search.entity.CourseBale
import com.garrora.xes.business.search.mvvm.adapter.AiCourseResultAdapter

class AiCourseListAdapter(
    private val courseList: MutableList<CourseBale>?,
    private val highlightWord: List<String>?,
    private val outAdapter: AiCourseResultAdapter,
    private val page: Int = 1
) : RecyclerView.Adapter<AiCourseListAdapter.VH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.search_ai_course_list_item_layout, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        // When courseList is null, getItemCount returns 0, so this bind is not reached for a null
        // list.
        val bale = courseList?.get(position)

        holder.binding.sccvCourseCard.apply {
            setHighlight(highlightWord)
            setData(bale)
        }

        // Holders are recycled, so the previous listener is removed first; otherwise listeners
        // would pile up and one attach would log several exposures, some carrying an earlier
        // item's data.
        holder.attachListener?.let { holder.itemView.removeOnAttachStateChangeListener(it) }
        holder.attachListener = object : View.OnAttachStateChangeListener {
            // Runs on every attach, including when a card scrolls back into view, so the same card
            // can be reported more than once.
            override fun onViewAttachedToWindow(v: View) {
                //埋点
                LogUtil.d("CourseList itemView onViewAttachedToWindow")

                //曝光埋点
                HashMap<String, Any?>().let { map ->
                    map["cla_id"] = bale?.classId;
                    map["teacherid"] = "";
                    map["strategy_info"] = bale?.strategyInfo ?: emptyMap<Any, Any>()
                    map["recall_type"] = "班级"
                    // If displayPosition is null, Kotlin's nullable toString sends the text "null"
                    // rather than omitting the key.
                    map["sort_No"] = bale?.displayPosition.toString()
                    TrackAgent.getInstance().track("view", "129-3528", map)

                    LogUtil.d("搜索召回结果埋点 $map");
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        }.also { holder.itemView.addOnAttachStateChangeListener(it) }

        // The navigation call comes before the click event is tracked; the class type is read from
        // the bundle's titleCategoryType.
        holder.itemView.onNoDoubleClick {
            ARouter.getInstance().build("/course/ClassDetailActivity")
                .withString("classId", bale?.classId)
                .withString("classType", bale?.titleCategoryType)
                .navigation(holder.itemView.context)

            HashMap<String, Any>().let { map ->
                map["card_type"] = "班级卡片"
                TrackAgent.getInstance().track("click", "click_lQPIHtWz", map)
            }
        }
    }

    fun addData(newData: List<CourseBale>) {
        // The start index is read before addAll: with 3 items and 2 new ones, items are inserted
        // at position 3 with a count of 2.
        val startPosition = courseList?.size ?: 0
        courseList?.addAll(newData)

        this.notifyItemRangeInserted(startPosition, newData.size)
    }

    override fun getItemCount(): Int {
        return courseList?.size ?: 0
    }


    /**
     * Holds the card's view binding and the current attach listener, so the next bind can detach
     * that listener before adding a new one.
     */
    class VH(itemView: View) : ViewHolder(itemView) {
        val binding by ViewHolderViewBinding(SearchAiCourseListItemLayoutBinding::class.java)
        var attachListener: View.OnAttachStateChangeListener? = null
    }

}
