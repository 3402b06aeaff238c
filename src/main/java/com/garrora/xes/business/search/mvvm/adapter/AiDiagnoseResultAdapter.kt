/*
 * Shows diagnose tips in a list, one AiDiagnoseItemViewHolder per tip. Each holder is given the
 * tip, its position and the current query words. setData swaps in a new list and new query words,
 * while addData appends tips under the old words. Both call notifyDataSetChanged, so every visible
 * row is rebound.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiDiagnoseItemViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiDiagnoseViewHolderBase

class AiDiagnoseResultAdapter :
    RecyclerView.Adapter<AiDiagnoseViewHolderBase>() {

    private val data: MutableList<DiagnoseTips> = mutableListOf()
    private var queryWord: List<String>? = null

    /**
     * The inherited value gives all rows a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiDiagnoseViewHolderBase {
        return AiDiagnoseItemViewHolder(parent, this)
    }

    override fun onBindViewHolder(holder: AiDiagnoseViewHolderBase, position: Int) {
        holder.convert(data[position], position, queryWord)
    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<DiagnoseTips>, queryWord: List<String>?) {
        data.clear()
        data.addAll(newData)
        this.queryWord = queryWord
        notifyDataSetChanged()
    }

    fun addData(newData: List<DiagnoseTips>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
