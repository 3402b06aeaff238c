/*
 * Binds the class-size filter options in the right-hand list of a left/right picker. Only view
 * type 15 is registered with RightBaseAdapter, mapped to the capacity row layout. For that type,
 * convert fills in the check state, the label name and an optional sub-name. Rows of view type 2
 * get a 24dp start margin.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassCapacityLabelModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ScreenUtil

class ClassCapacityAdapter<T : DataTypeChildBean> : RightBaseAdapter<T> {
    constructor(childDatas: List<T>?) : super(
        mutableListOf<Pair<Int, Int>>().apply {
            add(Pair(15, R.layout.common_ktx_item_child_class_capactity_in_one))
        }, childDatas) {

    }

    override fun convert(helper: BaseViewHolder?, item: T) {
        when (helper?.itemViewType) {
            // 班容子项
            15 -> {
                val checkText =
                    helper.getView<TextView>(R.id.common_ktx_capatity_checkBox)
                val nameText =
                    helper.getView<TextView>(R.id.common_ktx_capatity_name)
                val descText = helper.getView<TextView>(R.id.common_ktx_capatity_desc)

                // The selection state comes from DataTypeChildBean itself. The name and sub-name
                // are read only when the item casts to ClassCapacityLabelModel.
                checkText.isSelected = item.isSelect
                // The sub-name is hidden before the cast, so recycled rows do not keep a previous
                // row's description. It shows again only when classCapacityLabelSubName is
                // non-empty.
                descText.visibility = View.GONE
                (item as? ClassCapacityLabelModel)?.let {
                    nameText.text = it.classCapacityLabelName
                    descText.text = it.classCapacityLabelSubName
                    descText.visibility = if (it.classCapacityLabelSubName?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            }
            // 头部子项
            2 -> {
                (helper.itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
                    // The 24dp margin is converted to pixels through ScreenUtil.dip2px for the
                    // adapter's context.
                    it.marginStart = ScreenUtil.dip2px(context, 24f)
                }
            }
        }
    }

}
