/*
 * Lists lesson suggestions showing the session number and the curriculum name with the current
 * queryWord highlighted. A tapped row's SearchLessonResponse goes to
 * onSuggestClickListener.onSearchResult.
 */
package com.elbevio.quadelix.classlearn.view.search

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.util.HighlightStrUtil

class SearchSuggestAdapter(data: List<SearchLessonResponse>)
    : BaseQuickAdapter<SearchLessonResponse, BaseViewHolder>(R.layout.classlearn_search_suggest_list_item,
        data) {

    var onSuggestClickListener: OnSuggestClickListener? = null

    /**
     * Set by the host before binding; when it is null, the title text is set to null instead of a
     * highlighted name.
     */
    var queryWord: String? = ""

    override fun convert(holder: BaseViewHolder, item: SearchLessonResponse) {
        val matchValue = item.curriculumName
        // For curriculumNum 5 the label reads "第5次".
        val num = "第${item.curriculumNum}次"
        holder.setText(R.id.searchTvSuggNum, num)

        // An empty or null name skips the title update, so the non-null assertion below cannot
        // fail.
        if (!TextUtils.isEmpty(matchValue)) {
            val highlightValue = queryWord?.let {
                // Highlight color is resolved from the classlearn_color_ffaa0a resource through
                // the adapter's context.
                HighlightStrUtil.matchHighlight(ContextCompat.getColor(mContext, R.color.classlearn_color_ffaa0a),
                        matchValue!!, it)
            }
            holder.setText(R.id.searchTvSuggTitle, highlightValue)
        }


        holder.getView<ConstraintLayout>(R.id.searchSuggItem).setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            onSuggestClickListener?.onSearchResult(item)
        }

    }

    interface OnSuggestClickListener {

        fun onSearchResult(content: SearchLessonResponse)

        fun onSearchKeyWord(content: SearchLessonResponse)
    }
}
