/*
 * Shows a paged list of CourseBale cards for picking a class to move into. Card taps,
 * transfer-button taps and taps on a trailing not-found prompt all go to one registered listener.
 * Callers load the first page with setData and append later pages with addData. The prompt appears
 * only under the last row, once a page shorter than 10 items has arrived.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfChooseClassesListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CourseBale
import com.garrora.xes.business.atc.widget.TransfClassCardView

class ClassChooseListAdapter : RecyclerView.Adapter<ClassChooseListAdapter.VH>() {
    private val data = mutableListOf<CourseBale>()
    /**
     * Set to true when a batch of fewer than 10 items arrives. setData recomputes it from the
     * size of the new first page.
     */
    private var isNoMore = false

    /**
     * The card callbacks receive the item bound to the tapped row, while onNotFindBtnClick carries
     * no item because the prompt is not tied to a record.
     */
    interface OnChooseClassesItemClickListener {
        fun onCardClick(classBale: CourseBale)
        fun onTransferBtnClick(classBale: CourseBale)
        fun onNotFindBtnClick()
    }
    private var onChooseClassesItemClickListener : OnChooseClassesItemClickListener ?= null

    class VH(itemView: View): RecyclerView.ViewHolder(itemView) {

        val binding : TransfChooseClassesListItemLayoutBinding by ViewHolderViewBinding(TransfChooseClassesListItemLayoutBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transf_choose_classes_list_item_layout,parent,false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        holder.binding.transfClassCard.setData(item)

        // After a 10-item first page and a 4-item second page there are 14 rows, and only position
        // 13 shows the prompt. Every other row hides it explicitly, since recycled holders keep
        // their old visibility.
        holder.binding.tvNotFindClass.visibleOrGone(position == itemCount -1 && isNoMore)

        // A new listener is attached on every bind so the captured item always matches the row
        // this recycled holder now shows.
        holder.binding.transfClassCard.setOnCardSubViewClickListener(object : TransfClassCardView.OnCardSubViewClickListener{
            override fun onCardClick() {
                onChooseClassesItemClickListener?.onCardClick(item)
            }

            override fun onTransferBtnClick() {
                onChooseClassesItemClickListener?.onTransferBtnClick(item)
            }

            override fun onTransferDetailClick() {
            }
        })

        holder.binding.tvNotFindClass.setOnClickListener {
            onChooseClassesItemClickListener?.onNotFindBtnClick()
        }
    }

    override fun getItemCount() = data.size

    fun setData(newData : List<CourseBale>) {
        isNoMore = newData.size < 10
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: List<CourseBale>) {
        if (newData.size < 10) {
            isNoMore = true
        }
        data.addAll(newData)
        // A full refresh is used rather than an insert notification, because the row that was last
        // before the append may need to hide the prompt it was showing.
        notifyDataSetChanged()
    }

    fun setOnChooseClassesItemClickListener(listener: OnChooseClassesItemClickListener) {
        onChooseClassesItemClickListener = listener
    }
}
