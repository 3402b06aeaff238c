/*
 * Binds one radio channel section of the discover list: it fills the section title and the "more"
 * label, shows the section's resources in a grid RecyclerView, and sends taps on "more" to
 * navigation and tracking. All the work runs in the constructor, so creating an instance binds one
 * item view from its BaseViewHolder and DiscoverCommonBean. ClConfig.isXesPhone decides the column
 * count and the spacing. Every step sits inside the safe-call chain, so nothing is bound when
 * resourcePageDto or its resourceDtoList is null.
 */
package com.elbevio.discover.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.adapter.ChannelContentAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager
import com.elbevio.discover.utils.SpacesItemDecoration
import java.util.concurrent.TimeUnit

/**
 * FM电台频道内容区
 */
@SuppressLint("CheckResult")
class FMChannelContentHolder constructor(
    mContext: Context,
    helper: BaseViewHolder,
    item: DiscoverCommonBean
) {
    init {
        item.run {
            resourcePageDto?.run {
                // This innermost run makes the resource list the receiver, so this@run further
                // down means the list, not the page object.
                resourceDtoList?.run {
                    // When ClConfig.isXesPhone is true the grid has two columns, otherwise five.
                    // The same branch is repeated for the decoration below so the spacing stays
                    // matched to the span count.
                    val gridLayoutManager =
                        if (ClConfig.isXesPhone)
                            GridLayoutManager(
                                mContext,
                                2,
                                GridLayoutManager.VERTICAL,
                                false
                            )
                        else
                            GridLayoutManager(
                                mContext,
                                5,
                                GridLayoutManager.VERTICAL,
                                false
                            )
                    ResourceControlManager.resourceTitleControl(
                        item.name,
                        helper.itemView.findViewById(R.id.channelTitle)
                    )

                    // The "more" label text is picked from item.getResourceType. This is the same
                    // view that gets the throttled click handler further down.
                    ResourceControlManager.setResourceTypeText(
                        item.getResourceType,
                        helper.itemView.findViewById(R.id.multipleMoreTv)
                    )
                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView)
                        .apply {
                            layoutManager = gridLayoutManager
                            // The adapter gets the whole item plus the resource list from the
                            // innermost run receiver.
                            val channelContentAdapter =
                                ChannelContentAdapter(mContext, item, this@run)
                            adapter = channelContentAdapter

                            if (ClConfig.isXesPhone) {
                                // addItemDecoration appends to the RecyclerView's list. If this
                                // view is bound again, a second decoration would stack and double
                                // the gaps, so one is added only while the count is zero.
                                val itemDecorationCount =
                                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView).itemDecorationCount
                                if (itemDecorationCount == 0) {
                                    // In the phone layout the sixth argument is 15dp. The other
                                    // gaps are 16, 12 and 24dp, and the last argument, 2, matches
                                    // the two-column grid.
                                    val spaceFive = ScreenUtil.dip2px(mContext, 15f)
                                    val firstTopSpace = ScreenUtil.dip2px(mContext, 16f)
                                    val secondTopSpace = ScreenUtil.dip2px(mContext, 12f)
                                    val bottomSpace = ScreenUtil.dip2px(mContext, 24f)
                                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView)
                                        .addItemDecoration(
                                            SpacesItemDecoration(
                                                0,
                                                firstTopSpace,
                                                0,
                                                secondTopSpace,
                                                bottomSpace,
                                                spaceFive,
                                                2
                                            )
                                        )
                                }
                            } else {
                                val itemDecorationCount =
                                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView).itemDecorationCount
                                if (itemDecorationCount == 0) {
                                    // The other layout widens the sixth argument to 20dp and
                                    // passes 5 to match the five-column grid. The 16, 12 and 24dp
                                    // values are the same as the phone branch.
                                    val spaceFive = ScreenUtil.dip2px(mContext, 20f)
                                    val firstTopSpace = ScreenUtil.dip2px(mContext, 16f)
                                    val secondTopSpace = ScreenUtil.dip2px(mContext, 12f)
                                    val bottomSpace = ScreenUtil.dip2px(mContext, 24f)
                                    helper.itemView.findViewById<RecyclerView>(R.id.channelRecyclerView)
                                        .addItemDecoration(
                                            SpacesItemDecoration(
                                                0,
                                                firstTopSpace,
                                                0,
                                                secondTopSpace,
                                                bottomSpace,
                                                spaceFive,
                                                5
                                            )
                                        )
                                }
                            }
                        }

                    // throttleFirst lets only the first click in each one-second window through. A
                    // double tap therefore triggers one navigation and one tracking event.
                    RxView.clicks(helper.itemView.findViewById<TextView>(R.id.multipleMoreTv))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(object : io.reactivex.functions.Consumer<Any?> {
                            override fun accept(t: Any?) {
                                // Navigation gets the item's login flag, URL and parameter. The
                                // tracking call then records the section id and name.
                                DiscoverItemClickUtil.handleItemClick(
                                    item.needLoginClick,
                                    item.jumpUrl,
                                    item.jumpParam
                                )
                                //埋点--更多
                                DiscoverTrackManager.radioComponentMoreClick(item.id, item.name)
                            }
                        })
                }
            }
        }
    }
}
