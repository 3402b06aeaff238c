/*
 * Shows transfer-class cards in a RecyclerView, one TransfClassCardView per TransfCourseBale held
 * in sourceData. Callers append bales with addList, and each bind hands the bale to its card. The
 * card reports three kinds of click, and the adapter passes each one on to itemClickListener,
 * either with the bale or with only its registerId for the detail click.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.widget.TransfClassCardView

class TransfClassesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: TransfClassesCardClickListener? = null

    var sourceData: MutableList<TransfCourseBale> = mutableListOf()

    /**
     * A null list is ignored. Otherwise the items are added after the existing ones rather than
     * replacing them, and every row is redrawn.
     */
    fun addList(data: List<TransfCourseBale>?) {
        data?.let {
            sourceData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.transf_classes_item_content_layout,
            parent, false
        )
        return TransfContentViewHolder(root)
    }

    override fun getItemViewType(position: Int): Int {
        return sourceData[position].viewType
    }

    override fun getItemCount() = sourceData.size

    /**
     * A fresh sub-view listener is attached on every bind, so a recycled card never keeps an
     * earlier row's callbacks. Clicks are dropped without error while itemClickListener is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: TransfContentViewHolder = holder as TransfContentViewHolder
        viewHolder.cardView.apply {
            setData(sourceData[position])
            setOnCardSubViewClickListener(object : TransfClassCardView.OnCardSubViewClickListener {
                override fun onCardClick() {
                    itemClickListener?.onCardClick(sourceData[position])
                }

                override fun onTransferBtnClick() {
                    itemClickListener?.onTransferBtnClick(sourceData[position])
                }

                override fun onTransferDetailClick() {
                    itemClickListener?.onTransferDetailClick(sourceData[position].registerId)
                }

            })
        }
    }

    /**
     * The card view is looked up once when the holder is created, and every later bind of that
     * holder reuses it.
     */
    class TransfContentViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        var cardView: TransfClassCardView = rootView.findViewById(R.id.transf_classes_card_view)
    }

    interface TransfClassesCardClickListener {
        // 卡片点击
        fun onCardClick(bale: TransfCourseBale)

        //  转课按钮控制点击
        fun onTransferBtnClick(bale: TransfCourseBale)

        // 进入额外转课服务详情
        fun onTransferDetailClick(registerID: String?)
    }

}
