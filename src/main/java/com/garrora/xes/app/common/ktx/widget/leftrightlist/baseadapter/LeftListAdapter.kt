/*
 * Binds each row of a left-hand category list. The name colour follows the item's isSelect and
 * isClick flags, and a MoreInOneModel row also shows its non-empty timeRange. The row background
 * depends on whether the neighbouring items in data are clicked, so every look comes from item
 * flags read at bind time.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.MoreInOneModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

open class LeftListAdapter<T : ParentBean<out DataTypeChildBean>>(data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.common_ktx_multiple_left_list_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: T) {
        val bg = holder.getView<View>(R.id.bg)
        val name = holder.getView<TextView>(R.id.name)
        val itemName = holder.getView<TextView>(R.id.info)
        name.text = item.name
        // isSelect takes precedence over isClick. A selected row colours both texts COLOR_FF3344;
        // otherwise only the name changes with isClick, and the info text stays hint-coloured.
        if (item.isSelect) {
            name.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FF3344))
            itemName.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FF3344))
        } else {
            if (item.isClick) {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
            } else {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_HINT))
            }
            itemName.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_HINT))
        }
        // Reset to GONE on every bind because holders are recycled, so a row cannot keep a
        // previous item's visibility; only a non-empty timeRange turns it back on.
        itemName.visibility = View.GONE
        if (item is MoreInOneModel<*>) {
            itemName.text = item.timeRange
            if (!TextUtils.isEmpty(item.timeRange)) {
                itemName.visibility = View.VISIBLE
            }
        }
        val nextIndex = holder.adapterPosition + 1
        val lastIndex = holder.adapterPosition - 1
        // Because each background reads its neighbours' isClick, changing isClick on one item
        // requires its neighbours to be rebound too. Example with only index 2 clicked: row 1 sees
        // its next row clicked and gets the bottom-right shape, row 3 sees its previous row
        // clicked and gets the top-right shape, and row 2 gets white. The next-row check runs
        // first.
        if (nextIndex < data.size && data[nextIndex].isClick) {
            bg.background = ContextCompat.getDrawable(mContext, R.drawable.common_ktx_shape_bottom_right_f7f9fa)
        } else if (lastIndex >= 0 && data[lastIndex].isClick) {
            bg.background = ContextCompat.getDrawable(mContext, R.drawable.common_ktx_shape_top_right_f7f9fa)
        } else {
            if (item.isClick) {
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_WHITE))
            } else {
                bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COMMON_KTX_COLOR_F7F9FA))
            }
        }
    }
}
