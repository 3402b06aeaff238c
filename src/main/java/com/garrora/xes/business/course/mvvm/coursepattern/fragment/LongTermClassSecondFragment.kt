/*
 * Shows one list of course-mode cards. The filters come from the fragment arguments, and the list
 * is loaded through the view model into the shared viewData LiveData. Setup reads the arguments,
 * builds the adapter, observes viewData and then starts the first query through retry. Each result
 * reaches queryLongTermClassList, which fills the list or switches to the empty or error view. The
 * same viewData value is read again when visible rows are tracked. Pull-to-refresh and the error
 * view's click both query again. A card click records a tracking event and opens
 * SelectCoursePatternActivity with that card's fields.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.fragment

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.course.databinding.CourseFragmentLongTremClassSecondBinding
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.LongTermCardClickListener
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.LongTermClassSecondAdapter
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.LongTermClassSecondViewModel
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.util.SceneStackManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LongTermClassSecondFragment :
    BaseMvvmFragment<CourseFragmentLongTremClassSecondBinding, LongTermClassSecondViewModel>() {

    /**
     * Set to false by the first result, so the page-load and loading-time trackers report only the
     * initial load.
     */
    private var isFirst = true
    /**
     * The view model writes the query result here; the observer set up in initView passes it to
     * queryLongTermClassList, and the exposure listener reads its current value.
     */
    private val viewData = MutableLiveData<BaseMvvmUiState<HomeSubjectModeBean>>()
    /**
     * Holds the pending delayed loading display from the first load; it is disposed when a result
     * arrives or the view is destroyed.
     */
    var disposable: Disposable? = null
    private lateinit var adapter: LongTermClassSecondAdapter
    private val pageName = "首页-二级列表"

    //科目id列表
    val subjects = arrayListOf<String>()
    /**
     * Read once when the fragment is constructed and passed unchanged to every query.
     */
    val scene = SceneStackManager.string()

    /**学期*/
    val termIds = arrayListOf<String>()
    val classModes = arrayListOf<String>()

    /**分班类型*/
    var groupType: String = ""

    /**中心id*/
    var serviceCenterId: String = ""

    /**数据来源*/
    var pageSource: String = ""

    /**年级id*/
    var gradeId = ""
    var gradeType = ""

    var year = ""

    var subjectId = ""

    /**
     * The adapter must be assigned before setListener uses it, and viewData is observed before
     * retry so the result of the first query is delivered.
     */
    override fun initView() {
        arguments?.getStringArrayList("subject_id")?.let {
            subjects.addAll(it)
        }
        arguments?.getStringArrayList("terms")?.let { list ->
            termIds.addAll(list)
        }
        arguments?.getStringArrayList("class_states")?.let { list ->
            classModes.addAll(list)
        }
        // Missing values fall back to group type "2", which is the group type the result handler
        // requires before it shows cards, and to grade type "1".
        groupType = arguments?.getString("group_type") ?: "2"
        serviceCenterId = arguments?.getString("service_center_id") ?: ""
        pageSource = arguments?.getString("page_source") ?: ""
        gradeId = arguments?.getString("grade_id") ?: ""
        gradeType = arguments?.getString("grade_type") ?: 1.toString()
        year = arguments?.getString("year") ?: ""

        // Only the first subject id is sent to the query; an empty subject list sends an empty
        // string.
        subjectId = subjects.firstOrNull() ?: ""
        adapter = LongTermClassSecondAdapter(
            mContext,
            isShowBottom = true
        )
        mBinding.rv.adapter = adapter
        mBinding.rv.layoutManager =
            LinearLayoutManager(context)

        observe(this, viewData, ::queryLongTermClassList)

        // Pull-to-refresh stays off until a non-empty card list is shown, and load-more is never
        // enabled.
        mBinding.rv.isPullRefreshEnabled = false
        mBinding.rv.isLoadingMoreEnabled = false
        retry(true)
    }


    /**
     * With isNeedLoadingTrack true (only the first load), the loading view is shown after a 500 ms
     * delay and its times are recorded for tracking. If the result comes back sooner,
     * queryLongTermClassList disposes the timer, so no loading view appears. With false, loading
     * is shown at once without timing.
     */
    private fun retry(isNeedLoadingTrack: Boolean) {
        if (isNeedLoadingTrack) {
            setStartTime(System.currentTimeMillis())
            disposable = Flowable.just("delay").delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLoading()
                    setShowTime(System.currentTimeMillis())
                }
        } else {
            showLoading()
        }
        // Latitude and longitude are read from LatLngEncryptUtil on every call, and viewData is
        // passed as the target for the result.
        mViewModel.queryModeList(
            subjectId, termIds,
            classModes, scene,
            groupType,
            serviceCenterId,
            pageSource = pageSource,
            gradeId = gradeId,
            gradeType = gradeType,
            year = year,
            LatLngEncryptUtil.getLat(context),
            LatLngEncryptUtil.getLng(context),
            viewData
        )
    }

    private fun queryLongTermClassList(uiState: BaseMvvmUiState<HomeSubjectModeBean>) {
        // Cancels the delayed loading display if it has not fired yet; dismissLoading then hides
        // it if it has.
        disposable?.dispose()
        dismissLoading()
        mBinding.rv.refreshComplete()
        // Load time is recorded first; the hide time is set before apmLoadingTracker runs so the
        // loading duration can use it.
        if (isFirst) {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.FRAGMENT, uiState.isSuccess)//记录页面加载时间
            isFirst = false
            setHideTime(System.currentTimeMillis())
            apmLoadingTracker(ApmViewCountUtils.PageType.FRAGMENT, uiState.isSuccess)//记录loading时长
        }

        if (uiState.isSuccess) {
            // The first course group must have groupType "2" and at least one mode card. For
            // example, groupType "2" with three cards shows three rows, while groupType "1" or an
            // empty card list leads to the hidden list below.
            val isShowLongModeCard =
                uiState.data?.courseGroups?.firstOrNull()?.groupType == "2"
                        && !uiState.data?.courseGroups?.firstOrNull()?.modeCards.isNullOrEmpty()
            if (isShowLongModeCard) {
                mBinding.emptyView.gone()
                mBinding.rv.visible()
                // Clearing first makes a refresh replace the old cards instead of adding to them.
                adapter.clearData()
                // The request id from the UI state is passed to the adapter together with the
                // cards.
                adapter.setData(uiState.data?.courseGroups?.firstOrNull()?.modeCards, uiState.requestId)
                mBinding.rv.isPullRefreshEnabled = true
                return
            }
            mBinding.rv.isPullRefreshEnabled = false
            mBinding.emptyView.noDataView
            mBinding.rv.gone()
        } else {
            mBinding.rv.isPullRefreshEnabled = false
            // On failure the error view shows the message, and clicking it calls retry(false).
            mBinding.emptyView.setSystemErrorView(uiState.errorMsg)
            mBinding.rv.gone()
        }
    }

    override fun setListener() {
        mBinding.rv.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Refresh passes false, so loading appears immediately and no load timing is
                // recorded.
                retry(false)
            }

            override fun onLoadMore() {

            }
        })
        mBinding.emptyView.setErrorClickListener {
            retry(false)
        }

        // The card's term, subject, class mode and year ids are each wrapped in a one-element list
        // for the target screen. Group type comes from this fragment, not from the card.
        adapter.setLongTermCardClickListener(object : LongTermCardClickListener {
            @SuppressLint("WrongConstant")
            override fun onClick(courseCard: CourseCard) {
                // The click event records the card's name, term, subject, grade, request id and
                // strategy info under this page's name.
                CommonTrackUtil.track(
                    "129-3040", mapOf(
                        "category" to courseCard.cardName,
                        "tab_name" to "首页",
                        "subject_name" to courseCard.subject?.name,
                        "grade_name" to courseCard.grade?.name,
                        "page_name" to pageName,
                        "request_id" to courseCard.requestId,
                        "term" to (courseCard.term?.name ?: ""),
                        "term_id" to (courseCard.term?.id ?: ""),
                        "strategy_info" to courseCard.strategyInfo
                    )
                )
                val intent = Intent(
                    requireContext(),
                    SelectCoursePatternActivity::class.java
                )
                intent.putStringArrayListExtra("terms", arrayListOf(courseCard.term?.id))
                intent.putExtra("term_name", courseCard.term?.name)
                intent.putStringArrayListExtra("subject_id", arrayListOf(courseCard.subject?.id))
                intent.putExtra("subject_name", courseCard.subject?.name)
                intent.putExtra("class_diffs_name", courseCard.classModelLevelName)
                intent.putStringArrayListExtra(
                    "class_states",
                    arrayListOf(courseCard.classModeId)
                )
                intent.putExtra("class_states_name", courseCard.classModeName)
                intent.putExtra("grade_name", courseCard.grade?.name)
                intent.putExtra("grade_id", courseCard.grade?.id ?: null)
                intent.putExtra("group_type", groupType)
                intent.putExtra("bookVersionName", courseCard.bookVersionName)
                intent.putStringArrayListExtra("contentClassifys", courseCard.contentClassifys)
                intent.putStringArrayListExtra("year", arrayListOf(courseCard.year))
                startActivity(intent)
            }
        })
        //item曝光埋点
        RecyclerTrackHelper.addRecyclerShowListener(
            mBinding.rv,
            object : RecyclerTrackHelper.OnRecyclerShowListener {
                // Each reported position is used as an index into the mode cards of the first
                // course group in viewData's current value, the same list last given to the
                // adapter. One view event is sent per position. Any exception raised while
                // building or sending an event is caught and ignored.
                override fun onShow(position: List<Int>) {
                    try {
                        for (index in position) {
                            CommonTrackUtil.track(
                                "view", "129-3039", mapOf(
                                    "category" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.cardName,
                                    "term" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.term?.name,
                                    "tab_name" to "首页",
                                    "page_name" to pageName,
                                    "subject_name" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.subject?.name,
                                    "grade_name" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.grade?.name,
                                    "request_id" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.requestId,
                                    "strategy_info" to viewData.value?.data?.courseGroups?.firstOrNull()?.modeCards?.get(index)?.strategyInfo

                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        )
    }

    /**
     * Disposing here stops the delayed loading callback from touching a view that no longer
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    /**
     * This and the three overrides below pass lifecycle and visibility changes on to MethodAgent
     * after the default handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        MethodAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        MethodAgent.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
