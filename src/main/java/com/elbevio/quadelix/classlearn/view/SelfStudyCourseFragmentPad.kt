/*
 * Shows a class's self-study course cards in a three-column grid, loading them through a
 * SelfStudyCoursePresenter and turning each card's raw scenes into typed second-level entries
 * before handing the list to a new adapter. Arguments from newInstance are read in doBusiness, and
 * the visible and doRequest flags make the first request wait until the page has both been set up
 * and been shown to the user. The host activity's isFromSearch flag skips one reload and is then
 * cleared. The presenter answers through courseListGetSuccess or courseListGetFail, and every load
 * path posts a loading dialog that those callbacks remove again.
 */
package com.elbevio.quadelix.classlearn.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.quadelix.bcmpt.base.BaseFragment
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnselfStudyMainAdapterPad
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.bean.EventBusFold
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean
import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel
import com.elbevio.quadelix.classlearn.presenter.SelfStudyCourseContract
import com.elbevio.quadelix.classlearn.presenter.SelfStudyCoursePresenter
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.view.search.UpdateListener

import org.greenrobot.eventbus.EventBus

/**
 *<pre>
 *   desc   : 自学课程列表（Pad）
 *</pre>
 */
class SelfStudyCourseFragmentPad : BaseFragment(), SelfStudyCourseContract.View, SetNeedRefreshedCourseCardCallback, EnterpriseWechatClickCallback, UpdateListener {

    /**
     * Last value passed to setUserVisibleHint; doBusiness reads it to decide between requesting
     * now and deferring.
     */
    private var visible = false
    /**
     * Set when doBusiness ran while the page was hidden; the next visible hint then performs the
     * request, and requestCourseList clears it so it fires once.
     */
    private var doRequest = false
    private var classId = ""
    private var registType = 0
    private var curriculumNo :Int ?= null
    private var curriculumId :String ?= null
    private var passCount :Int ?= null
    private var checkSection = 1//1:课程(默认) 2：活动
    private var source = 2//来源 1:已结课 2:上课中
    /**
     * Holds the rows built on the last success; courseListGetFail checks it to decide whether a
     * failure page replaces already shown data.
     */
    private var mClassLearnFirstLevelBeans = ArrayList<ClassLearnFirstLevelBean>()
    private var activity : SelfStudyDetailActivityPad? = null
    private lateinit var rvCourseCards:androidx.recyclerview.widget.RecyclerView
    private lateinit var mEmptyView: EmptyView
    private lateinit var mPresenter: SelfStudyCourseContract.Presenter
    private var loadingDialog: LoadingDialogBlack? = null
    /**
     * Handler used only to post the loading-dialog runnable, so dismissLoading can cancel a show
     * that has not run yet.
     */
    private val mHandler = Handler()
    private lateinit var mRunnable : Runnable
    private var needRefreshCard : CourseCardBean ?= null
    private lateinit var mainAdapter : ClassLearnselfStudyMainAdapterPad


    override fun bindLayout(): Int {
        return R.layout.classlearn_fragment_selfstudy_course_pad
    }

