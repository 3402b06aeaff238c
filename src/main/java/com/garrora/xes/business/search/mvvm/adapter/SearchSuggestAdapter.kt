/*
 * Shows search suggestions, highlights matched words and gives each row two click targets, the row
 * itself and a side icon, each reported to the listener through its own callback.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.entity.SearchSuggestListModel

class SearchSuggestAdapter(items: MutableList<SearchSuggestListModel>?) :
    BaseQuickAdapter<SearchSuggestListModel, BaseViewHolder>(R.layout.search_suggest_list_item, items) {

    private var onSuggestClickListener: OnSuggestClickListener? = null

    /**
     * 匹配的高光词
     */
    var highLightList: ArrayList<String>? = null

    /**
     * Compared with each suggestion name to choose whether the icon is shown.
     */
    var queryWord: String = ""

    fun getOnSuggestClickListener(): OnSuggestClickListener? = onSuggestClickListener

    fun setOnSuggestClickListener(onSuggestClickListener: OnSuggestClickListener?) {
        this.onSuggestClickListener = onSuggestClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchSuggestListModel) {
        val sugName = item.sugName
        holder.setText(R.id.searchTvSuggTitle, sugName)
            .setGone(R.id.searchIvSuggItem, sugName != queryWord)
        // Only a non-empty name is replaced by a highlighted version in the hint color built from
        // highLightList; otherwise the plain text stays.
        if (!TextUtils.isEmpty(sugName)) {
            val sugNameStr = HighlightStrUtil.matchHighlight(
                ContextCompat.getColor(mContext, R.color.COLOR_TEXT_HINT),
                sugName ?: "",
                highLightList
            )
            holder.setText(R.id.searchTvSuggTitle, sugNameStr)
        }
        holder.getView<ConstraintLayout>(R.id.searchSuggItem).setOnClickListener {
            onSuggestClickListener?.onSearchResult(item)
        }

        // A tap on the icon calls onSearchKeyWord, while a tap elsewhere on the row calls
        // onSearchResult; with no listener set, both do nothing.
        holder.getView<ImageView>(R.id.searchIvSuggItem).setOnClickListener {
            onSuggestClickListener?.onSearchKeyWord(item)
        }
    }

    interface OnSuggestClickListener {
        fun onSearchResult(content: SearchSuggestListModel?)
        fun onSearchKeyWord(content: SearchSuggestListModel?)
    }
}
