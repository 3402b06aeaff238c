/*
 * Lists service center search hits, one AiServiceCenterItemViewHolder per entry. Each holder gets
 * the entry, its position and the query words from the last setData. setData replaces both the
 * entries and the words, while addData appends entries only. Each change rebinds every row through
 * notifyDataSetChanged.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.ServiceCenterSearch
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiServiceCenterItemViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiServiceCenterViewHolderBase

class AiServiceCenterResultAdapter :
    RecyclerView.Adapter<AiServiceCenterViewHolderBase>() {

    private val data: MutableList<ServiceCenterSearch> = mutableListOf()

    private var queryWord: List<String>? = null

    /**
     * Returns the inherited default, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiServiceCenterViewHolderBase {
        return AiServiceCenterItemViewHolder(parent, this)
    }

    override fun onBindViewHolder(holder: AiServiceCenterViewHolderBase, position: Int) {
        holder.convert(data[position], position, queryWord)
    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<ServiceCenterSearch>, queryWord: List<String>?) {
        data.clear()
        data.addAll(newData)
        this.queryWord = queryWord
        notifyDataSetChanged()
    }

    fun addData(newData: List<ServiceCenterSearch>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

}
