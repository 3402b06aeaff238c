/*
 * Lists MyPreselection entries, each drawn by a PreselectionClassCardView, and passes the card's
 * delete action to one outside listener. The adapter keeps its own copy of the items, which
 * setData replaces as a whole. An isRecord flag is written onto each item when it is bound.
 * setRecord does not refresh the list, so it should be called before setData.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportPreselectionListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import com.garrora.xes.business.atc.widget.PreselectionClassCardView

/**
 * des  : 预选
 */
class MyPreselectionAdapter : RecyclerView.Adapter<MyPreselectionAdapter.VH>() {

    private var isRecord: Boolean = false

    private var data: MutableList<MyPreselection> = mutableListOf()

    private var mOnItemSubViewEventListener: OnItemSubViewEventListener? = null

    //  ViewHolder
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vBinding: CrossreportPreselectionListItemLayoutBinding by ViewHolderViewBinding(CrossreportPreselectionListItemLayoutBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.crossreport_preselection_list_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val itemData = data[position]
        // The flag is written into the item just before the card receives it, so the card always
        // sees the adapter's current value.
        itemData.isRecord = isRecord
        holder.vBinding.crccClass.setData(itemData)
        // A new listener is attached on every bind so the callback carries this row's preId and
        // position. If no outer listener is set, delete taps do nothing.
        holder.vBinding.crccClass.setOnCardSubViewEventListener(object : PreselectionClassCardView.OnCardSubViewEventListener {
            override fun onDelete() {
                mOnItemSubViewEventListener?.onDelete(itemData.preId, position)
            }
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     *  设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<MyPreselection>) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter. An empty list leaves no rows.
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }

    /**
     *  设置是否是预录
     */
    fun setRecord(isRecord: Boolean) {
        this.isRecord = isRecord
    }


    interface OnItemSubViewEventListener {
        /**
         * 点击删除预选班级
         */
        fun onDelete(preId: String?, position: Int)
    }

    fun setOnItemSubViewEventListener(onItemSubViewEventListener: OnItemSubViewEventListener) {
        mOnItemSubViewEventListener = onItemSubViewEventListener
    }
}
