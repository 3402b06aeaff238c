/*
 * Base holder for cards in the multi-type AI search result list. It keeps the outer adapter and
 * the item view's context. convert stores the bound item in itemData, so subclasses must call
 * super.convert before they read itemData.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter

open class AiSearchViewHolderBase(itemView: View, protected val adapter: AiSearchResultMultiAdapter) :
    RecyclerView.ViewHolder(itemView) {
    lateinit var itemData: AiSearchResultDataType
    var context: Context = itemView.context

    open fun convert(item: AiSearchResultDataType, position: Int) {
        // Assigning here is what makes the lateinit itemData safe to read after this call.
        this.itemData = item
    }
}
