/*
 * Shows each evaluation tag as its description followed by a short count. Counts under 1000 are
 * shown as they are; larger counts are divided down to one decimal with a "k" or "w" suffix, and
 * counts above 1000000 become "100w+".
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.ucenter.R
import java.math.BigDecimal

class EvaluateTagsAdapter(data: MutableList<EvaluateBean.TagItem>) :
        BaseQuickAdapter<EvaluateBean.TagItem, BaseViewHolder>(
                R.layout.item_teacher_evaluation_tags, data
        ) {
    override fun convert(helper: BaseViewHolder, item: EvaluateBean.TagItem) {
        (helper.setText(
                R.id.tv_tags, item.desc + " " + item.count?.let { tagCountSwitch(it) }
        ))
    }

    private fun tagCountSwitch(tagCount: Int): String {
        val tagCountBigDecimal = BigDecimal(tagCount)
        // Rounding is half-up to one decimal: 1234 gives "1.2k", 9999 gives 9.999 → "10.0k", 15000
        // gives "1.5w", and 999999 gives "100.0w".
        return if (tagCount < 1000) {
            "${tagCount}"
        } else if (tagCount < 10000) {
            ("${tagCountBigDecimal.divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toDouble()}" +
                    "k")
        } else if (tagCount < 1000000) {
            ("${tagCountBigDecimal.divide(BigDecimal(10000), 1, BigDecimal.ROUND_HALF_UP)
                    .toDouble()}" + "w")
        } else if (tagCount == 1000000) {
            "100w"
        } else {
            "100w+"
        }
    }
}
