/*
 * Lists the lessons of one registered class so the student can pick a lesson to adjust. onCreate
 * reads registerId and classId from the intent, subscribes to courseLessonsLiveData and sends the
 * first request. Each response goes to onLessonsData, which fills the course card and the
 * RecyclerView adapter or shows an empty view. The isFirstCreate flag links these steps: it gates
 * page-load timing, hides the card only before the first result, triggers a one-time scroll and
 * lets onResume reload only after that result. Tapping a lesson opens the detail screen or the
 * choose screen, depending on the lesson's flags and the remaining quota.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.lessons

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseSelectLessonsActivityLayoutBinding
import com.garrora.xes.business.atc.base.AdjustCourseBaseActivity
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.adjustcourse.AdjustCourseDetailActivity
import com.garrora.xes.business.atc.mvvm.adjustcourse.AdjustCourseViewModel
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.activity.CourseChooseActivity
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.Lesson
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.SelectLessonsReq

/**
 * 选择已选课程点 activity
 */
class AdjustSelectLessonActivity : AdjustCourseBaseActivity<AjcourseSelectLessonsActivityLayoutBinding, AdjustCourseViewModel>(), AdjustLessonAdapter.OnItemClickListener,
    ICidTracker {

    private var registerId: String? = null
    private var classId: String? = null

    /**
     * Stays true until a successful, non-null response is handled. A failed or null response
     * leaves it true, so the next good load still records page-load time and scrolls.
     */
    private var isFirstCreate: Boolean = true

    private lateinit var adjustLessonAdapter: AdjustLessonAdapter

    /**
     * Last response data, which onItemClick reads for ids, states and quota. It becomes null when
     * a successful response carries no data.
     */
    private var course: LessonsSelectCourse? = null

    override fun getCid(): String {
        return "61_054"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerId = intent.getStringExtra("registerId")
        classId = intent.getStringExtra("classId")
        // Both ids are required. If either is null or empty, a tip is shown and the screen
        // finishes before observing or requesting.
        if (registerId.isNullOrEmpty() || classId.isNullOrEmpty()) {
            CenterToastUtil.showTips(mContext, "参数错误")
            finish()
            return
        }
        // The observer is registered before createBodyAndReq, so every response of the request is
        // routed to onLessonsData.
        observe(this, mViewModel.courseLessonsLiveData, ::onLessonsData)
        createBodyAndReq(true)
    }

    override fun initView() {
        setToolbarLineVisibly(View.GONE)
        setTitle(getString(R.string.ajcourse_select_lessons))
        initCourseListView()
    }

    override fun setListener() {

    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, and the flag stops that pass from sending a
        // second request. Later resumes, such as returning from the screens started with code
        // 1001, reload the list.
        if (!isFirstCreate) {
            createBodyAndReq(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ajcourse_menu_help, menu)
        menu?.let {
            val findItem = it.findItem(R.id.menu_customer)
            // The customer item follows SymbolUtils.showSobotButton(), while the help item is
            // always shown.
            findItem.isVisible = SymbolUtils.showSobotButton()
            val findHelpItem = it.findItem(R.id.menu_help)
            findHelpItem.isVisible = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun initCourseListView() {
        mBinding.rvCourseLessons.layoutManager = LinearLayoutManager(this)
        adjustLessonAdapter = AdjustLessonAdapter()
        mBinding.rvCourseLessons.adapter = adjustLessonAdapter
        adjustLessonAdapter.setOnItemClickListener(this)
    }

    private fun createBodyAndReq(isNeedLoadingTrack: Boolean) {
        // When offline, no request is sent. The network error view (type 1) is shown, and its
        // retry calls this method again without loading tracking.
        if (!NetworkUtil.isNetAvailable(this)) {
            mBinding.emptyView.showEmptyView(getString(R.string.common_ktx_net_error), 1,
                EmptyView.ErrorClickListener { createBodyAndReq(false) })
            return
        }
        // The card is hidden only before the first result. Later reloads keep the current card
        // visible while loading.
        if (isFirstCreate) {
            mBinding.alhvCourseCard.gone()
        }
        mBinding.emptyView.gone()
        showLoading(isNeedLoadingTrack = isNeedLoadingTrack)
        // The request carries the latitude and longitude from LatLngEncryptUtil plus both ids.
        mViewModel.requestLessonsData(
            SelectLessonsReq(
                LatLngEncryptUtil.getLat(mContext), LatLngEncryptUtil.getLng(
                    mContext
                ), registerId, classId
            )
        )
    }

    private fun onLessonsData(data: BaseMvvmUiState<LessonsSelectCourse>) {
        if (isFirstCreate) {
            // Page-load time is tracked only for the first handled response, while loading time is
            // tracked for every response.
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, data.isSuccess)
        }
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.ACTIVITY, data.isSuccess)
        // On failure, the server's errorMsg is shown in an empty view of type 2 whose retry sends
        // the request again.
        if (!data.isSuccess) {
            mBinding.emptyView.showEmptyView(data.errorMsg, 2,
                EmptyView.ErrorClickListener { createBodyAndReq(false) })
            return
        }
        this.course = data.data
        // A successful response without data shows the no-adjustable-class view (type 0), which
        // has no retry.
        if (data.data == null) {
            mBinding.emptyView.showEmptyView(getString(R.string.ajcourse_not_adjust_class), 0)
            return
        }
        data.data?.let { course ->
            mBinding.alhvCourseCard.visible()
            mBinding.alhvCourseCard.setData(course)
            adjustLessonAdapter.setData(course)
            // Only on the first load, the list scrolls to the first lesson with nearestOpen == 1.
            // For flags [0, 0, 1, 1] it scrolls to index 2, and if no lesson matches, it does not
            // scroll.
            if (isFirstCreate) {
                val lessons = course.lessons
                if (lessons != null && lessons.isNotEmpty()) {
                    for ((index, lesson) in lessons.withIndex()) {
                        if (lesson.nearestOpen == 1) {
                            naviRecent(index)
                            break
                        }
                    }
                }
                isFirstCreate = false
            }
        }
    }

    override fun onItemClick(lesson: Lesson) {
        val hasAdjusted = lesson.hasAdjusted
        // An adjusted lesson opens the detail screen with the course's originClassState. Otherwise
        // only canAdjust values 1 or 2 act, and any other value ignores the tap.
        if (hasAdjusted == 1) { //已调课
            val intent = Intent(this, AdjustCourseDetailActivity::class.java)
            val cabBean = CourseChooseTabBean()
            cabBean.classId = course?.classId
            cabBean.lessonId = lesson.lessonId
            cabBean.registerId = course?.registerId
            cabBean.originClassState = course?.originClassState
            cabBean.classStateItems = course?.classStateItems
            cabBean.lessonNum = lesson.lessonNum
            cabBean.isAdjustAgain = 0
            intent.putExtra("choose_course_tab", cabBean)
            startActivityForResult(intent, 1001)
            TrackAgent.getInstance().track("129-3971", mapOf("stu_id" to stuId))
        } else { //未调课
            if (lesson.canAdjust == 1 || lesson.canAdjust == 2) {
                // A null course counts as zero quota, so the quota-run-out tip is shown instead of
                // opening a screen.
                val remainCount = course?.remainCount ?: 0
                if (remainCount > 0) {
                    val intent = Intent(this, CourseChooseActivity::class.java)
                    val cabBean = CourseChooseTabBean()
                    cabBean.classId = course?.classId
                    cabBean.lessonId = lesson.lessonId
                    cabBean.registerId = course?.registerId
                    // On this path, both originClassState and tabPosition take the course's
                    // categoryType.
                    cabBean.originClassState = course?.categoryType
                    cabBean.classStateItems = course?.classStateItems
                    cabBean.lessonNum = lesson.lessonNum
                    cabBean.tabPosition = course?.categoryType
                    cabBean.isAdjustAgain = 0
                    intent.putExtra("choose_course_tab", cabBean)
                    startActivityForResult(intent, 1001)
                    TrackAgent.getInstance().track("129-3972", mapOf("stu_id" to stuId))
                } else {
                    CenterToastUtil.showTips(this, getString(R.string.ajcourse_adjust_quota_run_out))
                }
            }
        }
    }

    private fun naviRecent(position: Int) {
        // The scroll runs 500 ms later and puts the lesson at the top with offset 0. If the layout
        // manager is not a LinearLayoutManager, the cast yields null and nothing scrolls.
        mBinding.rvCourseLessons.postDelayed({
            val layoutManager = mBinding.rvCourseLessons.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }, 500)
    }
}
