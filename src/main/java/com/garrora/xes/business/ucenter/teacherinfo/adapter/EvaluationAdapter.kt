/*
 * Binds each student evaluation to a row with the avatar (a default picture as placeholder), name,
 * date, text and a star bar the user cannot change.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.ucenter.R

class EvaluationAdapter(data: MutableList<EvaluateBean.EvaluateItem>) :
        BaseQuickAdapter<EvaluateBean.EvaluateItem, BaseViewHolder>(
                R.layout.item_teacher_detail_evaluation, data
        ) {

    override fun convert(helper: BaseViewHolder, item: EvaluateBean.EvaluateItem) {
        ImageLoaderManager.getInstance().loadImage(
                item.stuLogo, R.mipmap.icon_teacher_unknow_sex_default_avatar, helper.getView<ImageView>(R.id.img_stu_head)
        )
        helper.setText(R.id.tv_stu_name, item.stuName)
        helper.setText(R.id.tv_evaluate_date, item.evaluateTime)
        helper.setText(R.id.tv_evaluate_content, item.evaluateContent)
        // Set on every bind so the star bar only displays the rating and ignores taps.
        helper.getView<StarBar>(R.id.ratingbar_evaluation).isClickable = false
        try {
            // The bar shows half of starNum, so starNum 9 shows 4.5 stars. If reading or
            // converting it throws, the bar is set to 0 so a recycled row does not keep an older
            // rating.
            helper.getView<StarBar>(R.id.ratingbar_evaluation).setStar(item.starNum.toFloat() / 2)
        } catch (e: Exception) {
            e.printStackTrace()
            helper.getView<StarBar>(R.id.ratingbar_evaluation).setStar(0f)
        }
    }
}
