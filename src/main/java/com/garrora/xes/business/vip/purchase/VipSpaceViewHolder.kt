/*
 * Binds a blank spacer row in the purchase list, setting its height from the dp value in
 * VipSpaceViewData.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseSpaceBinding

class VipSpaceViewHolder(parent: ViewGroup) : BaseViewHolder<VipSpaceViewData>(
    parent,
    R.layout.vip_purchase_space
) {
    val binding by ViewHolderViewBinding(VipPurchaseSpaceBinding::class.java)

    override fun bindViewHolder(viewData: VipSpaceViewData) {
        // The data holds dp, so ScreenUtil.dip2px converts it to the pixel height that layout
        // params expect.
        binding.spaceView.layoutParams.height = ScreenUtil.dip2px(context, viewData.heightInDp.toFloat())
    }

}
