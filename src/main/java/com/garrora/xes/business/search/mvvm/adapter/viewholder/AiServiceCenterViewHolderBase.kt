/*
 * Base view holder for service-center search results; it keeps the bound item, the item view's
 * context and the owning adapter, and subclasses fill in binding by overriding convert.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.business.search.entity.ServiceCenterSearch
import com.garrora.xes.business.search.mvvm.adapter.AiServiceCenterResultAdapter

open class AiServiceCenterViewHolderBase(
    itemView: View,
    protected val adapter: AiServiceCenterResultAdapter
) : RecyclerView.ViewHolder(itemView) {

    lateinit var itemData: ServiceCenterSearch
    var context: Context = itemView.context


    /**
     * Does nothing here, so a subclass that does not override it leaves its row unbound.
     */
    open fun convert(item: ServiceCenterSearch, position: Int, queryWord: List<String?>?) {
        // 基类不需要统一处理，由子类自行实现
    }

}
