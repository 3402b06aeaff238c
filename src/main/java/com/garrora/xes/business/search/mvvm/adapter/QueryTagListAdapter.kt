/*
 * Lists query tags and, when a tag's delete button is clicked, removes it, tells the listener
 * which tags remain and reports a click event.
 */
package com.garrora.xes.business.search.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.widget.QueryTagView
import java.util.HashMap

class QueryTagListAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_query_tag_list_item_layout, data) {

    private var queryTagDeletedListener: OnQueryTagDeletedListener? = null

    fun setOnQueryTagDeletedListener(listener: OnQueryTagDeletedListener) {
        this.queryTagDeletedListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val qtvQueryTag = holder.getView<QueryTagView>(R.id.qtvQueryTag)
        qtvQueryTag.setTagText(item)
        qtvQueryTag.setTagDeleteClickListener {
            // tagSize is the count before removal and the last tag is never removed, so deleting
            // "b" from [a, b] passes ("a", 2) while deleting the only tag "a" passes ("a", 1);
            // remove drops the first equal string, and the remaining tags are joined with no
            // separator.
            val tagSize = data.size
            if (data.size > 1) {
                data.remove(item)
                notifyDataSetChanged()
            }
            val stringBuilder = StringBuilder()
            for (queryTag in data) {
                stringBuilder.append(queryTag)
            }
            queryTagDeletedListener?.onTagDeleted(stringBuilder.toString(), tagSize)
            val props: MutableMap<String, Any?> = HashMap()
            props["query_word"] = item
            TrackAgent.getInstance().track("click", "129-3532", props)
        }
    }
}
