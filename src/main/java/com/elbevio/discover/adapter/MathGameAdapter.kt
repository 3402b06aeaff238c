/*
 * Binds math game items from a layout resource using the quick-adapter convert callback. It shows
 * the title, an optional tag and a cover, and the cover is zoomed, center-cropped and rounded by
 * 4dp. A throttled click runs the shared click handling and then reports a game click with the
 * parent module's id and title.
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
import com.elbevio.quadelix.viewtools.util.ZoomTransformation
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverItemClickUtil
import com.elbevio.discover.utils.DiscoverTrackManager

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * id_2 and bigTitle are used only in the click tracking call.
 */
class MathGameAdapter(
    /** 父模块 ID*/
    private val id_2: String?,
    /** 父模块标题*/
    private val bigTitle: String?,
    gameList: List<DiscoverResourceBean>?
) : BaseQuickAdapter<DiscoverResourceBean, BaseViewHolder>(R.layout.disc_item_math_game, gameList) {

    override fun convert(helper: BaseViewHolder?, item: DiscoverResourceBean?) {
        // Null holders or items leave the row unbound.
        if (helper == null || item == null) {
            return
        }
        helper.setText(R.id.name, item.title)
        // An empty or null tag hides the tag view, so no stale tag remains on a reused row.
        if (TextUtils.isEmpty(item.tag)) {
            helper.setVisible(R.id.tag, false)
        } else {
            helper.setVisible(R.id.tag, true)
            helper.setText(R.id.tag, item.tag)
        }
        // With no image URL no load starts, and the ImageView shows the default placeholder.
        if (!TextUtils.isEmpty(item.realImag)) {
            Glide.with(mContext)
                .load(item.realImag)
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .transform(MultiTransformation(ZoomTransformation(), CenterCrop(), RoundedCorners(ScreenUtil.dip2px(mContext, 4f))))
                .into(helper.itemView.findViewById<ImageView>(R.id.img))
        } else {
            // Clearing cancels any pending load for this view before the placeholder is set.
            // Without this, an earlier item's image could arrive later and replace the
            // placeholder.
            val img = helper.itemView.findViewById<ImageView>(R.id.img)
            Glide.with(mContext).clear(img)
            img.setImageResource(R.drawable.viewtools_shape_default_gray_rectangle)
        }
        // The position is read when the click happens, so it reflects the item's current place in
        // the adapter.
        RxView.clicks(helper.itemView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    onGameClick(item, helper.adapterPosition)
                }
            })
    }

    /**
     * A null item falls back to login type 0 with null url and param. Tracking records the item's
     * name, while the row displays its title.
     */
    private fun onGameClick(item: DiscoverResourceBean?, position: Int){
        val needLoginType = item?.needLoginClick ?: 0
        DiscoverItemClickUtil.handleItemClick(
            needLoginType,
            item?.url,
            item?.param
        )

        // 点击埋点
        DiscoverTrackManager.gameComponentClick(id_2, bigTitle, position, item?.resourceId, item?.name)
    }
}
