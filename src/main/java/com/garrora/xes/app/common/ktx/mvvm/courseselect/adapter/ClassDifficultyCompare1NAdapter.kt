/*
 * Binds the rows of a one-to-many difficulty comparison dialog, using a single layout with one
 * DifficultChildInOneModel per row. Each row shows a name, an optional star rating with its
 * caption, an optional description and a test label when one is required. A divider appears below
 * every row except the last.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DifficultChildInOneModel
import com.garrora.xes.app.common.ktx.widget.StarBar

/**
 * 难度对比1对多弹窗的列表适配器
 */
class ClassDifficultyCompare1NAdapter(data: MutableList<DifficultChildInOneModel>) : BaseQuickAdapter<DifficultChildInOneModel, BaseViewHolder>(R.layout.common_ktx_dialog_class_compare_item_1_n_child,data) {
    override fun convert(helper: BaseViewHolder?, item: DifficultChildInOneModel?) {
        if (helper==null){
            return
        }
        val name = helper.getView<TextView>(R.id.name)
        val diff = helper.getView<TextView>(R.id.diff)
        val starBar = helper.getView<StarBar>(R.id.starBar)
        val label = helper.getView<TextView>(R.id.label)
        val info = helper.getView<TextView>(R.id.info)

        item?.let{
            name?.text = it.name
            // A value of 0 hides both the star bar and its caption. Any other value is passed to
            // both setStarCount and setStar, so 3 gives a bar of three stars with all three set.
            if (it.classDegreeStar != 0){
                diff?.visibility = View.VISIBLE
                starBar?.visibility = View.VISIBLE
                starBar?.setStarCount(it.classDegreeStar)
                starBar?.setStar(it.classDegreeStar)
            }else{
                starBar?.visibility = View.GONE
                diff?.visibility = View.GONE
            }
            if (TextUtils.isEmpty(it.classDegreeDesc)){
                info?.visibility = View.GONE
            }else{
                info?.visibility = View.VISIBLE
            }
            info?.text = it.classDegreeDesc

            label?.visibility = View.GONE
            // Comparing with true treats a null isNeedTest as false. The label is hidden just
            // before this check, so recycled rows lose any earlier label.
            if (it.isNeedTest == true){
                label?.text = it.testMsg
                label?.visibility = View.VISIBLE
            }

        }
        val line : View? = helper.getView(R.id.line)
        // The divider is hidden at the last position: with three items, positions 0 and 1 show it
        // and position 2 hides it.
        line?.visibility = if (helper.adapterPosition>=data.size-1) View.GONE else View.VISIBLE

    }
}
