/*
 * Fills the membership card row from VipCardViewData with the name, the description, a validity
 * line built from the start and end times, and the card image loaded through Glide.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseVipCardBinding

/**
 * 会员卡ViewHolder
 *
 */
class VipCardViewHolder(parent: ViewGroup) : BaseViewHolder<VipCardViewData>(parent, R.layout.vip_purchase_vip_card) {
    val binding: VipPurchaseVipCardBinding by ViewHolderViewBinding(VipPurchaseVipCardBinding::class.java)


    override fun bindViewHolder(viewData: VipCardViewData) {
        val data = viewData.cardInfo

        binding.tvVipCardName.text = data.goodsName
        binding.tvVipCardSubName.text = data.goodsDesc
        // The vip_purchase_vip_expiration string takes the start and end times as its two format
        // arguments, in that order.
        binding.tvExpiration.text = context.resources.getString(R.string.vip_purchase_vip_expiration,
                data.effectiveStartTime, data.effectiveEndTime)
        // CenterInside shrinks a larger image to fit the view without cropping and never enlarges
        // it.
        Glide.with(context)
                .load(data.goodsImg)
                .apply(RequestOptions().transform(CenterInside()))
                .into(binding.ivVipCard)
    }
}
