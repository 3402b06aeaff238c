/*
 * Shows a vertical progress timeline in a RecyclerView, one card per CrossReportProgress item,
 * with text colours and line state set from the item's status code. The list comes in through the
 * public data property and may be null, which shows no rows. Each bind picks the colours and
 * ProgressState from the status, tells the line view whether the row is first, last or in the
 * middle, then fills in the type name, status name and time.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportProgressCardLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportProgress
import com.garrora.xes.business.atc.widget.CrossReportProgressLineView

/**
 * des  : 进度 适配器
 */
class CrossReportProgressAdapter(var data: List<CrossReportProgress>?) : RecyclerView.Adapter<CrossReportProgressAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vBinding:CrossreportProgressCardLayoutBinding by ViewHolderViewBinding(CrossreportProgressCardLayoutBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.crossreport_progress_card_layout, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // itemData is null when data is null; the else branch below then applies and the three
        // texts are set to null, so they show empty.
        val itemData = data?.get(position)
        // This default stays in place for the else branch, so an unknown or missing status draws
        // as not started.
        var state = CrossReportProgressLineView.ProgressState.NOT_START
        // 进度状态 0未开始 1进行中 2已结束
        when (itemData?.status) {
            // Every branch sets all three colours because a recycled holder still has the previous
            // row's colours. A finished row is the only case with mixed colours: MAJOR for the
            // type name and HINT for the status and time.
            0 -> {
                state = CrossReportProgressLineView.ProgressState.NOT_START
                holder.vBinding.tvTypeName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
                holder.vBinding.tvStatusName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
                holder.vBinding.tvTime.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
            }
            1 -> {
                state = CrossReportProgressLineView.ProgressState.PROCEEDING
                holder.vBinding.tvTypeName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_BRAND))
                holder.vBinding.tvStatusName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_BRAND))
                holder.vBinding.tvTime.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_BRAND))
            }
            2 -> {
                state = CrossReportProgressLineView.ProgressState.FINISHED
                holder.vBinding.tvTypeName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_MAJOR))
                holder.vBinding.tvStatusName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_HINT))
                holder.vBinding.tvTime.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_HINT))
            }
            else -> {
                holder.vBinding.tvTypeName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
                holder.vBinding.tvStatusName.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
                holder.vBinding.tvTime.setTextColor(ContextCompat.getColor(holder.vBinding.root.context, R.color.COLOR_TEXT_UNABLE))
            }
        }
        holder.vBinding.crplvLine.setProgressState(state)
        // With a single item, position 0 is also itemCount - 1, but the first branch matches, so
        // only setFirst is called.
        when (position) {
            0 -> {
                holder.vBinding.crplvLine.setFirst()
            }
            itemCount - 1 -> {
                holder.vBinding.crplvLine.setLast()
            }
            else -> {
                holder.vBinding.crplvLine.setNormal()
            }
        }
        holder.vBinding.tvTypeName.text = itemData?.typeName
        holder.vBinding.tvStatusName.text = itemData?.statusName
        holder.vBinding.tvTime.text = itemData?.time
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