    companion object {
        /**
         * Optional ints are written only when non-null, so missing keys stay absent from the
         * bundle.
         */
        fun newInstance(classId: String,registType: Int, curriculumId: String?,curriculumNo: Int?, passCount: Int?,checkSection: Int?): SelfStudyCourseFragmentPad {
            val fragment = SelfStudyCourseFragmentPad()
            val bundle = Bundle()
            bundle.putString("classId", classId)
            bundle.putInt("registType", registType)
            bundle.putString("curriculumId", curriculumId)
            curriculumNo?.run { bundle.putInt("curriculumNo", this) }
            passCount?.run { bundle.putInt("passCount", this) }
            checkSection?.run { bundle.putInt("checkSection", this) }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a SelfStudyDetailActivityPad; any other host throws ClassCastException
        // here.
        activity = context as SelfStudyDetailActivityPad
    }


    /**
     * Can arrive before or after doBusiness; the isInitialized check stops a request before the
     * presenter exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (doRequest && isVisibleToUser) {
            if (this::mPresenter.isInitialized) {
                //来自搜索时不重新请求
                if (activity != null && !activity!!.isFromSearch)
                    requestCourseList(true)
                // Cleared even when no request was made, so a search return suppresses only one
                // reload.
                activity?.isFromSearch = false
            }
        }
    }


    override fun initView(view: View) {
        mEmptyView = view.findViewById(R.id.emptyView)
        rvCourseCards = view.findViewById(R.id.rvCourseCards)
        rvCourseCards.layoutManager = GridLayoutManager(requireContext(), 3)

        loadingDialog = LoadingDialogBlack(requireContext(), R.style.classlearn_dialogStyle)
        // Shows the dialog only while the activity is alive; a post that runs after the host
        // finishes does nothing.
        mRunnable = Runnable {
            if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing) {
                if (loadingDialog != null) {
                    loadingDialog!!.setCancelable(false)
                    loadingDialog!!.setMessage(getString(R.string.classlearn_listview_loading))
                    loadingDialog!!.show()
                }
            }
        }

        // SNAP_TO_START aligns the target card with the top or left edge instead of scrolling only
        // until it becomes visible.
        linearSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
            override fun getHorizontalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    //跳转到推荐位置
    private lateinit var linearSmoothScroller : LinearSmoothScroller
    /**
     * Needs initView to have run, since the scroller is lateinit. The fold event is posted only
     * for lists of five or more when the target is one of the last two: with 6 cards, index 4 or 5
     * posts it, index 3 does not; with 4 cards it never posts.
     */
    private fun scrollToPosition(index: Int,checkSection: Int) {
        if (index >= mClassLearnFirstLevelBeans.size - 2 && mClassLearnFirstLevelBeans.size >= 5) {// 目标项位于列表末尾附近时通知折叠
            EventBus.getDefault().post(EventBusFold(checkSection))
        }
        // The grid set in initView is a GridLayoutManager, which extends LinearLayoutManager, so
        // this cast holds.
        val manager = rvCourseCards.layoutManager as LinearLayoutManager
        linearSmoothScroller.targetPosition = index
        manager.startSmoothScroll(linearSmoothScroller)
    }


    override fun doBusiness(mContext: Context) {
        arguments?.let {
            this.registType = it.getInt("registType")
            // If newInstance skipped a key, Bundle.getInt returns 0, so these fields hold 0 rather
            // than null from here on.
            this.curriculumNo = it.getInt("curriculumNo")
            this.passCount = it.getInt("passCount")
            this.checkSection = it.getInt("checkSection", 1)
            this.classId = it.getString("classId", "")
            this.curriculumId = it.getString("curriculumId")

            // Registers this page with the activity under its section, so the activity can route
            // updates such as onUpdate here.
            activity?.setListener(this, checkSection)
        }
        setPresenter(SelfStudyCoursePresenter(this))
        // If hidden now, the request waits for setUserVisibleHint(true) through doRequest.
        if (visible) {
            if (activity != null && !activity!!.isFromSearch) {
                requestCourseList(true)
            }
            activity?.isFromSearch = false
        }else
            doRequest = true
    }


    /**
     * 课程列表获取成功
     */
    override fun courseListGetSuccess(courseList: List<CourseCardBean>, useCache: Boolean, isFromSearch: Boolean,checkSection: Int) {
        // The list is rebuilt from scratch each time, so rows from an earlier load never mix with
        // the new ones.
        mClassLearnFirstLevelBeans?.clear()
        for (i in courseList.indices) {
            val firstBean = ClassLearnFirstLevelBean()
            firstBean.courseCard = courseList[i]
            firstBean.type = ClassLearnFirstLevelBean.TYPE_COURSE_CARD
            val mClassLearnSecondLevelBeans = ArrayList<ClassLearnSecondLevelBean>()     //二级标签数据源
            //遍历二级标签数据源
            for (j in firstBean.courseCard?.scenes?.indices ?: IntRange.EMPTY) {
                val secondBean = ClassLearnSecondLevelBean()
                //普通自学课
                if (firstBean.courseCard!!.scenes!![j].type == 41) {//TYPE_COURSE_SELF_STUDY_CLASSED
                    secondBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED
                    // Round-trips the untyped sceneObject through Gson JSON to rebuild it as a
                    // CourseLiveBean, then stores the typed object back on the scene.
                    val sceneTypeJson = GsonUtil.gson().toJson(firstBean.courseCard!!.scenes!![j].sceneObject)
                    val liveListType = object : TypeToken<CourseLiveBean?>() {}.type
                    val liveBean = GsonUtil.gson().fromJson<CourseLiveBean>(sceneTypeJson, liveListType)
                    firstBean.courseCard!!.scenes!![j].sceneObject = liveBean
                    secondBean.courseLessonDetailBean = firstBean.courseCard!!.scenes!![j]
                    mClassLearnSecondLevelBeans.add(secondBean)
                } else if (firstBean.courseCard!!.scenes!![j].type == 90) {//TYPE_COURSE_HARVES
                    secondBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST
                    // Same JSON round-trip, here producing a list of CourseHarvestItemBean.
                    val sceneTypeJson2 = GsonUtil.gson().toJson(firstBean.courseCard!!.scenes!![j].sceneObject)
                    val liveListType2 = object : TypeToken<List<CourseHarvestItemBean?>?>() {}.type
                    val liveBean2 = GsonUtil.gson().fromJson<ArrayList<CourseHarvestItemBean>>(sceneTypeJson2, liveListType2)
                    firstBean.courseCard!!.scenes!![j].sceneObject = liveBean2
                    secondBean.courseLessonDetailBean = firstBean.courseCard!!.scenes!![j]
                    mClassLearnSecondLevelBeans.add(secondBean)
                }
            }
            // An existing list is refilled in place, so any holder of that list instance sees the
            // new entries; otherwise the built list is assigned.
            if (firstBean.courseCard?.taskCategories != null) {
                firstBean.courseCard?.taskCategories?.clear()
                firstBean.courseCard?.taskCategories?.addAll(mClassLearnSecondLevelBeans)
            }else
                firstBean.courseCard?.taskCategories = mClassLearnSecondLevelBeans
            mClassLearnFirstLevelBeans.add(firstBean)
        }
        showData(mClassLearnFirstLevelBeans,isFromSearch)
        // Scrolling happens only for fresh data, not cache hits. The loop stops at the first
        // card with check == 1, so only that card is scrolled to.
        if (!useCache) {
            //展开所需周次
            if (!TextUtils.isEmpty(curriculumId)) {
                // Both branches run the same search for the first card with check equal to 1,
                // whether or not a curriculumId was given.
                if (mClassLearnFirstLevelBeans != null && mClassLearnFirstLevelBeans.size > 0) {
                    for ((index, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                        if (bean.courseCard?.check == 1) {
                            scrollToPosition(index,checkSection)
                            break
                        }
                    }
                }
            }else{
                if (mClassLearnFirstLevelBeans != null && mClassLearnFirstLevelBeans.size > 0) {
                    for ((index, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                        if (bean.courseCard?.check == 1) {
                            scrollToPosition(index,checkSection)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes any loading dialog and the empty view, then builds a new adapter on every load
     * instead of updating the old one.
     */
    private fun showData(data: List<ClassLearnFirstLevelBean>,isFromSearch: Boolean) {
        dismissLoading()
        mEmptyView.visibility = View.GONE
        mainAdapter = ClassLearnselfStudyMainAdapterPad(data, this, this,isFromSearch)
        rvCourseCards.adapter = mainAdapter
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * 课程列表获取失败
     */
    override fun courseListGetFail() {
        dismissLoading()
        // A failure after an earlier success keeps the old list on screen; the error page appears
        // only when nothing has been shown.
        if (mClassLearnFirstLevelBeans.size <= 0) {
            showLoadFailedPage()
        }
    }


    fun showLoadFailedPage() {
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.getEmptyViewNew( getString(R.string.classlearn_course_list_get_fail), getString(R.string.classlearn_reload), true, R.drawable.classlearn_empy_book, R.drawable.classlearn_shape_empty_button_bg,R.color.classlearn_color_ffffff)
        // Retry asks for fresh data with useCache false.
        mEmptyView.setRetryClickListener { requestCourseList(false) }
    }


    private fun showLoading() {
        if (activity != null && !activity!!.isFinishing)
            // The dialog is posted, not shown directly, so a response handled before the post runs
            // cancels it through dismissLoading.
            mHandler.post(mRunnable)
    }

    private fun dismissLoading() {
        // Removing every pending message drops a queued show runnable, so a quick response never
        // flashes the dialog.
        mHandler?.removeCallbacksAndMessages(null)
        if (activity != null && !activity!!.isDestroyed)
            if (loadingDialog != null && loadingDialog!!.isShowing)
                loadingDialog!!.dismiss()
    }

    /**
     * 请求课程列表
     */
    fun requestCourseList(useCache: Boolean) {
        // Clearing the flag keeps a later visible hint from repeating a request that is already
        // running.
        doRequest = false
        showLoading()
        mPresenter.getCourseList(classId, useCache, registType.toString(), curriculumId, curriculumNo, passCount,checkSection)
    }

    override fun setPresenter(presenter: SelfStudyCourseContract.Presenter) {
        this.mPresenter = presenter
    }

    override fun setNeedRefreshedCourseCard(courseCardBean: CourseCardBean) {
        // The card argument is not used; only a refresh event is posted for other subscribers to
        // act on.
        EventBus.getDefault().post(EventBusRefBean())
    }

    override fun onEnterpriseWechatClick() {
    }

    /**
     * updateModel
     */
    override fun onUpdate(model: UpdateLessonModel) {
        // Uses the model's curriculumNo and checkSection for this request only; the fragment's own
        // fields keep their values for later loads.
        if (model.isNeedUpdate) {
            showLoading()
            mPresenter.getCourseList(classId, true, registType.toString(), curriculumId, model.curriculumNo, passCount, model.checkSection, model.isNeedUpdate)
        }
        // Cleared whether or not a reload ran.
        activity?.isFromSearch = false
    }
}
