package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.mvvm.adapter.AiCourseResultAdapter

/**
 * A row of the AI search's course results; subclasses bind a course group.
 */
open class AiCourseViewHolderBase(itemView: View, protected val adapter: AiCourseResultAdapter) :
    RecyclerView.ViewHolder(itemView) {

    var context: Context = itemView.context

    // 默认无操作，由子类绑定数据
    open fun convert(courseGroup: CourseGroup, position: Int, query: List<String>?) {
    }
}
