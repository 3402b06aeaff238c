/*
 * Lists the class records of a transfer history, each in a TransfClassCardView with a label and a
 * time-and-result line, followed by a footer row that opens payment history. Each row carries its
 * own viewType, which picks both the layout and the binding branch. Two optional callbacks notify
 * the host: onDrawComListener after the first content card is bound, and onPayHistory when the
 * footer is tapped.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TRANSF_CLASS_CONTENT
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TRANSF_CLASS_PAY_HISTORY
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.widget.TransfClassCardView

class TransfClassDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds content records in display order, together with the footer entries that addList
     * appends.
     */
    private var sourceData = mutableListOf<TransfCourseBale>()

    /**
     * Guards onDrawComListener so it fires only for the first bound content row, and nothing in
     * this adapter resets it.
     */
    var isShow:Boolean = false

    var onDrawComListener :(() -> Unit) ?= null
    var onPayHistory :(() -> Unit) ?= null

    /**
     * A null list changes nothing, not even the footer. A list of 2 records becomes 3 rows, the
     * last being a blank TransfCourseBale tagged TRANSF_CLASS_PAY_HISTORY.
     */
    fun addList(data:MutableList<TransfCourseBale>?) {
        data?.let {
            sourceData.addAll(it)
            val tranfBale = TransfCourseBale()
            tranfBale.viewType = TRANSF_CLASS_PAY_HISTORY
            sourceData.add(tranfBale)
            notifyDataSetChanged()
        }
    }

    inner class TransfClassDatailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var detailCardView: TransfClassCardView = itemView.findViewById(R.id.transf_classes_detail_item_card_view)
        var classType: TextView = itemView.findViewById(R.id.transf_class_detail_item_type)
        var transTimeAndResult :TextView = itemView.findViewById(R.id.transf_class_detail_item_time_result)
        var img:ImageView = itemView.findViewById(R.id.transf_detail_iv)
    }

    inner class TransfClassHistoryPayViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val payHistory : TextView = itemView.findViewById(R.id.transf_transfer_pay_history_tv)
    }

    override fun getItemViewType(position: Int): Int {
        return sourceData[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TRANSF_CLASS_CONTENT gets the footer layout, which matches the
        // else branch in onBindViewHolder.
        return if (viewType == TRANSF_CLASS_CONTENT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.transf_class_detail_item_content_layout,parent,false)
            TransfClassDatailViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.transf_classes_pay_history_item_layout,parent,false)
            TransfClassHistoryPayViewHolder(view)
        }
    }

    override fun getItemCount() = sourceData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (sourceData[position].viewType == TRANSF_CLASS_CONTENT) {
            holder as TransfClassDatailViewHolder
            holder.detailCardView.setData(sourceData[position])
            if (!isShow) {
                isShow = true
                // Posting runs the callback in a later turn of the view's message queue, after the
                // bind in progress has returned.
                holder.detailCardView.post {
                    onDrawComListener?.invoke()
                }
            }

            val txt : String
            // Position 0 is labelled as the original class, shows its payment time and hides the
            // icon. Every later content row is labelled as a class transferred into, shows its
            // transfer time and makes the icon visible. Both branches set the visibility because
            // holders are recycled.
            if (position == 0) {
                holder.img.visibility = View.GONE
                txt = sourceData[position].changeClassTime+ " 缴费成功"
                holder.classType.text = "原班级"
            } else {
                holder.img.visibility = View.VISIBLE
                txt = sourceData[position].changeClassTime+ " 转班成功"
                holder.classType.text = "转入班级"
            }

            holder.transTimeAndResult.text = txt
        } else {
            holder as TransfClassHistoryPayViewHolder

            // The footer has no data of its own, and its click only invokes onPayHistory.
            holder.payHistory.setOnClickListener {
                onPayHistory?.invoke()
            }
        }
    }
}
