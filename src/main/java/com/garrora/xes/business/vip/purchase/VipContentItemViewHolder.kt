/*
 * Binds one benefit entry in the grid by setting its name and loading its image, then, after
 * layout, sizes the content view's height and top padding from its measured width.
 */
package com.garrora.xes.business.vip.purchase

import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipPurchaseVipContentItemBinding

class VipContentItemViewHolder(parent: ViewGroup) : BaseViewHolder<VipContentItemViewData>(parent, R.layout.vip_purchase_vip_content_item) {

    val binding: VipPurchaseVipContentItemBinding by ViewHolderViewBinding(VipPurchaseVipContentItemBinding::class.java)

    override fun bindViewHolder(viewData: VipContentItemViewData) {
        viewData.equityInfo.run {
            binding.tvResName.text = this.equityName
            ImageLoaderManager.getInstance().loadImage(equityImg, 0, binding.ivResImage)
        }

        // Keep the item at a 104:112 aspect ratio once its width is known
        binding.contentView.post(object : Runnable {
            override fun run() {
                binding.contentView.run {
                    val params = layoutParams
                    // Integer math with the multiply first: a 208px width gives 208 * 112 / 104 =
                    // 224px of height.
                    params.height = measuredWidth * 112 / 104

                    // The top padding is 24/112 of the new height, so a 224px height gets 48px;
                    // left, right and bottom padding keep their values.
                    setPadding(
                        this.paddingLeft,
                        24 * params.height / 112,
                        this.paddingRight,
                        this.paddingBottom
                    )
                    // Assigning layoutParams back makes the view lay out again; only changing
                    // params.height would not apply it.
                    layoutParams = params
                }
            }
        })
    }
}
