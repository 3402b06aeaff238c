/*
 * Shows search history entries by their sugName and forwards a click on any row to the registered
 * listener with that row's model.
 */
package com.garrora.xes.business.search.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.entity.SearchSuggestListModel

class SearchHistoryAdapter(items: MutableList<SearchSuggestListModel>?) :
    BaseQuickAdapter<SearchSuggestListModel, BaseViewHolder>(R.layout.search_history_list_item, items) {

    private var onHistoryClickListener: OnHistoryClickListener? = null

    fun getOnHistoryClickListener(): OnHistoryClickListener? = onHistoryClickListener

    fun setOnHistoryClickListener(onHistoryClickListener: OnHistoryClickListener?) {
        this.onHistoryClickListener = onHistoryClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchSuggestListModel) {
        val sugName = item.sugName
        holder.setText(R.id.searchHisTitle, sugName)
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, clicks do nothing.
        holder.itemView.setOnClickListener {
            onHistoryClickListener?.onHistoryClick(item)
        }
    }

    /**
     * Receives the clicked history model; the adapter always passes the bound item.
     */
    interface OnHistoryClickListener {
        fun onHistoryClick(content: SearchSuggestListModel?)
    }
}
