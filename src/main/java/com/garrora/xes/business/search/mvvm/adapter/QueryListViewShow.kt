/*
 * Reports search query words as "view" tracking events when the recycler helper says positions
 * became visible. setItems swaps the words along with the request id and strategy info attached to
 * every event, so the three always describe the same list.
 */
package com.garrora.xes.business.search.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.trackersdk.TrackAgent
import java.util.HashMap

class QueryListViewShow(
    private var adapter: BaseQuickAdapter<*, *>?,
    private var items: List<String>,
    private val eventId: String
) : RecyclerTrackHelper.OnRecyclerShowListener {
    private var requestId: String? = null
    private var strategyInfo: Map<String, Any?> =
        emptyMap()

    fun setAdapter(adapter: BaseQuickAdapter<*, *>?) {
        this.adapter = adapter
    }

    fun setItems(
        items: List<String>, requestId: String?,
        strategyInfo: Map<String, Any?>
    ) {
        this.items = items
        this.requestId = requestId
        this.strategyInfo = strategyInfo
    }

    /**
     * A negative position, a null adapter or an empty list ends the whole batch, while a position
     * at or past items.size only skips itself, so with 3 items the positions [1, 5, 2] report
     * items 1 and 2.
     */
    override fun onShow(positionList: List<Int>) {
        for (position in positionList) {
            if (position < 0) {
                return
            }
            if (null == adapter) {
                return
            }
            if (ListUtils.isEmpty(items)) {
                return
            }
            if (position >= items.size) {
                continue
            }
            val item = items[position] ?: continue
            trackListView(item)
        }
    }

    private fun trackListView(queryWord: String) {
        val props: MutableMap<String, Any?> = HashMap()
        props["query_word"] = queryWord
        props["request_id"] = requestId
        props["strategy_info"] = strategyInfo
        TrackAgent.getInstance().track("view", eventId, props)
    }
}
