/*
 * Shows the user's name, city and a circular avatar from VipUserInfoViewData, using the
 * vip_purchase_user_info layout.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseUserInfoBinding

/**
 * 用户信息 ViewHolder
 */
class UserInfoViewHolder(parent: ViewGroup) : BaseViewHolder<VipUserInfoViewData>(parent, R.layout.vip_purchase_user_info) {
    /**
     * The binding comes from a property delegate that is given the generated binding class.
     */
    val binding: VipPurchaseUserInfoBinding by ViewHolderViewBinding(VipPurchaseUserInfoBinding::class.java)
    override fun bindViewHolder(viewData: VipUserInfoViewData) {
        binding.tvName.text = viewData.name
        binding.tvCityInfo.text = viewData.cityInfo
        // The URL and the default resource id are both passed to the shared ImageLoaderManager.
        ImageLoaderManager.getInstance().loadCircleImage(viewData.avatorUrl, viewData.defaultAvatorResId, binding.ivAvator)
    }
}
