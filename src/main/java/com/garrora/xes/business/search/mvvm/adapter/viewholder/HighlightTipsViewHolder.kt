/*
 * Shows a line of tip text in the search results and highlights a word inside it when both the
 * text and the word are present.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchItemTipsWithHighlightLayoutBinding
import com.garrora.xes.business.search.entity.HighlightTipStr
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter

/**高亮提示文字**/
class HighlightTipsViewHolder(parent: ViewGroup, adapter: SearchResultMultiAdapter) :
    SearchViewHolderBase(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.search_item_tips_with_highlight_layout, parent, false),adapter
    ) {
    private val binding: SearchItemTipsWithHighlightLayoutBinding by ViewHolderViewBinding(
        SearchItemTipsWithHighlightLayoutBinding::class.java
    )

    override fun convert(item: SearchResultDataType, position: Int) {
        super.convert(item, position)
        val highlightData = itemData as HighlightTipStr
        // If either value is null, the text is shown plain: a null context gives an empty string,
        // and a context "abc" with no highlight word stays "abc" with no styling.
        val sb:CharSequence = if (highlightData.highlightWord == null || highlightData.context == null)
            SpannableString(highlightData.context ?: "")
            else{
                // Both values were checked non-null just above; HighlightStrUtil builds the styled
                // text for the word.
                HighlightStrUtil.matchHighlight(highlightData.context!!,highlightData.highlightWord!!)
            }
        binding.tvHighlightTips.text = sb
    }
}
