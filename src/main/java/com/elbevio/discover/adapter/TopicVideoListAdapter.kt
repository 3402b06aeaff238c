/*
 * Lists the videos of a topic, marks the selected one with a highlighted title and a frequency
 * symbol, and reports row clicks to a registered listener. Full binds run through convert. A
 * change notification whose payload is UPDATE_STATE reaches the payload overload, which refreshes
 * only the selection state and leaves the thumbnail alone. Both paths write playingSymbol with the
 * symbol view of the last selected row they bind, and stopSymbol acts on that view, so it does
 * nothing until a selected row has been bound.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.player.widget.FrequencySymbol
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.discover.R
import com.elbevio.discover.bean.ResourceContent

import java.util.concurrent.TimeUnit

class TopicVideoListAdapter(val context: Context, contents: List<ResourceContent>?) :
    BaseQuickAdapter<ResourceContent, BaseViewHolder>(R.layout.disc_video_play_topic_list_item_layout, contents) {

    /**
     * Set through setTopicVideoItemClickListener; while it is null, row clicks do nothing.
     */
    private var videoItemClickListener: OnTopicVideoItemClickListener? = null

    private var playingSymbol: FrequencySymbol? = null

    companion object {
        /**
         * Payload value that the payload overload of onBindViewHolder checks for; passing it with
         * a change notification updates selection without a full rebind.
         */
        const val UPDATE_STATE = 101
    }

    override fun convert(helper: BaseViewHolder, item: ResourceContent?) {
        if (item != null) {
            helper.setText(R.id.tv_video_title, item.name)
            if (item.isSelected) {
                helper.getView<TextView>(R.id.tv_video_title)?.isSelected = true
                playingSymbol = helper.getView(R.id.fs_symbol)
                playingSymbol?.visibility = View.VISIBLE

                // A selected but paused row keeps the symbol visible with its animation stopped;
                // when isPlaying is true the symbol is left as it is.
                if (!item.isPlaying) {
                    playingSymbol?.stop()
                }
            } else {
                helper.getView<TextView>(R.id.tv_video_title)?.isSelected = false
                helper.getView<FrequencySymbol>(R.id.fs_symbol)?.visibility = View.GONE
            }
            helper.setText(R.id.tv_video_duration, item.duration)
            // RESOURCE stores the cropped and rounded result on disk, not the source image, so
            // later loads skip the transform.
            Glide.with(context).load(item.imag)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.disc_video_thumbnail_default)
                .error(R.drawable.disc_video_thumbnail_default)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ScreenUtil.dip2px(context, 4f))
                    )
                )
                .into(helper.getView<ImageView>(R.id.iv_video_thumbnail))

            // Extra padding is applied only when ClConfig.isXesPhone is true; otherwise the
            // layout's own padding stays. The first row gets 20dp on the left, the last row 20dp
            // on the right, and the others 5dp on every side. A list with one row takes the first
            // branch, so its right side gets 5dp.
            if (ClConfig.isXesPhone) {
                val position = helper.adapterPosition
                if (position == 0) {
                    helper.itemView.setPadding(
                        ScreenUtil.dip2px(context, 20f),
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f)
                    )
                } else if (position == data.size - 1) {
                    helper.itemView.setPadding(
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 20f),
                        ScreenUtil.dip2px(context, 5f)
                    )
                } else {
                    helper.itemView.setPadding(
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f),
                        ScreenUtil.dip2px(context, 5f)
                    )
                }
            }

            RxView.clicks(helper.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // adapterPosition is read when the click happens, so it reflects any moves since
                // the bind.
                videoItemClickListener?.onVideoItemClick(helper.adapterPosition, item)
            }
        }
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind, which ends in convert.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(helper, position)
        } else {
            // Only the first payload is checked, and any value other than UPDATE_STATE leaves the
            // row untouched.
            if (payloads[0] == UPDATE_STATE) {
                helper.getView<TextView>(R.id.tv_video_title)?.isSelected = mData[position].isSelected
                if (mData[position].isSelected) {
                    playingSymbol = helper.getView(R.id.fs_symbol)
                    playingSymbol?.visibility = View.VISIBLE
                    if (!mData[position].isPlaying) {
                        playingSymbol?.stop()
                    }
                } else {
                    helper.getView<FrequencySymbol>(R.id.fs_symbol)?.visibility = View.GONE
                }
            }
        }
    }

    fun setTopicVideoItemClickListener(listener: OnTopicVideoItemClickListener) {
        videoItemClickListener = listener
    }

    fun stopSymbol() {
        playingSymbol?.stop()
    }

    interface OnTopicVideoItemClickListener {
        fun onVideoItemClick(position: Int, item: ResourceContent)
    }

}
