/*
 * Mixes result sections of several kinds in one list, choosing a view holder for each row from the
 * item's contentType. getItemViewType maps contentType to codes 101 to 104, and onCreateViewHolder
 * maps those codes back to holders, so both tables must change together. Each holder receives the
 * adapter itself, which gives it access to onLoadMoreClick and trackerData.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.TrackerData
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiCourseGroupViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiDiagnoseViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiSearchViewHolderBase
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiServiceCenterViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiTeachersViewHolder

class AiSearchResultMultiAdapter : RecyclerView.Adapter<AiSearchViewHolderBase>() {

    /**
     * Public and mutable; a caller that edits it directly must call a notify method itself.
     */
    val data: MutableList<AiSearchResultDataType> = mutableListOf()

    var onLoadMoreClick: ((AiSearchCommonRequestModel) -> Unit) ? = null

    /**
     * Set trackerData before anything reads it, or the lateinit throws.
     */
    private lateinit var _trackerData: TrackerData

    var trackerData: TrackerData
        get() = _trackerData
        set(value) {
            _trackerData = value
        }

    override fun getItemViewType(position: Int): Int {
        // content type 2/3/4 -> teacher/diagnose/service center, anything else -> course group
        return when (data[position].contentType) {
            2 -> {
                // For example, contentType 3 yields 103, which onCreateViewHolder turns into an
                // AiDiagnoseViewHolder.
                102
            }
            3 -> {
                103
            }
            4 -> {
                104
            }
            else -> {
                101
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiSearchViewHolderBase {
        return when (viewType) {
            102 -> {
                AiTeachersViewHolder(parent, this)
            }
            103 -> {
                AiDiagnoseViewHolder(parent, this)
            }
            104 -> {
                AiServiceCenterViewHolder(parent, this)
            }
            else -> {
                AiCourseGroupViewHolder(parent, this)
            }
        }
    }

    override fun onBindViewHolder(holder: AiSearchViewHolderBase, position: Int) {
        holder.convert(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<AiSearchResultDataType>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: List<AiSearchResultDataType>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Empties the list, so the RecyclerView shows no rows.
     */
    fun resetView(){
        data.clear()
        notifyDataSetChanged()
    }
}
