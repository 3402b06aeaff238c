package com.garrora.xes.business.ucenter.dialog.addressselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.Area

/**
 * Rows of [AddressSelectDialog]: the region's name, the initial on the first row of each initial
 * group (showLine), the chosen region in the highlight colour. A tap hands the row's area on.
 */
class AddressSelectAdapter(private val onItemClick: (Area) -> Unit) :
    RecyclerView.Adapter<AddressSelectAdapter.ViewHolder>() {

    private val dataList: MutableList<Area> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLetter: TextView = itemView.findViewById(R.id.tv_address_letter)
        val tvName: TextView = itemView.findViewById(R.id.tv_address_name)
    }

    fun setData(list: List<Area>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_select, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        holder.tvLetter.text = model.labelFirstLetter
        holder.tvLetter.visibility = if (model.showLine) View.VISIBLE else View.INVISIBLE
        holder.tvName.text = model.label
        holder.tvName.setTextColor(
            holder.itemView.resources.getColor(if (model.select) R.color.COLOR_F09000 else R.color.COLOR_565D66)
        )
        holder.itemView.setOnClickListener { onItemClick(model) }
    }

    override fun getItemCount(): Int = dataList.size
}
