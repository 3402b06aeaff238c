/*
 * Base holder for rows in the diagnose tip list. It keeps the nested adapter and the item view's
 * context for subclasses, and its convert is an empty hook for a tip, its position and the query
 * words. itemData is not assigned here, so reading it before a subclass sets it throws.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.mvvm.adapter.AiDiagnoseResultAdapter

open class AiDiagnoseViewHolderBase(itemView: View, protected val adapter: AiDiagnoseResultAdapter) :
    RecyclerView.ViewHolder(itemView) {
    lateinit var itemData: DiagnoseTips
    var context: Context = itemView.context

    open fun convert(item: DiagnoseTips, position: Int, queryWord: List<String>?) {

    }
}
