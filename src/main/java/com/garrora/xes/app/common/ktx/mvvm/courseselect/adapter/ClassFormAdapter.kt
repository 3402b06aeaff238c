/*
 * Binds the class-form choices in a right-hand list, where each row shows a check state, a name
 * and an optional status line. Rows of type 13 use the in-one child layout, and rows of type 2
 * only get a start inset. Item fields come from DataTypeChildBean, and the status text is read
 * only when the item is a ClassFormChildInOneModel.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ClassFormChildInOneModel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * The pair list given to RightBaseAdapter links view type 13 to the in-one class-form row layout,
 * and the first argument is passed as null.
 */
class ClassFormAdapter<T : DataTypeChildBean>(
    list: MutableList<T>?
) : RightBaseAdapter<T>(null, mutableListOf(Pair(13, R.layout.common_ktx_item_child_class_form_in_one)), list) {

    override fun convert(helper: BaseViewHolder?, item: T) {
        if (helper?.itemViewType == 13) {
            val checkBox = helper.getView<TextView>(R.id.checkBox)
            val name = helper.getView<TextView>(R.id.name)
            val text = helper.getView<TextView>(R.id.text)
            val starBar = helper.getView<StarBar>(R.id.starBar)
            // The star bar and status text start hidden on every bind. Status reappears only for a
            // ClassFormChildInOneModel whose stateDesc is non-null and non-empty, and other items
            // keep it hidden.
            starBar.visibility = View.GONE
            // The check view's selected state follows the item's isSelect flag.
            checkBox.isSelected = item.isSelect
            name.text = item.name
            text.visibility = View.GONE
            (item as? ClassFormChildInOneModel)?.let {
                it.stateDesc?.let { it1 ->
                    text.text = it1
                    text.visibility = if (it1.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            // Only the first row gets an 8dp top margin. Other positions get no top margin.
            if (helper.adapterPosition == 0) {
                helper.itemView.layoutParams.let {
                    if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                        it.topMargin = ScreenUtil.dip2px(context, 8.0f)
                    }
                }
            } else {
                (helper.itemView.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams)?.topMargin = 0
            }

            // The bottom margin follows the same rule for the last row, position data.size - 1,
            // and is set to 0 elsewhere. These resets matter because rows are recycled and would
            // otherwise keep a margin from an earlier position.
            if (helper.adapterPosition == data.size - 1) {
                helper.itemView.layoutParams.let {
                    if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                        it.bottomMargin = ScreenUtil.dip2px(context, 8.0f)
                    }
                }
            } else {
                (helper.itemView.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams)?.bottomMargin = 0
            }
        } else if (helper?.itemViewType == 2) {
            // Type 2 rows are only indented 24dp from the start, and only when their params are
            // RecyclerView layout params. No item data is bound for them here.
            helper.itemView.layoutParams.let {
                if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                    it.marginStart = ScreenUtil.dip2px(context, 24.0f)
                }
            }
        }

    }
}
