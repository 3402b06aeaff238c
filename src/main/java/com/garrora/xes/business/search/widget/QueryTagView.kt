/*
 * Inflates a tag layout into this LinearLayout and lets callers set its label and a delete
 * callback.
 */
package com.garrora.xes.business.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchQueryTagViewLayoutBinding

class QueryTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding: SearchQueryTagViewLayoutBinding by ViewCustomizeBinding(SearchQueryTagViewLayoutBinding::class.java)

    init {
        inflate(context, R.layout.search_query_tag_view_layout, this)
    }

    fun setTagText(text: String) {
        mBinding.tvTagText.text = text
    }

    fun setTagDeleteClickListener(listener: View.OnClickListener) {
        // The listener goes on the whole view, so a tap anywhere on the tag fires it, and each
        // call replaces the previous listener.
        setOnClickListener(listener)

    }

}
