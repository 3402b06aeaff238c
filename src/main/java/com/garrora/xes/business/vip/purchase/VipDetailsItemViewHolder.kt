/*
 * Loads one detail image URL into its row with Glide. A placeholder drawable shows while the image
 * loads, and the corners are rounded with an 8 dp radius converted to pixels for the current
 * screen.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseVipDetailsItemBinding

/**
 * Desc : 详情图片item
 */
class VipDetailsItemViewHolder(parent: ViewGroup) : BaseViewHolder<VipDetailsItemViewData>(parent, R.layout.vip_purchase_vip_details_item) {

    val binding: VipPurchaseVipDetailsItemBinding by ViewHolderViewBinding(VipPurchaseVipDetailsItemBinding::class.java)

    override fun bindViewHolder(viewData: VipDetailsItemViewData) {
        // Giving the transform through RequestOptions rounds the loaded bitmap itself, so the
        // corners are rounded whatever the ImageView's own shape.
        Glide.with(context).load(viewData.imageUrl).placeholder(R.drawable.vip_purchase_details_image_bg).apply(
            RequestOptions().transform(RoundedCorners(ScreenUtil.dip2px(context, 8f)))
        ).into(binding.ivImage)

    }
}
