/*
 * Shows recommended query strings, with an optional text header above them that is set through
 * addHeader.
 */
package com.garrora.xes.business.search.mvvm.adapter

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.search.R

class SearchRecQueryAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_rec_query_item_layout, data) {

    private var headTextView: TextView? = null

    /**
     * item may be null and goes straight to setText.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        holder.setText(R.id.tvSearchResultRecommendItem, item)
    }

    fun addHeader(context: Context, headString: String) {
        // The header TextView is built and added at index 0 only when the adapter has no header
        // yet; later calls just change its text, and if a header was added some other way,
        // headTextView stays null and the text is not shown.
        if (headerLayoutCount == 0) {
            headTextView = TextView(context)
            headTextView?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT))
            headTextView?.setTextSize(14f)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            headTextView?.layoutParams = layoutParams
            headTextView?.gravity = Gravity.CENTER_VERTICAL
            addHeaderView(headTextView, 0, 0)
        }
        headTextView?.text = headString
    }
}
