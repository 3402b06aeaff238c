/*
 * Handles a throttled tool-cell click by first running the shared click handling with the item's
 * login flag, url and param. It then records a tracking event with the adapter's id_2, the item
 * name and the position.
 */
package com.elbevio.discover.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import io.reactivex.functions.Consumer

internal class DiscoverToolsClickConsumer<T>(private val bean: DiscoverResourceBean, private val adapter: DiscoverToolsAdapter,
                                            private val holder:BaseViewHolder,
                                            private val position: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // A null needLoginClick is passed on as 0.
        DiscoverItemClickUtil.handleItemClick(bean.needLoginClick?:0,bean.url,bean.param)
        DiscoverTrackManager.toolsComponentClick(adapter.id_2, bean.name, position)
    }
}
