/*
 * Feeds ForeignPhoneCodeModel rows into a RecyclerView, using LetterViewHolder for title rows and
 * AreaViewHolder for all others, and forwards taps on content rows to one AreaCodeClickListener.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.mvvm.areacode.holder.AreaViewHolder
import com.garrora.xes.app.common.ktx.mvvm.areacode.holder.BaseViewHolder
import com.garrora.xes.app.common.ktx.mvvm.areacode.holder.LetterViewHolder
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel
import com.elbevio.basedatasupport.asm.MethodAgent

class ForeignPhoneCodeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val data = mutableListOf<ForeignPhoneCodeModel>()
    private var listener: AreaCodeClickListener? = null

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list go
     * unseen until the next call, and the whole list is redrawn.
     */
    fun setData(newData: MutableList<ForeignPhoneCodeModel>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun setListener(listener: AreaCodeClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType != FormType.TITLE) {
            AreaViewHolder(parent)
        } else {
            LetterViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = data[position]
        holder.convert(data, position)
        // The listener is replaced on every bind, so a recycled view reports the row it now shows.
        // When MethodAgent.trackSwitch is true, the tap goes only to MethodAgent.
        holder.itemView.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if (data.dateType == FormType.CONTENT) {
                listener?.onClick(data)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Any dateType except 1 renders as content, but onClick needs exactly 0. For example, a
        // row with dateType 2 shows as an entry yet never reports a tap.
        return if (data[position].dateType != FormType.TITLE) {
            FormType.CONTENT
        } else {
            FormType.TITLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    private object FormType {
        const val TITLE = 1
        const val CONTENT = 0
    }
}
