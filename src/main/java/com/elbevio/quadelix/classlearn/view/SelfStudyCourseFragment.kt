/*
 * Shows the self-study course list of one class inside SelfStudyDetailActivity, which it registers
 * with and shares the isFromSearch flag with. After onAttach and initView, doBusiness builds the
 * presenter and either loads at once or, when the page is still hidden, sets doRequest so
 * setUserVisibleHint loads later. The presenter answers through courseListGetSuccess or
 * courseListGetFail. On success each course card and its scenes become the two-level beans the
 * adapter renders, and the list then smooth-scrolls to the checked card. The loading dialog is
 * shown by a Handler post and cancelled by dismissLoading, so both should go through those two
 * methods.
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
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.quadelix.bcmpt.base.BaseFragment
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnSelfStudyMainAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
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
 * className     自学主界面 Fragment
 */
class SelfStudyCourseFragment : BaseFragment(), SelfStudyCourseContract.View,
    SetNeedRefreshedCourseCardCallback, EnterpriseWechatClickCallback, UpdateListener {

    //班级ID
    private var classId: String = ""

    //课程ID
    private var curriculumId: String? = null

    //默认为1
    private var checkSection: Int = 1

    private var needRefreshCard: CourseCardBean? = null

    /**
     * Hidden whenever data is shown; made visible with a retry button only when a load fails and
     * nothing was loaded before.
     */
    private lateinit var emptyView: EmptyView

    /**
     * Rebuilt in place on each successful load, and the same instance is handed to the adapter, so
     * clearing it also empties what the current adapter holds until showData attaches a new one.
     */
    private var mClassLearnFirstLevelBeans: ArrayList<ClassLearnFirstLevelBean> = ArrayList()

    private var source = 2

    /**
     * Read from the arguments and sent to the presenter as a string.
     */
    private var registType = 0

    private lateinit var mainAdapter: ClassLearnSelfStudyMainAdapter

    /**
     * Created in doBusiness, and setPresenter can replace it; setUserVisibleHint checks
     * isInitialized because visibility can change before doBusiness runs.
     */
    private lateinit var mPresenter: SelfStudyCourseContract.Presenter

    /**
     * Bundle.getInt yields 0 when newInstance was given null, so once arguments are read this
     * holds 0 rather than null.
     */
    private var curriculumNo: Int? = null

    private var passCount: Int? = null

    private lateinit var rvList: RecyclerView

    /**
     * Reused for every scroll; only its target position changes.
     */
    private lateinit var linearSmoothScroller: LinearSmoothScroller

    private var loadingDialog: LoadingDialogBlack? = null

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment;
     * dismissLoading clears all of its pending posts.
     */
    private val mHandler = Handler()

    private lateinit var mRunnable:Runnable


    override fun bindLayout(): Int {
        return R.layout.classlearn_fragment_course
    }

    /**
     * Set when doBusiness runs while the page is hidden; cleared by requestCourseList, so the
     * deferred load fires through this path only once.
     */
    private var doRequest = false

    /**
     * Last value passed to setUserVisibleHint; doBusiness reads it to choose between loading now
     * and deferring.
     */
    private var visible = false

    /**
     * Performs the load that doBusiness deferred, once the page becomes visible. When the host's
     * isFromSearch is true the fresh load is skipped and doRequest stays set, so a later visible
     * call may still load. A null host compares unequal to false and also skips.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if(doRequest && isVisibleToUser && this::mPresenter.isInitialized){
            if (activity?.isFromSearch == false) {
                requestCourseList(true)
            }
            activity?.isFromSearch = false
        }
    }

    /**
     * Only wires views and prepares helpers; no data is requested here. The dialog and runnable
     * built here are what showLoading and dismissLoading act on.
     */
    override fun initView(view: View) {
        emptyView = view.findViewById(R.id.emptyView)
        rvList = view.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        loadingDialog = LoadingDialogBlack(requireContext(), R.style.classlearn_dialogStyle)
        mRunnable = Runnable {
            // The post can run late, so nothing is shown once the host is destroyed or finishing.
            if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                return@Runnable
            }
            if (loadingDialog != null) {
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.setMessage(getString(R.string.classlearn_listview_loading))
                loadingDialog!!.show()
            }
        }

        // SNAP_TO_START lines the target item up with the top edge of the list instead of just
        // bringing it into view.
        linearSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Inside this class it shadows Fragment.activity with the concrete host type; set in onAttach.
     */
    private var activity: SelfStudyDetailActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other host.
        activity = context as SelfStudyDetailActivity
    }

    /**
     * Missing ints read as 0 except checkSection, which defaults to 1. A missing classId reads as
     * empty and a missing curriculumId as null.
     */
    override fun doBusiness(context: Context) {
        val argument = arguments
        if (argument != null) {
            registType = argument.getInt("registType")
            curriculumNo = argument.getInt("curriculumNo")
            passCount = argument.getInt("passCount")
            checkSection = argument.getInt("checkSection", 1)
            classId = argument.getString("classId", "")
            curriculumId = argument.getString("curriculumId")
            // Hands this fragment and its section to the host, which is how onUpdate can be
            // reached from there.
            activity?.setListener(this, checkSection)
        }
        // Replaces any presenter given earlier through setPresenter.
        mPresenter = SelfStudyCoursePresenter(this)
        if(visible){
            if (activity?.isFromSearch == false) {
                requestCourseList(true)
            }
            activity?.isFromSearch = false
        }else{
            doRequest = true
        }
    }

    /**
     * Each card's scenes are sorted by type. Type 41 becomes a self-study class item carrying a
     * CourseLiveBean, 10 a prepare item with a CoursePrepareItemBean list, and 90 a harvest item
     * with a CourseHarvestItemBean list. Scenes of any other type are dropped. A card with null
     * scenes ends up with empty taskCategories. The fold event uses the checkSection parameter,
     * not the field.
     */
    override fun courseListGetSuccess(
        courseList: List<CourseCardBean>,
        useCache: Boolean,
        isFromSearch: Boolean,
        checkSection: Int
    ) {
        dismissLoading()
        mClassLearnFirstLevelBeans?.clear()
        //遍历封装数据
        for (courseCard in courseList) {
            val firstLevelBean = ClassLearnFirstLevelBean()
            firstLevelBean.courseCard = courseCard
            firstLevelBean.type = ClassLearnFirstLevelBean.TYPE_COURSE_CARD
            val secondLevel: ArrayList<ClassLearnSecondLevelBean> = ArrayList()
            courseCard.scenes?.forEachIndexed { index, courseLessonDetailBean ->
                val lessonDetailBean = courseLessonDetailBean
                val secondLevelBean = ClassLearnSecondLevelBean()
                when (lessonDetailBean.type) {
                    41 -> {
                        secondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED
                        var liveBean = CourseLiveBean()
                        // Serializing sceneObject and parsing it back converts whatever shape it
                        // was read into into the typed bean, which then replaces it on the same
                        // detail bean.
                        val liveStr = GsonUtil.gson().toJson(lessonDetailBean.sceneObject)
                        liveBean =
                            GsonUtil.gson().fromJson(liveStr, object : TypeToken<CourseLiveBean>() {}.type)
                        lessonDetailBean.sceneObject = liveBean
                        secondLevelBean.courseLessonDetailBean = lessonDetailBean
                        secondLevel.add(secondLevelBean)
                    }

                    10 -> {
                        secondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE
                        var prepareBean: ArrayList<CoursePrepareItemBean> = ArrayList()
                        val prepareStr = GsonUtil.gson().toJson(lessonDetailBean.sceneObject)
                        prepareBean = GsonUtil.gson()
                            .fromJson(prepareStr,object : TypeToken<List<CoursePrepareItemBean>>(){}.type)
                        lessonDetailBean.sceneObject = prepareBean
                        secondLevelBean.courseLessonDetailBean = lessonDetailBean
                        secondLevel.add(secondLevelBean)
                    }

                    90 -> {
                        secondLevelBean.type = ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST
                        var harvestBean: ArrayList<CourseHarvestItemBean> = ArrayList()
                        val harvestStr = GsonUtil.gson().toJson(lessonDetailBean.sceneObject)
                        harvestBean =
                            GsonUtil.gson().fromJson(harvestStr,object : TypeToken<List<CourseHarvestItemBean>>(){}.type)
                        lessonDetailBean.sceneObject = harvestBean
                        secondLevelBean.courseLessonDetailBean = lessonDetailBean
                        secondLevel.add(secondLevelBean)
                    }
                }
            }
            // Refilling an existing list instead of assigning a new one keeps every holder of that
            // list object in step with the new items.
            if (firstLevelBean.courseCard?.taskCategories != null) {
                firstLevelBean.courseCard?.taskCategories?.clear()
                firstLevelBean.courseCard?.taskCategories?.addAll(secondLevel)
            } else {
                firstLevelBean.courseCard?.taskCategories = secondLevel
            }
            mClassLearnFirstLevelBeans.add(firstLevelBean)

        }
        // Shown before scrolling so the target positions already exist in the adapter.
        showData(mClassLearnFirstLevelBeans)

        // Scrolling happens only for fresh data, not cached data. The loop stops at the first card
        // with check == 1, so only that card is scrolled to.
        if (!useCache) {
            if (!TextUtils.isEmpty(curriculumId)) {
                if (mClassLearnFirstLevelBeans != null && mClassLearnFirstLevelBeans.size > 0) {
                    for ((i, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                        if (bean.courseCard?.check == 1) {
                            scrollToPosition(i, checkSection)
                            break
                        }
                    }
                }
            } else {
                if (mClassLearnFirstLevelBeans != null && mClassLearnFirstLevelBeans.size > 0) {
                    for ((i, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                        if (bean.courseCard?.check == 1) {
                            scrollToPosition(i, checkSection)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * A new adapter is built for every load rather than the old one being updated, and this
     * fragment is passed as both of its extra constructor arguments.
     */
    private fun showData(data: MutableList<ClassLearnFirstLevelBean>) {
        dismissLoading()
        emptyView.visibility = View.GONE
        mainAdapter = ClassLearnSelfStudyMainAdapter(data, this, this)
        rvList.adapter = mainAdapter
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves a previously loaded list on screen; the failure page only appears when there is
     * nothing to show.
     */
    override fun courseListGetFail() {
        dismissLoading()
        if (mClassLearnFirstLevelBeans.size <= 0) {
            showLoadFailedPage();
        }
    }

    fun showLoadFailedPage(){
        dismissLoading();
        //加载失败页面
        emptyView.visibility = View.VISIBLE
        emptyView.getEmptyViewNew(getString(R.string.classlearn_course_list_get_fail), getString(R.string.classlearn_reload), true,
            R.drawable.classlearn_empy_book,R.drawable.classlearn_shape_empty_button_bg,R.color.classlearn_color_ffffff)
        emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener{
            override fun onErrorClick(msgCode: Int) {
                // A retry asks for non-cached data, so a successful retry also scrolls to the
                // checked card.
                requestCourseList(false)
            }
        })
    }

    fun requestCourseList(useCache:Boolean){
        // Cleared first so setUserVisibleHint will not issue the same load again.
        doRequest = false
        showLoading()
        mPresenter.getCourseList(classId, useCache, registType.toString(), curriculumId,curriculumNo, passCount,checkSection)
    }

    private fun showLoading(){
        if (activity == null || activity!!.isFinishing) return
        // Posted rather than run directly, so a dismissLoading call made before the post runs
        // cancels it.
        mHandler.post(mRunnable)
    }

    private fun dismissLoading(){
        // Removes every pending post on this Handler, which only ever carries mRunnable, so a
        // queued show is cancelled even when the dialog is not up yet.
        mHandler.removeCallbacksAndMessages(null)
        if (activity == null || activity!!.isDestroyed) return
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    //当前课包定位到首位
    private fun scrollToPosition(index: Int, checkSection: Int) {
        // Posts a fold event when the target is one of the last two cards of a list of at least
        // five. With six cards, index 4 or 5 posts and index 3 does not; a list of four never
        // posts.
        if(index >= mClassLearnFirstLevelBeans.size - 2 && mClassLearnFirstLevelBeans.size >= 5){
            EventBus.getDefault().post(EventBusFold(checkSection))
        }
        val layoutManager = rvList.layoutManager as LinearLayoutManager
        linearSmoothScroller.targetPosition = index
        layoutManager.startSmoothScroll(linearSmoothScroller)
    }

    override fun setPresenter(presenter: SelfStudyCourseContract.Presenter) {
        mPresenter = presenter
    }

    override fun onEnterpriseWechatClick() {

    }


    /**
     * The card argument is not used; each call only posts an EventBusRefBean for subscribers to
     * handle.
     */
    override fun setNeedRefreshedCourseCard(courseCardBean: CourseCardBean) {
        EventBus.getDefault().post(EventBusRefBean())
    }

    /**
     * Reloads cached data with the model's curriculumNo and checkSection but leaves this
     * fragment's own fields unchanged, so later plain requests still use the argument values. It
     * bypasses requestCourseList, so doRequest is not cleared. isFromSearch is reset either way.
     */
    override fun onUpdate(model: UpdateLessonModel) {
        if (model.isNeedUpdate) {
            showLoading();
            mPresenter.getCourseList(classId, true, registType.toString(), curriculumId,model.curriculumNo, passCount,model.checkSection)
        }
        activity?.isFromSearch = false
    }

    companion object {
        /**
         * Nullable ints are stored only when present, and doBusiness then reads absent
         * curriculumNo and passCount as 0 and an absent checkSection as 1. For example, passing
         * null for all three gives curriculumNo 0, passCount 0 and checkSection 1.
         */
        fun newInstance(
            classId: String,
            registType:Int,
            curriculumId:String?,
            curriculumNo:Int?,
            passCount:Int?,
            checkSection: Int?
        ): SelfStudyCourseFragment{
            val fragment = SelfStudyCourseFragment()
            val bundle = Bundle()
            bundle.putString("classId", classId)
            bundle.putInt("registType", registType)
            bundle.putString("curriculumId", curriculumId)
            curriculumNo?.let { bundle.putInt("curriculumNo", it) }
            passCount?.let { bundle.putInt("passCount", it) }
            checkSection?.let { bundle.putInt("checkSection", it) }
            fragment.arguments = bundle
            return fragment
        }
    }


}
