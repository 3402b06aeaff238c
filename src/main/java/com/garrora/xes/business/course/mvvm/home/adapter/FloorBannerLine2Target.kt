/*
 * Glide target that, once a Drawable finishes loading, sets it as the background of lineResource2
 * in the floor-banner view holder it was built with.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

//图片加载完成后设为 lineResource2 的背景
class FloorBannerLine2Target(private val holder: RecyclerView.ViewHolder) : SimpleTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The cast throws ClassCastException if the holder is not a FloorBannerViewHolder.
        val vh = holder as HomeAdapter.FloorBannerViewHolder
        val view = vh.mBinding.lineResource2
        view.background = resource
    }
}
