/*
 * Renders search history as three row kinds picked by each item's type: history entries, an
 * expand/collapse toggle, and invisible placeholders that only take up width. Two flags, delete
 * mode and expanded state, are set only by reloadData and read in convert. Clicks are registered
 * as child clicks, so they reach whatever listener is set on the adapter.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.entity.SearchSuggestListModel

class AiSearchHistoryAdapter(
    data: MutableList<SearchSuggestListModel>?,
) : BaseMultiItemQuickAdapter<SearchSuggestListModel, BaseViewHolder>(data) {

    companion object {
        const val TYPE_HISTORY_LIST = 0
        const val TYPE_HISTORY_EXPAND = 1
        const val TYPE_HISTORY_PLACEHOLDER = 999
    }

    /**
     * When true, titles stop taking clicks, and the delete button's visibility follows this flag.
     */
    private var isShowDelete = false
    private var isHistoryExpanded = false

    init {
        addItemType(TYPE_HISTORY_LIST, R.layout.search_ai_history_list_item)
        addItemType(TYPE_HISTORY_EXPAND, R.layout.search_history_list_item_expand)
        addItemType(TYPE_HISTORY_PLACEHOLDER, R.layout.search_history_list_item_placeholder)
    }

    override fun convert(holder: BaseViewHolder, item: SearchSuggestListModel) {
        when (holder.itemViewType) {
            TYPE_HISTORY_LIST -> {
                // Names over 10 characters are cut; for example, a 12-character name shows its
                // first 10 characters followed by "...".
                val searchName = item.sugName ?: ""
                if (searchName.length > 10) {
                    holder.setText(R.id.searchHisTitle, "${searchName.substring(0, 10)}...")
                } else {
                    holder.setText(R.id.searchHisTitle, searchName)
                }
                holder.setGone(R.id.searchBtnHisDelete, isShowDelete)
                if (!isShowDelete) {
                    holder.addOnClickListener(R.id.searchHisTitle)
                } else {
                    // Cleared on purpose, because a recycled holder may still carry the title
                    // listener from an earlier bind made outside delete mode.
                    holder.getView<View>(R.id.searchHisTitle).setOnClickListener(null)
                }
                holder.addOnClickListener(R.id.searchBtnHisDelete)
            }
            TYPE_HISTORY_EXPAND -> {
                holder.setImageResource(
                    R.id.searchIvHisExpand,
                    if (isHistoryExpanded) {
                        R.mipmap.search_ic_ai_history_close
                    } else {
                        R.mipmap.search_ic_ai_history_open
                    },
                )
                holder.addOnClickListener(R.id.searchBtnHisExpand)
            }
            TYPE_HISTORY_PLACEHOLDER -> {
                // Here sugName holds the width in pixels: "120" gives 120, while null or
                // non-numeric text gives 1.
                val width = item.sugName?.toIntOrNull() ?: 1
                holder.itemView.also {
                    it.layoutParams = it.layoutParams.also {
                        it.width = width
                    }
                    // INVISIBLE rather than GONE, so the row keeps its width in the layout.
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    fun reloadData(newData: List<SearchSuggestListModel>?, isShowDelete: Boolean, isExpanded: Boolean) {
        // The flags are stored before setNewData so that the rebind it triggers already sees them.
        this.isShowDelete = isShowDelete
        this.isHistoryExpanded = isExpanded
        setNewData(newData)
    }
}
