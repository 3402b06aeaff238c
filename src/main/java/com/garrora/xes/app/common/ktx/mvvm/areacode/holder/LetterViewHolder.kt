/*
 * Renders a section header row: it inflates the header layout and, on each bind, shows the model's
 * mark after the base class records the item.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CommonKtxDialogForeignCodeItemHeaderBinding
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel

class LetterViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.common_ktx_dialog_foreign_code_item_header, parent, false)
) {
    private val binding: CommonKtxDialogForeignCodeItemHeaderBinding by ViewHolderViewBinding(
        CommonKtxDialogForeignCodeItemHeaderBinding::class.java
    )

    override fun convert(item: ForeignPhoneCodeModel, position: Int) {
        super.convert(item, position)
        // Only mark is read here; the national name and code of a title row are not shown.
        binding.tvAreaCodeMark.text = item.mark
    }
}
