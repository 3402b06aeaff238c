/*
 * Shows one phone-code entry: the national name, and the code with a "+" before it, both styled as
 * selected or not, plus an optional divider. The layout is inflated without attaching it to the
 * parent. convert first records the item through the base class, then updates the bound views.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CommonKtxDialogForeignCodeItemContentBinding
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel

class AreaViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.common_ktx_dialog_foreign_code_item_content, parent, false
    )
) {

    private val binding: CommonKtxDialogForeignCodeItemContentBinding by ViewHolderViewBinding(
        CommonKtxDialogForeignCodeItemContentBinding::class.java
    )

    override fun convert(item: ForeignPhoneCodeModel, position: Int) {
        super.convert(item, position)
        binding.tvPhoneArea.text = item.national
        binding.tvPhoneAreaCode.text = "+" + item.code
        // isSelect is compared to true, so a null value counts as unselected and gets the normal
        // colour, the same as false.
        binding.tvPhoneArea.setTextColor(
            ContextCompat.getColor(
                context, if (item.isSelect == true) {
                    R.color.COMMON_KTX_COLOR_F09000
                } else {
                    R.color.COLOR_565D66
                }
            )
        )
        binding.tvPhoneAreaCode.setTextColor(
            ContextCompat.getColor(
                context, if (item.isSelect == true) {
                    R.color.COMMON_KTX_COLOR_F09000
                } else {
                    R.color.COLOR_565D66
                }
            )
        )

        // Both branches set the typeface because the holder is reused. Setting only bold would
        // leave a recycled row bold after it is rebound to an unselected item.
        if (item.isSelect == true) {
            binding.tvPhoneArea.typeface = Typeface.DEFAULT_BOLD
            binding.tvPhoneAreaCode.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.tvPhoneArea.typeface = Typeface.DEFAULT
            binding.tvPhoneAreaCode.typeface = Typeface.DEFAULT
        }
        binding.vDivider.visibleOrGone(item.isShowLine)
    }
}
