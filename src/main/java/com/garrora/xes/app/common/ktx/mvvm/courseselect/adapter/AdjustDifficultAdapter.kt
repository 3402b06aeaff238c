/*
 * Renders the right-hand list of a left/right filter picker for difficulty options. Each child row
 * binds its check state, name, star rating and description, and a footer row opens a difficulty
 * explanation dialog. The constructor registers layouts with RightBaseAdapter, and convert
 * switches on the holder's view type to bind each kind of row. A footer click reads a cached JSON
 * string through PreferenceUtil, parses it into AdjustDifficultDescModel entries and shows a
 * dialog built from the first entry. The dialog reference stays in a field until the dialog
 * reports that it was dismissed.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.AdjustDifficultyDescDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultDescModel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightBaseAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil

class AdjustDifficultAdapter<T : DataTypeChildBean> : RightBaseAdapter<T> {
    /**
     * Each Pair maps a view type to the layout inflated for it: 14 for the difficulty child row
     * and 6 for the footer.
     */
    constructor(childDatas: List<T>?) : super(
        mutableListOf<Pair<Int, Int>>().apply {
            add(Pair(14, R.layout.common_ktx_item_child_difficult_in_one))
            add(Pair(6, R.layout.common_ktx_multiple_right_child_footer_item_layout))
        },
        childDatas
    ) {

    }

    /**
     * 调整难度说明弹窗
     */
    private var mNoClassDialog: AdjustDifficultyDescDialog? = null

    override fun convert(helper: BaseViewHolder?, item: T) {
        // A null helper matches no branch, so nothing is bound.
        when (helper?.itemViewType) {
            // 头部
            0 -> {
                val view = helper.getView<TextView>(R.id.header_title)
                (view?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = ScreenUtil.dip2px(context, 24f)
                    marginEnd = ScreenUtil.dip2px(context, 24f)
                }
            }
            // 难度子项
            14 -> {
                val checkText =
                    helper.getView<TextView>(R.id.checkBox)
                val nameText =
                    helper.getView<TextView>(R.id.name)
                val starBarView = helper.getView<StarBar>(R.id.starBar)
                val difficultText = helper.getView<TextView>(R.id.text)

                checkText.isSelected = item.isSelect
                nameText.text = item.name

                // The description is hidden before the cast, so a recycled row bound to an item of
                // another type does not keep the previous row's text visible.
                difficultText.visibility = View.GONE
                (item as? AdjustDifficultChildInOneModel)?.let {
                    // Any non-negative value shows the bar, including 0; a negative value such as
                    // -1 hides it.
                    if (it.classDegreeStar >= 0) {
                        starBarView.visibility = View.VISIBLE
                        starBarView.setStar(it.classDegreeStar)
                    } else {
                        starBarView.visibility = View.GONE
                    }
                    difficultText.text = it.classDegreeDesc
                    // A null or empty description keeps the text hidden.
                    difficultText.visibility = if (it.classDegreeDesc?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            }
            // 头部子项
            2 -> {
                (helper.itemView.layoutParams as? RecyclerView.LayoutParams)?.let {
                    it.marginStart = ScreenUtil.dip2px(context, 24f)
                }
            }
            // 底部
            6 -> {
                val footTitle = helper.getView<TextView>(R.id.footerTitle)
                footTitle?.let {
                    it.text = context?.resources?.getString(R.string.course_ktx_select_item_adjust_button)
                    // Binding the footer again replaces its click handler, so each footer view
                    // holds only one handler.
                    it.onNoDoubleClick {
                        showNoClassDialog()
                    }
                }
            }
        }
    }

    /**
     * 显示调整难度说明弹窗
     * */
    private fun showNoClassDialog() {
        // The field is reassigned on every click. An empty cache gives an empty list, firstOrNull
        // returns null, and no dialog is created or shown.
        mNoClassDialog = getLocalTag()?.firstOrNull()?.let {
            AdjustDifficultyDescDialog(it)
        }
        mNoClassDialog?.let {
            // Clearing the field on dismiss drops the reference to the finished dialog fragment.
            it.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
                override fun onFragmentDismiss() {
                    mNoClassDialog = null
                }
            })
            it.show(getFragmentManager(context!!), "")
        }
    }

    /**
     * 获取本地缓存的调整难度标签弹窗的内容
     */
    private fun getLocalTag(): MutableList<AdjustDifficultDescModel>? {
        var listData: MutableList<AdjustDifficultDescModel>? = null
        val str =
            PreferenceUtil.getStr("adjust_difficult_desc")
        // TextUtils.isEmpty is true for both null and "", so either case returns an empty list
        // without parsing.
        if (TextUtils.isEmpty(str)) {
            listData = mutableListOf()
        } else {
            // TypeToken carries the generic element type into Gson, which a plain class literal
            // would lose to erasure.
            listData = GsonUtil.gson().fromJson(str, object : TypeToken<MutableList<AdjustDifficultDescModel>>() {}.type
            )
        }
        return listData
    }
}
