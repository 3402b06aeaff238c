/*
 * Adapter for home banner images: each item inflates a full-size image view and loads the banner's
 * bannerNewImageUrl into it. A tap on the image routes the banner's materialUrl through ARouter to
 * the scheme activity, then sends two tracking events, one general and one for the floor. The item
 * list may be null, in which case the adapter reports zero items. The context, data and row are
 * public vars, and the tap handler reads row and the first event's banner id at tap time.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemHomeBannerNewImgBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeBannerBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class HomeBannerAdapter(
    var context: Context,
    var data: List<HomeBannerBean>?,
    var row: Row?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with a null parent, so the layout params are set by hand to fill
        // the parent in both directions.
        val inflate =
            View.inflate(context, R.layout.course_item_home_banner_new_img, null)
        inflate.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return ItemBannerImageHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemBannerImageHolder) {
            // A null list or a null entry leaves banner null, so loadImage gets a null URL and a
            // tap routes and tracks a null materialUrl.
            val banner = data?.get(position)?.banner
            val imageView = holder.mBinding.homeBannerNewImg
            ImageLoaderManager.getInstance()
                .loadImage(banner?.bannerNewImageUrl, imageView)
            // Each bind replaces the listener, so the handler uses this bind's banner and
            // position.
            imageView.setOnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) return@setOnClickListener
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", banner?.materialUrl).navigation(context)
                // The first event reads data again at tap time, and any Throwable it throws is
                // swallowed so that the floor tracking below still runs.
                try {
                    TrackAgent.getInstance()
                        .track(
                            "129-3242", mapOf(
                                "content_type" to "banner",
                                "banner_id" to "${data?.get(position)?.banner?.bannerId}"
                            )
                        )
                } catch (ignored: Throwable) {

                }

                //楼层类埋点
                HomeTrackUtils.trackFloorSourceClick(
                    banner?.bannerId, row?.floorId, row?.name, position, null, banner?.materialUrl
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so RecyclerView binds nothing.
        return if (data == null) 0 else data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the bean's type field, or 0 when data is null;
        // onCreateViewHolder ignores it and builds an ItemBannerImageHolder for every type.
        return data?.get(position)?.type ?: 0
    }

    /**
     * Like onBindViewHolder, this throws for an index outside a non-null list.
     */
    fun getItemData(position: Int): HomeBannerBean? {
        return data?.get(position)
    }

    class ItemBannerImageHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseItemHomeBannerNewImgBinding::class.java)

    }

}
