/*
 * Runs the shared click handling for a library book and then reports a book click. The report uses
 * the bookType and bookLevel values parsed from the item's JSON trackData.
 */
package com.elbevio.discover.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.bcmpt.net.GsonHelper
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import io.reactivex.functions.Consumer

internal class LibraryBookClickConsumer<T>(private val bean: DiscoverResourceBean, private val adapter: LibraryBookAdapter,
                                          private val holder: BaseViewHolder,
                                          private val position: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        // Navigation runs before the tracking parse, so malformed trackData cannot stop the click
        // from working.
        DiscoverItemClickUtil.handleItemClick(bean.needLoginClick?:0,bean.url,bean.param)
        try {
            // Empty trackData skips tracking entirely.
            if (!TextUtils.isEmpty(bean.trackData)) {
                val type = LibraryBookTrackDataType().type
                // A missing key yields null in the report. Any parse or tracking exception is
                // caught and printed.
                val map = GsonHelper.getGson().fromJson<HashMap<String, String>>(bean.trackData, type)
                DiscoverTrackManager.bookComponentClick(adapter.id_2, adapter.bigTitle,
                        map["bookType"], bean.resourceId, bean.title, position, map["bookLevel"])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
