/*
 * Shows a class's course cards in one list and the task categories of the selected card in a
 * second list beside it. doBusiness reads the arguments, creates the presenter and asks for the
 * course list, either at once or, if the fragment is not yet visible, later from
 * setUserVisibleHint. The presenter's callbacks drive the rest. courseListGetSuccess rebuilds the
 * card rows and auto-opens checked cards. onCourseCardClick collapses the other cards and requests
 * categories. taskCategoryListGetSuccess turns each category's loose scene data into typed beans,
 * binds them and scrolls. A shared Handler shows the loading dialog and runs delayed scrolls, and
 * dismissLoading clears both.
 */
package com.elbevio.quadelix.classlearn.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.quadelix.bcmpt.base.BaseFragment
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnCourseCategoryAdapter
import com.elbevio.quadelix.classlearn.adapter.ClassLearnMainAdapterPad
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseChestBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskItemBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.bean.EventBusFold
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean
import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.presenter.ClassLearnCourseContract
import com.elbevio.quadelix.classlearn.presenter.ClassLearnCoursePresenter
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.view.search.UpdateListener

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view and as the callback target for card clicks, card refresh,
 * enterprise-wechat clicks and search updates, so adapters and the host activity call back into
 * it.
 */
class CourseFragmentPad : BaseFragment(), ClassLearnCourseContract.View, CourseCardClickCallBack,
    SetNeedRefreshedCourseCardCallback, EnterpriseWechatClickCallback, UpdateListener {

    /**
     * Created in doBusiness, or injected earlier through setPresenter. setUserVisibleHint checks
     * isInitialized because visibility can change before doBusiness runs.
     */
    lateinit var mPresenter: ClassLearnCourseContract.Presenter
    /**
     * While non-null, courseListGetSuccess refreshes only the matching card instead of rebuilding
     * the list. It is cleared after a match, on a load-failed page and on a task-category failure.
     */
    private var needRefreshCard: CourseCardBean?= null


    companion object {
        /**
         * The nullable Int arguments are put only when non-null. Because doBusiness reads them
         * with Bundle.getInt, an absent curriculumNo or passCount comes back as 0, not null.
         */
        fun newInstance(classId: String, registType: Int, curriculumId: String?,
                        curriculumNo: Int?, passCount: Int?, checkSection: Int?,
                        className: String?): CourseFragmentPad {
            val fragment = CourseFragmentPad()
            val bundle = Bundle()
            bundle.putString("classId", classId)
            bundle.putString("className", className)
            bundle.putInt("registType", registType)
            bundle.putString("curriculumId", curriculumId)
            if (curriculumNo != null) {
                bundle.putInt("curriculumNo", curriculumNo)
            }
            if (passCount != null) {
                bundle.putInt("passCount", passCount)
            }
            if (checkSection != null) {
                bundle.putInt("checkSection", checkSection)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var loadingDialog: LoadingDialogBlack?= null
    /**
     * Same default of 1 that doBusiness uses when the bundle has no checkSection.
     */
    private var checkSection = 1
    /**
     * Set when doBusiness runs while the fragment is hidden. The next visible setUserVisibleHint
     * then makes the request, and requestCourseList clears the flag.
     */
    private var doRequest = false
    private var classId = ""
    private var className: String?= null
    /**
     * Passed unchanged as the source argument of every task-category request.
     */
    private var source = 2
    /**
     * Mirrors the last setUserVisibleHint value and is read once in doBusiness.
     */
    private var visible = false
    private var registType: Int = 0
    private var curriculumId: String ?= null
    private var curriculumNo: Int ?= null
    private var passCount: Int ?= null
    private lateinit var mEmptyView: EmptyView
    /**
     * Assigned by a hard cast in onAttach, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private var activity: ClassLearnDetailActivityPad?= null
    private lateinit var rvCourseCards: RecyclerView
    private lateinit var rvCourseDetail: RecyclerView
    private lateinit var innerEmptyView: EmptyView
    private lateinit var mainAdapter: ClassLearnMainAdapterPad
    /**
     * Rows of rvCourseCards: one per course plus a trailing no-more-data row. Row positions here
     * are the index values sent to the presenter and handed back to the callbacks.
     */
    private val mClassLearnFirstLevelBeans = ArrayList<ClassLearnFirstLevelBean>()
    private lateinit var courseDetailAdapter: ClassLearnCourseCategoryAdapter

    override fun bindLayout(): Int {
        return R.layout.classlearn_fragment_course_pad
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host is not ClassLearnDetailActivityPad.
        activity = context as ClassLearnDetailActivityPad
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        // Only after doBusiness has created the presenter; before that, doBusiness makes the
        // request itself.
        if (doRequest && isVisibleToUser && ::mPresenter.isInitialized) {
            // A return from search skips this reload. The flag is reset either way, so only one
            // visibility change is skipped.
            if (activity != null && activity?.isFromSearch == false) {
                requestCourseList(true)
            }
            activity?.isFromSearch = false
        }
    }

    override fun initView(view: View) {
        innerEmptyView = view.findViewById(R.id.innerEmptyView)
        mEmptyView = view.findViewById(R.id.emptyView)
        rvCourseCards = view.findViewById(R.id.rvCourseCards)
        rvCourseCards.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvCourseDetail = view.findViewById(R.id.rvCourseDetail)
        rvCourseDetail.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        loadingDialog = LoadingDialogBlack(requireContext(), R.style.classlearn_dialogStyle)

        // Shows a non-cancelable loading dialog only while the activity is alive. showLoading
        // posts it, and dismissLoading removes it if it has not run yet.
        mRunnable = Runnable {
            if (activity != null && activity?.isDestroyed == false && activity?.isFinishing == false) {
                loadingDialog?.setCancelable(false)
                loadingDialog?.setMessage(getString(R.string.classlearn_listview_loading))
                loadingDialog?.show()
            }
        }
        // Both snap preferences resolve to SNAP_TO_START (-1), so the target card ends up at the
        // top of rvCourseCards.
        linearSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return -1
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. It
     * carries both the loading runnable and the delayed scrolls.
     */
    private val mHandler = Handler()
    private lateinit var mRunnable: Runnable
    private lateinit var linearSmoothScroller: LinearSmoothScroller


    /**
     * Posts EventBusFold when the target is one of the last two rows and there are at least 5
     * rows. Example: with 4 cards plus the footer (size 5), positions 3 and 4 post it. The scroll
     * then runs 300 ms later and reuses the one scroller with a new targetPosition.
     */
    private fun scrollToPosition(position: Int, checkSection: Int) {
        if (position >= mClassLearnFirstLevelBeans.size -2 && mClassLearnFirstLevelBeans.size >= 5) {
            EventBus.getDefault().post(EventBusFold(checkSection))
        }
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                val manager: LinearLayoutManager =
                    rvCourseCards.layoutManager as LinearLayoutManager
                linearSmoothScroller.targetPosition = position
                manager.startSmoothScroll(linearSmoothScroller)
            }
        }, 300)
    }

    override fun doBusiness(mContext: Context) {
        // Runs only when arguments exist, which includes registering this fragment with the
        // activity under its checkSection.
        arguments?.let {
            registType = it.getInt("registType")
            curriculumNo = it.getInt("curriculumNo")
            passCount = it.getInt("passCount")
            checkSection = it.getInt("checkSection", 1)
            classId = it.getString("classId", "")
            className = it.getString("className")
            curriculumId = it.getString("curriculumId")
            activity?.setListener(this, checkSection)
        }
        // Always creates a fresh presenter, replacing one given earlier through setPresenter.
        mPresenter = ClassLearnCoursePresenter(this)
        // Visible now: load with cache unless the user is returning from search. Hidden: defer
        // through doRequest.
        if (visible) {
            if (activity != null && activity?.isFromSearch == false) {
                requestCourseList(true)
            }
            activity?.isFromSearch = false
        } else {
            doRequest = true
        }

    }

    /**
     * Copied from the showLoading flag of the last onCourseCardClick. When true,
     * taskCategoryListGetSuccess does not scroll. locateAndExpandToCourse passes false, so
     * auto-opened cards are scrolled to.
     */
    private var onlyUpdateSingleCard = false

    override fun courseListGetSuccess(courseList: List<CourseCardBean>,
                                      useCache: Boolean, isFromSearch: Boolean, checkSection: Int) {
        // Full rebuild, which always appends the footer row. An empty response therefore still
        // gives a list of size 1.
        if (needRefreshCard == null) {
            mClassLearnFirstLevelBeans.clear()
            for (i in courseList.indices) {
                ClassLearnFirstLevelBean().let {
                    it.courseCard = courseList[i]
                    it.type = ClassLearnFirstLevelBean.TYPE_COURSE_CARD
                    mClassLearnFirstLevelBeans.add(it)
                }
            }
            ClassLearnFirstLevelBean().let {
                it.type = ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA
                mClassLearnFirstLevelBeans.add(it)
            }
            showData(mClassLearnFirstLevelBeans, isFromSearch)

            // Cards are auto-opened only for a network result, not for cached data.
            if (!useCache) {
                locateAndExpandToCourse(checkSection)
            }
        } else {
            // Single-card mode matches on curriculumId, lessonType and index. It uses the course's
            // position in courseList as the row index, so the new list must line up with the
            // existing rows.
            dismissLoading()
            courseList.forEachIndexed { index, it ->
                if (it.curriculumId == needRefreshCard?.curriculumId
                        && it.lessonType == needRefreshCard?.lessonType
                        && it.index == needRefreshCard?.index) {
                    it.expanded = 1
                    mClassLearnFirstLevelBeans[index].courseCard = it
                    showLoading()

                    mPresenter.getTaskCategoryList(ClUserInfo.getInstance().studentId,
                        needRefreshCard?.curriculumId.toString(),
                        needRefreshCard?.curriculumNo.toString(),
                        needRefreshCard?.registId.toString(),
                        source,
                        ClUserInfo.getInstance().uid,
                        needRefreshCard?.classId.toString(),
                        needRefreshCard?.lessonType.toString(),
                        index,
                        false, registType.toString(), checkSection
                    )

                    // Cleared after the first match, which ends single-card mode.
                    needRefreshCard = null
                }
            }

        }
    }

    /**
     * Builds a new adapter over the shared row list each time instead of updating the old one.
     */
    private fun showData(data: ArrayList<ClassLearnFirstLevelBean>, isFromSearch: Boolean) {
        dismissLoading()
        mEmptyView.visibility = View.GONE
        mainAdapter = ClassLearnMainAdapterPad(data, this, this, isFromSearch)
        rvCourseCards.adapter = mainAdapter
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * Opens every card whose check is 1 through onCourseCardClick, passing checkSection. Each
     * click collapses the others, so with two checked cards the later one stays expanded, and both
     * request their categories.
     */
    fun locateAndExpandToCourse(checkSection: Int) {
        var relocated = false
        if (!TextUtils.isEmpty(curriculumId) && mClassLearnFirstLevelBeans.size > 0) {
            mClassLearnFirstLevelBeans.forEachIndexed { index, it ->
                if (it.courseCard?.check != null && it.courseCard?.check == 1) {
                    it.courseCard?.let {
                        onCourseCardClick(
                            ClUserInfo.getInstance().studentId,
                            it.curriculumId.toString(),
                            it.curriculumNo.toString(),
                            it.registId.toString(),
                            source,
                            ClUserInfo.getInstance().uid,
                            it.classId.toString(),
                            it.lessonType.toString(),
                            false, index, checkSection
                        )
                    }
                    // Any checked card found in the first pass skips the second pass.
                    relocated = true
                }
            }
        }
        // The second pass uses the same check == 1 test, so it only opens cards when curriculumId
        // is empty.
        if (relocated) {
            return
        }
        // Opens the checked cards without passing checkSection.
        if (mClassLearnFirstLevelBeans.size > 0) {
            mClassLearnFirstLevelBeans.forEachIndexed { index, it ->
                if (it.courseCard?.check != null && it.courseCard?.check == 1) {
                    it.courseCard?.let {
                        onCourseCardClick(
                            ClUserInfo.getInstance().studentId,
                            it.curriculumId.toString(), it.curriculumNo.toString(),
                            it.registId.toString(), source, ClUserInfo.getInstance().uid,
                            it.classId.toString(), it.lessonType.toString(), false, index,
                        )
                    }
                }
            }
        }
    }

    /**
     * The failure page appears only when no rows exist, so a failed reload keeps the list already
     * shown.
     */
    override fun courseListGetFail() {
        dismissLoading()
        // 下面展示空白
        if (mClassLearnFirstLevelBeans.size <= 0) {
            showLoadFailedPage()
        }
    }

    /**
     * Also ends any pending single-card refresh.
     */
    fun showLoadFailedPage() {
        dismissLoading()
        needRefreshCard = null
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.getEmptyViewNew(getString(R.string.classlearn_course_list_get_fail),
            getString(R.string.classlearn_reload),
            true, R.drawable.classlearn_empy_book,
            R.drawable.classlearn_shape_empty_button_bg,
            R.color.classlearn_color_ffffff)
        mEmptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(type: Int) {
                // A retry bypasses the cache.
                requestCourseList(false)
            }
        })

    }


    /**
     * Posted rather than shown directly, so the dialog appears on the handler's next turn and
     * dismissLoading can still cancel it.
     */
    private fun showLoading() {
        if (activity != null && activity?.isFinishing == false) {
            mHandler.post(mRunnable)
        }
    }

    /**
     * Passing null removes every pending message on mHandler. That includes a scroll queued by
     * scrollToPosition less than 300 ms earlier.
     */
    private fun dismissLoading() {
        mHandler.removeCallbacksAndMessages(null)
        if (activity != null && activity?.isDestroyed == false) {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Binds the categories of the card at index to rvCourseDetail and stores them on that card.
     */
    override fun taskCategoryListGetSuccess(
        curriculumId: String,
        lessonType: String,
        taskCategories: ArrayList<CourseLessonDetailBean>,
        index: Int,
        useCache: Boolean,
        checkSection: Int) {
        dismissLoading()
        innerEmptyView.visibility = View.GONE
        rvCourseDetail.visibility = View.VISIBLE
        // With no categories the detail list is emptied but the card is still scrolled to. The
        // no-task toast appears only for a network result.
        if (taskCategories.size == 0) {
            rvCourseDetail.adapter = null
            if (!onlyUpdateSingleCard) {
                scrollToPosition(index, checkSection)
            }
            if (!useCache) {
                ToastDialog.getInstance().showSimpleTextToast(requireContext(), getString(R.string.classlearn_course_no_task))
            }
            return
        }

        val classLearnSecondLevelBeans = ArrayList<ClassLearnSecondLevelBean>()
        // Each sceneObject is written back to JSON with Gson and re-parsed into the concrete bean
        // for its type code. Codes 5 and 40/41/45/50 both parse as CourseLiveBean but get
        // different row types. Codes not listed add no row.
        for (taskCategory in taskCategories) {
            val classLearnSecondLevelBean: ClassLearnSecondLevelBean = ClassLearnSecondLevelBean()
            when (taskCategory.type) {
                5-> {   // 自习教室
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS
                    var courseLiveBean: CourseLiveBean = CourseLiveBean()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    courseLiveBean = GsonUtil.gson().fromJson(obj, object : TypeToken<CourseLiveBean?>() {}.type)
                    taskCategory.sceneObject = courseLiveBean
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                }
                10-> {   // 学前准备
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE
                    var coursePrepareItemBeans = java.util.ArrayList<CoursePrepareItemBean>()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    coursePrepareItemBeans = GsonUtil.gson().fromJson(obj, object : TypeToken<List<CoursePrepareItemBean>>() {}.type)
                    taskCategory.sceneObject = coursePrepareItemBeans
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                }
                20,30,60,80->  {
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY
                    var courseTaskItemBeans = java.util.ArrayList<CourseTaskItemBean>()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    courseTaskItemBeans = GsonUtil.gson().fromJson(
                        obj, object : TypeToken<List<CourseTaskItemBean>>() {}.type)
                    taskCategory.sceneObject = courseTaskItemBeans
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                }
                40,41, 45, 50 ->  {
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_LIVE
                    var courseLiveBean: CourseLiveBean = CourseLiveBean()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    courseLiveBean = GsonUtil.gson().fromJson(obj, object : TypeToken<CourseLiveBean?>() {}.type)
                    taskCategory.sceneObject = courseLiveBean
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                }
                70 -> {   // 宝箱
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_CHEST
                    var courseChestBean: CourseChestBean = CourseChestBean()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    courseChestBean = GsonUtil.gson().fromJson(obj, object : TypeToken<CourseChestBean?>() {}.type)
                    taskCategory.sceneObject = courseChestBean
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    // A chest row is kept only when chestState is non-zero. For example,
                    // chestState 0 leaves it out of the detail list.
                    if (courseChestBean.chestState != 0) {
                        classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                    }
                }
                90 -> { // 	 收成奖励
                    classLearnSecondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST
                    var courseHarvestItemBeans = ArrayList<CourseHarvestItemBean>()
                    var obj = GsonUtil.gson().toJson(taskCategory.sceneObject)
                    courseHarvestItemBeans = GsonUtil.gson().fromJson(obj, object : TypeToken<List<CourseHarvestItemBean>>() {}.type)
                    taskCategory.sceneObject = courseHarvestItemBeans
                    classLearnSecondLevelBean.courseLessonDetailBean = taskCategory
                    classLearnSecondLevelBeans.add(classLearnSecondLevelBean)
                }
                else-> {}
            }
        }

        // Reuses the card's existing list through clear and addAll, so any holder of that list
        // reference sees the new rows. A fresh list is assigned only when the card has none.
        if (mClassLearnFirstLevelBeans.size > 0) {
            val classLearnFirstLevelBean = mClassLearnFirstLevelBeans[index]
            if (classLearnFirstLevelBean.courseCard?.taskCategories != null) {
                classLearnFirstLevelBean.courseCard?.taskCategories?.apply {
                    clear()
                    addAll(classLearnSecondLevelBeans)
                }
            } else {
                classLearnFirstLevelBean.courseCard?.taskCategories = classLearnSecondLevelBeans
            }
        }
        // Redraws just the card row; the detail list gets a new adapter below.
        mainAdapter.notifyItemChanged(index)
        val bean = mClassLearnFirstLevelBeans[index].courseCard
        courseDetailAdapter = ClassLearnCourseCategoryAdapter(bean!!.taskCategories, this, this, bean, className)
        rvCourseDetail.adapter = courseDetailAdapter
        if (!onlyUpdateSingleCard) {
            scrollToPosition(index, checkSection)
        }
    }

    /**
     * If the card already has categories, the previous detail list stays visible. Otherwise the
     * inner empty view appears, and its error text is filled only while the network is available.
     */
    override fun taskCategoryListGetFail(index: Int) {
        dismissLoading()
        needRefreshCard = null
        if (mClassLearnFirstLevelBeans.size > 0) {
            val cardBean = mClassLearnFirstLevelBeans[index].courseCard
            if (cardBean?.taskCategories != null) {
                innerEmptyView.visibility = View.GONE
                rvCourseDetail.visibility = View.VISIBLE
            } else {
                innerEmptyView.visibility = View.VISIBLE
                if (NetworkUtil.isNetAvailable(requireContext())) {
                    innerEmptyView.getPadSystemErrorView("列表内容加载失败")
                }
                rvCourseDetail.visibility = View.GONE
            }
        }
    }


    /**
     * 加载课程列表
     */
    fun requestCourseList(useCache: Boolean) {
        // Clears the deferred flag first, so a later visibility change does not repeat this
        // request.
        doRequest = false
        showLoading()
        mPresenter.getUniversityStuCourseList(classId, useCache, registType.toString(),
            curriculumId, curriculumNo, passCount, checkSection)
    }

    /**
     * doBusiness overwrites any presenter set here before it runs.
     */
    override fun setPresenter(presenter: ClassLearnCourseContract.Presenter) {
        mPresenter = presenter
    }

    /**
     * Only a card with expanded 0 collapses all the others and becomes expanded. Tapping a card
     * that is already open keeps the current expansion and simply reloads its categories.
     */
    override fun onCourseCardClick(
        studentId: String,
        curriculumId: String,
        curriculumNo: String,
        registId: String,
        source: Int,
        studentUid: String,
        classId: String,
        lessonType: String,
        showLoading: Boolean,
        index: Int,
        checkSection: Int
    ) {
        onlyUpdateSingleCard = showLoading
        if (mClassLearnFirstLevelBeans.size > 0) {
            val classLearnFirstLevelBean = mClassLearnFirstLevelBeans[index]
            if (classLearnFirstLevelBean?.courseCard?.expanded == 0) {
                // 清除所有的张开选项，遍历数据，手动关闭其他卡片
                clearExpandState()
                mClassLearnFirstLevelBeans[index]?.courseCard?.expanded = 1
            }
            if (showLoading) {
                showLoading()
            }
            mPresenter.getTaskCategoryList(
                studentId,
                curriculumId,
                curriculumNo,
                registId,
                source,
                studentUid,
                classId,
                lessonType,
                index,
                true, registType.toString(), checkSection
            )
            // Redraws the cards at once, so the expansion changes show before the category
            // response arrives.
            mainAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets expanded to 0 on every row that has a card; the footer row has none and is skipped.
     */
    private fun clearExpandState() {
        if (mClassLearnFirstLevelBeans.size > 0) {
            for (i in mClassLearnFirstLevelBeans.indices) {
                val classLearnFirstLevelBean = mClassLearnFirstLevelBeans[i]
                classLearnFirstLevelBean?.courseCard?.expanded = 0
            }
        }
    }



    /**
     * Ignores the passed card and only posts EventBusRefBean on the default bus.
     */
    override fun setNeedRefreshedCourseCard(courseCardBean: CourseCardBean) {
        EventBus.getDefault().post(EventBusRefBean())
    }


    /**
     * Reloads with cache, taking curriculumNo and checkSection from the model instead of the
     * fragment's own values. The search flag is reset whether or not a reload happens.
     */
    override fun onUpdate(model: UpdateLessonModel) {
        if (model.isNeedUpdate) {
            showLoading()
            mPresenter.getUniversityStuCourseList(classId, true, registType.toString(), curriculumId,
                model.curriculumNo, passCount, model.checkSection, model.isNeedUpdate)
        }
        activity?.isFromSearch = false
    }


    override fun onEnterpriseWechatClick() {
    }
}
