/*
 * Short-term counterpart of the long-term page: one pager page whose fragment gets the intent
 * extras, and a scene push in initView matched by a pop in finish. Unlike the long-term page, the
 * title comes straight from the extras, and reSetTitle is public so callers outside this class can
 * retitle the page later.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.activity

import android.os.Bundle
import com.garrora.xes.business.course.databinding.CourseActivityBaseSelectCourseBinding
import com.garrora.xes.business.course.mvvm.basecourse.BaseCourseListActivity
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.ShortTermClassSecondViewModel
import com.elbevio.business.util.SceneStackManager

/**
 * @Description 短期班二级页面
 */
class ShortTermClassSecondActivity :
    BaseCourseListActivity<CourseActivityBaseSelectCourseBinding, ShortTermClassSecondViewModel>() {

    override fun initView() {
        super.initView()
        SceneStackManager.push("006")
        // group_name wins over term_name, and if neither is present both labels get an empty
        // title.
        val iconTitle = intent.getStringExtra("group_name") ?: intent.getStringExtra("term_name")
        ?: ""
        mBinding.vpCourseList.offscreenPageLimit = 1
        mBinding.vpCourseList.adapter =
            ShortTermClassSecondPageAdapter(intent?.extras ?: Bundle(), this)
        mBinding.vpCourseList.isUserInputEnabled = false
        mBinding.tvCourseList.setLableInfo(null, iconTitle
            , null)
        mBinding.tvCourseListHeader.setLableInfo(null, iconTitle
            , null)
    }

    fun reSetTitle(title: String?) {
        // Null or empty titles are ignored, so the current title stays on screen.
        if (title.isNullOrEmpty()) return
        mBinding.tvCourseList.setLableInfo(null, title
            , null)
        mBinding.tvCourseListHeader.setLableInfo(null, title
            , null)
    }

    override fun finish() {
        SceneStackManager.pop()
        super.finish()
    }

    override fun setListener() {

    }

}
