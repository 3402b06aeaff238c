/*
 * Shows the courses taught alongside one teacher, as horizontal year/season tabs above a paged
 * list that can be refreshed. The teacher number and type come from the launch intent, and every
 * presenter call gets the number wrapped in a one-item list. Startup asks the presenter for
 * year/season data, and showTimeTabData stores the first entry as currentYear. Tab clicks,
 * pull-to-refresh and load-more then request course pages for currentYear and currentPage. Results
 * come back through showCourseListData, which replaces the list for page 1 and appends it for
 * later pages.
 */
package com.garrora.xes.business.ucenter.teacherinfo.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.isNetAvailableExt
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.course.widget.RefreshXRecycleView
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.adapter.CourseListAdapter
import com.garrora.xes.business.ucenter.teacherinfo.adapter.TimeTabAdapter
import com.garrora.xes.business.ucenter.teacherinfo.model.CourseInfo
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonInfo
import com.garrora.xes.business.ucenter.teacherinfo.presenter.StudyListContract
import com.garrora.xes.business.ucenter.teacherinfo.presenter.StudyListPresenter

/**
 * 描述：跟当前老师一起学习的空页面
 */
class StudyListActivity : BaseMvpActivity<StudyListPresenter>(), StudyListContract.View {
    override fun initInject(): StudyListPresenter? = StudyListPresenter(this)
    var teacherEmpNo:String = ""
    /**
     * One-based page counter. It goes up before a load-more request and is rolled back by
     * showListError if that request fails.
     */
    var currentPage: Int = 1
    var teacherType:Int = 0
    /**
     * Refresh and load-more read this value, so they depend on showTimeTabData or a tab click
     * having set it first.
     */
    lateinit var currentYear: YearSeasonInfo
    private lateinit var rvTimeTabs: RecyclerView
    private lateinit var rvCourseList: RefreshXRecycleView
    private lateinit var timeTabAdapter: TimeTabAdapter
    private lateinit var courseListAdapter: CourseListAdapter
    private lateinit var back: ImageView
    lateinit var noDataView: EmptyView
    /**
     * Set here but not read by the methods shown.
     */
    var isLoadMore : Boolean = false
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, StudyListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onPrepareIntent(intent: Intent) {
        super.onPrepareIntent(intent)
        teacherEmpNo = intent.getStringExtra("teacherEmpNo").toString()
        // Defaults to 0 when the intent carries no teacher type.
        teacherType = intent.getIntExtra("teacherType",0)
    }
    override fun getLayout(): Int {
        return R.layout.activity_new_empty
    }

    override fun initEventAndData() {
        // initViews must run before initAdapters, because initAdapters sets a listener on
        // noDataView, which initViews assigns. initAdapters must also precede initRecyclerViews,
        // which attaches the adapters.
        initViews()
        initAdapters()
        initRecyclerViews()

        supportActionBar?.hide()
        // 加载年份数据
        mPresenter.getYearSeasonData(listOf(teacherEmpNo),teacherType)
    }

    override fun setListener() {
        //refresh 监听
        rvCourseList.setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {
                // When the network is reachable, the page resets to 1 so the next result replaces
                // the list. Otherwise the no-network view is shown.
                isNetAvailableExt(mContext, {
                    currentPage = 1
                    isLoadMore = false
                    mPresenter.loadCourseData(currentYear,listOf(teacherEmpNo),currentPage,teacherType) }, {
                    showNoNet()
                })
            }

            override fun onLoadMore() {
                isLoadMore = true
                // The page is advanced before the request. For example, going from 2 to 3 means
                // the call asks for page 3, and a failure drops it back to 2.
                currentPage++
                mPresenter.loadCourseData(currentYear,listOf(teacherEmpNo),currentPage,teacherType)

            }
        })
        back.setOnClickListener { onBackPressed() }
    }

    private fun initViews() {
        rvTimeTabs = findViewById(R.id.rv_time_tabs)
        rvCourseList = findViewById(R.id.rv_course_list)
        back = findViewById(R.id.rv_course_detail_back_img)
        noDataView = findViewById(R.id.evNoData)
        // 隐藏mToolbarLine
        setToolbarLineVisibly(View.GONE)

    }

    private fun initAdapters() {
        // 初始化时间标签适配器
        timeTabAdapter = TimeTabAdapter { monthInfo, position ->
            // 时间标签点击事件
          currentPage = 1
          currentYear = monthInfo
            mPresenter.onTimeTabSelected(monthInfo,listOf(teacherEmpNo),teacherType)
        }

        // 初始化课程列表适配器
        courseListAdapter = CourseListAdapter(this) { courseInfo ->
            mPresenter.onCourseItemClicked(courseInfo)
        }
        // The retry button restarts from year/season data, since course loading depends on a
        // selected year.
        noDataView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                mPresenter.getYearSeasonData(listOf(teacherEmpNo),teacherType)
            }
        })
    }

    private fun initRecyclerViews() {

        // 设置时间标签列表
        rvTimeTabs.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        rvTimeTabs.adapter = timeTabAdapter

        // 设置课程列表
        rvCourseList.layoutManager = LinearLayoutManager(this)
        rvCourseList.adapter = courseListAdapter

    }

    override fun showTimeTabData(yearSeasonList: List<YearSeasonInfo>?) {
        if (yearSeasonList.isNullOrEmpty()) {
            noDataView.visibility = View.VISIBLE
            noDataView.setNoDataView("暂无数据", null)
        } else {
            // The first entry becomes the working selection for refresh and load-more until a tab
            // is clicked.
            currentYear = yearSeasonList[0]
            noDataView.visibility = View.GONE
            // 更新时间标签数据
            timeTabAdapter.updateData(yearSeasonList)
        }
    }

    override fun showCourseListData(courseList: List<CourseInfo>?) {
        rvCourseList.refreshComplete()
        if (courseList.isNullOrEmpty()) {
            // Only an empty first page shows the empty view. An empty later page leaves the items
            // already loaded on screen.
            if (currentPage == 1) {
                noDataView.visibility = View.VISIBLE
                noDataView.setNoDataView("暂无数据", null)
            }
            // Marks the list as exhausted so the footer stops offering more.
            rvCourseList.setNoMore(true)
            rvCourseList.setLoadingMoreEnabled(true)
        } else {
            noDataView.visibility = View.GONE
            // With currentPage at 1, after a refresh or tab click, the adapter's contents are
            // replaced. Any other page is appended.
            if (currentPage == 1) {
                courseListAdapter.updateData(courseList)
            }else{
                courseListAdapter.addData(courseList)
            }

        }
    }

    override fun showError(message: String) {
        // An empty message skips the toast, but the empty view is still shown.
        if (message.isNotEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
        noDataView.visibility = View.VISIBLE
        noDataView.setNoDataView("暂无数据", null)

    }

    override fun showListError(message: String) {
        rvCourseList.refreshComplete()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // Undoes the early increment from onLoadMore. For example, a failed page 4 leaves
        // currentPage at 3, and the page never goes below 1.
        if (currentPage > 1) {
            currentPage -= 1
        }else{
            currentPage = 1
        }
    }

    override fun showNoNet() {
        noDataView.visibility = View.VISIBLE
        // Ends the refresh indicator so it does not keep spinning when the request was skipped.
        rvCourseList.refreshComplete()
        noDataView.setNetUnAvailableView("网络异常，请检查网络连接")
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun onCourseItemClick(courseInfo: CourseInfo) {
        // 这里打开课程详情页
        ARouter.getInstance().build("/course/ClassDetailActivity")
            .withString("classId", courseInfo.classId)
            .navigation()
    }
}
