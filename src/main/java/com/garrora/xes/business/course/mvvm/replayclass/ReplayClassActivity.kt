/*
 * Lets the user pick paid replay lessons. It loads a list response through ReplayClassViewModel,
 * builds one tab per condition type and shows the content of the group at the selected tab in a
 * horizontal stage list and a vertical lesson list. Tabs, condition types and playback groups are
 * paired by position through the index field, and each content item carries a selected flag that
 * the tab listener, refreshList and btnClickable read and write. Selections survive a reload
 * because compareData copies flags from the previous response or from a JSON copy kept in
 * preferences. Confirming either sends a select request and waits for its result, or, when
 * fromWhere is "1", posts the choice over EventBus and closes at once.
 */
package com.garrora.xes.business.course.mvvm.replayclass

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.event.ReplayClassSelectBean
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityReplayClassBinding
import com.garrora.xes.business.course.mvvm.replayclass.adapter.ReplayClassAdapter
import com.garrora.xes.business.course.mvvm.replayclass.adapter.ReplayClassStageAdapter
import com.garrora.xes.business.course.mvvm.replayclass.entity.ConditionType
import com.garrora.xes.business.course.mvvm.replayclass.entity.Content
import com.garrora.xes.business.course.mvvm.replayclass.entity.PlaybackGroup
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListResp
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectResp
import com.elbevio.basedatasupport.asm.MethodAgent
import org.greenrobot.eventbus.EventBus

/**
 * Implements ICidTracker only through getCid; every other member drives the list UI, the selection
 * state and the tracking events.
 */
