/*
 * Binds a library book section: it fills the title, the "more" label, the subtitle, the small
 * label and a cover image, shows the section's books in a grid, and sends "more" clicks to
 * navigation and tracking. Everything runs in the constructor, so creating an instance binds one
 * item view.
 */
package com.elbevio.discover.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.adapter.LibraryBookAdapter
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager
import com.elbevio.discover.utils.ResourceControlManager
import java.util.concurrent.TimeUnit

/**
 * CheckResult is suppressed because the Disposable returned by subscribe below is not kept.
 */
@SuppressLint("CheckResult")
class LibraryBookHolder constructor(
    mContext: Context,
    helper: BaseViewHolder,
    item: DiscoverCommonBean
) {
    init {
        item.run {
            resourcePageDto.run {

                //设置更多、标题、副标题、封面图
                ResourceControlManager.setResourceTypeText(
                    item.getResourceType,
                    helper.itemView.findViewById(R.id.libBookMoreTv)
                )
                ResourceControlManager.resourceTitleControl(
                    item.name,
                    helper.itemView.findViewById(R.id.title)
                )

                helper.setText(R.id.subTitle, item.title)
                helper.setText(R.id.subMiniTitle, item.label)
                // Glide shows the gray rectangle drawable while backImag loads, and again if the
                // load fails.
                Glide.with(mContext).load(item.backImag)
                    .placeholder(R.drawable.disc_shape_gray_rectangle)
                    .error(R.drawable.disc_shape_gray_rectangle)
                    .into(helper.getView<ImageView>(R.id.contentImg))

                // The grid has three columns when ClConfig.isXesPhone is true, five otherwise.
                // Unlike the other sections, this one adds no spacing decoration.
                val gridLayoutManager =
                    if (ClConfig.isXesPhone)
                        GridLayoutManager(
                            mContext,
                            3,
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

                helper.getView<RecyclerView>(R.id.discRvLibrary).apply {
                    layoutManager = gridLayoutManager
                    // Here this@run is the resourcePageDto receiver, so the adapter gets that
                    // page's resourceDtoList along with the section id and name.
                    adapter =
                        LibraryBookAdapter(mContext, item.id, item.name, this@run.resourceDtoList)
                }

                // Only the first click in each second passes the throttle. Navigation is handled
                // before the tracking event is sent.
                RxView.clicks(helper.itemView.findViewById<TextView>(R.id.libBookMoreTv))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(object : io.reactivex.functions.Consumer<Any?> {
                        override fun accept(t: Any?) {
                            DiscoverItemClickUtil.handleItemClick(item.needLoginClick, item.jumpUrl, item.jumpParam)
                            //点击埋点--更多按钮
                            DiscoverTrackManager.bookComponentMoreClick(item.id, item.name);
                        }
                    })
            }
        }
    }
}
