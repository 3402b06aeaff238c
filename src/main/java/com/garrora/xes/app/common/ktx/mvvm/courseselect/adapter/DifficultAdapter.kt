/*
 * Binds the difficulty choices in a right-hand list. Type 14 rows show a check state, a name, a
 * star rating and a description, type 0 header rows get side insets, and type 2 rows get a start
 * inset. Item fields come from DataTypeChildBean, and the star and description parts are read only
 * when the item is a DifficultChildInOneModel.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultChildInOneModel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * View type 14 is linked to the in-one difficulty row layout through the pair list passed to
 * RightBaseAdapter.
 */
class DifficultAdapter<T : DataTypeChildBean>(
    list: MutableList<T>?
) : RightBaseAdapter<T>(null, mutableListOf(Pair(14, R.layout.common_ktx_item_child_difficult_in_one)), list) {

    override fun convert(helper: BaseViewHolder?, item: T) {
        if (helper?.itemViewType == 0) {
            val headText = helper.getView<TextView>(R.id.header_title)
            // The header title gets 24dp on both sides, but only when its params are
            // ConstraintLayout params.
            headText?.layoutParams.let {
                if (it is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                    it.marginStart = ScreenUtil.dip2px(context, 24.0f)
                    it.marginEnd = ScreenUtil.dip2px(context, 24.0f)
                }
            }
        } else if (helper?.itemViewType == 14) {
            val checkBox = helper.getView<TextView>(R.id.checkBox)
            val name = helper.getView<TextView>(R.id.name)
            val text = helper.getView<TextView>(R.id.text)
            val starBar = helper.getView<StarBar>(R.id.starBar)
            checkBox.isSelected = item.isSelect
            name.text = item.name
            // The description starts hidden on each bind so recycled rows reset. For items that
            // are not DifficultChildInOneModel it stays hidden, and the star bar keeps its earlier
            // visibility.
            text.visibility = View.GONE
            (item as? DifficultChildInOneModel)?.let {
                // Any star value from 0 up shows the bar, 0 included, unlike the comparison list,
                // which hides it at 0. Only a negative value such as -1 hides the bar.
                if (it.classDegreeStar >= 0) {
                    starBar.visibility = View.VISIBLE
                    starBar.setStar(it.classDegreeStar)
                } else {
                    starBar.visibility = View.GONE
                }

                text.text = it.classDegreeDesc
                // A null or empty description hides the text.
                text.visibility = if ((it.classDegreeDesc?.length ?: 0) > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }


        } else if (helper?.itemViewType == 2) {
            // Type 2 rows only get a 24dp start inset, and only when their params are RecyclerView
            // layout params.
            helper.itemView.layoutParams.let {
                if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                    it.marginStart = ScreenUtil.dip2px(context, 24.0f)
                }
            }
        }

    }
}
