/*
 * Renders a fixed list of Content entries as title-and-description rows. The list is taken at
 * construction and never changed, so the row count is always its size.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.transfclass.entity.Content

class FeeTipDialogAdapter(
    private val content : List<Content>
) : RecyclerView.Adapter<FeeTipDialogAdapter.FeeTipDialogViewHolder>() {

    inner class FeeTipDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val msg: TextView = itemView.findViewById(R.id.tvMsg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeTipDialogViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.transf_fee_tip_item_layout, parent, false)
        return FeeTipDialogViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeeTipDialogViewHolder, position: Int) {
        holder.title.text = content[position].title
        // Each line is hidden when its text is null or empty and shown otherwise. Both branches
        // set visibility on every bind because recycled holders keep the state of their previous
        // row, so an entry with only a description shows just the message line.
        holder.title.visibleOrGone(!content[position].title.isNullOrEmpty())
        holder.msg.text = content[position].description
        holder.msg.visibleOrGone(!content[position].description.isNullOrEmpty())
    }

    override fun getItemCount(): Int {
        return content.size
    }
}
