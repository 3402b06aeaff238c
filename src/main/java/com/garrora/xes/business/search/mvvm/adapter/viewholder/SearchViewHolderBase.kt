/*
 * Stores the bound item and stamps tracking positions from the outer adapter's running
 * displayPositionAnchor counter. Subclasses call super.convert first, so the position is set
 * before their own binding reads it.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

open class SearchViewHolderBase(itemView: View, protected val adapter: SearchResultMultiAdapter) : RecyclerView.ViewHolder(itemView) {

    lateinit var itemData:SearchResultDataType
    var context: Context = itemView.context
    /**
     * Each class in a course group takes its own number, while a teacher or diagnose tip takes
     * one; every bind uses up numbers again. Example: anchor 5 and subjects of 2 and 3 classes
     * gives classes 5 to 9, anchor left at 10.
     */
    open fun convert(item: SearchResultDataType, position: Int) {
        itemData = item
        if (item is CourseGroup) {
            item.subjectList?.forEach {
                it.classList?.forEach {bale->
                    bale.displayPosition = adapter.trackerData.displayPositionAnchor++
                }
            }
        }else if (item is TeacherSearch || item is DiagnoseTips) {
            itemData.displayPosition = adapter.trackerData.displayPositionAnchor++
        }
    }

}
