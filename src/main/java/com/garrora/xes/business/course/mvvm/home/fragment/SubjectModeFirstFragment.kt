/*
 * Shows one subject's course groups in a list with optional classify tabs, loads them through
 * NewSubjectModeViewModel and reports its own height to a host callback. initView reads the
 * arguments, routes the view model's LiveData to onGetList and starts the first load. getData
 * fills the shared params object (scene, grade, location) and asks the view model to query;
 * onGetList then renders the result as a list, an empty view or an error view. The last successful
 * bean in mBean drives updateTab, whose tab selection writes contentClassify back into params and
 * reloads. EventBus registration in initView is paired with unregistration in onDestroy, and both
 * timers are disposed in onDestroyView.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentSubjectModeBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeSubjectModeAdapter
import com.garrora.xes.business.course.mvvm.home.entity.ContentClassifyItem
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.event.HomeRefreshNewEvent
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils
import com.garrora.xes.business.course.mvvm.home.viewmodel.NewSubjectModeViewModel
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.util.SceneStackManager
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SubjectModeFirstFragment : BaseMvvmFragment<CourseFragmentSubjectModeBinding, NewSubjectModeViewModel>() {

    private var canListenerScroll: Boolean = false
    private lateinit var adapter: HomeSubjectModeAdapter

    /**
     * Classify item whose tab was last selected; onTabSelected compares against it by equality,
     * and updateTab uses it to restore the selected position after a rebuild.
     */
    private var currClassifyItem: ContentClassifyItem? = null
    /**
     * Timer from getData that stamps the show time 500 ms after a visible non-refresh load starts;
     * onGetList disposes it, so the stamp is recorded only when the response takes longer than
     * that.
     */
    var disposable: Disposable? = null
    /**
     * Delayed first query scheduled by getData; disposed in onDestroyView.
     */
    var disposable1: Disposable? = null
    /**
     * Last successful non-empty response; after a failure the list stays shown if it is set, and
     * updateTab always reads from it.
     */
    var mBean: HomeSubjectModeBean? = null
    var params: SubjectDataParamBean? = null
    /**
     * Set by the retry and refresh paths so that a failed reload shows a toast; cleared after any
     * response that is not from the network cache.
     */
    var showToast: Boolean = false
    var currentAnchorName: String? = ""
    /**
     * A value of 0 forces scene "002" in getData; the value is also passed to the adapter.
     */
    var type: Int = 1
    /**
     * Guards the one-time page load tracking in onGetList; it is separate from the getData
     * parameter of the same name.
     */
    private var isFirst: Boolean = true
    /**
     * Becomes true the first time the grade is taken from the stored selection and never resets,
     * so every later load reads the selection again.
     */
    private var gradeIdFromSelection: Boolean = false

    /**
     * Last height sent to the height callback, in pixels; onGetList sets it to 360 dp for empty or
     * error views, or to the measured list height plus 44 dp.
     */
    var height: Int = ScreenUtil.dip2px(context, 380f)

    companion object {
        // Passes params and type through the arguments bundle, which initView reads back.
        fun newInstance(params: SubjectDataParamBean?, type: Int): SubjectModeFirstFragment {
            val fragment = SubjectModeFirstFragment()
            val args = Bundle()
            args.putParcelable("params", params)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

        // Same as the two-argument factory, but also sets the height callback directly on the
        // instance instead of in the arguments.
        fun newInstance(
            params: SubjectDataParamBean?,
            type: Int,
            changed: OnViewHeightChanged?
        ): SubjectModeFirstFragment {
            val fragment = SubjectModeFirstFragment()
            val args = Bundle()
            args.putParcelable("params", params)
            args.putInt("type", type)
            fragment.arguments = args
            fragment.onViewHeightChanged = changed
            return fragment
        }
    }

    override fun initView() {
        params = arguments?.getParcelable("params")
        // getInt returns 0 for a missing key, so the fallback of 1 applies only when there are no
        // arguments at all.
        type = arguments?.getInt("type") ?: 1
        // Observation starts before the first getData call, so the first response reaches
        // onGetList.
        observe(mViewModel.subjectModeLiveData, ::onGetList)
        EventBus.getDefault().register(this)
        TrackAgent.getInstance().trackPageStartWithExtraData(this, mapOf(Pair("tab_name", params?.subjectName)))
        adapter = HomeSubjectModeAdapter(mContext, mBinding.rvHomeSubjectMode, type)
        mBinding.rvHomeSubjectMode.adapter = adapter
        mBinding.rvHomeSubjectMode.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvHomeSubjectMode.setLoadingMoreEnabled(false)
        mBinding.rvHomeSubjectMode.setPullRefreshEnabled(false)
        // With a height callback the list wraps its content, so the measured height read in
        // onGetList reflects the items.
        if (onViewHeightChanged != null) {
            val lp: ViewGroup.LayoutParams = mBinding.rvHomeSubjectMode.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.rvHomeSubjectMode.layoutParams = lp
        }

        // Passing isFirst as true delays the first query by 500 ms.
        getData(false, true)
    }

    override fun setListener() {
        mBinding.emptyHomeSubject.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                showToast = true
                showLoading()
                getData(false,false)
            }
        })
        mBinding.rvHomeSubjectMode.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                showToast = true
                getData(true, false)
            }

            override fun onLoadMore() {
            }
        })
    }

    /**
     * Mutates the shared params in place before each query, so a contentClassify set by the tab
     * listener is carried along. Nothing happens when params is null. isRefresh only controls the
     * timing stamps; isFirst only controls the 500 ms delay and its tracking event.
     */
    fun getData(isRefresh: Boolean, isFirst: Boolean) {
        params?.let {
            // Only a visible, non-refresh load is timed: the start is stamped now and the show
            // time after 500 ms, unless onGetList disposes the timer first.
            if (!isRefresh && !isHidden) {
                setStartTime(System.currentTimeMillis())
                disposable = Flowable.just("delay").delay(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setShowTime(System.currentTimeMillis())
                    }
            }
            if (type == 0) {
                it.scene = "002"
            } else {
                it.scene = SceneStackManager.string()
            }
            // An explicit gradeId is kept. Otherwise the stored selection is read again on every load.
            if (gradeIdFromSelection || TextUtils.isEmpty(it.gradeId)) {
                it.gradeId = HomeUtils.getPYSelectCourseGradeId()
                gradeIdFromSelection = true
            }
            // Location is read again on every load.
            it.lat = LatLngEncryptUtil.getLat(context)
            it.lng = LatLngEncryptUtil.getLng(context)
            if (isFirst) {
                // The first load sends the query 500 ms later on the main thread and tracks when
                // it went out. For example, initView calls getData(false, true), so the request
                // leaves about half a second after setup; calls with isFirst false query at once.
                disposable1 = Observable.just("ModeFirstGroupList").delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        mViewModel.queryModeList(it)
                        if (isFirst) {
                            LogUtil.d("FirstPageModeFirstGroupList--" + System.currentTimeMillis())
                            val map = HashMap<String, String>()
                            map["FirstPageModeFirstGroupList"] = System.currentTimeMillis().toString()
                            TrackAgent.getInstance().track("first_page_optimize_event", map)
                        }
                    }
            } else {
                mViewModel.queryModeList(it)
            }

        }
    }

    /**
     * Handles every query result. The timer is cancelled first; then the view state and height are
     * set, and finally tabs, loading and timing are finished and HomeRefreshNewEvent is posted,
     * for success and failure alike.
     */
    private fun onGetList(uiState: BaseMvvmUiState<HomeSubjectModeBean>) {
        disposable?.dispose()
        if (isFirst) {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.FRAGMENT, uiState.isSuccess)
            isFirst = false
        }
        if (uiState.isSuccess) {
            // A success with null or empty courseGroups shows the no-data view and reports a fixed
            // 360 dp height.
            if (uiState.data?.courseGroups == null || uiState.data?.courseGroups?.isEmpty()!!) {
                mBinding.emptyHomeSubject.visibility = View.VISIBLE
                mBinding.rvHomeSubjectMode.visibility = View.GONE
                mBinding.emptyHomeSubject.setNoDataView(
                    getString(R.string.course_no_course_data),
                    null
                )
                height = ScreenUtil.dip2px(context, 360f)
                // The callback fires only while resumed; otherwise onResume sends the stored
                // height later.
                if (isResumed)
                    params?.subjectId?.let {
                        onViewHeightChanged?.onHeightChanged(
                            it,
                            height
                        )
                    }
            } else {
                mBean = uiState.data
                // Each mode card and course card receives the subject's iconType and
                // serviceCenterId from params before the adapter sees it.
                mBean?.let { bean ->
                    bean.courseGroups?.forEach {
                        it.modeCards?.forEach {
                            it.iconType = params?.iconType
                            it.serviceCenterId = params?.serviceCenterId
                        }
                        it.courseCards?.forEach {
                            it.iconType = params?.iconType
                            it.serviceCenterId = params?.serviceCenterId
                        }
                    }
                }
                // Data is replaced, not appended.
                adapter.clearData()
                adapter.setData(uiState.data)
                if (uiState.data?.courseGroups?.size!! > 0) {
                    currentAnchorName = uiState.data?.courseGroups?.get(0)?.anchorPointName
                }
                mBinding.emptyHomeSubject.visibility = View.GONE
                mBinding.rvHomeSubjectMode.visibility = View.VISIBLE

                // The height is read after layout by posting to the list. Example: a list measured
                // at 900 px on a 3x density screen gives 900 + 132 = 1032 px.
                mBinding.rvHomeSubjectMode.post {
                    height =
                        mBinding.rvHomeSubjectMode.measuredHeight + ScreenUtil.dip2px(context, 44f)
                    LogUtil.d("rvHeight --> $height")
                    if (isResumed)
                        params?.subjectId?.let {
                            onViewHeightChanged?.onHeightChanged(
                                it,
                                height
                            )
                        }
                }

            }
        } else {
            // With an earlier successful bean the old list stays and only the height is sent
            // again; without one, the error view replaces the list, chosen by network
            // availability.
            if (mBean == null) {
                mBinding.emptyHomeSubject.visibility = View.VISIBLE
                mBinding.rvHomeSubjectMode.visibility = View.GONE
                if (!NetworkUtil.isNetAvailable(requireContext())) {
                    mBinding.emptyHomeSubject.noNetView
                } else {
                    mBinding.emptyHomeSubject.systemErrorView
                }
                height = ScreenUtil.dip2px(context, 360f)
            }
            if (isResumed)
                params?.subjectId?.let {
                    onViewHeightChanged?.onHeightChanged(
                        it,
                        height
                    )
                }
            if (showToast) {
                CenterToastUtil.showFail(
                    context,
                    getString(R.string.course_home_retry_later)
                )
            }
        }
        // Tabs are rebuilt only from the last successful bean, so a failure leaves them unchanged.
        mBean?.let { updateTab(it) }
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.FRAGMENT, uiState.isSuccess)
        // A cached response leaves showToast set, so a failing network response that follows can
        // still show the toast.
        if (uiState.isNetCache == false) {
            showToast = false
        }
        EventBus.getDefault().post(HomeRefreshNewEvent())
    }

    /**
     * Unregisters the EventBus subscription made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * 配置tab页
     */
    private fun updateTab(bean: HomeSubjectModeBean) {
        // Without classifys the method returns early and leaves the tab bar as it was, including
        // its visibility.
        if (bean.contentClassifys == null || bean.contentClassifys?.size!! <= 0) {
            return
        }
        val currClassifylist = bean.contentClassifys!!
        mBinding.tabHomeSubjectMode.visibility = View.VISIBLE
        val tabLayout = mBinding.tabHomeSubjectMode
        // Tabs are rebuilt only when the list differs in size or in any element by equals.
        // Example: stored [A, B] and new [A, C] differ at index 1, so the tabs are rebuilt.
        var needUpdate = currClassifyItems.size != currClassifylist.size
        if (!needUpdate) {
            for (i in currClassifylist.indices) {
                if (currClassifylist[i] != currClassifyItems[i]) {
                    needUpdate = true
                    break
                }
            }
        }
        if (needUpdate) {
            currClassifyItems.clear()
            currClassifyItems.addAll(currClassifylist)

            tabLayout.removeAllTabs()
            // Selection stays on the previously chosen item if it is still present; if it is gone,
            // indexOf gives -1 and maxOf clamps to the first tab.
            val position = currClassifyItem?.let { maxOf(0, currClassifylist.indexOf(it)) } ?: 0
            for (i in currClassifylist.indices) {
                val newTab = tabLayout.newTab()
                // Each tab is added before its custom view is set, so getTabAt(i) returns the tab
                // just added.
                tabLayout.addTab(newTab, position == i)
                val itemTab = tabLayout.getTabAt(i)

                val tabView: View = View.inflate(context, R.layout.course_subject_server_center_classify, null)
                val view = tabView as TextView
                view.text = currClassifylist[i].name

                itemTab!!.customView = view
            }
            // The listener is added after the tabs, so on the first build the initial selection
            // does not reach onTabSelected and trigger a second load.
            mBinding.tabHomeSubjectMode.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // tab.position indexes currClassifyItems, which updateTab keeps in the same order as
            // the tabs.
            val classifyItem = currClassifyItems[tab.position]
            params?.let { it.contentClassify = classifyItem?.id }
            // Example: with tabs A and B and A current, selecting B sets contentClassify to B's id
            // and runs getData(true, false), an immediate query without the show-time timer.
            if (currClassifyItem != classifyItem) {
                currClassifyItem = classifyItem
                getData(true, false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * A grade or city change reloads without the first-load delay; while gradeIdFromSelection is
     * set, the stored grade selection is read again.
     */
    @Subscribe
    fun refreshByChangeCity(event: HomeChangeGradeCityEvent) {
        getData(false, false)
    }

    /**
     * Copy of the classify list the tabs were built from; updateTab compares new data against it
     * and the tab listener reads from it.
     */
    private var currClassifyItems = ArrayList<ContentClassifyItem>()

    override fun onResume() {
        TrackAgent.getInstance().trackPageStartWithExtraData(this, mapOf(Pair("tab_name", params?.subjectName)))
        super.onResume()
        // Sends the last height again on resume, because onGetList reports only while resumed.
        params?.subjectId?.let { onViewHeightChanged?.onHeightChanged(it, height) }
        MethodAgent.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Like onResume and onPause, this reports a page start with the subject name and forwards
        // the event to MethodAgent.
        TrackAgent.getInstance().trackPageStartWithExtraData(this, mapOf(Pair("tab_name", params?.subjectName)))
        super.setUserVisibleHint(isVisibleToUser)
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    override fun onPause() {
        TrackAgent.getInstance().trackPageStartWithExtraData(this, mapOf(Pair("tab_name", params?.subjectName)))
        super.onPause()
        MethodAgent.onFragmentPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing both timers keeps a pending delayed query or show-time stamp from running
        // after the view is destroyed.
        disposable?.dispose()
        disposable1?.dispose()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }
}
