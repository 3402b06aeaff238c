/*
 * Shows a row of single-choice tabs whose labels come from each item's concatStr. updateData
 * replaces the whole list. onBindViewHolder applies the selected or normal style by comparing the
 * row's position with selectedPosition. A tap or setSelectedPosition moves that index and rebinds
 * only the old and new rows. Taps also pass the item and its position to the constructor's
 * listener.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonInfo

class TimeTabAdapter(private val onItemClickListener: (YearSeasonInfo, Int) -> Unit) : RecyclerView.Adapter<TimeTabAdapter.TimeTabViewHolder>() {

    private val dataList = mutableListOf<YearSeasonInfo>()
    /**
     * updateData leaves this as it is, so the same index stays selected across data changes; it
     * starts at the first tab.
     */
    private var selectedPosition = 0

    class TimeTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTimeTab: TextView = itemView.findViewById(R.id.tv_time_tab)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_time_tab, parent, false)
        return TimeTabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeTabViewHolder, position: Int) {
        val item = dataList[position]
        holder.tvTimeTab.text = item.concatStr

        // 设置选中状态样式
        if (position == selectedPosition) {
            setSelectedStyle(holder.tvTimeTab)
        } else {
            setNormalStyle(holder.tvTimeTab)
        }

        holder.tvTimeTab.setOnClickListener {
            // Example: with tab 0 selected, tapping tab 2 sets selectedPosition to 2 and rebinds
            // rows 0 and 2. Row 0 turns normal, row 2 turns selected, and then the listener gets
            // item 2 and index 2.
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            onItemClickListener(item, position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun updateData(newData: List<YearSeasonInfo>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range indices are ignored. Unlike a tap, this never calls the listener.
     */
    fun setSelectedPosition(position: Int) {
        if (position in dataList.indices) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    fun getSelectedItem(): YearSeasonInfo? {
        // Returns null when the list is empty, because index 0 then lies outside the indices.
        return if (selectedPosition in dataList.indices) {
            dataList[selectedPosition]
        } else {
            null
        }
    }

    private fun setSelectedStyle(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.COLOR_FF3344))
        textView.setBackgroundResource(R.drawable.bg_time_tab_selected)
    }

    private fun setNormalStyle(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.COLOR_0F1114))
        textView.setBackgroundResource(R.drawable.bg_time_tab_normal)
    }
}
