/*
 * Holds the course groups for one AI search result section and binds each one to an
 * AiCourseGroupItemViewHolder. Each holder also gets the adapter and the section's parentData,
 * which stays fixed for the adapter's life. setData replaces the list and the query words; addData
 * appends rows and keeps the earlier words. Both call notifyDataSetChanged, so every row is
 * rebound.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiCourseGroupItemViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiCourseViewHolderBase

class AiCourseResultAdapter(
    private val parentData: AiSearchResultDataType,
) :
    RecyclerView.Adapter<AiCourseViewHolderBase>() {

    private val data: MutableList<CourseGroup> = mutableListOf()
    private var queryWord: List<String>? = null
    var onLoadMoreClick: ((AiSearchCommonRequestModel) -> Unit)? = null

    /**
     * Returns the inherited default, so every row shares one view type and one holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiCourseViewHolderBase {
        return AiCourseGroupItemViewHolder(parent, this, parentData)
    }

    override fun onBindViewHolder(holder: AiCourseViewHolderBase, position: Int) {
        holder.convert(data[position], position, queryWord)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Copies newData into the adapter's own list, so the caller's list object is not kept.
     */
    fun setData(newData: List<CourseGroup>, queryWord: List<String>?) {
        data.clear()
        data.addAll(newData)
        this.queryWord = queryWord
        notifyDataSetChanged()
    }

    /**
     * queryWord stays as set by the last setData call.
     */
    fun addData(newData: List<CourseGroup>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
