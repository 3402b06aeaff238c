package com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

/**
 * Merges several RightBaseAdapter instances into one list whose data is every child adapter's data
 * concatenated in adapterList order. Each child's own item types are registered alongside the
 * built-in header and child layouts. That list is built once in the constructor, so items added to
 * a child adapter later are not in this adapter's data.
 */
open class RightListAdapter2<T : DataTypeChildBean>(
        val adapterList: MutableList<Pair<DataType, RightBaseAdapter<T>>>?
) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(adapterList?.flatMap { it.second.data }?.toMutableList()) {
    init {
        initLayoutList()
    }

    private fun initLayoutList() {
        addItemType(0, R.layout.common_ktx_multiple_right_header_item_layout)
        addItemType(1, R.layout.common_ktx_multiple_right_child_item_layout)
        addItemType(2, R.layout.common_ktx_multiple_right_child_line_top_8_layout)
        addItemType(5, R.layout.common_ktx_multiple_right_child_line_layout)
        // Child types are added after the four built-in ones. This loop is the only source of
        // layouts for any other type a child's items use.
        adapterList?.forEach {
            it.second.itemTypeList?.forEach { itemType ->
                addItemType(itemType.first, itemType.second)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        if (holder.itemViewType == 0) {
            holder.setText(R.id.header_title, item.name)
        } else if (1 == holder.itemViewType) {
            val checkBox = holder.getView<TextView>(R.id.checkBox)
            val name = holder.getView<TextView>(R.id.name)
            name.text = item.name
            name.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
            checkBox.isSelected = item.isSelect
        }
        // Only the first pair whose DataType equals the item's dataType receives the row, after
        // the built-in header or child binding above has run. That adapter's context is set to
        // this one's first, so any code it runs that reads context sees the current one.
        adapterList?.firstOrNull { item.dataType == it.first }?.let {
            it.second.context = mContext
            it.second.convert(holder, item)
        }
    }
}
