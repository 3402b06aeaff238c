/*
 * Supplies the rows of the difficulty explanation dialog: one TextView per text line, with the
 * configured phrases highlighted. setData rebuilds both the line list and the highlight list from
 * a single AdjustDifficultDescModel, then refreshes the whole list. onBindViewHolder applies every
 * highlight entry to each line through HighlightStrUtil.matchHighlight.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.HighlightEntity
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultDescModel
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil

class AdjustDifficultyDescAdapter(val context: Context?) : RecyclerView.Adapter<AdjustDifficultyDescAdapter.VH>() {

    var mList: MutableList<String> = mutableListOf()
    var highLightList: MutableList<HighlightEntity> = mutableListOf()

    /**
     * Both lists are cleared first, so a null model or a null text list leaves the dialog empty.
     * The closing string resource is appended only when text is present, so a model with three
     * lines shows four rows.
     */
    fun setData(targetListText: AdjustDifficultDescModel?) {
        mList.clear()
        highLightList.clear()
        targetListText?.let {
            it.text?.let {
                mList.addAll(it)
                context?.resources?.getString(R.string.common_ktx_select_item_adjust_desc)?.let {
                    mList.add(it)
                }
            }
        }
        targetListText?.let {
            it.highlight?.forEach {
                // Every highlight phrase gets the same color string.
                val highLight = HighlightEntity(it, "#F09000")
                highLightList.add(highLight)
            }
        }
        notifyDataSetChanged()
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var content: TextView? = null

        init {
            content = itemView.findViewById(R.id.tvNoClassContent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.common_ktx_dialog_adjust_diff_desc_item, parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        mList[position]?.let {
            holder.content?.text = HighlightStrUtil.matchHighlight(it, highLightList)
        }

    }
}
