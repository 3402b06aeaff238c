/*
 * Shows one lesson tab's review content as a list of a classroom-replay head, an optional
 * study-task entry, an optional gain entry and a closing no-task entry, or an EmptyView when
 * loading fails. Loading starts from onActivityCreated, setUserVisibleHint and onResume, all of
 * which go through refreshData, which requests only once the view is ready, the tab is visible and
 * the per-index throttle allows it. queryVideoInfo fetches the replay head, or skips it for exam
 * lessons. The replay result then feeds queryCurriculumTaskFinishInfo, which rebuilds `data` and
 * hands it to initZip for filtering and redraw. `data` is given to the adapter and read by the
 * grid span lookup, so it is cleared and refilled in place rather than reassigned.
 */
package com.elbevio.quadelix.home.courselearn.view

import android.content.Context
import android.os.Bundle
import android.util.SparseLongArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetSubscriber
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.home.courselearn.adapter.CourseTypeAdapter
import com.elbevio.quadelix.home.courselearn.bean.ClassRoom
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean.Companion.CLASSROOM_GAIN_TYPE
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean.Companion.CLASSROOM_TYPE
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean.Companion.NO_TASK
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean.Companion.STUDY_TASK_TYPE
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.TaskCourse
import com.elbevio.quadelix.home.courselearn.request.HomeCourseLearnApi
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.viewtools.view.EmptyView
import com.elbevio.home.R

/**
 * Implements the EmptyView retry listener so the retry button on the error view comes back to
 * onErrorClick.
 */
class CourseLearnFragment :CourseResumeFragment() ,EmptyView.ErrorClickListener{

    /**
     * Both views are assigned in onViewCreated; refreshData touches them only after
     * isViewInitiated, which is set later in onActivityCreated.
     */
    lateinit var mCourseEmpty: EmptyView
    lateinit var mCourseLearnRecyclerView: RecyclerView

    /**
     * Read from the "tabBean" argument; while it is null, queryVideoInfo and
     * queryCurriculumTaskFinishInfo send nothing.
     */
    private var tabBean: CourseNameBean? = null
    /**
     * 1 selects the audition replay request; any other value selects the normal one.
     */
    private var registType: Int = 0

    private var data: ArrayList<CourseCommonBean> = ArrayList()
    private var adapter: CourseTypeAdapter? = null
    private var classId: String = ""
    private var subjectIPSIds: String = ""
    private var classState: String = "0"
    /**
     * Key into timeMap for throttling; on the first jump it is also compared with position.
     */
    private var index: Int? = 0
    private var position: Int? = 0
    private var lastClickTime: Long = 0
    private var isViewInitiated: Boolean = false
    /**
     * 第一次来回跳转不点击
     */
    private var isFirstJump = true
    private var isVisibleToUser: Boolean = false
    /**
     * Last accepted request time per index, in milliseconds; getIntenData seeds this tab's entry
     * with 0.
     */
    private var timeMap = SparseLongArray()

    /**
     * Without arguments, the host activity is finished and no view is returned, so onViewCreated
     * does not run for this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments == null) {//保护
            activity?.finish()
            return null
        }
        getIntenData()
        view = inflater.inflate(R.layout.home_fragment_course_learn_detail, container, false)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCourseEmpty = view.findViewById(R.id.courseEmpty)
        mCourseLearnRecyclerView = view.findViewById(R.id.courseLearnRecyclerView)
        initView()
    }

    override fun onReallyResume() {

    }

    override fun onResume() {
        super.onResume()
        if(!isFirstJump){
            Logger.e("==onResume")
            refreshData()
        }
        isFirstJump = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        Logger.e("==onActivityCreated")
        refreshData()
    }

    /**
     * The hint can arrive before the view exists; refreshData waits for isViewInitiated, so such
     * early calls send nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this@CourseLearnFragment.isVisibleToUser = isVisibleToUser
        Logger.e("==setUserVisibleHint")
        refreshData()
    }

    /**
     * The throttle is evaluated before the view and visibility flags, so a call that passes the
     * throttle but is then held back by those flags has still recorded its time in timeMap.
     */
    private fun refreshData() {
        if (activity != null && !activity!!.isFinishing &&!isFastDoubleRequest(400) && isViewInitiated && isVisibleToUser){
            //课程回顾Fragment控制显示隐藏
            mCourseEmpty.visibility = View.GONE
            mCourseLearnRecyclerView.visibility = View.VISIBLE
            // The dialog is dismissed in initZip or in the failure paths once the request chain
            // ends.
            LoadingDialogUtils.getInstance().showLoadingDialog(mContext)
            data.clear()
            queryVideoInfo()
        }
    }

