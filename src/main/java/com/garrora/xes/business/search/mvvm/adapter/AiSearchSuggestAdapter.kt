/*
 * Lists search suggestions, highlighting each name against highLightList and showing a trailing
 * icon whose visibility depends on whether the name differs from queryWord. Tapping a row calls
 * onSearchResult, and tapping the icon calls onSearchKeyWord, each after the click is reported to
 * MethodAgent. The listeners are rebound on every convert, so they capture the item currently in
 * that row.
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
import com.elbevio.basedatasupport.asm.MethodAgent

class AiSearchSuggestAdapter(data: List<SearchSuggestListModel>?) : BaseQuickAdapter<SearchSuggestListModel, BaseViewHolder>(R.layout.search_ai_suggest_list_item, data) {

    var queryWord: String? = ""
    //搜索关键词列表
    var highLightList: ArrayList<String>? = null
    var onSuggestClickListener: OnSuggestClickListener?= null

    override fun convert(holder: BaseViewHolder, item: SearchSuggestListModel) {
        val sugName = item.sugName
        holder.setText(R.id.searchTvSuggTitle, sugName) //显示关键字
        holder.setGone(R.id.searchIvSuggItem, sugName != queryWord) //判断item是否是搜索记录
        // Replaces the plain text set above with a highlighted version; the emptiness check is
        // what lets sugName!! hold.
        if (!TextUtils.isEmpty(sugName)) {
            val matchHighlight = HighlightStrUtil.matchHighlight(ContextCompat.getColor(mContext, R.color.SEARCH_COLOR_FF3344), sugName!!, highLightList)
            holder.setText(R.id.searchTvSuggTitle, matchHighlight)
        }

        holder.getView<ConstraintLayout>(R.id.searchSuggItem).setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // While trackSwitch is on, the click is reported but the listener is not called.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // With no listener set, a tap does nothing beyond the MethodAgent reporting.
            if (onSuggestClickListener != null) {
                onSuggestClickListener?.onSearchResult(item)
            }
        }
        holder.getView<ImageView>(R.id.searchIvSuggItem).setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if (onSuggestClickListener != null) {
                onSuggestClickListener?.onSearchKeyWord(item)
            }
        }
    }
    interface OnSuggestClickListener {
        fun onSearchResult(content: SearchSuggestListModel?)
        fun onSearchKeyWord(content: SearchSuggestListModel?)
    }
}
