package com.garrora.xes.business.course.mvvm.coursepattern.activity

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.widget.CourseIntroduceView
import com.garrora.xes.business.course.databinding.CourseActivityBaseSelectCourseBinding
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.mvvm.basecourse.BaseCourseListActivity
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.SelectCoursePatternViewModel
import com.garrora.xes.business.course.mvvm.coursepattern.viewpager.SelectCoursePatternVpAdapter
import com.elbevio.business.abtet.ABTestConfig

/**
 * @Description 选课列表页：课程卡片列表（按学科、年级、学期等条件），标题由列表接口返回
 */
class SelectCoursePatternActivity :
    BaseCourseListActivity<CourseActivityBaseSelectCourseBinding, SelectCoursePatternViewModel>() {

    private var mCardListReqBean = CoursePkgCardListReqBean()

    override fun initView() {
        super.initView()
        mCardListReqBean = mCardListReqBean.getIntentSetParam(
            intent, this, mCardListReqBean,
            ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS.toString()
        )
        reSetTitle(intent.getStringExtra("group_name") ?: intent.getStringExtra("subject_name"))
        // The list fragment's first result carries the page title.
        SelectCoursePatternViewModel.createTitleLiveData().observe(this) { uiState: BaseMvvmUiState<String> ->
            if (uiState.isSuccess) reSetTitle(uiState.data)
        }
        // The header introduces the classes' levels; tapping it opens their difficulty comparison.
        mViewModel.coursePkgHeaderBean.observe(this) { uiState ->
            dismissLoading()
            val header = uiState.data
            if (!uiState.isSuccess || header == null) return@observe
            if (!mBinding.selectCourseHeaderInfo.isInit) {
                mBinding.selectCourseHeaderInfo.initView(CourseIntroduceView.INTRODUCE)
            }
            mBinding.selectCourseHeaderInfo.setData(header, uiState.requestId ?: "")
        }
        mViewModel.getPkgHeaderInfo(mCardListReqBean)
        mBinding.vpCourseList.offscreenPageLimit = 1
        mBinding.vpCourseList.adapter = SelectCoursePatternVpAdapter(this, mCardListReqBean)
        mBinding.vpCourseList.isUserInputEnabled = false
    }

    private fun reSetTitle(title: String?) {
        if (title.isNullOrEmpty()) return
        mBinding.tvCourseList.setLableInfo(null, title, null)
        mBinding.tvCourseListHeader.setLableInfo(null, title, null)
    }

    override fun setListener() {
    }

    override fun onDestroy() {
        SelectCoursePatternViewModel.removeTitleLiveData()
        super.onDestroy()
    }
}
