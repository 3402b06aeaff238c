/*
 * Shows one text line per row, with phrases from a highlight list coloured in the brand text
 * colour. setData rebuilds both lists from a NoClassBean and refreshes every row. The lines come
 * from its contentList plus one trailing line from the transf_empty_desc string resource.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfNoClassItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.entity.NoClassBean

class NoClassAdapter(val context: Context?) : RecyclerView.Adapter<NoClassAdapter.VH>(){

    private var textList = mutableListOf<String>()
    private var highLightList = mutableListOf<String>()

    fun setData(targetListText : NoClassBean?) {
        textList.clear()
        highLightList.clear()

        targetListText?.contentList?.let {
            textList.addAll(it)
            // The trailing resource line is added only when contentList is non-null and a context
            // is present. A bean with 3 content lines therefore yields 4 rows, and a bean without
            // contentList yields zero rows even if it has highlights.
            context?.resources?.getString(R.string.transf_empty_desc)?.let { it1 -> textList.add(it1) }
        }

        // Highlights are stored separately from the text and applied to every row at bind time.
        targetListText?.highlight?.let { highLightList.addAll(it) }
        notifyDataSetChanged()
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding : TransfNoClassItemLayoutBinding by ViewHolderViewBinding(TransfNoClassItemLayoutBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.transf_no_class_item_layout,parent,false)

        return VH(view)
    }

    override fun getItemCount() = textList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = textList[position]
        // Without a context the colour argument falls back to -1. Which substrings get coloured is
        // decided by HighlightStrUtil.matchHighlight.
        holder.binding.tvNoClassContent.text = HighlightStrUtil.matchHighlight(context?.resources?.getColor(R.color.COLOR_TEXT_BRAND) ?: -1, item,highLightList)
    }
}
