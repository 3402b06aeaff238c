/*
 * Lists teacher search hits, each bound by an AiTeacherItemViewHolder with the teacher, its
 * position and the query words. setData replaces the list and the words together, while addData
 * appends teachers and keeps the earlier words. Both refresh every row.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiTeacherItemViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiTeacherViewHolderBase

class AiTeacherResultAdapter :
    RecyclerView.Adapter<AiTeacherViewHolderBase>() {

    private val data: MutableList<TeacherSearch> = mutableListOf()

    private var queryWord: List<String>? = null

    /**
     * The inherited default gives all rows one view type and one holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiTeacherViewHolderBase {
        return AiTeacherItemViewHolder(parent, this)
    }

    override fun onBindViewHolder(holder: AiTeacherViewHolderBase, position: Int) {
        holder.convert(data[position], position, queryWord)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Elements are copied into the adapter's own list; the caller's list object is not kept.
     */
    fun setData(newData: List<TeacherSearch>, queryWord: List<String>?) {
        data.clear()
        data.addAll(newData)
        this.queryWord = queryWord
        notifyDataSetChanged()
    }

    fun addData(newData: List<TeacherSearch>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

}
