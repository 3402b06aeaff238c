/*
 * Binds a discover section that lists recommended audio vertically, with a "replace a batch"
 * control. The holder builds a DiscoverRecommendAudioAdapter, gives it the activity, and registers
 * itself as the adapter's play listener. Play events and batch-change taps are both forwarded to
 * an OnRecommendEvent that the owner assigns to onRecommendPlayEvent. That field is read only when
 * an event fires, so it can be set after construction.
 */
package com.elbevio.discover.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.elbevio.discover.R
import com.elbevio.discover.adapter.DiscoverRecommendAudioAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager
import java.util.concurrent.TimeUnit

/**
 * @patten：推荐音频列表的布局
 */
class RecommendListenerHolder(
    activity: Activity ,
    mContext: Context,
    helper: BaseViewHolder,
    item: DiscoverCommonBean
) : DiscoverRecommendAudioAdapter.OnPlayEvent {
  /**
   * Holds the adapter created in init so that the batch-change handler passes the same instance to
   * onChangeRecommend.
   */
  var  adapter:DiscoverRecommendAudioAdapter?=null
    /**
     * This is null until the owner assigns it. Events that fire while it is null are dropped.
     */
    var onRecommendPlayEvent: OnRecommendEvent? = null
    init {
        item.run {
            val resBean = resourcePageDto
            ResourceControlManager.setResourceTypeText(item.getResourceType,helper.itemView.findViewById(R.id.replaceABatch))
            //设置标题相关业务的显示
            ResourceControlManager.resourceTitleControl(name,helper.itemView.findViewById(R.id.title))
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val recyclerView =
                    helper.getView<RecyclerView>(R.id.disc_rv_recommend)
            recyclerView.layoutManager = linearLayoutManager
            // Passes a null list if resourcePageDto is null.
            adapter = DiscoverRecommendAudioAdapter(mContext, item.id, item.name, resBean?.resourceDtoList as MutableList<com.elbevio.discover.bean.DiscoverResourceBean>?)
            adapter?.setActivity(activity)
            // Routes the adapter's play events to onPlayEvent below, which relays them to
            // onRecommendPlayEvent.
            adapter?.onPlayEvent = this@RecommendListenerHolder
            recyclerView.adapter = adapter
            // Only the first tap in each one-second window is passed on. Each tap that gets
            // through asks the owner for a new batch and records the exchange click.
            RxView.clicks(helper.getView<View>(R.id.replaceABatch)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onRecommendPlayEvent?.onChangeRecommend(item, adapter)
                    DiscoverTrackManager.musicComponentExchangeClick(item.id, item.name)
                }
        }
    }

    /**
     * Forwards the adapter unchanged. If no listener has been assigned, nothing happens.
     */
    override fun onPlayEvent(adapter: DiscoverRecommendAudioAdapter) {
            onRecommendPlayEvent.let {
                it?.onPlayEvent(adapter)
            }
    }

    /**
     * The owner implements this to handle both batch replacement (it receives the bound item and
     * this holder's adapter) and play events relayed from the adapter.
     */
    interface OnRecommendEvent {
        fun onChangeRecommend(item: DiscoverCommonBean, adapter: DiscoverRecommendAudioAdapter?)
        fun onPlayEvent(adapter:DiscoverRecommendAudioAdapter)
    }

}
