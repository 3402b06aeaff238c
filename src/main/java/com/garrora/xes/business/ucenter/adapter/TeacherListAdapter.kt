/*
 * Binds one row per teacher of a course, showing a circular-bordered avatar, a name and a
 * teacher-type label. The name shown depends on `isLSchoolDual`. That check combines
 * `SchoolLevelUtils`' school-level test with a dual-class test on the class type of the course
 * item fixed at construction. When both pass, every row shows the shared teacher appellation
 * instead of the real name.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrora.xes.app.common.ktx.mvp.register.util.SchoolLevelUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.PYListDataResponse
import com.garrora.xes.business.ucenter.utils.LSchoolProcesser
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder

class TeacherListAdapter : CommonAdapter<PYListDataResponse.PYLessonInfo.ShowTeacherListBean>, LSchoolProcesser {
    /**
     * Fixed at construction; its `cla_class_type` decides the naming for every row this adapter
     * binds.
     */
    private val mCourseItem: PYListDataResponse.PYLessonInfo
    private val defaultTeacherIcon = R.mipmap.icon_default_teacher

    constructor(context: Context, teacherList: List<PYListDataResponse.PYLessonInfo.ShowTeacherListBean>, courseItem: PYListDataResponse.PYLessonInfo) : super(context, R.layout.item_teacher_course_list_item_teacher, teacherList) {
        mCourseItem = courseItem
    }

    override fun convert(holder: ViewHolder?, teacherItem: PYListDataResponse.PYLessonInfo.ShowTeacherListBean?, position: Int) {
        if (holder == null)
            return;
        val headImg = holder.getView(R.id.item_teacherdetail_course_item_teacher_headimg_iv) as ImageView
        val tvName = holder.getView(R.id.item_teacherdetail_course_item_teacher_name_tv) as TextView
        val tvType = holder.getView(R.id.item_teacherdetail_course_item_teacher_type_tv) as TextView

        // For a null teacher, only the default avatar is set, and the method returns before the
        // name and type views are touched.
        if (teacherItem == null) {
            headImg.setImageResource(defaultTeacherIcon)
            return
        }
        // Requires the name view to sit in a `RelativeLayout`; any other parent makes this cast
        // throw.
        val layoutParams = tvName.layoutParams as RelativeLayout.LayoutParams
        layoutParams.rightMargin = ScreenUtil.dip2px(mContext, 10f)
        headImg.setBackgroundResource(R.drawable.bg_oval_e8e7e7_30)

        ImageLoaderManager.getInstance().loadCircleBorderTopImage(teacherItem.url, defaultTeacherIcon,
                headImg, 1f, 0)



        tvName.visibility = View.VISIBLE
        tvType.visibility = View.VISIBLE
        tvName.text = getTeacherName(teacherItem.name ?: "")
        tvType.text = teacherItem.teacher_type_name
    }

    /**
     * Returns the appellation from `SchoolLevelUtils` when `isLSchoolDual` holds, so the given
     * name is ignored in that case.
     */
    override fun getTeacherName(name: String): String {
        if(isLSchoolDual()) {
            return SchoolLevelUtils.getTeacherAppellation()
        } else {
            return name
        }
    }

    /**
     * Re-evaluated on every call and reads only `mCourseItem`, so the result is the same for all
     * rows of one adapter unless `SchoolLevelUtils` state changes.
     */
    override fun isLSchoolDual(): Boolean {
        return SchoolLevelUtils.isLSchool() && SchoolLevelUtils.isDualClass(mCourseItem.cla_class_type.toString())
    }

    /**
     * The class type is read from `mCourseItem` instead, so this override stores nothing.
     */
    override fun setClassType(classType: String) {
    }
}
