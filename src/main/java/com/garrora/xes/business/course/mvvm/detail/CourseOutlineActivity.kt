/*
 * Shows a class outline built from the ClassDetailBean in the "bean" extra, with an optional
 * "title" extra used for both the toolbar and the outline label. initView fills the outline view
 * and, after layout, records how far down its label sits. setListener compares the scroll position
 * against that value, so the toolbar title appears only once the label has scrolled past. A
 * missing bean shows a tip and closes the screen.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.databinding.CourseActivityCourseOutlineLayoutBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * 课表
 */
class CourseOutlineActivity :
    BaseMvvmActivity<CourseActivityCourseOutlineLayoutBinding, BaseViewModel>(),
    ICidTracker {

    private var outlineTitleViewHeight = 0

    override fun initView() {
        setHasToolBar(false)

        val classBean = intent.getParcelableExtra<ClassDetailBean>("bean")
        val titleName: String? = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(titleName)) {
            mBinding.tvToolbarTitle.text = titleName
            mBinding.outlineView.getTvLabelView().text = titleName
        }

        // Any title has already been applied above this check, even when the screen then closes.
        if (classBean == null) {
            CenterToastUtil.showTips(this@CourseOutlineActivity, "传参有误，请检查后重试")
            finish()
            return
        }

        mBinding.outlineView.apply {
            getTvLabelView().let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f)
                // Posting waits for layout so that top is measured. For example, a label top of
                // 120 px plus ScreenUtil.dip2px(8.0f) gives the threshold.
                it.post {
                    outlineTitleViewHeight =
                        it.top + ScreenUtil.dip2px(this@CourseOutlineActivity.mContext, 8.0f)
                }
            }

            setCheckMore()
            setData(classBean, true)
            getShowMoreView().visibility = View.GONE
            getTopSpaceView().visibility = View.GONE
            (getClassCountView().layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(0, ScreenUtil.dip2px(this@CourseOutlineActivity, 8.0f), 0, 0)

        }
    }

    override fun setListener() {

        mBinding.btnBack.onNoDoubleClick {
            onBackPressed()
        }

        // INVISIBLE rather than GONE keeps the title's space in the toolbar, so showing it does
        // not shift the layout.
        mBinding.mainScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.tvToolbarTitle.visibility =
                if (scrollY >= outlineTitleViewHeight) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * This fixed identifier is what the screen reports through ICidTracker.
     */
    override fun getCid() = "61_017"
}
