package com.garrora.xes.app.player.rabbit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.player.R

/**
 * The rows of the player's selection menu (speeds): each shows its label, selected when it is the chosen one,
 * and hands clicks to the listener.
 */
class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {
    private var data: List<SelectionData> = emptyList()
    private var listener: SelectionClickListener? = null

    fun setData(data: List<SelectionData>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setSelectionListener(listener: SelectionClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.xesplayer_rabbit_layout_selection_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.word.text = item.wordStr
        holder.word.isSelected = item.select
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener?.onClick(data[index], index)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val word: TextView = itemView.findViewById(R.id.xesplayer_rabbit_selection_item_tv)
    }
}
