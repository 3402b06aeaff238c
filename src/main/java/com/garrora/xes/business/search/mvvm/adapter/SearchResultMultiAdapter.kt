/*
 * Drives a search results list that holds four kinds of entries in one RecyclerView. Each entry's
 * class picks a view type code, onCreateViewHolder turns the code into a matching holder that is
 * given this adapter, and onBindViewHolder passes the entry and its position to the holder's
 * convert. setData replaces the list and addData appends to it, and both are followed by a full
 * refresh.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.entity.HighlightTipStr
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.entity.TrackerData
import com.garrora.xes.business.search.mvvm.adapter.viewholder.CourseGroupViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.DiagnoseViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.HighlightTipsViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.SearchViewHolderBase
import com.garrora.xes.business.search.mvvm.adapter.viewholder.TeachersViewHolder

class SearchResultMultiAdapter :
    RecyclerView.Adapter<SearchViewHolderBase>() {

    /**
     * Has no initial value, so reading trackerData before it is assigned throws.
     */
    private lateinit var _trackerData: TrackerData

    var trackerData: TrackerData
        get() = _trackerData
        set(value) {
            _trackerData = value
        }

    private val data: MutableList<SearchResultDataType> = ArrayList()

    // 101: course, 102: teacher, 103: diagnose tips, 104: highlight tip
    override fun getItemViewType(position: Int): Int {
        // Entries that are not teachers, diagnose tips or highlight tips count as courses; these
        // codes must match the ones onCreateViewHolder checks.
        return when (data[position]) {
            is TeacherSearch -> {
                102
            }
            is DiagnoseTips -> {
                103
            }
            is HighlightTipStr -> {
                104
            }
            else -> {
                101
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolderBase {
        return when (viewType) {
            102 -> {
                TeachersViewHolder(parent, this)
            }
            103 -> {
                DiagnoseViewHolder(parent, this)
            }
            104 -> {
                HighlightTipsViewHolder(parent, this)
            }
            else -> {
                CourseGroupViewHolder(parent, this)
            }
        }
    }

    override fun onBindViewHolder(holder: SearchViewHolderBase, position: Int) {
        holder.convert(data[position],position)
    }

    override fun getItemCount(): Int = data.size


    /**
     * Elements are copied into the private list, so later changes to newData's own list do not
     * reach the adapter.
     */
    fun setData(newData: MutableList<SearchResultDataType>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: MutableList<SearchResultDataType>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
