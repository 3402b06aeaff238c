/*
 * Binds each course card in a teacher's course list: the title label, venue, schedule, price and
 * class count come from the bean. The detail button routes to the class detail page by class ID
 * and then sends a click tracking event tagged with the teacher ID and city code given to the
 * constructor.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter

import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.widget.CommonNewKtxCourseLabel
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.ucenter.R

class TeacherCourseAdapter(data: List<CoursePkgCardBean>?, private val teacherID: String?, private val cityCode:String?) : BaseQuickAdapter<CoursePkgCardBean, BaseViewHolder>(R.layout.item_teacher_course_view, data){

    override fun convert(helper: BaseViewHolder, item: CoursePkgCardBean) {
        helper.getView<CommonNewKtxCourseLabel>(R.id.tv_course_title).setLableInfo(item.categoryName,item.className)
        helper.setText(R.id.tv_course_address,item.venue)
        helper.setText(R.id.tv_course_time,item.classTimeDisplay)
        // Price and count go into fixed templates, so a finalPrice of 99 shows as "￥99" and a
        // classCount of 12 shows as "/ 12次学习".
        helper.setText(R.id.tv_course_price,"￥${item.finalPrice}")
        helper.setText(R.id.tv_class_amount,"/ ${item.classCount}次学习")
        helper.getView<TextView>(R.id.btn_course_detail).setOnClickListener {
            ARouter.getInstance().build("/course/ClassDetailActivity")
                .withString("classId", item.classId)
                .navigation()
            // A new map is built on each tap, and null teacher or city values are stored as null
            // entries.
            val map: MutableMap<String, String?> = HashMap()
            map["teacher_id"] = teacherID
            map["citycode"] = cityCode
            map["button_name"] = "课程体验：卡片点击"
            TrackAgent.getInstance().track("click", "click_PtzRQ0yf", map)
        }
    }
}
