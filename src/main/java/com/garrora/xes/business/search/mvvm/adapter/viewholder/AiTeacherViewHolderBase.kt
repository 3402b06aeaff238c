/*
 * Base holder for AiTeacherResultAdapter rows: it keeps the adapter, the item view's context and a
 * slot for the bound item, and its convert does nothing until a subclass overrides it.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.AiTeacherResultAdapter

open class AiTeacherViewHolderBase(itemView: View, protected val adapter: AiTeacherResultAdapter) :
    RecyclerView.ViewHolder(itemView) {

    var context: Context = itemView.context
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var itemData: TeacherSearch

    // 默认无操作，由子类绑定数据
    open fun convert(item: TeacherSearch, position: Int, query: List<String>?) {
    }
}
