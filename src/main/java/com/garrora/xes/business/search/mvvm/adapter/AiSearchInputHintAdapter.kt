/*
 * Shows each hint string in the text view of a fixed row layout, passing the item to setText as it
 * is, even when it is null.
 */
package com.garrora.xes.business.search.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.search.R

class AiSearchInputHintAdapter(
    data: List<String>?,
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_ai_item_voice_hint, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.searchTvItemHint, item)
    }
}
