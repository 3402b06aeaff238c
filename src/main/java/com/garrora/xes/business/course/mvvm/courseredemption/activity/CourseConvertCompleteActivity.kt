/*
 * Shows the redemption result page and picks where the user goes next. The study button posts a
 * CoverBean event and then routes to the selected tab through the scheme URL. The toolbar arrow
 * and the back key both use onBackPage, which reads CheckPageUtil.isUserCenterPage, a flag
 * CourseScanActivity sets to 1.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.entity.event.CoverBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.viewmodel.CourseConditionViewModel
import com.garrora.xes.app.common.ktx.utils.CheckPageUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityConvertDoneBinding
import org.greenrobot.eventbus.EventBus

/**
 * 兑换结果页面
 */
class CourseConvertCompleteActivity :
    BaseMvvmActivity<CourseActivityConvertDoneBinding, CourseConditionViewModel>() {

    override fun initView() {
        title = mContext.resources.getString(R.string.course_redemption_result)
    }

    override fun setListener() {

        mBinding.studyBtn.setOnClickListener {
            EventBus.getDefault().post(CoverBean())
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", "talxesapp://business/selectedTab")
                .navigation(this)
        }

        mToolbar.setNavigationOnClickListener {
            onBackPage()
        }

    }

    override fun onBackPressed() {
        // The default back handling finishes this page first, and onBackPage then still opens the
        // chosen destination.
        super.onBackPressed()
        onBackPage()
    }

    private fun onBackPage() {
        // Only 0 leads to the user centre tab; any other value, such as the 1 set by the scan
        // page, returns to the scan page.
        if (CheckPageUtil.isUserCenterPage == 0) {
            // 回到个人中心tab
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", "talxesapp://mine/userTab")
                .navigation(this)
        } else {
            // 跳转到 扫码兑换 的第一个页面。
            val intent = Intent(this, CourseScanActivity::class.java)
            // CLEAR_TOP brings an existing CourseScanActivity to the front and removes the pages
            // above it, including this one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }
}
