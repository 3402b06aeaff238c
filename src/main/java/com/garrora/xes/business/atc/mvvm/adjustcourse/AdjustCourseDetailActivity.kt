/*
 * Shows the comparison between an original lesson and its adjusted target, and lets the user
 * adjust again or cancel the adjustment. initView reads the tab bean from the intent, subscribes
 * to the detail and cancel streams, then requests the detail. A valid detail response fills
 * diffList, with the origin at index 0 and the target at index 1, and fills targetId; the click
 * handlers later read both. A successful cancel syncs the calendar, returns RESULT_OK with the
 * registerId and finishes, while bad responses go to the empty view, whose retry requests the
 * detail again.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseDetailActivityBinding
import com.garrora.xes.business.atc.base.AdjustCourseBaseActivity
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.activity.CourseChooseActivity
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AJCourseCancelResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AdjustCancelReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.database.CalendarMappingDBManager
import com.elbevio.business.calendar.manager.PYCalendarManager
import com.elbevio.business.calendar.manager.PYCalendarTaskManager

class AdjustCourseDetailActivity :
    AdjustCourseBaseActivity<AjcourseDetailActivityBinding, AdjustCourseViewModel>() {

    /**
     * Falls back to an empty bean when the extra is missing; it supplies registerId and lessonNum
     * for the detail request, and registerId for the cancel request and the returned result.
     */
    private var tabBean: CourseChooseTabBean? = null
    /**
     * Replaced only by a response with exactly two entries, which is what the index 0 and index 1
     * reads in the again handler and in check2SyncCalendar rely on.
     */
    private var diffList: List<CourseBale>? = ArrayList()
    /**
     * Holds the second entry's lessonId and stays an empty string until a two-entry response
     * arrives; adjustCourseCancel sends it as it is.
     */
    private var targetId: String? = ""

    override fun initView() {
        setToolbarLineVisibly(View.GONE)
        setTitle(resources.getString(R.string.ajcourse_detail_title))
        tabBean = intent?.getParcelableExtra<CourseChooseTabBean>("choose_course_tab")
            ?: CourseChooseTabBean()
        // The observers are registered before requestCourseDetail runs, so detail results go to
        // getCourseDetail and cancel results to cancelAdjustResult.
        observe(this, mViewModel.courseDetailViewData, ::getCourseDetail)
        observe(this, mViewModel.courseAdjustCancelViewData, ::cancelAdjustResult)
        requestCourseDetail()
    }

    private fun requestCourseDetail(isNeedLoadingTrack: Boolean = true) {
        // When offline, shows error type 1 and returns without showing loading or calling the view
        // model.
        if (!NetworkUtil.isNetAvailable(this)) {
            showErrorView("", 1)
            return
        }
        // isNeedLoadingTrack is false only when the request is retried from the empty view.
        showLoading(isNeedLoadingTrack = isNeedLoadingTrack)
        val requestBean = CourseDetailRequestBean(tabBean?.registerId, tabBean?.lessonNum)
        mViewModel.getAdjustCourseDetailData(requestBean)
    }

    /**
     * Error types are 0 for an empty list or a list that is not two entries long, and 2 for a
     * failed request with its message. A success with null data leaves the views unchanged. Every
     * path dismisses loading and records the hide time and APM result.
     */
    private fun getCourseDetail(uiModel: BaseMvvmUiState<CourseDetailResponse>) {
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, uiModel.isSuccess)
        if (uiModel.isSuccess) {
            uiModel.data?.let {
                if (it.diffList.isNullOrEmpty()) {
                    showErrorView("", 0)
                } else {
                    // Only exactly two entries are accepted; a response with 1 or 3 entries falls
                    // through to error type 0.
                    if (it.diffList?.size == 2) {
                        diffList = it.diffList
                        mBinding.ajcourseEmptyView.visibleOrGone(false)
                        // isAdjust == 1 shows the button group; any other value, such as 0, shows
                        // only the single cancel button.
                        mBinding.ajcourseBtnGroup.visibleOrGone(it.isAdjust == 1)
                        mBinding.ajcourseBtnCancel.visibleOrGone(it.isAdjust != 1)
                        mBinding.ajcourseDetailView.setData(2, it.diffList)
                        if ((it.diffList?.size ?: 0) > 1){
                            targetId = it.diffList?.get(1)?.lessonId
                        }
                    } else {
                        showErrorView("", 0)
                    }
                }
            }
        } else {
            showErrorView(uiModel.errorMsg, 2)
        }
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, uiModel.isSuccess)
    }


    override fun setListener() {
        mBinding.ajcourseBtnAgain.setOnClickListener {
            TrackAgent.getInstance().track("click", "129-3965", HashMap<String, Any>())
            // Guards against tapping before a two-entry detail has been loaded.
            if (!diffList.isNullOrEmpty() && diffList!!.size >= 2) {
                startActivity(Intent(this, CourseChooseActivity::class.java).apply {
                    val targetTabCourse = diffList!![1]
                    val originTabCourse = diffList!![0]
                    putExtra(
                        "choose_course_tab",
                        CourseChooseTabBean().apply {
                            classId = targetTabCourse.classId
                            lessonId = targetTabCourse.lessonId
                            registerId = targetTabCourse.registerId
                            originClassState = targetTabCourse.categoryType
                            classStateItems = this@AdjustCourseDetailActivity.tabBean?.classStateItems
                            originClassId = targetTabCourse.classId
                            lessonNum = targetTabCourse.lessonNum
                            tabPosition = originTabCourse.categoryType
                            isAdjustAgain = 1
                        }
                    )
                })
                // Closes this screen once the chooser has been started.
                finish()
            }
        }
        // The full-width and half-width cancel buttons both send the same cancel request.
        mBinding.ajcourseBtnCancel.setOnClickListener {
            adjustCourseCancel()
        }
        mBinding.ajcourseBtnCancelHalf.setOnClickListener {
            adjustCourseCancel()
        }
    }

    private fun adjustCourseCancel() {
        // If no valid detail has loaded, targetId is still an empty string when this request is
        // sent.
        val adjustCancelReqBean = AdjustCancelReqBean(tabBean?.registerId, targetId)
        mViewModel.adjustCourseCancel(adjustCancelReqBean)
    }

    /**
     * isSuccess 1 syncs the calendar, sets the result, finishes and shows the message; 0 shows
     * only the message. Any other value, or null data, does nothing.
     */
    private fun cancelAdjustResult(uiState: BaseMvvmUiState<AJCourseCancelResponse>) {
        uiState.data?.let {
            when (it.isSuccess) {
                1 -> {
                    check2SyncCalendar()
                    val intent = Intent().apply {
                        putExtra("registerId", tabBean?.registerId)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    CenterToastUtil.showTips(this, it.message)
                }
                0 -> {
                    CenterToastUtil.showTips(this, it.message)
                }
            }
        }
    }

    /**
     * Deletes the calendar events mapped to the target lesson and queues a sync for the origin
     * lesson. It returns early unless diffList has exactly two entries and the permission check
     * returns one of the two accepted codes.
     */
    private fun check2SyncCalendar() {
        if (diffList == null) {
            return
        }
        if (diffList!!.size != 2) {
            return
        }
        val originTabCourse = diffList!![0]
        val targetTabCourse = diffList!![1]

        val hasCalendarPermission: Int =
            PYCalendarManager.checkCalendarPermission(applicationContext, false)
        // Only sync for permission states 2 and -5
        if (hasCalendarPermission != 2 && hasCalendarPermission != -5) {
            return
        }
        // The lookup is keyed by the target's classId and lessonId, with a null lessonId sent as
        // an empty string. Events are deleted in the callback only when at least one id comes
        // back, and a null classId skips the step.
        targetTabCourse?.let {
            it.classId?.let { classId ->
                CalendarMappingDBManager.getInstance()
                    .getEventIdByTask(
                        applicationContext,
                        CalendarRequestBean(
                            null,
                            arrayListOf<CalendarRequestBean.ClazzItem>(
                                CalendarRequestBean.ClazzItem(
                                    "",
                                    classId,
                                    ""
                                )
                            ),
                            arrayListOf<CalendarRequestBean.CurriculumItem>(
                                CalendarRequestBean.CurriculumItem(
                                    classId,
                                    it.lessonId ?: ""
                                )
                            )
                        )
                    ) { eventIds ->
                        if (eventIds.isNotEmpty()) {
                            PYCalendarManager.deleteByEventIds(applicationContext, eventIds)
                        }
                    }
            }
        }

        // The origin lesson is queued for sync with only a curriculum item, so no class list is
        // passed; a null classId skips it.
        originTabCourse?.let {
            it.classId?.let { classId ->
                PYCalendarTaskManager.getInstance()
                    .enqueueSync(
                        applicationContext, CalendarRequestBean(
                            null,
                            null, arrayListOf<CalendarRequestBean.CurriculumItem>(
                                CalendarRequestBean.CurriculumItem(
                                    classId,
                                    it.lessonId ?: ""
                                )
                            )
                        )
                    )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ajcourse_menu_help, menu)
        // The customer item's visibility follows SymbolUtils.showSobotButton(), and the help item
        // is always hidden on this screen.
        if (menu != null) {
            val help: MenuItem = menu.findItem(R.id.menu_customer)
            help.isVisible = SymbolUtils.showSobotButton()
            val helpCourse: MenuItem = menu.findItem(R.id.menu_help)
            helpCourse.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The retry calls requestCourseDetail(false), which checks the network again before loading,
     * and it skips the loading tracking for the retry.
     */
    private fun showErrorView(msg: String?, errorType: Int) {
        mBinding.ajcourseEmptyView.showEmptyView(msg, errorType, object : EmptyView.ErrorClickListener {
            override fun onErrorClick(@EmptyView.ErrorOption option: Int) {
                requestCourseDetail(false)
            }
        })
    }
}
