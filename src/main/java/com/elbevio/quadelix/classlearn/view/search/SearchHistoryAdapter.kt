/*
 * Lists earlier lesson search results by curriculum name and forwards a tap on a row to
 * onHistoryClickListener with that row's SearchLessonResponse.
 */
package com.elbevio.quadelix.classlearn.view.search

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.util.PhoneUtils

class SearchHistoryAdapter(data: List<SearchLessonResponse>)
    : BaseQuickAdapter<SearchLessonResponse, BaseViewHolder>(R.layout.classlearn_search_history_list_item,
        data) {

    /**
     * Stays null until the host assigns it, and taps are dropped while it is null.
     */
    var onHistoryClickListener: OnHistoryClickListener? = null

    override fun convert(holder: BaseViewHolder, item: SearchLessonResponse) {
        val title = item.curriculumName
        holder.setText(R.id.searchHisTitle, title)
        val titleView: TextView = holder.itemView.findViewById<TextView>(R.id.searchHisTitle)
        // Title size is 13sp on tablets and 12sp elsewhere, set again on each bind so a recycled
        // row never keeps the other size.
        if (PhoneUtils.isPad) { //是否是平板
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        holder.itemView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // While MethodAgent.trackSwitch is true, the tap stops after the two MethodAgent calls
            // and the listener is not told.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            onHistoryClickListener?.onHistoryClick(item)
        }
    }


    interface OnHistoryClickListener {
        fun onHistoryClick(content: SearchLessonResponse)
    }
}
