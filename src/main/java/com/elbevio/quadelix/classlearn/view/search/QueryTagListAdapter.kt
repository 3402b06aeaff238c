/*
 * Shows query strings as deletable tags. Each delete click edits the adapter's own data list and
 * redraws it. It then reports the joined remaining tags and the earlier count to the one
 * registered OnQueryTagDeletedListener.
 */
package com.elbevio.quadelix.classlearn.view.search

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.widget.QueryTagView

class QueryTagListAdapter(data: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.classlearn_search_query_tag_list_item_layout,
        data) {

    private var queryTagDeletedListener: OnQueryTagDeletedListener? = null

    fun setOnQueryTagDeletedListener(listener: OnQueryTagDeletedListener) {
        this.queryTagDeletedListener = listener
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        val queryTagView = holder.getView<QueryTagView>(R.id.qtvQueryTag)
        queryTagView.setTagText(item)
        queryTagView.setTagDeleteClickListener(View.OnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@OnClickListener
            }
            // Captured before removal, so deleting one of three tags reports 3.
            val size = data.size
            // the last remaining tag is never removed
            if (data.size > 1) {
                // remove drops the first element equal to item, so with duplicate strings only one
                // copy goes.
                data.remove(item)
                notifyDataSetChanged()
            }

            val sb = StringBuilder()
            // Tags are joined with no separator: ["ab", "cd"] yields "abcd".
            for (qStr in data) {
                sb.append(qStr)
            }
            queryTagDeletedListener?.onTagDeleted(sb.toString(), size)
        })
    }
}
