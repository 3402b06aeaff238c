/*
 * Binds the rows of a class difficulty comparison list, where each item is a parent bean holding
 * DifficultChildInOneModel children and its item type picks one of two layouts. Type 20 rows show
 * a single class: the first child's name, star rating, description and optional test label. Type
 * 21 rows show the parent's name as a header over a nested vertical list of all children, handed
 * to ClassDifficultyCompare1NAdapter. After the type-specific binding, every row gets top and
 * bottom margins that are wider at the two ends of the list.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultChildInOneModel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import com.garrora.xes.app.common.utils.ScreenUtil

class ClassDifficultyCompareAdapter<T : ParentBean<DifficultChildInOneModel>>(
    data: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    /**
     * Only item types 20 and 21 are registered with a layout here, so the items' types decide
     * which of the two row layouts is inflated.
     */
    init {
        addItemType(20, R.layout.common_ktx_dialog_class_compare_item_1_1)
        addItemType(21, R.layout.common_ktx_dialog_class_compare_item_1_n)
    }

    override fun convert(helper: BaseViewHolder?, item: T) {
        helper?.run {
            when (itemViewType) {
                20 -> {
                    val nameTv = getView<TextView>(R.id.name)
                    val diffTv = getView<TextView>(R.id.diff)
                    val starBar = getView<StarBar>(R.id.starBar)
                    val label = getView<TextView>(R.id.label)
                    val info = getView<TextView>(R.id.info)

                    val childList = item.childList
                    // Only the first child is shown. With a null or empty child list the model
                    // stays null and no view in the row is rewritten, so a recycled row keeps what
                    // it showed before.
                    val model: DifficultChildInOneModel? =
                        if ((childList?.size ?: 0) >= 1) {
                            item.childList?.get(0)
                        } else {
                            null
                        }
                    model?.let {
                        nameTv?.text = it.name
                        // A star value of 0 hides both the difficulty caption and the star bar.
                        // Any other value, such as 3, is passed to the bar through both
                        // setStarCount and setStar.
                        if (it.classDegreeStar != 0) {
                            diffTv?.visibility = View.VISIBLE
                            starBar?.visibility = View.VISIBLE
                            starBar?.setStarCount(it.classDegreeStar)
                            starBar?.setStar(it.classDegreeStar)
                        } else {
                            starBar?.visibility = View.GONE
                            diffTv?.visibility = View.GONE
                        }

                        // An empty or null description hides the info text, but the text is still
                        // assigned either way.
                        if (TextUtils.isEmpty(it.classDegreeDesc)) {
                            info?.visibility = View.GONE
                        } else {
                            info?.visibility = View.VISIBLE
                        }

                        info?.text = it.classDegreeDesc
                        // The label is hidden first so a recycled row never keeps an earlier
                        // item's test message. It shows testMsg only when isNeedTest is true, and
                        // null counts as false.
                        label?.visibility = View.GONE
                        if (it.isNeedTest == true) {
                            label?.text = it.testMsg
                            label?.visibility = View.VISIBLE
                        }
                    }
                }
                21 -> {
                    getView<TextView>(R.id.headerTitle)?.text = item.name
                    val itemList = getView<androidx.recyclerview.widget.RecyclerView>(R.id.itemList)
                    // A fresh layout manager and nested adapter are made on each bind, fed a
                    // mutable copy of the children, so a null child list gives an empty nested
                    // list.
                    itemList.layoutManager =
                        androidx.recyclerview.widget.LinearLayoutManager(mContext)
                    itemList.adapter = ClassDifficultyCompare1NAdapter(item.childList.orEmpty().toMutableList())
                }
            }

        }

        // Both margins are written on every bind, so recycled rows pick up the right value. The
        // first row gets 20dp on top and the rest get 8dp.
        helper?.let {
            it.itemView.layoutParams.let {
                if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                    it.topMargin = ScreenUtil.dip2px(
                        mContext,
                        if (helper?.adapterPosition == 0) {
                            20.0f
                        } else {
                            8.0f
                        }
                    )
                }
            }
        }

        // The last row (position data.size - 1) likewise gets 20dp at the bottom and the others
        // 8dp, so a single-row list gets 20dp on both sides.
        helper?.let {
            it.itemView.layoutParams.let {
                if (it is androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                    it.bottomMargin = ScreenUtil.dip2px(
                        mContext,
                        if (helper?.adapterPosition == data.size - 1) {
                            20.0f
                        } else {
                            8.0f
                        }
                    )
                }
            }
        }

    }

}
