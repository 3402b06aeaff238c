package com.garrora.xes.business.ucenter.teacherinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.business.ucenter.R

/**
 * The lines of one section of a teacher's profile (wishes, introduction, experience, results,
 * features), each shown after a point.
 */
class TeacherInfoAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_teacher_info_view, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_info_content, item.trim())
    }
}
