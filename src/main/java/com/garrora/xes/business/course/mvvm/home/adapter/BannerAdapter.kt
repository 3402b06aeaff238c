/*
 * Shows each BannerBean as a full-size ImageView with 20dp side margins, loading its image with
 * rounded corners and a placeholder. A tap routes through ARouter to the scheme-manager path and
 * passes the banner's material URL. For web links it also passes page details and a share bean.
 * Each tap then records a tracking event carrying the banner id, and the banner list is fixed at
 * construction and read by position.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.BannerBean

class BannerAdapter(val context: Context, private val banners: List<BannerBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ivBanner = ImageView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.marginStart = ScreenUtil.dip2px(context, 20f)
        params.marginEnd = ScreenUtil.dip2px(context, 20f)
        ivBanner.layoutParams = params
        ivBanner.scaleType = ImageView.ScaleType.FIT_XY
        // The holder's itemView is this ImageView, which onBindViewHolder relies on when it casts
        // itemView.
        return object : RecyclerView.ViewHolder(ivBanner) {

        }
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The image load is skipped when the context is not an Activity or has been destroyed, but
        // the click handler below is still set.
        if (context is Activity && !context.isDestroyed) {
            // Passes the banner's new image URL, the no-data mipmap as placeholder, and 2dp
            // converted to pixels as the corner value.
            ImageLoaderManager.getInstance().loadRoundedCornersImages(
                banners[position].bannerNewImageUrl,
                R.mipmap.ns_course_home_banner_no_data_icon,
                ScreenUtil.dip2px(
                    context,
                    2f
                ),
                holder.itemView as ImageView
            )
        }
        val materialUrl = banners[position].materialUrl
        val bannerId = banners[position].bannerId
        val bean = banners[position]

        holder.itemView.onNoDoubleClick {
            val postcard = ARouter.getInstance()
                .build("/xes/app/SchemeManagerActivity")
            postcard.withString("xes_url", materialUrl)
            // Only http or https URLs that lack articleId get the extra url, title, H5-title flag,
            // page source and share bean; an https address containing articleId, or any other
            // scheme, carries only xes_url.
            if (materialUrl?.startsWith("http://") == true ||
                materialUrl?.startsWith("https://") == true
            ) {
                if (!materialUrl.contains("articleId")) {
                    postcard.withString("url", bean.materialUrl)
                        .withString("title", bean.materialDescription)
                        .withBoolean("isReadH5Title", false)
                        .withString("APP_PAGE_FROM", "banner")
                        .withSerializable("share_bean", bean.convertToShareBean())
                }
            }
            postcard.navigation()
            // Runs on every tap after navigation is requested, using the bannerId captured when
            // the holder was bound.
            TrackAgent.getInstance()
                .track("129-3242", mapOf("banner_id" to bannerId))
        }
    }

}