class ReplayClassActivity :
    BaseMvvmActivity<CourseActivityReplayClassBinding, ReplayClassViewModel>(), ICidTracker {

    /**
     * Both adapters are created in initView, so setListener callbacks and refreshList must not run
     * before initView has finished.
     */
    private lateinit var replayClassStageAdapter: ReplayClassStageAdapter
    private lateinit var replayClassAdapter: ReplayClassAdapter
    /**
     * Read from the launching intent in initView; classId goes into every list request and
     * registerId into the select request.
     */
    private var classId: String? = ""
    /**
     * "1", "2" and "3" change the page-view tracking label, and "1" alone makes the confirm button
     * return the choice by EventBus instead of sending a select request.
     */
    private var fromWhere: String? = ""
    private var registerId: String? = ""
    /**
     * Latest successful list response; it feeds the tracking parameters and is the value saved to
     * preferences and copied into cacheData on pull-to-refresh.
     */
    private var data: ReplayListResp? = null
    /**
     * Holds the same list reference as data.playbackGroups, so selected flags changed here are
     * also inside data when it is serialized or cached.
     */
    private var playbackGroups: List<PlaybackGroup?>? = mutableListOf()//回放分组列表（请求的源数据，含有选择情况）
    private var cachePlaybackGroups: List<PlaybackGroup?>? = null//回放分组列表（缓存转换的数据，含有选择情况）
    private var conditionTypes: List<ConditionType?>? = null//筛选条件
    /**
     * Taken from playbackCount of the response and shown as the first highlighted number in the
     * times text.
     */
    private var allSelectNum: Int? = 0
    /**
     * Rebuilt from scratch by every btnClickable call; holds the curriculumNo of every playback
     * inside each selected content item of the current group, nulls included.
     */
    private var curriculumNos: java.util.ArrayList<Int?> = arrayListOf()//当前选中的课程ID
    /**
     * Position of the selected tab, used as an index into both conditionTypes and playbackGroups.
     */
    private var index = 0
    /**
     * Type of the condition at index, set by refreshList and sent with both the select request and
     * the EventBus event.
     */
    private var selectType: Int? = 1
    /**
     * Set only by pull-to-refresh and cleared at the end of compareData, so it lives for a single
     * reload.
     */
    private var cacheData: ReplayListResp? = null//最近一次请求列表的数据缓存
    /**
     * While true, tabs selected during a reload don't send a click tracking event; reset after
     * each list result.
     */
    private var isRefresh = false
    /**
     * Suppresses click tracking for the tabs selected while the first list result is being turned
     * into tabs.
     */
    private var isFirstCreate = true//是否首次进页面

    override fun initView() {
        setToolbarLineVisibly(View.GONE)
        tvTitle.text = resources.getString(R.string.replay_class_title)
        classId = intent.getStringExtra("classId")
        fromWhere = intent.getStringExtra("fromWhere")
        registerId = intent.getStringExtra("registerId")
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation =
            LinearLayoutManager.HORIZONTAL
        mBinding.rvReplayClassStages.layoutManager =
            linearLayoutManager
        //分类stage adapter
        replayClassStageAdapter = ReplayClassStageAdapter(this)
        // With isClick true the stage tap is only tracked; otherwise the stage list is handing
        // over new content, which replaces the lesson list and recomputes the selection count and
        // button state.
        replayClassStageAdapter.setOnStageSelectedListener(object :
            ReplayClassStageAdapter.OnStageSelectedListener {
            override fun onStageSelected(
                it: List<Content?>?,
                tabName: String?,
                isClick: Boolean?
            ) {
                if (isClick == true) {
                    trackBarClick(tabName)
                } else {
                    if (it != null) {
                        replayClassAdapter.addData(it)
                    }
                    btnClickable(it)
                }
            }

        })
        mBinding.rvReplayClassStages.adapter = replayClassStageAdapter

        //列表
        mBinding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)
        replayClassAdapter = ReplayClassAdapter(this)
        mBinding.recyclerViewList.adapter = replayClassAdapter
        // Only pull-to-refresh is used; onLoadMore has no body, so the whole list comes from a
        // single request.
        mBinding.recyclerViewList.setLoadingMoreEnabled(false)
        //监听返回结果
        observe(this, mViewModel.replayClassListResult, this::getReplayClassList)
        observe(this, mViewModel.replaySelectResult, this::getSelectReplay)
        showLoading()
        requestList()
    }

    override fun setListener() {
        mBinding.rvReplayClassType.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clears the flag of the tab being left, together with every content selection of
                // the group at that position, so the count never mixes items from two groups.
                if (!ListUtils.isEmpty(conditionTypes)) {
                    conditionTypes!![tab!!.position]?.selected = 0
                }
                if (!ListUtils.isEmpty(playbackGroups)) {
                    val size = playbackGroups!!.size
                    for (i in 0 until size) {
                        if (tab!!.position == i) {
                            val group = playbackGroups!![i]
                            val content = group?.content
                            if (!ListUtils.isEmpty(content)) {
                                content?.forEach {
                                    it?.selected = 0
                                }
                            }
                        }
                    }
                }
            }

            // Marks the new tab's condition as selected and repoints index before refreshList
            // reads both.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (!ListUtils.isEmpty(conditionTypes)) {
                    conditionTypes!![tab!!.position]?.selected = 1
                }
                index = tab!!.position
                // Tabs selected by code while a response is being turned into tabs pass through
                // here too; the two flags keep those selections out of click tracking.
                if (!isFirstCreate && !isRefresh) {
                    LogUtil.d("ReplayClassActivity  index 埋点= ${tab.text}")
                    trackBarClick(tab.text.toString())
                }
                LogUtil.d("ReplayClassActivity  index = $index")
                refreshList()
            }
        })
        mBinding.recyclerViewList.addLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Keeping the current response lets compareData copy the user's selections onto
                // the refreshed data instead of using the preferences copy.
                cacheData = data
                isRefresh = true
                requestList()
            }

            override fun onLoadMore() {

            }
        })

        mBinding.btnReplayClass.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true the click ends after the two MethodAgent calls,
            // without tracking or confirming.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            val params: MutableMap<String, String?> = HashMap()
            params["city_name"] =
                if (!TextUtils.isEmpty(data?.cityId)) data?.cityId else ""
            params["grade_name"] =
                if (!TextUtils.isEmpty(data?.gradeName)) data?.gradeName else ""
            params["product_type"] =
                if (!TextUtils.isEmpty(data?.productType)) data?.productType else ""
            params["subject_name"] =
                if (!TextUtils.isEmpty(data?.subjectName)) data?.subjectName else ""
            // Counts the collected curriculum numbers, so a selected item with three playbacks
            // adds three.
            params["num"] = curriculumNos.size.toString()
            TrackAgent.getInstance()
                .track("click", "click_9ejDH7Yh", params)
            // For any source other than "1" the stored selection is emptied, so a later opening
            // restores nothing from preferences, and the server request decides when the page
            // closes.
            if (fromWhere != "1") {
                PreferenceUtil.put("SP_KEY_REPLAY_SELECT", "")
                //发起付费回放请求
                requestSelect()
            } else {
                // Hands the chosen curriculum numbers (nulls dropped) and type back through
                // EventBus and saves the whole response, selected flags included, so the next
                // opening can restore them in compareData.
                EventBus.getDefault()
                    .post(ReplayClassSelectBean(fromWhere, curriculumNos.filterNotNull(), selectType))
                PreferenceUtil.put("SP_KEY_REPLAY_SELECT", GsonUtil.gson().toJson(data))
                finish()
            }
        }
    }

    /**
     * 付费回放课列表请求
     */
    private fun requestList() {
        // Without a network no request is made and the network error empty view is shown, whose
        // retry button calls this method again.
        if (NetworkUtil.isNetAvailable(this)) {
            mViewModel.requestReplayClassList(ReplayListRequest(classId))
        } else {
            showEmptyView(1, resources.getString(R.string.common_ktx_net_error))
        }
    }

    /**
     * 选择付费回放课请求
     */
    private fun requestSelect() {
        if (NetworkUtil.isNetAvailable(this)) {
            // The request carries the same curriculumNos list object, so it holds whatever
            // btnClickable collected last.
            val select = ReplaySelectRequest()
            select.registId = registerId
            select.type = selectType
            select.curriculumNos = curriculumNos
            mViewModel.requestReplaySelect(select)
        } else {
            CenterToastUtil.showFail(
                this,
                resources.getString(R.string.common_ktx_net_error)
            )
        }
    }

    /**
     * 选择付费回放结果
     */
    private fun getSelectReplay(it: BaseMvvmUiState<ReplaySelectResp>) {
        dismissLoading()
        // Both a true result and error code "50319" post the event and close the page; any other
        // failure only shows the error message and leaves the page open.
        if (it.isSuccess && it.data?.result == true) {
            EventBus.getDefault().post(ReplayClassSelectBean(fromWhere))
            finish()
        } else {
            CenterToastUtil.showTips(this, it.errorMsg)
            if (it.code == "50319") {
                EventBus.getDefault().post(ReplayClassSelectBean(fromWhere))
                finish()
            }
        }
    }

    /**
     * 付费回放课页面数据返回
     */
    private fun getReplayClassList(it: BaseMvvmUiState<ReplayListResp>) {
        dismissLoading()
        if (it.isSuccess) {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            // A null body and an empty group list both count as no data, and neither changes the
            // current data or flags.
            if (it.data == null) {
                showEmptyView(0, resources.getString(R.string.course_common_tips_no_data))
                return
            }
            if (ListUtils.isEmpty(it.data?.playbackGroups)) {
                showEmptyView(0, resources.getString(R.string.course_common_tips_no_data))
                return
            }
            // Fields are replaced before compareData so that it writes restored flags into the new
            // lists.
            data = it.data
            cachePlaybackGroups = data?.playbackGroups
            playbackGroups = data?.playbackGroups
            allSelectNum = data?.playbackCount
            conditionTypes = it.data?.conditionTypes
            mBinding.groupReplayClass.visibleOrGone(true)
            mBinding.emptyView.visibleOrGone(false)
            mBinding.recyclerViewList.refreshComplete()
            // Must run before the tabs are built, because the tab loop selects the tabs whose
            // restored selected flag is 1.
            compareData()
            if (!ListUtils.isEmpty(conditionTypes)) {
                mBinding.rvReplayClassType.visibleOrGone(conditionTypes!!.size > 1)
                mBinding.vReplayClassDivider.visibleOrGone(conditionTypes!!.size > 1)
                // Adding the first tab to an emptied TabLayout selects it, so onTabSelected can
                // set that condition's flag and run refreshList before the loop reaches a tab
                // already marked as selected.
                mBinding.rvReplayClassType.removeAllTabs()
                for (i in 0 until conditionTypes!!.size) {
                    val conditionType = conditionTypes!![i]
                    val tab: TabLayout.Tab =
                        mBinding.rvReplayClassType.newTab()
                            .setText(conditionType?.name)
                    // Tabs are added in list order, so tab i stands for conditionTypes[i] and
                    // playbackGroups[i].
                    mBinding.rvReplayClassType.addTab(tab)
                    // Selecting another tab here sends onTabUnselected to the earlier one, which
                    // clears that group's selections.
                    if (conditionType?.selected == 1) {
                        val tabAt = mBinding.rvReplayClassType.getTabAt(i)
                        tabAt?.select()
                    }
                }
            }
            // Repeats the rendering for the final index even when a tab listener already rendered
            // it during the loop.
            refreshList()
            // The bar view event is sent only when at least one of the two category bars is
            // visible.
            if (mBinding.rvReplayClassType.visibility == View.VISIBLE || mBinding.rvReplayClassStages.visibility == View.VISIBLE) {
                trackBarView()
            }
            trackPageView(data?.playbackCount)
        } else {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            showEmptyView(2)
        }
        // Reset on both success and failure, so a failed refresh doesn't leave tracking switched
        // off.
        isRefresh = false//防止左侧栏的埋点因为刷新数据重新打点，导致重复监测
        isFirstCreate = false
    }

    /**
     * 比较本地和新的数据，取两者共有的数据，之外的则为新数据
     */
    private fun compareData() {
        // Holds the response saved by the confirm button when fromWhere is "1"; it is set to an
        // empty string when confirming from any other source.
        val json = PreferenceUtil.getStr("SP_KEY_REPLAY_SELECT")
        if (!TextUtils.isEmpty(json) || cacheData != null) {
            // On a pull-to-refresh the in-memory previous response wins; otherwise the stored JSON
            // is parsed, and a parse result of null skips both copies below.
            val data = if (isRefresh) {
                cacheData
            } else {
                GsonUtil.gson().fromJson(json, ReplayListResp::class.java)
            }
            val oldConditionTypes = data?.conditionTypes
            val oldPlaybackGroups = data?.playbackGroups
            // Condition types are matched by type, not by position, so reordered tabs keep their
            // selection state; types missing from the old data keep the server's value.
            if (!ListUtils.isEmpty(oldConditionTypes) && !ListUtils.isEmpty(conditionTypes)) {
                oldConditionTypes?.forEach { old ->
                    val oldType = old?.type
                    conditionTypes?.forEach {
                        val newType = it?.type
                        if (oldType == newType) {
                            it?.selected = old?.selected
                        }
                    }
                }
            }
            // Each old content item is matched by conditionId against content in every new group,
            // not only the group at the same position, and each match takes the old selected flag.
            if (!ListUtils.isEmpty(oldPlaybackGroups) && !ListUtils.isEmpty(playbackGroups)) {
                for (i in oldPlaybackGroups!!.indices) {
                    val group = oldPlaybackGroups[i]
                    val groupContent = group?.content.orEmpty()
                    for (j in groupContent.indices) {
                        val oldConditionId = groupContent[j]?.conditionId
                        val oldSelected = groupContent[j]?.selected
                        val size = playbackGroups!!.size
                        for (i in 0 until size) {
                            val children = playbackGroups!![i]?.content.orEmpty()
                            for (j in children.indices) {
                                val conditionId = children[j]?.conditionId
                                if (oldConditionId == conditionId) {
                                    children[j]?.selected = oldSelected
                                }
                            }
                        }
                    }
                }
            }
        }
        // Cleared so a later normal load reads preferences again instead of reusing this response.
        cacheData = null
    }

    private fun refreshList() {
        // Does nothing when the tab index has no matching group, for example when the response has
        // fewer groups than tabs.
        if (!ListUtils.isEmpty(playbackGroups) && index < playbackGroups!!.size) {
            var tabName: String? = ""
            // Without a matching condition type, selectType keeps its previous value and the stage
            // adapter gets an empty tab name.
            if (!ListUtils.isEmpty(conditionTypes) && index < conditionTypes!!.size) {
                selectType = conditionTypes!![index]?.type
                tabName = conditionTypes!![index]?.name
            }
            val playbackGroup = playbackGroups!![index]//分组
            if (playbackGroup != null) {
                val showCondition = playbackGroup.showCondition//1:需要显示二级分类
                val content = playbackGroup.content
                // showCondition 1 shows the stage bar, but when content exists the next line
                // overrides this, showing the bar only for two or more items.
                mBinding.rvReplayClassStages.visibleOrGone(showCondition == 1)
                if (!ListUtils.isEmpty(content)) {
                    mBinding.rvReplayClassStages.visibleOrGone(content!!.size > 1)
                    // A single item has no stage bar to pick it with, so an unselected one (flag
                    // 0) is selected automatically; a null flag is left as is.
                    if (content.size < 2) {
                        val contentSelected = content[0]?.selected
                        if (contentSelected != null && contentSelected == 0) {
                            content[0]?.selected = 1
                        }
                    }
                    // The tab name is set before the data so the stage adapter can pass it back
                    // with its callbacks.
                    replayClassStageAdapter.tabName = tabName
                    replayClassStageAdapter.addData(content)
                    replayClassAdapter.addData(content)
                    btnClickable(content)
                }
            }
        }
    }

    /**
     * 0-无数据,1-网络错误（加载如失败）,2-其他错误(系统异常)
     */
    private fun showEmptyView(state: Int, msg: String? = null) {
        // Every state hides the content group and shows the empty view; only the message and view
        // style differ.
        if (state == 0) {
            mBinding.groupReplayClass.visibleOrGone(false)
            mBinding.emptyView.visibleOrGone(true)
            mBinding.emptyView.setNoDataView(msg, null)
        } else if (state == 1) {
            mBinding.groupReplayClass.visibleOrGone(false)
            mBinding.emptyView.visibleOrGone(true)
            mBinding.emptyView.setNetUnAvailableView(msg)
        } else if (state == 2) {
            mBinding.groupReplayClass.visibleOrGone(false)
            mBinding.emptyView.visibleOrGone(true)
            mBinding.emptyView.systemErrorView
        }
        // Any retry from the empty view shows the loading view and repeats the list request.
        mBinding.emptyView.setErrorClickListener { option ->
            showLoading()
            requestList()
        }
    }

    private fun btnClickable(it: List<Content?>?) {
        // Starts from an empty list so switching group or stage never keeps numbers from the
        // previous content.
        curriculumNos.clear()
        if (it != null) {
            for (i in it.indices) {
                val isSelected = it[i]?.selected == 1
                if (isSelected) {
                    // Scrolls to the first selected item, shifting every position but the first by
                    // one: a selection at index 0 scrolls to 0, one at index 2 scrolls to 3.
                    val newPosition = if (i == 0) i else i + 1
                    mBinding.recyclerViewList.scrollItemToTop(newPosition)
                    break
                }
            }
        }
        // Sums playbackCount over the selected items; for example two selected items with 4 and 6
        // playbacks give selectNum 10.
        var selectNum = 0
        if (it != null) {
            for (i in it.indices) {
                val isSelected = it[i]?.selected == 1
                if (isSelected) {
                    selectNum += it[i]!!.playbackCount
                    val playbacks = it[i]!!.playbacks
                    playbacks?.let { list ->
                        list.forEach { item ->
                            curriculumNos.add(item?.curriculumNo)
                        }
                    }
                }
            }
        }
        // Both numbers are highlighted by matching their text inside the formatted string.
        val text = resources.getString(
            R.string.replay_class_times, allSelectNum, selectNum
        )
        mBinding.tvReplayClassTimes.text = HighlightStrUtil.matchHighlight(
            ContextCompat.getColor(this, R.color.xesplayer_COLOR_FF6F0C),
            text,
            listOf(allSelectNum.toString(), selectNum.toString())
        )
        // The button is enabled only when the selected items hold at least one playback; otherwise
        // it is grey and ignores taps.
        if (selectNum > 0) {
            mBinding.btnReplayClass.isClickable = true
            mBinding.btnReplayClass.setBackgroundResource(R.drawable.common_ktx_shape_rect_8_color_fa9e00)
        } else {
            mBinding.btnReplayClass.isClickable = false
            mBinding.btnReplayClass.setBackgroundResource(R.drawable.common_ktx_shape_rect_8_color_dcdee0)
        }
    }

    /**
     * track打点
     */
    private fun trackPageView(playbackCount: Int?) {
        val params: MutableMap<String, String?> = HashMap()
        // Maps the source codes to the labels for class details page, course purchase list and
        // order details page; any other value sends an empty string.
        params["from"] = when (fromWhere) {
            "1" -> {
                "班级详情页"
            }
            "2" -> {
                "购课单"
            }
            "3" -> {
                "订单详情页"
            }
            else -> {
                ""
            }
        }
        params["city_name"] =
            if (!TextUtils.isEmpty(data?.cityId)) data?.cityId else ""
        params["grade_name"] =
            if (!TextUtils.isEmpty(data?.gradeName)) data?.gradeName else ""
        params["product_type"] =
            if (!TextUtils.isEmpty(data?.productType)) data?.productType else ""
        params["subject_name"] =
            if (!TextUtils.isEmpty(data?.subjectName)) data?.subjectName else ""
        // Receives playbackCount of the response, so a null count is sent as the text "null".
        params["num"] = playbackCount.toString()
        TrackAgent.getInstance().track("view", "view_aBUC6JEQ", params)
    }

    /**
     * bar view
     */
    private fun trackBarView() {
        // Sends nothing when there are no condition types; otherwise module_name is the JSON array
        // of every tab name in order.
        if (!ListUtils.isEmpty(conditionTypes)) {
            val moduleNames = ArrayList<String?>()
            conditionTypes?.forEach {
                moduleNames.add(it?.name)
            }
            val params: MutableMap<String, String?> = HashMap()
            params["city_name"] =
                if (!TextUtils.isEmpty(data?.cityId)) data?.cityId else ""
            params["grade_name"] =
                if (!TextUtils.isEmpty(data?.gradeName)) data?.gradeName else ""
            params["product_type"] =
                if (!TextUtils.isEmpty(data?.productType)) data?.productType else ""
            params["subject_name"] =
                if (!TextUtils.isEmpty(data?.subjectName)) data?.subjectName else ""
            // moduleNames is only empty here if conditionTypes is empty, which the check above
            // excludes, so the JSON branch is the one taken.
            params["module_name"] =
                if (ListUtils.isEmpty(moduleNames)) "" else GsonUtil.gson().toJson(moduleNames)
            TrackAgent.getInstance().track("view", "view_pcGXLEiI", params)
        }
    }

    /**
     * 侧边栏点击
     */
    private fun trackBarClick(tabName: String?) {
        val params: MutableMap<String, String?> = HashMap()
        params["city_name"] =
            if (!TextUtils.isEmpty(data?.cityId)) data?.cityId else ""
        params["grade_name"] =
            if (!TextUtils.isEmpty(data?.gradeName)) data?.gradeName else ""
        params["product_type"] =
            if (!TextUtils.isEmpty(data?.productType)) data?.productType else ""
        params["subject_name"] =
            if (!TextUtils.isEmpty(data?.subjectName)) data?.subjectName else ""
        // Unlike the other parameters, a null tab name is passed on as is rather than replaced
        // with an empty string.
        params["module_name"] = tabName
        TrackAgent.getInstance()
            .track("click", "click_VvziM7qR", params)
    }

    /**
     * Returns the same fixed id on every call to satisfy ICidTracker.
     */
    override fun getCid(): String {
        return "61_104"
    }
}
