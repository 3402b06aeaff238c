/*
 * Shows a one-page course list whose single fragment receives this activity's intent extras, and
 * titles both header labels from those same extras. initView pushes a scene code onto
 * SceneStackManager and finish pops it, so the two calls stay paired for the life of the page.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.activity

import android.os.Bundle
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityBaseSelectCourseBinding
import com.garrora.xes.business.course.mvvm.basecourse.BaseCourseListActivity
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.LongTermClassSecondViewModel
import com.elbevio.business.util.SceneStackManager

/**
 * @Description 长期班二级页面
 */
@Deprecated("弃用", ReplaceWith("NewSingleSubjectActivity"))
class LongTermClassSecondActivity :
    BaseCourseListActivity<CourseActivityBaseSelectCourseBinding, LongTermClassSecondViewModel>(),
    ICidTracker {

    override fun initView() {
        super.initView()
        SceneStackManager.push("003")
        val mSubjectName = intent.getStringExtra("subject_name") ?: ""
        val gradeName = intent.getStringExtra("grade_name") ?: ""
        val trimName = intent.getStringExtra("term_name") ?: ""
        val iconTitle = intent.getStringExtra("icon_title") ?: ""

        // Only one page exists, so this limit just keeps that page built.
        mBinding.vpCourseList.offscreenPageLimit = 1
        mBinding.vpCourseList.adapter =
            LongTermClassSecondPageAdapter(intent.extras ?: Bundle(), this)
        // Swiping is off; the title built next from subject Math, grade G3 and term Spring reads
        // 【Math】G3Spring plus the course_class_name string, with the brackets dropped for an empty
        // subject and the suffix dropped for an empty term, while a non-empty icon_title is used
        // unchanged.
        mBinding.vpCourseList.isUserInputEnabled = false

        // 未传 icon_title 时由【学科】+年级+学期拼出标题
        reSetTitle(
            if (iconTitle.isEmpty()) "${if (mSubjectName.isNotEmpty()) "【${mSubjectName}】" else mSubjectName}$gradeName${if (trimName.isEmpty()) trimName else trimName + getString(
                R.string.course_class_name
            )}" else iconTitle
        )
    }

    private fun reSetTitle(title: String?) {
        // A null title leaves both labels as they are; an empty string is still applied.
        if (title != null) {
            mBinding.tvCourseList.setLableInfo(null, title
                , null)
            mBinding.tvCourseListHeader.setLableInfo(null, title
                , null)
        }
    }

    override fun setListener() {

    }

    /**
     * Removes the scene pushed in initView before the base class finishes.
     */
    override fun finish() {
        SceneStackManager.pop()
        super.finish()
    }

    /**
     * Fixed cid reported through ICidTracker for this page.
     */
    override fun getCid(): String = "61_066"

}
