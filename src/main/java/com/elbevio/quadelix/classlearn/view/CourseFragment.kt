/*
 * Shows a class's course cards in a list and expands a card into its task categories, both loaded
 * through ClassLearnCourseContract.Presenter, whose callbacks land back here. doBusiness reads the
 * arguments and creates the presenter. It then requests the course list at once if the fragment is
 * visible, or defers the request to the next visible hint. courseListGetSuccess rebuilds
 * mClassLearnFirstLevelBeans and installs a new adapter. It then smooth-scrolls to the card
 * flagged by check == 1, and when the scroll stops, the pending runnable expands that card.
 * Expansion calls getTaskCategoryList, and taskCategoryListGetSuccess turns each category's
 * sceneObject into a typed bean before refreshing that row.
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
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.elbevio.quadelix.bcmpt.base.BaseFragment
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnMainAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseChestBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskItemBean
import com.elbevio.quadelix.classlearn.bean.EventBusFold
import com.elbevio.quadelix.classlearn.bean.EventBusRefBean
import com.elbevio.quadelix.classlearn.bean.UpdateLessonModel
import com.elbevio.quadelix.classlearn.model.CourseCardClickCallBack
import com.elbevio.quadelix.classlearn.presenter.ClassLearnCourseContract
import com.elbevio.quadelix.classlearn.presenter.ClassLearnCoursePresenter
import com.elbevio.quadelix.classlearn.util.DialogNewUtils
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.view.search.UpdateListener
import org.greenrobot.eventbus.EventBus

class CourseFragment : BaseFragment(),
    ClassLearnCourseContract.View,
    CourseCardClickCallBack, SetNeedRefreshedCourseCardCallback,
    EnterpriseWechatClickCallback, UpdateListener {
    /**
     * Set in onAttach with a plain cast, so a host that is not a ClassLearnDetailActivity fails
     * there with ClassCastException; every later use still null-checks it.
     */
    private var activity: ClassLearnDetailActivity? = null
    /**
     * Mirrors the last setUserVisibleHint value; doBusiness reads it to decide between requesting
     * now and deferring.
     */
    private var visible = false //fragment当前是否可见
    /**
     * Set only when doBusiness runs while hidden, so the next visible hint performs the first
     * load; requestCourseList clears it so that deferred load happens once.
     */
    private var doRequest = false //是否可以请求
    private lateinit var rvList: RecyclerView // recycler
    private lateinit var mainAdapter: ClassLearnMainAdapter // 主目录适配器
    private lateinit var emptyView: EmptyView
    /**
     * Shows the loading dialog; showLoading posts it instead of showing directly, so a
     * dismissLoading that runs before the post executes cancels the show.
     */
    private lateinit var mRunnable: Runnable
    /**
     * Snaps the target row to the top of the list; its onStop runs the pending runnable once and
     * then drops it.
     */
    private lateinit var linearSmoothScroller: LinearSmoothScroller
    private var loadingDialog: LoadingDialogBlack? = null
    lateinit var mPresenter: ClassLearnCourseContract.Presenter
    private var classId = "" // 班级id

    /**
     * Read from the arguments and passed to the presenter as a string on every request.
     */
    private var registType = 0

    private var curriculumId: String? = null // 课程id

    /**
     * After doBusiness this is never null, because Bundle.getInt returns 0 for a key newInstance
     * skipped.
     */
    private var curriculumNo: Int? = null // 课程编号 商品id

    /**
     * Read the same way as curriculumNo, so a missing value becomes 0.
     */
    private var passCount: Int? = null // 1：往期课程、0：正在进行

    /**
     * While non-null, the next courseListGetSuccess takes the refresh branch instead of rebuilding
     * the list.
     */
    private var needRefreshCard: CourseCardBean? = null // 需要展开的课程

    private var className: String? = null// 班级名

    /**
     * Action to run after the smooth scroll ends; locateAndExpandToCourse sets it to expand the
     * located card.
     */
    private var runnable: Runnable? = null
    /**
     * Falls back to 1 when the argument is absent; it is sent with list requests and passed to the
     * activity listener.
     */
    private var checkSection: Int = 1//1表示当前小节
    /**
     * Passed unchanged as the source argument of every task category request.
     */
    private var source = 2
    private val mHandler = Handler()
    companion object {

        /**
         * @param classId 班级id
         * @param registType 模板类型
         * @param curriculumId 课程id
         * @param curriculumNo 商品id
         * @param passCount //1：往期课程、0：正在进行
         * @param className  班级名
         */
        fun newInstance(
            classId: String,
            registType: Int,
            curriculumId: String?,
            curriculumNo: Int?,
            passCount: Int?,
            checkSection:Int?,
            className: String?

        ): CourseFragment {
            // The nullable ints are stored only when non-null. doBusiness then reads an absent
            // curriculumNo or passCount as 0 and an absent checkSection as 1, while absent strings
            // read as null, or as empty for classId.
            val fragment = CourseFragment()
            val bundle = Bundle()
            bundle.putString("classId", classId)
            bundle.putInt("registType", registType)
            bundle.putString("curriculumId", curriculumId)
            bundle.putString("className",className)
            if (curriculumNo != null) {
                bundle.putInt("curriculumNo", curriculumNo)
            }
            if (passCount != null) {
                bundle.putInt("passCount",passCount)
            }
            if (checkSection != null) {
                bundle.putInt("checkSection",checkSection)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as ClassLearnDetailActivity
    }

    /**
     * The presenter check is needed because the hint can arrive before doBusiness. The request
     * fires only if doBusiness already deferred it, and it is skipped when the activity marks
     * isFromSearch. That flag is then reset, so only one visibility change is skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visible = isVisibleToUser
        if (doRequest && isVisibleToUser && this::mPresenter.isInitialized) {
            if (activity != null && !activity!!.isFromSearch) {
                requestCourseList(true)
            }
            if (activity != null){
                activity!!.isFromSearch = false
            }
        }

    }

    override fun bindLayout(): Int {
        return R.layout.classlearn_fragment_course
    }

    /**
     * Holds one entry per course card in server order plus a trailing TYPE_NO_MORE_DATA entry; its
     * indices are the positions passed to notifyItemChanged.
     */
    private val mClassLearnFirstLevelBeans = ArrayList<ClassLearnFirstLevelBean>()
    override fun initView(view: View) {
        emptyView = view.findViewById(R.id.emptyView)
        rvList = view.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        loadingDialog =
            LoadingDialogBlack(requireContext(), R.style.classlearn_dialogStyle)
        // Shows the dialog only if the host is still alive, because the post can run after the
        // activity starts finishing.
        mRunnable = Runnable {
            if (activity != null && !activity!!.isDestroyed && !activity!!.isFinishing && loadingDialog != null) {
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.setMessage(getString(R.string.classlearn_listview_loading))
                loadingDialog!!.show()
            }
        }
        // Built with the activity as context, so it relies on onAttach having run before initView.
        linearSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun onStop() {
                super.onStop()
                if (runnable != null) {
                    runnable!!.run()
                }
                runnable = null
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Argument parsing and setListener run before the presenter exists; the presenter is created
     * before the visibility branch because requestCourseList calls it.
     */
    override fun doBusiness(context: Context) {
        if (arguments != null) {
            registType = requireArguments().getInt("registType")
            curriculumNo = requireArguments().getInt("curriculumNo")
            passCount = requireArguments().getInt("passCount")
            checkSection = requireArguments().getInt("checkSection", 1)
            classId = requireArguments().getString("classId", "")
            curriculumId = requireArguments().getString("curriculumId")
            className = requireArguments().getString("className")
            if (activity != null){
                // Registers this fragment as the activity's UpdateListener, so onUpdate can
                // receive lesson updates from elsewhere.
                activity?.setListener(this,checkSection)
            }
        }
        mPresenter = ClassLearnCoursePresenter(this)

        if (visible) {
            if (activity != null && !activity!!.isFromSearch) {
                requestCourseList(true)
            }
            if (activity != null){
                activity!!.isFromSearch = false
            }
        } else {
            // Hidden fragments do not load now; setUserVisibleHint picks this flag up later.
            doRequest = true
        }
    }

    /**
     * In the normal case the list is rebuilt, for example 3 cards become 4 entries with the footer
     * at index 3. Auto-location only runs for fresh data, so a cached response does not scroll or
     * expand.
     */
    override fun courseListGetSuccess(
        courseList: List<CourseCardBean>,
        useCache: Boolean,
        isFromSearch: Boolean,
        checkSection: Int
    ) {

        dismissLoading()
        // A null refresh card means a full rebuild; otherwise only the matching card is replaced
        // and re-expanded.
        if (needRefreshCard == null) {


            mClassLearnFirstLevelBeans.clear()
            for (i in courseList.indices) {
                val bean = ClassLearnFirstLevelBean()
                bean.courseCard = courseList[i]
                bean.type = ClassLearnFirstLevelBean.TYPE_COURSE_CARD
                mClassLearnFirstLevelBeans.add(bean)
            }
            val bean = ClassLearnFirstLevelBean()
            bean.type = ClassLearnFirstLevelBean.TYPE_NO_MORE_DATA
            mClassLearnFirstLevelBeans.add(bean)

            LogUtil.e("CourseCardViewHolder" + "   " +  "courseListGetSuccess;;isFromSearch = $isFromSearch")
            showData(mClassLearnFirstLevelBeans,isFromSearch)
            if (!useCache) {
                locateAndExpandToCourse(checkSection)
            }
        } else {
            dismissLoading()
            // A card matches the refresh target when its curriculumId, lessonType and index all
            // equal the stored card's.
            for ((i, bean) in courseList.withIndex()) {
                if (bean.curriculumId == needRefreshCard?.curriculumId &&
                    bean.lessonType == needRefreshCard?.lessonType &&
                    bean.index == needRefreshCard?.index
                ) {
                    bean.expanded = 1
                    // The matched card is written at position i + 1, and the task category request
                    // below uses that same position.
                    mClassLearnFirstLevelBeans[i + 1].courseCard = bean
                    showLoading()
                    // Passes false where onCourseCardClick passes true, so this reload asks for
                    // fresh task categories.
                    mPresenter.getTaskCategoryList(
                        ClUserInfo.getInstance().studentId,
                        needRefreshCard?.curriculumId.toString(),
                        needRefreshCard?.curriculumNo.toString(),
                        needRefreshCard?.registId.toString(),
                        source,
                        ClUserInfo.getInstance().uid,
                        needRefreshCard?.classId.toString(),
                        needRefreshCard?.lessonType.toString(),
                        i + 1,
                        false,
                        registType.toString()
                    )
                    // Cleared at once so the next course list response goes back to a full
                    // rebuild.
                    needRefreshCard = null
                }
            }
        }
    }

    /**
     * Always builds a new adapter over the given list rather than updating the old one, which
     * resets any row state the adapter kept; the empty view is hidden because data arrived.
     */
    private fun showData(data:List<ClassLearnFirstLevelBean>,isFromSearch: Boolean){
        dismissLoading()
        emptyView.visibility = View.GONE
        mainAdapter =
            ClassLearnMainAdapter(
                data,
                this,
                this,
                this,
                isFromSearch,
                className
            )
        rvList.adapter = mainAdapter
        mainAdapter.notifyDataSetChanged()
    }

    /**
     * Each entry whose card has check == 1 triggers a scroll and overwrites runnable, so with
     * several flagged cards the last one is expanded. The runnable passes showLoading false, and
     * since a collapsed card has expanded == 0, onCourseCardClick fetches its task categories.
     */
    private fun locateAndExpandToCourse(checkSection: Int) {
        var isCheck = false
        if (!TextUtils.isEmpty(curriculumId) && mClassLearnFirstLevelBeans.size > 0) {
            for ((i, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                if (bean.courseCard?.check == 1) { // 是否是要定位的课程卡
                    val bean1 = bean.courseCard
                    scrollToPosition(i,checkSection)
                    isCheck=true
                    runnable = Runnable{
                        onCourseCardClick(
                            ClUserInfo.getInstance().studentId,
                            bean1?.curriculumId.toString(),
                            bean1?.curriculumNo.toString(),
                            bean1?.registId.toString(),
                            source,
                            ClUserInfo.getInstance().uid,
                            bean1?.classId.toString(),
                            bean1?.lessonType.toString(),
                            false,
                            i
                        )
                    }
                }
            }
        }
        // The second pass repeats the same check scan; it finds something only when curriculumId
        // was empty and the first pass was skipped.
        if (isCheck){//上面已定位到课程卡时直接返回
            return
        }
        if (mClassLearnFirstLevelBeans.size > 0) {
            for ((i, bean) in mClassLearnFirstLevelBeans.withIndex()) {
                if (bean.courseCard?.check == 1) { // 是否是要定位的课程卡
                    val bean1 = bean.courseCard
                    scrollToPosition(i,checkSection)
                    isCheck =false
                    runnable = Runnable{
                        onCourseCardClick(
                            ClUserInfo.getInstance().studentId,
                            bean1?.curriculumId.toString(),
                            bean1?.curriculumNo.toString(),
                            bean1?.registId.toString(),
                            source,
                            ClUserInfo.getInstance().uid,
                            bean1?.classId.toString(),
                            bean1?.lessonType.toString(),
                            false,
                            i
                        )
                    }
                }
            }
        }
    }

    /**
     * After any successful load the list holds at least the footer entry. A refresh failure
     * therefore only hides the dialog, and the failure page appears only when nothing was ever
     * shown.
     */
    override fun courseListGetFail() {
        if (mClassLearnFirstLevelBeans.size > 0) {
            // 非首次加载,可能是刷新课程列表
            dismissLoading()
        } else {
            showLoadFailedPage()
        }
    }
    
    /**
     * Shows the empty view with an error message; its retry button reloads without the cache.
     */
    fun showLoadFailedPage() {
        dismissLoading()
        emptyView.visibility = View.VISIBLE
        emptyView.getEmptyViewNew(
            getString(R.string.classlearn_course_list_get_fail),
            getString(R.string.classlearn_reload),
            true,
            R.drawable.classlearn_empy_book,
            R.drawable.classlearn_shape_empty_button_bg,
            R.color.classlearn_color_ffffff
        )
        emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener{
            override fun onErrorClick(id: Int) {
                requestCourseList(false)
            }
        })
    }

    /**
     * Clears doRequest first, so a later visible hint does not repeat this request; a retry from
     * the failure page also passes through here.
     */
    fun requestCourseList(useCache: Boolean) {
        doRequest = false
        showLoading()
        mPresenter.getUniversityStuCourseList(
            classId,
            useCache,
            registType.toString(),
            curriculumId,
            curriculumNo, //课程编码 商品id
            passCount,
            checkSection
        )
    }

    /**
     * Posting lets callers that show and then dismiss in the same pass cancel the dialog before it
     * appears.
     */
    private fun showLoading() {
        if (activity != null && !activity!!.isFinishing) {
            mHandler.post(mRunnable)
        }
    }

    private fun dismissLoading() {
        // Removes every pending callback on mHandler, which includes a not-yet-run mRunnable,
        // before dismissing a dialog that is already visible.
        mHandler.removeCallbacksAndMessages(null)
        if (activity != null && !activity!!.isDestroyed && loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * An empty result only shows a toast for fresh data and returns without marking the card
     * expanded. Otherwise the card is marked expanded, and each category's sceneObject is
     * serialized back to JSON and parsed with a TypeToken into the bean its type needs. Types not
     * listed in the when are dropped.
     */
    override fun taskCategoryListGetSuccess(
        curriculumId: String,
        lessonType: String,
        taskCategories: ArrayList<CourseLessonDetailBean>,
        index: Int,
        useCache: Boolean,
        checkSection: Int
    ) {
        dismissLoading()
        if (taskCategories.size == 0) {
            if (!useCache) {
                ToastDialog.getInstance().showSimpleTextToast(
                    requireContext(),
                    getString(R.string.classlearn_course_no_task)
                )
            }
            return
        }
        if (mClassLearnFirstLevelBeans.size > 0) {
            // Index comes from the request, so it must still point to the same card; the list is
            // not re-searched here.
            val firstLevelChild = mClassLearnFirstLevelBeans[index].courseCard
            if (firstLevelChild != null) {
                firstLevelChild.expanded = 1
            }
        }
        val list = ArrayList<ClassLearnSecondLevelBean>()
        for (bean in taskCategories) {
            val bean1 = ClassLearnSecondLevelBean()
            when (bean.type) {
                10->{ //考前准备
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE
                    var b = ArrayList<CoursePrepareItemBean>()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object :TypeToken<List<CoursePrepareItemBean>>(){}.type)
                    bean.sceneObject=b
                    bean1.courseLessonDetailBean = bean
                    list.add(bean1)
                }
                5->{ //自习课
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS
                    var b = CourseLiveBean()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object :TypeToken<CourseLiveBean>(){}.type)
                    bean.sceneObject= b
                    bean1.courseLessonDetailBean = bean
                    list.add(bean1)
                }
                20,30,60,80->{ //作业任务
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY
                    var b = ArrayList<CourseTaskItemBean>()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object :TypeToken<List<CourseTaskItemBean>>(){}.type)
                    bean.sceneObject=b
                    bean1.courseLessonDetailBean = bean
                    list.add(bean1)
                }

                40,41,42,45,50,51->{ //直播任务
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_LIVE
                    var b = CourseLiveBean()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object :TypeToken<CourseLiveBean>(){}.type)
                    bean.sceneObject=b
                    bean1.courseLessonDetailBean = bean
                    list.add(bean1)
                }

                // A chest whose chestState is 0 is converted but not added, so it does not appear
                // under the card.
                70->{ //小节宝箱
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_CHEST
                    var b = CourseChestBean()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object :TypeToken<CourseChestBean>(){}.type)
                    bean.sceneObject=b
                    bean1.courseLessonDetailBean = bean
                    if (b.chestState!=0) {
                        list.add(bean1)
                    }
                }

                90->{//课程收获卡
                    bean1.type = ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST
                    var b = ArrayList<CourseHarvestItemBean>()
                    val sceneObjectStr = GsonUtil.gson().toJson(bean.sceneObject)
                    b =  GsonUtil.gson().fromJson(sceneObjectStr,object : TypeToken<List<CourseHarvestItemBean>>(){}.type)
                    bean.sceneObject=b
                    bean1.courseLessonDetailBean = bean
                    list.add(bean1)
                }
            }
        }
        if (mClassLearnFirstLevelBeans.size > 0) {
            // An existing category list is refilled in place rather than replaced, so anything
            // else holding that list instance sees the new items.
            if (mClassLearnFirstLevelBeans[index].courseCard?.taskCategories != null) {
                mClassLearnFirstLevelBeans[index].courseCard?.taskCategories?.clear()
                mClassLearnFirstLevelBeans[index].courseCard?.taskCategories?.addAll(list)
            } else {
                mClassLearnFirstLevelBeans[index].courseCard?.taskCategories = list
            }
        }

        mainAdapter.notifyItemChanged(index)
    }

    /**
     * 定位到目标课程，并滚动到该课程对应的item的位置，用于自动展开目标课程
     */
    private fun scrollToPosition(index:Int,checkSection: Int){
        // Posts a fold event when the target is among the last two entries of a list with at least
        // five. For example, with 6 entries, indices 4 and 5 post it and index 3 does not.
        if (index >= mClassLearnFirstLevelBeans.size - 2 && mClassLearnFirstLevelBeans.size >= 5) {
            //定位到最后2个时，自动折叠
            EventBus.getDefault().post(
                EventBusFold(checkSection)
            )
        }
        val manager = rvList.layoutManager as LinearLayoutManager
        // One scroller instance is reused, so each call retargets it; its onStop then runs
        // whichever runnable is set at that time.
        linearSmoothScroller.targetPosition = index
        manager.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Clearing needRefreshCard here keeps a failed refresh from leaving the next list response in
     * refresh mode. The error dialog appears only when no list was ever loaded.
     */
    override fun taskCategoryListGetFail(index: Int) {
        dismissLoading()
        needRefreshCard = null //如果是在刷新父布局后，失败了，也要把刷新卡变量置为null
        if (mClassLearnFirstLevelBeans.size <= 0) { // 首次加载时,报该异常
            DialogNewUtils.getInstance().showDialogToast(
                requireActivity(),
                getString(R.string.classlearn_tasklist_get_fail)
            )
        }
    }

    override fun setPresenter(presenter: ClassLearnCourseContract.Presenter) {
        mPresenter = presenter
    }

    /**
     * Acts as a toggle. A card whose expanded value is anything but 0, including a row with no
     * card, collapses and redraws without a request. A collapsed card asks the presenter for its
     * categories with true in the cache position, and the result arrives in
     * taskCategoryListGetSuccess.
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
        if (mClassLearnFirstLevelBeans.size > 0) {
            val firstLevelChild = mClassLearnFirstLevelBeans[index].courseCard
            if (firstLevelChild?.expanded != 0) {
                if (mClassLearnFirstLevelBeans[index].courseCard != null) {
                    mClassLearnFirstLevelBeans[index].courseCard?.expanded = 0
                }
                mainAdapter.notifyItemChanged(index)
            } else { //展开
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
                    true,
                    registType.toString()
                )
            }
        }
    }

    /**
     * 刷新当前点击item的父布局
     *
     * @param courseCardBean
     */
    override fun setNeedRefreshedCourseCard(courseCardBean: CourseCardBean) {
        // The given card is not stored; the method only posts an EventBusRefBean on the default
        // EventBus.
        EventBus.getDefault().post(EventBusRefBean())
    }

    override fun onEnterpriseWechatClick() {}

    /**
     * Reloads the list only when the model asks for it, using the model's curriculumNo and
     * checkSection in place of the fragment's own. Unlike requestCourseList, it leaves doRequest
     * untouched. isFromSearch is reset either way.
     */
    override fun onUpdate(model:UpdateLessonModel) {
        if (model.isNeedUpdate) {
            showLoading() // 课程列表再次刷新
            mPresenter.getUniversityStuCourseList(
                classId,
                true,
                registType.toString(),
                curriculumId,
                model.curriculumNo, //课程编码 商品id
                passCount,
                model.checkSection,
                model.isNeedUpdate
            )
        }

        if (activity != null) {
            activity!!.isFromSearch = false
        }
    }
}