    private fun getIntenData() {
        tabBean = arguments?.getSerializable("tabBean") as CourseNameBean?
        classId = arguments?.getString("classId")?:""
        subjectIPSIds = arguments?.getString("subjectIPSIds")?:""
        classState = arguments?.getString("classState")?:"0"
        index = arguments?.getInt("index", 0)?:0
        position = arguments?.getInt("position", 0)?:0
        registType = arguments?.getInt("registType", 0)?:0
        // Seeding 0 makes the first throttle check see a gap of the whole current epoch time, far
        // above 400, so the first request is never throttled.
        timeMap.put(index?:0, 0)
    }

    /**
     * A lessonType of "2" or "3" counts as an exam lesson, which has no replay request; a null
     * tabBean gives false.
     */
    private fun getExamType(): Boolean{
        return "2" == tabBean?.lessonType || "3" == tabBean?.lessonType
    }

    private fun initView() {

        mCourseEmpty.setRetryClickListener(this)
        adapter = CourseTypeAdapter(data, tabBean, index, subjectIPSIds)
        adapter?.bindToRecyclerView(mCourseLearnRecyclerView)
        if (ClConfig.isXesPhone) {
            // Vertical scrolling is turned off in both layout managers, so the RecyclerView never
            // scrolls its own content.
            val layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            mCourseLearnRecyclerView.layoutManager = layoutManager
        } else {

            val layoutManager = object : GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The last item and classroom items take both columns, and the rest take one.
                    // For example, [CLASSROOM, STUDY_TASK, GAIN, NO_TASK] gives spans 2, 1, 1, 2,
                    // so task and gain share a row. The size check also keeps data[position] in
                    // range.
                    val canScrollVertically =
                        if (position >= data.size - 1) {
                            2
                        } else {
                            if (data[position].type == CLASSROOM_TYPE) 2 else 1
                        }
                    return canScrollVertically
                }
            }
            mCourseLearnRecyclerView.layoutManager = layoutManager

        }

    }

    /**
     * Only option 2 triggers a retry, and the retry still goes through the 400 ms throttle in
     * refreshData.
     */
    override fun onErrorClick(option: Int) {
        if (option == 2) {
            refreshData()
        }
    }

    /**
     * Keeps at most one classroom bean, always at index 0, by replacing an existing head.
     * classroom may be null for exam lessons or an empty response.
     */
    private fun initData(classroom: ClassRoom?) {
        val classRoomBean = CourseCommonBean()
        classRoomBean.type = CLASSROOM_TYPE
        classRoomBean.classRoom = classroom
        if (data.size > 0 && data[0].type == CLASSROOM_TYPE) {
            data.removeAt(0)
        }
        data.add(0, classRoomBean)
    }

    private fun queryVideoInfo() {
        tabBean?.let { bean ->
            if (getExamType()) {
                initData(null)
                initZip()
                queryCurriculumTaskFinishInfo(bean.classCourseId, bean.chapterId)
            } else {
                if (registType == 1) {//试听课
                    queryVideoInfoRequestAudition(bean)
                } else {
                    queryVideoInfoRequest(bean)
                }

            }
        }
    }


    /**
     * 课堂回顾接口
     */
    private fun queryVideoInfoRequest(bean: CourseNameBean) {
        // The normal and audition requests differ only in the API method; both end in
        // queryVideoInfoSuccess or queryVideoInfoFailed.
        NetHelper.getInstance().request(
            APIObj.getInstance(HomeCourseLearnApi::class.java, ClConfig.NEW_BASE_URL).queryVideoInfo(
                classState, bean.lessonType, ClUserInfo.getInstance().studentId,
                ClUserInfo.getInstance().uid, classId, bean.classCourseId, bean.chapterId, bean.curriculumId,
                bean.changeCurriculumId
            ), object : NetSubscriber<BaseResponse<ClassRoom>?>() {
                override fun onSuccess(classRoomInfo: BaseResponse<ClassRoom>?) {
                    queryVideoInfoSuccess(classRoomInfo)
                }

                override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                    queryVideoInfoFailed(clHttpException)
                }
            })
    }

    /**
     * 课堂回顾接口（试听课）
     */
    private fun queryVideoInfoRequestAudition(bean: CourseNameBean) {
        NetHelper.getInstance().request(
            APIObj.getInstance(
                HomeCourseLearnApi::class.java,
                ClConfig.NEW_BASE_URL
            ).queryVideoInfoAudition(
                classState, bean.lessonType, ClUserInfo.getInstance().studentId, ClUserInfo.getInstance().uid,
                classId, bean.classCourseId, bean.chapterId, bean.curriculumId,
                bean.changeCurriculumId
            ), object : NetSubscriber<BaseResponse<ClassRoom>?>() {
                override fun onSuccess(classRoomInfo: BaseResponse<ClassRoom>?) {
                    queryVideoInfoSuccess(classRoomInfo)
                }

                override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                    queryVideoInfoFailed(clHttpException)
                }
            })
    }

    /**
     * A null response counts as non-cached, so it still stores a null head and queries tasks with
     * null ids.
     */
    private fun queryVideoInfoSuccess(classRoomInfo: BaseResponse<ClassRoom>?) {
        var isNetCache = false
        if(classRoomInfo!=null){
            isNetCache = classRoomInfo.isNetCache
        }
        if (activity == null || activity!!.isFinishing) {
            return
        }
        // A cached delivery only updates the head. The task query and the redraw through initZip
        // run only for a non-cached response, using the ids from the response data rather than
        // from tabBean.
        if (!isNetCache) {
            initData(classRoomInfo?.data)
            queryCurriculumTaskFinishInfo(classRoomInfo?.data?.classCourseId,classRoomInfo?.data?.chapterId)
        } else {
            initData(classRoomInfo?.data)
        }
    }

    /**
     * If a classroom head is already in data, the task query still runs with its ids. Otherwise
     * the empty view shows the no-network or system-error state, depending on connectivity.
     */
    private fun queryVideoInfoFailed(clHttpException: ClHttpException?) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        LoadingDialogUtils.getInstance().dismissDialog()
        if( data.size>0 && data[0].type ==CLASSROOM_TYPE ){
            val classRoomBean = data[0]
            queryCurriculumTaskFinishInfo(classRoomBean.classRoom?.classCourseId, classRoomBean.classRoom?.chapterId)
        }else{
            if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context as Context)) {
                ToastUtil.showShortToast(BcmptInitor.context as Context, getString(R.string.home_no_net))
                mCourseEmpty.visibility = View.VISIBLE
                mCourseLearnRecyclerView.visibility = View.GONE
                mCourseEmpty.setErrorImagePosition(30)
                mCourseLearnRecyclerView.visibility = View.GONE
                mCourseEmpty.noNetView
            } else {
                mCourseEmpty.visibility = View.VISIBLE
                mCourseLearnRecyclerView.visibility = View.GONE
                mCourseEmpty.setErrorImagePosition(30)
                mCourseEmpty.systemErrorView
                ToastUtil.showToastShort(BcmptInitor.context as Context, clHttpException?.message)
            }
        }
    }

    /**
     * 收获接口调用成功获取adapter里面所有的数据
     */
    private fun queryCurriculumTaskFinishInfo(classCourseId: String?, chapterId: String?) {
        tabBean?.let { bean ->
            NetHelper.getInstance().request(
                APIObj.getInstance(
                    HomeCourseLearnApi::class.java,
                    ClConfig.NEW_BASE_URL
                ).queryCurriculumTaskFinishInfo(
                    classId, ClUserInfo.getInstance().uid, if (ClConfig.isXesPhone) "2" else "1", classCourseId,
                    bean.lessonType, ClUserInfo.getInstance().studentId, chapterId,
                    bean.curriculumId, bean.changeCurriculumId,bean.curriculumEndState),
                    object : NetSubscriber<BaseResponse<TaskCourse>?>() {
                        override fun onSuccess(taskCourseBaseResponse: BaseResponse<TaskCourse>?) {
                            if (activity == null || activity!!.isFinishing) {
                                return
                            }
                            // The existing head is kept, or a blank bean takes its place, so
                            // secondName below always has a target.
                            val classRoom = if (data.size > 0 && data[0].type == CLASSROOM_TYPE) data[0] else CourseCommonBean()
                            data.clear()
                            data.add(classRoom)

                            //课堂任务数据
                            val testTaskBean = CourseCommonBean()
                            testTaskBean.type = STUDY_TASK_TYPE
                            testTaskBean.taskCourse = taskCourseBaseResponse?.data
                            // The task entry is left out only when empty is explicitly true; a
                            // null finish info still adds it.
                            if(taskCourseBaseResponse?.data?.currriculumTaskFinishInfo?.empty!=true){
                                data.add(testTaskBean)
                            }
                            val currriculumTaskFinishInfo = taskCourseBaseResponse?.data?.currriculumTaskFinishInfo
                            val size = currriculumTaskFinishInfo?.taskItemWithSceneDtoList
                            // secondName comes from the first item of the first scene; empty or
                            // missing lists leave it unchanged.
                            if (size?.size?:0 > 0) {
                                val taskItemWithSceneDtoList = size?.get(0)?.taskItemDtoList
                                if (taskItemWithSceneDtoList?.size?:0 > 0) {
                                    val taskItemDtoList = taskItemWithSceneDtoList?.get(0)
                                    classRoom.secondName = taskItemDtoList!!.itemName
                                }
                            }
                            val totolNumber = currriculumTaskFinishInfo?.totolNumber
                            if (totolNumber != null) {
                                // A tracking exposure event is sent only when totolNumber is above
                                // 0.
                                if (totolNumber > 0) {
                                    //神策埋点-课堂收获三级页入口曝光
                                    DataBuriedPointUtil.sensorsTaskAllShow(
                                        bean.classId,
                                        bean.curriculumId,
                                        "课堂收获三级页入口"
                                    )
                                }
                            }

                            //收获数据
                            val gainBean = CourseCommonBean()
                            gainBean.type = CLASSROOM_GAIN_TYPE
                            gainBean.taskCourse = taskCourseBaseResponse?.data
                            val classHarvestNumber = taskCourseBaseResponse?.data?.classHarvestNumber
                            val handouts = taskCourseBaseResponse?.data?.handouts
                            val report = taskCourseBaseResponse?.data?.report

                            // The gain entry needs classHarvestNumber to be null or non-zero. The
                            // inner test fails only when handouts and report both exist with a
                            // null itemUrl. For example, classHarvestNumber 3 with both URLs null
                            // adds nothing.
                            if (classHarvestNumber == null || classHarvestNumber != 0) {
                                if (handouts == null || handouts.itemUrl != null || handouts.itemUrl != null || report == null || report.itemUrl != null || report.itemUrl != null) {
                                    data.add(gainBean)
                                }
                            }
                            //归档接口无数据数据
                            val noTaskBean = CourseCommonBean()
                            noTaskBean.type = NO_TASK
                            noTaskBean.taskCourse = taskCourseBaseResponse?.data
                            data.add(noTaskBean)
                            initZip()
                        }

                        // When data holds anything, such as the head, that is drawn; only an empty
                        // list shows the error view.
                        override fun onFailed(clHttpException: ClHttpException?, message: String?) {
                            if (activity == null || activity!!.isFinishing) {
                                return
                            }
                            LoadingDialogUtils.getInstance().dismissDialog()
                            if( data.size>0 ){
                                initZip()
                            }else{
                                if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context as Context)) {
                                    ToastUtil.showShortToast(BcmptInitor.context as Context, getString(R.string.home_no_net))
                                    mCourseEmpty.visibility = View.VISIBLE
                                    mCourseLearnRecyclerView.visibility = View.GONE
                                    mCourseEmpty.setErrorImagePosition(30)
                                    mCourseLearnRecyclerView.visibility = View.GONE
                                    mCourseEmpty.noNetView
                                } else {
                                    mCourseEmpty.visibility = View.VISIBLE
                                    mCourseLearnRecyclerView.visibility = View.GONE
                                    mCourseEmpty.setErrorImagePosition(30)
                                    mCourseEmpty.systemErrorView
                                    ToastUtil.showToastShort(BcmptInitor.context as Context, clHttpException?.message)
                                }

                            }
                        }
                    })
        }
    }

    /**
     * Dismisses the loading dialog, switches between the list and the empty view by size, then
     * keeps only the four known types in their order. A bean of any other type, such as a blank
     * placeholder, is dropped.
     */
    internal fun initZip() {
        LoadingDialogUtils.getInstance().dismissDialog()
        if (data.size == 0) {//暂无数据
            mCourseEmpty.visibility = View.VISIBLE
            mCourseLearnRecyclerView.visibility = View.GONE
        } else {
            mCourseLearnRecyclerView.visibility = View.VISIBLE
            mCourseEmpty.visibility = View.GONE
        }
        var newData = ArrayList<CourseCommonBean>()
        for (bean in data) {
            when (bean.type) {
                CLASSROOM_TYPE -> {//直播回访
                    newData.add(bean)
                    // The adapter's jump target follows the classroom head's ids, and is passed as
                    // null when the head has no ClassRoom.
                    adapter?.setJumpParams(bean.classRoom?.classCourseId, bean.classRoom?.chapterId)
                }
                STUDY_TASK_TYPE, CLASSROOM_GAIN_TYPE, NO_TASK -> {//课堂收获、归档
                    newData.add(bean)
                }
            }
        }


        // Refilled in place so the list given to the adapter and read by the span lookup stays the
        // same object.
        data.clear()
        data.addAll(newData)
        adapter?.notifyDataSetChanged()
    }


    /**
     * 按index记录每个页面的请求时间，过滤短时间内的重复请求
     */
    private fun isFastDoubleRequest(period: Int): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - timeMap.get(index?:0)
        if( isFirstJump){
            // While isFirstJump is set, tab index 0 is skipped whenever position points elsewhere,
            // and this early return records no time.
            if( index == 0 && index != position ){
                return true
            }
        }
        var timeFlag = false
        if (timeD in 0..period && timeD > 50) {
            timeFlag = true
        } else {
            lastClickTime = time
            timeMap.put(index?:0, time)
        }
        return timeFlag
    }



}
