/*
 * Binds a right-hand list by view type. A type 0 row is a header showing the item's name. A type 1
 * row shows the name and a TextView whose selected state mirrors isSelect. Types 2 and 5 are
 * registered layouts that convert fills with no data.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

open class RightListAdapter<H : DataTypeChildBean>(data: MutableList<H>? = null) : BaseMultiItemQuickAdapter<H, BaseViewHolder>(data) {
    init {
        initLayoutList()
    }

    /**
     * Runs from init, so each type's layout is registered before any row is created.
     */
    private fun initLayoutList() {
        addItemType(0, R.layout.common_ktx_multiple_right_header_item_layout)
        addItemType(1, R.layout.common_ktx_multiple_right_child_item_layout)
        addItemType(2, R.layout.common_ktx_multiple_right_child_line_top_8_layout)
        addItemType(5, R.layout.common_ktx_multiple_right_child_line_layout)
    }

    override fun convert(holder: BaseViewHolder, item: H) {
        if (holder.itemViewType == 0) {
            holder.setText(R.id.header_title, item.name)
        } else if (1 == holder.itemViewType) {
            val checkBox = holder.getView<TextView>(R.id.checkBox)
            val name = holder.getView<TextView>(R.id.name)
            name.text = item.name
            name.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
            checkBox.isSelected = item.isSelect
        }
    }
}
