/*
 * Binds math video items with a title, a duration and a zoomed, center-cropped, 4dp-rounded cover.
 * A throttled click opens the video route with the item's url and title and then records a click.
 * The record uses the id and name of the module bean passed in.
 */
package com.elbevio.discover.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.viewtools.util.ZoomTransformation
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverCommonBean
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverTrackManager

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * moduleItem only supplies the id and name used for click tracking.
 */
class MathVideoAdapter(
    private val moduleItem: DiscoverCommonBean?,
    videoList: List<DiscoverResourceBean>? = null
) : BaseQuickAdapter<DiscoverResourceBean, BaseViewHolder>(R.layout.disc_item_math_video, videoList) {

    override fun convert(helper: BaseViewHolder?, item: DiscoverResourceBean?) {
        if (helper == null || item == null) {
            return
        }

        helper.setText(R.id.title, item.title)
        helper.setText(R.id.time, item.duration)
        helper.getView<ImageView>(R.id.img)?.run {
            // With an empty image URL, no load starts and the view is left as it is.
            if (!TextUtils.isEmpty(item.realImag)) {
                Glide
                    .with(mContext)
                    .load(item.realImag)
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                    .error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .transform(MultiTransformation(ZoomTransformation(), CenterCrop(), RoundedCorners(ScreenUtil.dip2px(mContext, 4f))))
                    .into(this)
            }
        }
        // Only the first click in each one-second window is handled.
        RxView.clicks(helper.itemView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    onVideoClick(item, helper.adapterPosition)
                }
            })
    }

    /**
     * No navigation or tracking happens when the context is null, the item is null or its url is
     * null.
     */
    private fun onVideoClick(item: DiscoverResourceBean?, position: Int) {
        if (mContext == null) {
            return
        }

        // 跳转视频播放页
        item?.run {
            url?.let {
                // The video page receives the url and title under the extras VIDEO_URL and
                // VIDEO_TITLE.
                RouteManager.build("/viewtools/video")
                    .withString("VIDEO_URL", url)
                    .withString("VIDEO_TITLE", title)
                    .navigation(mContext)

                // 点击埋点
                DiscoverTrackManager.videoComponentClick(moduleItem?.id, moduleItem?.name, position, url, title)
            }
        }
    }
}
