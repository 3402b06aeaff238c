/*
 * Binds the chips of a selection summary strip, one text per selected item, building each chip's
 * text from the item's data type. Time items show parent name and id, site names are cut to ten
 * characters, and the margins widen at both ends of the strip.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ScreenUtil

class SelectResultAdapter<T : DataTypeChildBean>(
    data: MutableList<T>? = null,
    var endPadding: Int = 0,
) : BaseQuickAdapter<T, BaseViewHolder>(
    R.layout.common_ktx_item_select_result_in_one_layout, data
) {

    /**
     * Site names longer than this are cut, and the substring below uses the same 10.
     */
    private val nameLimitLen: Int = 10

    override fun convert(helper: BaseViewHolder, item: T) {
        helper.getView<TextView>(R.id.name)?.let {
            // Time items combine parentName and id with a space. Every other type uses name, with
            // null shown as an empty string.
            var text = if (item.dataType == DataType.TYPE_TIME) {
                item.parentName + " " + item.id
            } else {
                item.name ?: ""
            }

            // For example, a 13-character site name keeps its first 10 characters, while names of
            // 10 or fewer stay whole.
            if (item.dataType == DataType.TYPE_SITE) {
                if (text.length > nameLimitLen) {
                    text = text.substring(0, 10)
                }

            }

            it.text = text
            it.layoutParams.let {
                if (it is androidx.appcompat.widget.LinearLayoutCompat.LayoutParams) {
                    // The first chip starts 20dp in and the others 6dp. Params of any other type
                    // are left alone.
                    it.marginStart = if (helper?.adapterPosition == 0) {
                        ScreenUtil.dip2px(mContext, 20.0f)
                    } else {
                        ScreenUtil.dip2px(mContext, 6.0f)
                    }
                }
            }

            it.layoutParams.let {
                if (it is androidx.appcompat.widget.LinearLayoutCompat.LayoutParams) {
                    // The last chip ends 20 + endPadding dp in, so endPadding 12 gives 32dp. A
                    // single chip gets both wide margins.
                    it.marginEnd = if (helper?.adapterPosition == data.size - 1) {
                        ScreenUtil.dip2px(mContext, 20.0f + endPadding)
                    } else {
                        ScreenUtil.dip2px(mContext, 6.0f)
                    }
                }
            }
        }

    }

}
