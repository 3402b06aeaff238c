/*
 * A RecyclerView adapter, used here by VipContentViewHolder and VipDetailsDialog, that keeps a
 * list of ViewData. It picks a holder from each item's type and hands the item to that holder's
 * bindViewHolder. setViewDatas replaces the list and refreshes every row, but returns early when
 * the new list equals the current one item by item.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VipPurchaseAdapter : RecyclerView.Adapter<BaseViewHolder<ViewData>>() {

    val viewDatas = mutableListOf<ViewData>()

    /**
     * The ViewData classes shown are data classes, so equality compares their fields, and
     * rebinding with equal data skips notifyDataSetChanged.
     */
    fun setViewDatas(datas: List<ViewData>) {
        if (isSameViewDatas(datas)) {
            return
        }
        viewDatas.clear()
        viewDatas.addAll(datas)
        notifyDataSetChanged()
    }

    private fun isSameViewDatas(newDatas: List<ViewData>): Boolean {
        if (viewDatas.size != newDatas.size) {
            return false
        }
        val time = System.currentTimeMillis()
        for (i in 0 until viewDatas.size) {
            val oldData = viewDatas[i]
            val newData = newDatas[i]
            if (oldData != newData) {
                return false
            }
        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewData> {
        // Each VipDataType id maps to one holder. The cast lets every holder share the adapter's
        // BaseViewHolder<ViewData> type, and getItemViewType ensures each holder is only bound
        // with its own ViewData subclass.
        when (viewType) {
            VipDataType.VIP_USER_INFO -> return UserInfoViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_CARD -> return VipCardViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_ADVISOR -> return VipAdvisorViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_CONTENT -> return VipContentViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_CONTENT_ITEM -> return VipContentItemViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_DETAILS_ITEM -> return VipDetailsItemViewHolder(parent) as BaseViewHolder<ViewData>
            VipDataType.VIP_SPACE -> return VipSpaceViewHolder(parent) as BaseViewHolder<ViewData>
            else -> return Unit as BaseViewHolder<ViewData>
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewData>, position: Int) {
        holder.bindViewHolder(viewDatas[position])
    }

    override fun getItemCount(): Int {
        return viewDatas.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the ViewData constructor: VipDetailsItemViewData gives
        // VIP_DETAILS_ITEM, which onCreateViewHolder turns into VipDetailsItemViewHolder.
        return viewDatas[position].type
    }
}
